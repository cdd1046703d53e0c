/*
 * Submits a new project, uploads its picture and audio files with progress reporting, and requests
 * the user's own registrations. On success, startProject sets RESULT_OK, deletes local recordings
 * and closes the page. uploadFiles turns the upload reply into a "type,id;" list for the view and
 * drives the upload dialog and the loading view. Reply handlers guard most view calls with
 * isViewAttached, because a reply can arrive after the page is gone.
 */
package app.presenter;

import android.app.Activity;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.VoiceRecorder;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProjectPresenter extends BasePresenter<ViewContracts.ProjectView> {

    /**
     * The caller builds the whole request map. On the relogin code only checkToken runs, with no
     * automatic resend, and a network failure only hides the loading view.
     */
    public void startProject(Map<String, String> data) {
        HttpClient.getInstance().post("/project/bossNew/start", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // bp is null when the reply does not parse.
                BaseResponse bp = AppUtils.fromJson(data,
                        BaseResponse.class);
                if (isViewAttached()) {
                    getView().hideLoading();
                    if (bp == null) {
                        AppUtils.showToast("提交失败");
                    } else if (bp.getCode() == HttpClient.SUCCESS_CODE) {
                        //1 关闭提交页面
                        getView().getActivity2().setResult(Activity.RESULT_OK);
                        //2 删除本地录音文件
                        VoiceRecorder.getInstance().deleteAllRecordings();
                        // setResult runs before the page is finished, so the caller receives
                        // RESULT_OK.
                        AppUtils.finishPage(getView().getContext());
                    } else if (bp.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.showToast(bp.getMessage());
                    }
                }


            }

            @Override
            public void onFail(Call call, IOException exception) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }
        });
    }

    //上传图片 音频文件
    public void uploadFiles(List<File> fileNames) {
        // Uploads all files in one request. The progress lambda posts each progress step on
        // EventBus; when it reports done, the upload dialog gives way to the loading view, which
        // the error branches below hide again.
        HttpClient.getInstance().upload("/file/fileoperation/uploadall", fileNames,
                new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        FilesInfo filesInfo = AppUtils.fromJson(data, FilesInfo.class);
                        StringBuilder stringBuilder = new StringBuilder();
                        if (filesInfo != null) {
                            if (filesInfo.getCode() == HttpClient.SUCCESS_CODE) {
                                List<FilesInfo.Detail> detail = filesInfo.getData();
                                if (detail != null && detail.size() > 0) {
                                    for (FilesInfo.Detail f : detail) {
                                        // Each returned file adds "type,id;", so details (img, 7)
                                        // and (mp3, 8) give "img,7;mp3,8;". An empty or null list
                                        // gives an empty string, which is still sent to the view.
                                        stringBuilder.append(f.getFileType() + "," + f.getFileId() + ";");
                                    }
                                }
                                if (isViewAttached()) {
                                    // On success the loading view is not hidden here; the string
                                    // goes to the view's showToast under the upload endpoint.
                                    getView().showToast("/file/fileoperation/uploadall", stringBuilder.toString());
                                }
                            } else if (filesInfo.getCode() == HttpClient.RELOGIN_CODE) {
                                // There is no resend after checkToken, so the upload has to be
                                // started again.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    checkToken();
                                }
                            } else if (isViewAttached()) {
                                getView().hideLoading();
                                AppUtils.showToast("上传失败");
                            }
                        } else if (isViewAttached()) {
                            getView().hideLoading();
                            AppUtils.showToast("上传失败");
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException exception) {
                        // A network failure only dismisses the upload dialog.
                        getView().getUploadDialog().dismiss();
                    }
                }, (bytesWritten, contentLength, done) -> {
                    //发布上传进度
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FileUploadEntity(bytesWritten,
                            contentLength, done));
                    // When the listener reports done, the loading view takes over for the wait
                    // until the reply arrives.
                    if (done) {
                        if (isViewAttached()) {
                            getView().getUploadDialog().dismiss();
                            getView().showLoading();
                        }
                    }
                });
    }

    public void loadMyRegisters() {
        // Sent from a TaskExecutor task with an empty form; the reply goes to AppListCallback2,
        // which receives this presenter.
        TaskExecutor.getInstance().execute(() -> {
            HttpClient.getInstance().postForm("/market/appRegister/listofmine/android",
                    new HashMap<>(), new AppListCallback2(this));
        });
    }


}
