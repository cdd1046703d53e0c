/*
 * Reacts to the end of an update download. On success it hides the progress area, hands the saved
 * APK to the installer and shows the install button. On error it restores the update button with a
 * retry label and shows the failure text.
 */
package app.util;

import android.view.View;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class DownloadCallback implements OnDownloadListener {
    public final UpdateClickListener clickListener;

    public DownloadCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDownloadComplete() {
        UpdateDialog.getProgressLayout(clickListener.updateDialog).setVisibility(View.GONE);
        // The path must match the directory and file name UpdateClickListener gives PRDownloader;
        // for example, version 2.1 gives sampleapp2.1.apk.
        String filepath ="/storage/emulated/0/Download/" + "sampleapp"+clickListener.model.getData().getVersion()+".apk";;
        // installApk returns without any message if no file exists at this path.
        UpdateDialog.installApkFrom(clickListener.updateDialog, filepath, clickListener.context);
        UpdateDialog.getInstallButton(clickListener.updateDialog).setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(Error error) {
        // Showing the update button again lets the user rerun UpdateClickListener.onClick, which
        // starts a fresh download.
        UpdateDialog.getUpdateButton(clickListener.updateDialog).setVisibility(View.VISIBLE);
        UpdateDialog.getUpdateButton(clickListener.updateDialog).setText("重新下载");

        UpdateDialog.getProgressLayout(clickListener.updateDialog).setVisibility(View.GONE);
        UpdateDialog.getFailText(clickListener.updateDialog).setVisibility(View.VISIBLE);
        UpdateDialog.getInstallButton(clickListener.updateDialog).setVisibility(View.GONE);
    }
}
