/*
 * Starts the APK download when the dialog's update button is pressed. It swaps the buttons for the
 * progress area and attaches five callbacks. All of them reach the dialog views, the version model
 * and the context through this listener's public fields.
 */
package app.util;

import android.content.Context;
import android.view.View;

import app.executor.HttpClient;

import com.downloader.PRDownloader;
import com.talvirio.sunnyred.mvp.entity.AppVersionModel;

public class UpdateClickListener implements View.OnClickListener {
    public final UpdateDialog updateDialog;
    public final AppVersionModel model;
    public final Context context;

    public UpdateClickListener(UpdateDialog updateDialog, AppVersionModel model, Context context) {
        this.updateDialog = updateDialog;
        this.model = model;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The download URL is built from the model's operation id and resolved to a full address
        // by HttpClient.
        final String url = HttpClient.resolveUrl("/file/fileoperation/download?fileId=" + model.getData().getOperationId() + "&isDownload=1");
        final String dirPath = "/storage/emulated/0/Download/";


        // Hiding the update button stops a second download from being started while this one runs;
        // DownloadCallback.onError shows it again.
        UpdateDialog.getInstallButton(updateDialog).setVisibility(View.GONE);
        UpdateDialog.getUpdateButton(updateDialog).setVisibility(View.GONE);

        UpdateDialog.getProgressLayout(updateDialog).setVisibility(View.VISIBLE);
        UpdateDialog.getFailText(updateDialog).setVisibility(View.GONE);

                // The file name must match the path that DownloadCallback and the install button
                // rebuild from the same version.
                PRDownloader.download(url,dirPath,"sampleapp"+model.getData().getVersion()+".apk").build().setOnStartOrResumeListener(new StartCallback(this)).setOnPauseListener( new PauseCallback(this))
                .setOnCancelListener(new CancelCallback(this)).setOnProgressListener(new ProgressCallback(this)).start(new DownloadCallback(this));

    }

}
