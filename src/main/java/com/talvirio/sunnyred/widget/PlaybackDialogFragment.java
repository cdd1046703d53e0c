/*
 * Shows a dialog built in code for one RecordingItem passed as a Parcelable argument, and plays
 * its file with a MediaPlayer created on the first press. The play button toggles between start,
 * pause and resume. The first press prepares the player asynchronously, and the prepared callback
 * sets the seek bar's range to the duration and starts playback. progressTask, posted on the
 * main-thread handler, moves the seek bar and time text every 200 ms while the player exists.
 * Completion and onDestroyView release the player and drop the pending task.
 */
package com.talvirio.sunnyred.widget;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talvirio.sunnyred.mvp.entity.RecordingItem;

import java.util.Locale;

/**
 * Plays back a recorded voice note (VoiceRecorder.showPlayback): shows its name and length, and
 * a play/pause button with a seek bar that follows the playback.
 */
public class PlaybackDialogFragment extends DialogFragment {

    /**
     * The key used by both newInstance and onCreate; the item travels in the fragment arguments,
     * which the fragment keeps when it is recreated.
     */
    public static final String ARG_ITEM = "recording_item";

    /**
     * Stays null when no arguments were given: the dialog then shows an empty name, and pressing
     * play starts nothing.
     */
    public RecordingItem item;
    /**
     * Null until the first play, and null again after completion or release; each method checks it
     * before use.
     */
    public MediaPlayer player;
    public SeekBar seekBar;
    public TextView timeText;
    public Button playButton;
    /**
     * Bound to the main looper, so progressTask runs on the UI thread and may update the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static PlaybackDialogFragment newInstance(RecordingItem item) {
        PlaybackDialogFragment fragment = new PlaybackDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = getArguments().getParcelable(ARG_ITEM);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView nameText = new TextView(requireContext());
        nameText.setText(item != null ? item.getName() : "");
        root.addView(nameText);

        seekBar = new SeekBar(requireContext());
        root.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        timeText = new TextView(requireContext());
        // Before playback the total comes from the item's length through format(), which reads its
        // argument as milliseconds. Once playing, updateTime shows the player's own duration
        // instead.
        timeText.setText(format(0) + " / " + format(item != null ? item.getLength() : 0));
        root.addView(timeText);

        playButton = new Button(requireContext());
        playButton.setText("播放");
        playButton.setOnClickListener(v -> togglePlayback());
        root.addView(playButton);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by progressTask arrives with fromUser false,
                // so it is not fed back into the player.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                    updateTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        dialog.setContentView(root);
        return dialog;
    }

    /** Starts playback from the file, or pauses and resumes one already started. */
    public void togglePlayback() {
        // With no player, a new one is built from the file. If it is playing, it pauses and the
        // ticker stops. Otherwise it resumes and the ticker restarts.
        if (player == null) {
            startPlayback();
        } else if (player.isPlaying()) {
            player.pause();
            playButton.setText("播放");
            handler.removeCallbacks(progressTask);
        } else {
            player.start();
            playButton.setText("暂停");
            handler.post(progressTask);
        }
    }

    private void startPlayback() {
        // Without an item or a path nothing starts, and the button keeps its label.
        if (item == null || item.getFilePath() == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(item.getFilePath());
            // prepareAsync returns at once, so the seek bar range, the start and the ticker all
            // wait for this callback.
            player.setOnPreparedListener(mp -> {
                seekBar.setMax(mp.getDuration());
                mp.start();
                playButton.setText("暂停");
                handler.post(progressTask);
            });
            player.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressTask);
                seekBar.setProgress(seekBar.getMax());
                playButton.setText("播放");
                // Releasing on completion means the next press builds a fresh player, so playback
                // starts again from the beginning.
                stopPlayback();
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayback();
        }
    }

    private void stopPlayback() {
        if (player != null) {
            try {
                player.release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            player = null;
        }
    }

    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                seekBar.setProgress(player.getCurrentPosition());
                updateTime();
                // Re-posts itself every 200 ms, and stops once the player is null or
                // removeCallbacks drops the pending run.
                handler.postDelayed(this, 200);
            }
        }
    };

    private void updateTime() {
        if (player != null) {
            timeText.setText(format(player.getCurrentPosition()) + " / " + format(player.getDuration()));
        }
    }

    private static String format(long millis) {
        // Integer division drops the fractions: 75,900 ms gives 75 s, shown as 01:15. Minutes go
        // past 59, so 3,665,000 ms shows 61:05.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onDestroyView() {
        // Drops the ticker first, then releases the player while the dialog's views still exist.
        handler.removeCallbacks(progressTask);
        stopPlayback();
        super.onDestroyView();
    }
}
