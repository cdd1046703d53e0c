/*
 * Builds and drives the in-app upgrade dialog. fetchUpdateInfo queries the upgrade endpoint on a
 * background executor. With the resulting model, showUpdateDialog inflates the layout, fills in
 * the version and feature notes, and wires the update and install buttons. The public view fields
 * are set by showUpdateDialog and read by the download callbacks through the static getters, so it
 * must run before any download starts. installApk hands the downloaded file to the system package
 * installer and asks for install permission on Android O and later.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.executor.HttpClient.HttpCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;

import com.downloader.PRDownloader;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppVersionModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateDialog {

    /**
     * These references stay null until showUpdateDialog assigns them.
     */
    public CurrencyDialog dialog;
    public View dialogView;
    public TextView versionText;
    public TextView featureText;
    public Button updateButton;
    public Button installButton;
    public TextView percentText;
    public ProgressBar progressBar;
    public TextView statusText;
    public RelativeLayout progressLayout;
    public TextView failText;

    /**
     * Static accessors used by the download callbacks; each returns its field unchanged, so the
     * result is null before showUpdateDialog runs.
     */
    public static Button getInstallButton(UpdateDialog updateDialog) {
        return updateDialog.installButton;
    }

    /**
     * Gives DownloadCallback access to the private installApk.
     */
    public static void installApkFrom(UpdateDialog updateDialog, String filepath, Context context) {
        updateDialog.installApk(filepath, context);
    }

    public static Button getUpdateButton(UpdateDialog updateDialog) {
        return updateDialog.updateButton;
    }

    public static RelativeLayout getProgressLayout(UpdateDialog updateDialog) {
        return updateDialog.progressLayout;
    }

    public static TextView getFailText(UpdateDialog updateDialog) {
        return updateDialog.failText;
    }

    public static ProgressBar getProgressBar(UpdateDialog updateDialog) {
        return updateDialog.progressBar;
    }

    public static TextView getPercentText(UpdateDialog updateDialog) {
        return updateDialog.percentText;
    }

    public void fetchUpdateInfo(final HttpCallback listener) {
        final Map<String, String> map = new HashMap<>();
        map.put("fileType", "apk");
        // The request runs on TaskExecutor's thread with fileType=apk, and its outcome goes to the
        // caller's listener.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().request( "/file/appUpgrade/get", map, listener);
            }
        });
    }

    public void showUpdateDialog(final Context context, final AppVersionModel model){
        // PRDownloader is initialized here, before the update button can start any download.
        PRDownloader.initialize(context);
        List<String> feature = new ArrayList<>();

        dialogView = AppUtils.inflateView(context, R.layout.view_dialog_update);
        dialog = new CurrencyDialog<>(context, dialogView);

        versionText = dialogView.findViewById(R.id.textView31);
        featureText = dialogView.findViewById(R.id.feature);
        updateButton = dialogView.findViewById(R.id.update);
        installButton = dialogView.findViewById(R.id.install);
        percentText = dialogView.findViewById(R.id.percent);
        failText = dialogView.findViewById(R.id.downloadFail);

        // Feature notes in the file content are separated by double commas, so "a,,b" splits into
        // a and b.
        List<String> asList = Arrays.asList(model.getData().getFileContent().split(",,"));
        List<String> arr = new ArrayList<>(asList);
        for(int u=0;u<arr.size();u++){
            feature.add(arr.get(u));
            feature.add("\n");
        }

        // Tracing "a,,b": feature is [a, \n, b, \n], and its string form is "[a, \n, b, \n]".
        // Dropping commas, turning '[' into a space and removing ']' gives " a \n b \n". Any
        // single commas inside a note are stripped too.
        String replace = String.valueOf(feature).replaceAll(",", "");
        String repl = replace.replaceAll("\\[", " ");
        String rep = repl.replaceAll("]", "");

        featureText.setText(rep);
        versionText.setText(model.getData().getVersion());

        progressBar = dialogView.findViewById(R.id.downloadProgress);
        statusText = dialogView.findViewById(R.id.downloadStatus);
        progressLayout = dialogView.findViewById(R.id.progressLayout);
        dialog.show();

        // This instance is passed along so the download callbacks update these same views.
        updateButton.setOnClickListener(new UpdateClickListener(this, model, context));
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the same path the download was saved to, so a finished file can be
                // installed again.
                String filepath ="/storage/emulated/0/Download/" + "sampleapp"+model.getData().getVersion()+".apk";;
                installApk(filepath, context);
            }
        });

        // A remark of "1" stops the dialog from being dismissed by cancelling or by touching
        // outside it.
        if("1".equals(model.getData().getRemark())){
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    private void installApk(String filepath, Context context ) {
        File apkfile = new File(filepath);
        // A missing file returns silently, with no message shown.
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // setFlags replaces any earlier flags before NEW_TASK is added; NEW_TASK is required when
        // the context is not an Activity.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, file URIs can't be passed to other apps, so a FileProvider content
            // URI is used; this authority must match the manifest's provider.
            Uri contentUri = FileProvider.getUriForFile(context, "com.talvirio.sunnyred.upgradeprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If installs are not yet allowed, the permission is requested, but the intent
                // still starts below without waiting; a non-Activity context makes the cast throw
                // ClassCastException.
                boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, 6666);
                }
            }
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        }
        // The intent only starts when some activity resolves it, which avoids
        // ActivityNotFoundException.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        }
    }
}
