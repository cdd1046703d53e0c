/*
 * Turns each download progress tick into a whole percentage shown in the dialog's progress bar and
 * percent text.
 */
package app.util;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class ProgressCallback implements OnProgressListener {
    public final UpdateClickListener clickListener;

    public ProgressCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onProgress(Progress progress) {
        // The total comes from the server-reported size; parseLong throws on a non-numeric value.
        long fileSize = Long.parseLong(clickListener.model.getData().getFileSize());
        // Multiplying by 1.0 first forces floating division: 512000 of 2048000 bytes gives 25,
        // while long division would stay 0.
        int pro = (int) (1.0 * progress.currentBytes / fileSize  * 100);
        UpdateDialog.getProgressBar(clickListener.updateDialog).setProgress(pro);
        String percentage = String.valueOf(pro)+'%';
        UpdateDialog.getPercentText(clickListener.updateDialog).setText(percentage);
    }
}
