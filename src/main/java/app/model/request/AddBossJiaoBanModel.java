package app.model.request;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.mvp.LoadingView;
import okhttp3.Call;

/**
 * Form submit and file upload of the old screens (boss tasks, agreements, linkmen, shared files).
 * submit posts the form to the given path and keeps the screen's loading state on while it runs;
 * fileUpload sends the files to the file service ("/file/fileoperation/uploadall"), the
 * screen's upload listener showing the progress.
 */
public class AddBossJiaoBanModel {

    public static final String UPLOAD_URL = "/file/fileoperation/uploadall";

    /**
     * Posts the form; the view shows its loading state until the reply or the failure is in.
     */
    public void submit(String url, Map<String, String> map, LoadingView view, HttpCallback callback) {
        // Neither view nor callback is null-checked. The loading state goes up before the request
        // is queued.
        view.showLoading();
        HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Loading is hidden before the callback on both outcomes, so the callback may show
                // its own dialog or start another request.
                view.hideLoading();
                callback.onSuccess(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                view.hideLoading();
                callback.onFailure(call, e);
            }
        });
    }

    /**
     * Posts the form; the view gets onConfirm now and one onCancel when the request ends.
     */
    public void submit(String url, Map<String, String> map, BusinessActionCallback view, NetworkCallback callback) {
        // onConfirm and onCancel act as the start and end of the request; onCancel comes exactly
        // once, on either outcome.
        view.onConfirm();
        HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                view.onCancel();
                callback.onResponse(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                view.onCancel();
                callback.onFailure(call, e);
            }
        });
    }

    /**
     * Uploads the files together with the form fields (e.g. "tid"); the reply is a FilesInfo.
     */
    public void fileUpload(Map<String, String> map, List<File> files, LoadingView view, HttpCallback callback,
                           HttpClient.UploadListener listener) {
        // The form fields go into the multipart body ahead of the files. Progress reaches the
        // screen only through the listener, on the main thread, and a null listener reports none.
        HttpClient.getInstance().upload(UPLOAD_URL, map, files, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                callback.onFailure(call, e);
            }
        }, listener);
    }

    /**
     * Uploads the files; the reply is a FilesInfo.
     */
    public void fileUpload(List<File> files, BusinessActionCallback view, NetworkCallback callback,
                           HttpClient.UploadListener listener) {
        // No form fields: with an empty or all-null file list, only the placeholder part is sent.
        HttpClient.getInstance().upload(UPLOAD_URL, null, files, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onResponse(result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                callback.onFailure(call, e);
            }
        }, listener);
    }
}
