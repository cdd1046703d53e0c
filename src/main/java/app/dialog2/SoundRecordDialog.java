/*
 * Recording dialog in which a checkbox toggles recording. Each toggle drives a looping sound-wave
 * animation, a chronometer and the RecordListener start or stop callback. The cancel and confirm
 * buttons, and cancel() when the dialog is dismissed by the back key, all stop the animation and
 * the timer, uncheck the box, reset the timer and then notify the listener. Unchecking a checked
 * box also fires onRecordStop first. The listener must be set before any of these paths run,
 * because every path calls it without a null check.
 */
package app.dialog2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.executor.Logger;

import com.talvirio.sunnyred.R;

public class SoundRecordDialog extends Dialog implements View.OnClickListener
{
    public Context context;
    public RecordListener listener;

    public boolean cancelable;
    /**
     * Read only when the views are created, to restore the checkbox state. Later toggles do not
     * write it back.
     */
    public boolean recording;

    public CheckBox recordCheckBox;
    public ObjectAnimator waveAnimator;
    public Chronometer timer;

    public void setListener(RecordListener listener)
    {
        this.listener = listener;
    }

    public boolean isRecording()
    {
        return recording;
    }

    public void setRecording(boolean recording)
    {
        this.recording = recording;
    }

    public SoundRecordDialog(@NonNull Context context, int themeResId, boolean cancelable)
    {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    public void initView(Context context)
    {
        setContentView(R.layout.dialog_sound_record);
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Dividing by 1 leaves the width unchanged. A 1080-pixel display gives a 1100 by 1100
        // window.
        lp.width = width / 1 + 20;
        lp.height = lp.width;
        getWindow().setAttributes(lp);
        setCancelable(cancelable);
        findViewById(R.id.title);
        ImageButton cancelButton = findViewById(R.id.cancle);
        recordCheckBox = findViewById(R.id.record);
        ImageView soundWave = findViewById(R.id.soundWave);
        Button confirmButton = findViewById(R.id.confirm);
        timer = findViewById(R.id.chronometer);

        // The view has not been laid out during onCreate, so this reads 0, and the animation moves
        // from 0 to 70 px and back.
        float curTranslationX = soundWave.getWidth();

        Logger.debug("curTranslationX=" + soundWave.getMeasuredWidth());
        //属性动画，需要动画对象，三个位置：起始，和2个终点

        waveAnimator = ObjectAnimator.ofFloat(soundWave, "translationX", curTranslationX, 70, curTranslationX);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setDuration(3000);
        // With the values start, 70, start, each 3-second cycle goes out and back before
        // restarting.
        waveAnimator.setRepeatMode(ObjectAnimator.RESTART);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The checkbox state is set before the change listener is attached, so restoring it starts
        // the animation and timer directly without calling onRecordStart.
        recordCheckBox.setChecked(isRecording());
        if (recordCheckBox.isChecked())
        {
            waveAnimator.start();
            timer.start();
        }
        recordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck)
            {
                if (isCheck)
                {
                    listener.onRecordStart();
                    waveAnimator.start();
                    // Resetting the base makes the chronometer count from zero at each new
                    // recording.
                    timer.setBase(SystemClock.elapsedRealtime());
                    timer.start();
                } else
                {
                    listener.onRecordStop();
                    waveAnimator.end();
                    timer.stop();
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.cancle)
        {
            dismiss();
            waveAnimator.end();
            timer.stop();
            // When the box is still checked, this fires onRecordStop before listener.cancel.
            recordCheckBox.setChecked(false);
            timer.setBase(SystemClock.elapsedRealtime());
            listener.cancel();
        } else if (v.getId() == R.id.confirm)
        {
            dismiss();
            recordCheckBox.setChecked(false);
            waveAnimator.end();
            timer.stop();
            timer.setBase(SystemClock.elapsedRealtime());
            listener.onConfirm();
        }
    }

    @Override
    public void cancel()
    {
        super.cancel();
        // recordCheckBox is null if cancel runs before onCreate, and the guard skips the view
        // cleanup and the listener call in that case.
        if (recordCheckBox != null)
        {
            waveAnimator.end();
            timer.stop();
            recordCheckBox.setChecked(false);
            timer.setBase(SystemClock.elapsedRealtime());
            listener.cancel();
        }
    }

    public void showDialog(boolean isRecord)
    {
        // Before the first show the views do not exist yet, so the state comes from isRecording()
        // in initView instead. After that, changing the checkbox here fires onRecordStart or
        // onRecordStop.
        CheckBox recordCheckBox = this.recordCheckBox;
        if (recordCheckBox != null)
        {
            recordCheckBox.setChecked(isRecord);
        }
        show();
    }

    public interface RecordListener
    {
        public void onRecordStart();

        public void onRecordStop();

        public void cancel();

        public void onConfirm();
    }
}
