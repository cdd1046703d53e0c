package app.executor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.mvp.HttpApi;
import app.progress.RequestProgressBody;
import app.util.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 类功能:  App的网络请求(OkHttp)
 * <p>
 * Every path the app passes ("/base/...", "/crm/...") is resolved against ONE backend setting,
 * the base URL. It starts as {@link #DEFAULT_BASE_URL} and is changed with
 * {@link #setBaseUrl(String)} (tests point it at the in-process backend replacement, e.g.
 * "http://127.0.0.1:8089"). A URL that already starts with http:// or https:// is sent unchanged.
 * <p>
 * Each request carries the header Authorization = the stored token (prefs "token", already
 * "Bearer ..."). Replies and upload progress are delivered on the main thread, so callbacks may
 * touch views directly.
 */
public class HttpClient implements HttpApi {

    /**
     * Envelope code of a successful reply.
     */
    public static final int SUCCESS_CODE = 0;
    /**
     * Envelope code of an invalid or expired token: the caller checks/refreshes the token.
     */
    public static final int RELOGIN_CODE = 2000;

    public static final String DEFAULT_BASE_URL = "https://api.backend.example";

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The backend every relative path goes to; see the class comment.
     */
    public static volatile String baseUrl = DEFAULT_BASE_URL;

    /**
     * Volatile for the double-checked locking in getInstance: without it another thread could see
     * a half-built instance.
     */
    public static volatile HttpClient instance;

    public OkHttpClient okHttpClient;
    public Handler mainHandler;

    public HttpClient() {
        // The 60-second read and write timeouts apply to each read or write, not to a whole upload
        // or download.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Every reply and progress event is posted through this handler, which is what puts
        // callbacks on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Points every relative path at another backend. A trailing slash is dropped, so
     * "http://127.0.0.1:8089/" and "http://127.0.0.1:8089" are the same setting.
     */
    public static void setBaseUrl(String url) {
        // A null or empty url resets to the default rather than leaving relative paths without a
        // host.
        if (TextUtils.isEmpty(url)) {
            baseUrl = DEFAULT_BASE_URL;
            return;
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * "/crm/crmCustomer/list" becomes base URL + path; an absolute URL is returned as it is.
     */
    public static String resolveUrl(String url) {
        // A null path ends up as "/", so the request goes to the base URL itself.
        if (url == null) {
            url = "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // "crm/crmCustomer/list" and "/crm/crmCustomer/list" give the same URL: base URL +
        // "/crm/crmCustomer/list".
        if (!url.startsWith("/")) {
            url = "/" + url;
        }
        return baseUrl + url;
    }

    /*************************************** 请求 ***************************************/

    /**
     * GET, the params as query string.
     */
    public void get(String url, Map<String, String> params, HttpCallback callback) {
        Request request = newRequest(withQuery(url, params)).get().build();
        enqueue(request, callback);
    }

    /**
     * POST, the params as an application/x-www-form-urlencoded body.
     */
    public void post(String url, Map<String, String> params, HttpCallback callback) {
        Request request = newRequest(resolveUrl(url)).post(formBody(params)).build();
        enqueue(request, callback);
    }

    /**
     * PUT, the params as a form body.
     */
    public void put(String url, Map<String, String> params, HttpCallback callback) {
        Request request = newRequest(resolveUrl(url)).put(formBody(params)).build();
        enqueue(request, callback);
    }

    /**
     * A plain query of a list or a file: GET with the params as query string.
     */
    public void request(String url, Map<String, String> params, HttpCallback callback) {
        get(url, params, callback);
    }

    /**
     * POST with a JSON body.
     */
    public void postJson(String url, String json, HttpCallback callback) {
        // A null json is sent as an empty JSON body, not as a missing body.
        Request request = newRequest(resolveUrl(url))
                .post(RequestBody.create(JSON, json == null ? "" : json)).build();
        enqueue(request, callback);
    }

    @Override
    public void postBody(String url, String body, HttpCallback callback) {
        postJson(url, body, callback);
    }

    @Override
    public void postForm(String url, Map<String, String> body, HttpCallback callback) {
        post(url, body, callback);
    }

    @Override
    public void getForm(String url, Map<String, String> body, HttpCallback callback) {
        get(url, body, callback);
    }

    /**
     * DELETE with the params as a form body (the token check and refresh use it).
     */
    @Override
    public void deleteForm(String url, Map<String, String> body, HttpCallback callback) {
        Request request = newRequest(resolveUrl(url)).delete(formBody(body)).build();
        enqueue(request, callback);
    }

    /*************************************** 上传 ***************************************/

    @Override
    public void uploadFile(String url, File file, HttpCallback callback) {
        uploadFileWithProgress(url, file, callback, null);
    }

    @Override
    public void uploadFiles(String url, List<File> list, HttpCallback callback) {
        uploadFilesWithProgress(url, list, callback, null);
    }

    @Override
    public void uploadFileWithProgress(String url, File file, HttpCallback callback, UploadListener uploadListener) {
        // A null file leaves the list empty, so the upload sends only the placeholder part.
        List<File> files = new ArrayList<>();
        if (file != null) {
            files.add(file);
        }
        // A single file goes under the part name "file"; lists go under "files".
        upload(url, null, files, "file", callback, uploadListener);
    }

    @Override
    public void uploadFilesWithProgress(String url, List<File> list, HttpCallback callback, UploadListener uploadListener) {
        upload(url, null, list, "files", callback, uploadListener);
    }

    public void uploadFiles(String url, List<File> list, HttpCallback callback, UploadListener uploadListener) {
        uploadFilesWithProgress(url, list, callback, uploadListener);
    }

    public void upload(String url, List<File> list, HttpCallback callback) {
        uploadFilesWithProgress(url, list, callback, null);
    }

    public void upload(String url, List<File> list, HttpCallback callback, UploadListener uploadListener) {
        uploadFilesWithProgress(url, list, callback, uploadListener);
    }

    /**
     * Multipart upload of the files together with form fields (for example "tid").
     */
    public void upload(String url, Map<String, String> params, List<File> list, HttpCallback callback,
                       UploadListener uploadListener) {
        upload(url, params, list, "files", callback, uploadListener);
    }

    private void upload(String url, Map<String, String> params, List<File> list, String partName,
                        HttpCallback callback, UploadListener uploadListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        // Form fields count as parts, so an upload with fields but no files gets no placeholder.
        int parts = params == null ? 0 : params.size();
        if (list != null) {
            for (File file : list) {
                // Null entries are skipped and do not count as parts.
                if (file == null) {
                    continue;
                }
                builder.addFormDataPart(partName, file.getName(),
                        RequestBody.create(MediaType.parse(mimeType(file)), file));
                parts++;
            }
        }
        if (parts == 0) {
            // A multipart body needs at least one part.
            builder.addFormDataPart("files", "");
        }
        RequestBody body = builder.build();
        if (uploadListener != null) {
            // Progress is reported on the thread writing the body, so it is re-posted to the main
            // thread for the listener.
            body = new RequestProgressBody(body, (bytesWritten, contentLength, done) ->
                    mainHandler.post(() -> uploadListener.onProgress(bytesWritten, contentLength, done)));
        }
        Request request = newRequest(resolveUrl(url)).post(body).build();
        enqueue(request, callback);
    }

    /*************************************** 内部 ***************************************/

    private Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The stored token already carries its "Bearer " prefix and is sent as it is. Without a
        // token, no Authorization header is added.
        String token = SharedPrefs.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        return builder;
    }

    private static String withQuery(String url, Map<String, String> params) {
        // The path is resolved first, so the query is added to the full URL. Values are encoded by
        // HttpUrl, and null values are sent empty.
        HttpUrl httpUrl = HttpUrl.parse(resolveUrl(url));
        if (httpUrl == null) {
            // Left to OkHttp, which reports the bad URL through onFail.
            return resolveUrl(url);
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build().toString();
    }

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    // FormBody rejects null, so a missing value is sent empty.
                    builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private static String mimeType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * Runs the call on OkHttp's threads and hands the body (any HTTP 2xx) or the failure to the
     * callback on the main thread. A reply outside 2xx is a failure with the status in the message.
     */
    private void enqueue(Request request, HttpCallback callback) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug(request.method() + " " + request.url() + " failed: " + e);
                if (callback != null) {
                    mainHandler.post(() -> callback.onFail(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                int code = response.code();
                // The body can be read only once and must be closed; try-with-resources does both
                // before any callback is posted.
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    // A failed body read takes the same path as a network failure: it is logged
                    // and onFail is called.
                    onFailure(call, e);
                    return;
                }
                // Without a callback the body is still read and closed, so the connection is
                // released.
                if (callback == null) {
                    return;
                }
                if (code >= 200 && code < 300) {
                    mainHandler.post(() -> callback.onSuccess(body));
                } else {
                    // For example "HTTP 404 Not Found". The body read above is dropped.
                    IOException e = new IOException("HTTP " + code + " " + response.message());
                    Logger.debug(request.method() + " " + request.url() + " answered " + code);
                    mainHandler.post(() -> callback.onFail(call, e));
                }
            }
        });
    }

    /**
     * 网络请求的回调,在主线程执行
     */
    public interface HttpCallback {
        void onSuccess(String result);

        void onFail(Call call, IOException e);
    }

    /**
     * 上传进度的回调,在主线程执行
     */
    public interface UploadListener {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }
}
