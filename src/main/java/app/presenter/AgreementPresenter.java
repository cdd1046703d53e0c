/*
 * Collects agreement attachments from local paths, uploads them in one multipart request, and then
 * submits the agreement form with the returned file IDs in the agreementFile parameter.
 * uploadAgreementImages is the entry point. submitAgreement runs either after a successful upload
 * or straight away when no readable file is left. The caller's params map is shared by both steps
 * and is changed in place. Upload progress is posted on the default EventBus as FileUploadEntity
 * events. openFilePicker is separate: it starts the library's file chooser, and the picked file
 * returns to the view's activity.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import com.leon.lfilepickerlibrary.LFilePicker;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;
import com.talvirio.sunnyred.mvp.entity.FilesInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AgreementPresenter extends BasePresenter<ViewContracts.AgreementView> {

    /**
     * Paths that do not name an existing regular file are skipped instead of failing the call. For
     * example, three paths where one file has since been removed upload two files. params is
     * changed in place: on success it gains agreementFile before it is posted.
     */
    public void uploadAgreementImages(List<String> imagePaths,Map<String,String> params){
        List<File> files = new ArrayList<File>();
        if(imagePaths!=null&&imagePaths.size()>0){
            for(int i=0;i<imagePaths.size();i++){
                File currentFile = new File(imagePaths.get(i));
                if (currentFile.isFile()&&currentFile.exists()) {
                    files.add(currentFile);
                }
            }
        }
        // The progress dialog opens and the upload starts only when at least one file is left.
        // With none, the agreement is submitted without an agreementFile entry.
        if(files.size()>0){//有文件
            getView().getProgressDialog().show();
            HttpClient.getInstance().uploadFiles("/file/fileoperation/uploadall",files, new app.executor.HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    // The dialog is dismissed before parsing, so it closes on every reply. That
                    // includes an unparseable one, where info is null and nothing else happens.
                    getView().getProgressDialog().dismiss();
                    FilesInfo info = AppUtils.fromJson(result,FilesInfo.class);
                    StringBuilder builder = new StringBuilder();
                    if(info!=null){
                        if(info.getCode()== app.executor.HttpClient.SUCCESS_CODE){
                            List<FilesInfo.Detail> list = info.getData();
                            if(list!=null&&list.size()>0){
                                for(FilesInfo.Detail detail:list){
                                    String fileId = detail.getFileId();
                                    builder.append(fileId+",");//拼接文件ID
                                }
                            }
                            // Each ID is appended with a comma, so the last character is cut off,
                            // for example "a1,b2," becomes "a1,b2". The put must come before
                            // submitAgreement so the IDs reach the form post.
                            params.put("agreementFile",builder.toString().substring(0,builder.toString().length()-1));//协议文件ID
                            submitAgreement(params);
                        } else if(info.getCode()==app.executor.HttpClient.RELOGIN_CODE){
                            getView().getProgressDialog().dismiss();
                            checkToken();
                        }
                    }

                }

                @Override
                public void onFail(Call call,IOException e) {
                    getView().getProgressDialog().dismiss();
                    AppUtils.showToast(e.getMessage());
                }

            },/*实时检测上传进度*/(bytesWritten, contentLength, done) -> {
                //发送文件上传进度
                org.greenrobot.eventbus.EventBus.getDefault().post(new FileUploadEntity(bytesWritten, contentLength, done));
                //上传完毕时关闭进度框
                if (done) {
                    // When the listener reports done, the dialog closes here, which may be before
                    // the server reply is handled in onSuccess.
                    getView().getProgressDialog().dismiss();
                }
            });
        }else{//没有文件
            submitAgreement(params);
        }
    }


    /**
     * Uses the view's loading indicator rather than the upload progress dialog. A success code
     * shows the success dialog and posts an EventMessage with code 106.
     */
    private void submitAgreement(Map<String,String> params){
        getView().showLoading();
        HttpClient.getInstance().post("/channel/agreement/add", params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                //解析返回的JSON数据
                BaseResponse response = AppUtils.fromJson(result,BaseResponse.class);
                if(response!=null){
                    if(response.getCode()== app.executor.HttpClient.SUCCESS_CODE){//说明提交成功
                        getView().getSuccessDialog().show();//显示提交成功对话框
                        EventBusHelper.post(new EventMessage(106,""));//发送更新状态通知
                    }else if(response.getCode() == app.executor.HttpClient.RELOGIN_CODE){
                        checkToken();
                    }else{//提交失败
                        AppUtils.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }


    /*打开文件选择器*/
    public void openFilePicker(){
        //允许上传的文件类型
        String[] types = {
                ".doc",
                ".pdf",
                ".docx",
                ".zip",
                ".rar",
                ".txt"
        };
        // Opens a single-selection picker that starts in the device Download folder. It is
        // filtered to the listed extensions with a size value of 10 × 1024 × 1024 = 10,485,760
        // bytes. The chosen file comes back under request code 20014.
        new LFilePicker().withActivity(getView().getActivity2())
                .withRequestCode(20014)
                .withStartPath("/storage/emulated/0/Download")
                .withIsGreater(false)
                .withFileSize(10L*1024*1024)
                .withMutilyMode(false)
                .withFileFilter(types)
                .start();
    }

}
