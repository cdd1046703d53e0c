/*
 * Shows upload progress by listening for FileUploadEntity events on the default EventBus and
 * turning each into a percentage for the progress bar and tip text. Events arrive only while the
 * dialog is registered, between creation or a later onStart and the next onStop.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadProgressDialog extends Dialog {

    public boolean cancelable;
    public ProgressBar progressBar;
    public TextView tipView;

    public UploadProgressDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Registration happens in onCreate; onStop unregisters and onStart registers again.
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_progressbar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tipView = (TextView) findViewById(R.id.tip);
        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // Integer division comes first, so 1080 gives 900, and the height matches it for a square
        // window.
        lp.width = width / 6 * 5;
        lp.height = lp.width;

        getWindow().setAttributes(lp);

        setCancelable(cancelable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard skips a second register call after the first show, since EventBus throws when
        // an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN delivers each event on the Android main thread, where the views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FileUploadEntity ev) {
        // Multiplying by 100L before dividing keeps precision, e.g. 512 of 2048 bytes gives 25. A
        // zero content length is skipped.
        if (ev.getContentLength() == 0) {
            return;
        }
        progressBar.setProgress((int) (ev.getBytesWritten() * 100L / ev.getContentLength()));
        // The tip shows the same whole-number percent appended to its fixed prefix.
        int progress = (int) (ev.getBytesWritten() * 100L / ev.getContentLength());
        tipView.setText("当前进度" + progress + "%");
    }
}
