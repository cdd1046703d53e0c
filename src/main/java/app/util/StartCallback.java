/*
 * Start-or-resume listener attached to each update download, holding the UpdateClickListener that
 * started it.
 */
package app.util;

import com.downloader.OnStartOrResumeListener;

public class StartCallback implements OnStartOrResumeListener {
    public final UpdateClickListener clickListener;

    public StartCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStartOrResume() {

    }
}
