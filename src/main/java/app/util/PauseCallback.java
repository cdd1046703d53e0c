/*
 * Pause listener attached to each update download, holding the UpdateClickListener that started
 * it.
 */
package app.util;

import com.downloader.OnPauseListener;

public class PauseCallback implements OnPauseListener {
    public final UpdateClickListener clickListener;

    public PauseCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPause() {

    }
}
