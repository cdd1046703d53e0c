/*
 * Cancel listener attached to each update download, holding the UpdateClickListener that started
 * it.
 */
package app.util;

import com.downloader.OnCancelListener;

public class CancelCallback implements OnCancelListener {
    public final UpdateClickListener clickListener;

    public CancelCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel() {

    }
}
