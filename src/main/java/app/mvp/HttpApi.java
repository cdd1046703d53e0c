/*
 * HTTP operations that take a URL and an HttpClient.HttpCallback for the reply. They cover file
 * uploads with or without progress reporting, a raw string body post, and form-map requests by
 * POST, GET and DELETE.
 */
package app.mvp;

import app.executor.HttpClient;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 类功能:  对Http的操作
 */
public interface HttpApi {
    //携带进度的上传文件
    void uploadFileWithProgress(String url, File file, HttpClient.HttpCallback callback,
                                HttpClient.UploadListener uploadListener);
//携带进度的上传多个文件
    void uploadFilesWithProgress(String url, List<File> list, HttpClient.HttpCallback callback,
                           HttpClient.UploadListener uploadListener);


    void uploadFile(String url, File file, HttpClient.HttpCallback callback);

    void uploadFiles(String url, List<File> list, HttpClient.HttpCallback callback);

    void postBody(String url, String body, HttpClient.HttpCallback callback);

    void postForm(String url, Map<String, String> body, HttpClient.HttpCallback callback);

    void getForm(String url,Map<String, String> body, HttpClient.HttpCallback callback);

    /**
     * BasePresenter's token check and token refresh both go out through a deleteForm call on
     * HttpClient.
     */
    void deleteForm(String url, Map<String, String> body, HttpClient.HttpCallback callback);
}
