/*
 * Records microphone audio to an AMR wideband file in a sounds folder on external storage, and can
 * play it back or show it in a dialog. One shared instance holds the recorder, the player and the
 * current file. startRecording creates the file and recorder, pause and resume keep track of
 * elapsed time, and stopRecording saves the path, length and name to SharedPrefs. showPlayback
 * builds its dialog from those saved values, not from the fields, so it shows the last stopped
 * recording. reset and deleteAllRecordings empty the whole folder.
 */
package app.util;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.talvirio.sunnyred.mvp.entity.RecordingItem;
import com.talvirio.sunnyred.widget.PlaybackDialogFragment;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * 录音
 */
public class VoiceRecorder {
    public static volatile VoiceRecorder instance;
    public MediaRecorder recorder;
    public File audioFile;
    public String filePath;
    public MediaPlayer player;
    public String fileName;

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                if (instance == null)
                    instance = new VoiceRecorder();
            }
        }
        return instance;
    }

    /**
     * elapsed counts recorded milliseconds without paused time. On resume, startTime is shifted so
     * that now minus startTime equals that total.
     */
    public long elapsed = 0;
    public long startTime = 0;


    public void startRecording() {
        try {
            // Does nothing while a recorder exists, so a second call during recording or pause
            // neither restarts nor makes a new file.
            if (recorder == null) {
                prepareFile();
                recorder = new MediaRecorder();
                // MediaRecorder needs the source, then the format, then the encoder and output
                // file, then prepare, then start; another order makes these calls throw
                // IllegalStateException.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
                recorder.setOutputFile(audioFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                paused = false;
                startTime = System.currentTimeMillis();
            }
        } catch (IOException e) {
            // If prepare throws IOException, the half-built recorder is released and cleared so a
            // later call can try again.
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            // While paused, pause has already set elapsed, so it is kept rather than counting the
            // paused stretch.
            if (!paused) {
                elapsed = System.currentTimeMillis() - startTime;
            }
            recorder.release();
            recorder = null;
            // 储存录音时长、文件路径和文件名
            SharedPrefs.putString("audio_path", filePath);
            // The key must match the one showPlayback reads, spelled exactly as here.
            SharedPrefs.putLong("elpased", elapsed);
            SharedPrefs.putString("soundFileName", fileName);
        }
    }


    /**
     * Whether a recording is running (started and not yet stopped); a paused one counts.
     */
    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * True between pause and resume; startRecording and reset set it false.
     */
    public boolean paused;

    /**
     * Pauses the running recording; does nothing when nothing records or it is already paused.
     */
    public void pause() {
        if (recorder != null && !paused) {
            recorder.pause();
            paused = true;
            elapsed = System.currentTimeMillis() - startTime;
        }
    }

    /**
     * Resumes a paused recording; does nothing otherwise.
     */
    public void resume() {
        if (recorder != null && paused) {
            recorder.resume();
            paused = false;
            // Moves startTime back by the time already recorded. Example: with elapsed 5000 and a
            // resume at time T, startTime becomes T-5000, so a stop at T+3000 gives elapsed 8000.
            startTime = System.currentTimeMillis() - elapsed;
        }
    }

    /**
     * Drops the recorder without keeping the recording and deletes every recorded file.
     */
    public void reset() {
        if (recorder != null) {
            try {
                // stop can throw a RuntimeException; catching it lets release still run and the
                // recorder still be cleared.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        paused = false;
        // Removes every file in the sounds folder, not just the current one, before dropping the
        // file reference.
        deleteAllRecordings();
        audioFile = null;
    }

    public File getFile() {
        if (fileExists()) {
            return audioFile;
        } else {
            return null;
        }
    }

    private void prepareFile() {
        if (recorder == null) {
            File dir = new File(Environment.getExternalStorageDirectory(), "sounds");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            fileName = AppUtils.formatDate(new Date()) + ".amr";
            audioFile = new File(dir, fileName);
            if (!audioFile.exists()) {
                try {
                    audioFile.createNewFile();
                    filePath = audioFile.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Plays audioFile, the file of the current or last started recording, not the path saved in
     * SharedPrefs.
     */
    public void startPlayback() {

        if (audioFile == null || TextUtils.isEmpty(audioFile.getAbsolutePath())) {
            AppUtils.showToast("不存在录音文件");
            return;
        }

        // Any earlier player is stopped and released first so that only one plays at a time.
        if (player != null) {
            stopPlayback();
        }

        player = new MediaPlayer();
        try {
            player.setDataSource(audioFile.getAbsolutePath());
            player.prepareAsync();
            player.getDuration();
            // prepareAsync returns at once, so start is called only in this callback once
            // preparation finishes.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    player.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopPlayback() {
        if (player == null) {
            return;
        }
        try {
            player.stop();
            player.release();
            player = null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllRecordings() {
        File dir = new File(Environment.getExternalStorageDirectory(), "sounds");
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error, and then nothing is deleted.
            if (files == null) {
                return;
            }
            for (File f : files) {
                if (f.exists() && f.exists()) {
                    f.delete();
                }
            }
        }
    }


    public void deleteFile() {
        if (fileExists()) {
            audioFile.delete();
        }
    }

    /**
     * True only for a set audioFile that exists and is a regular file; getFile and deleteFile both
     * rely on this check.
     */
    public boolean fileExists() {
        return audioFile != null && audioFile.exists() && audioFile.isFile();
    }

    // 弹出播放对话框
    public void showPlayback(FragmentManager fm) {
        RecordingItem item = new RecordingItem();
        String filePath = SharedPrefs.getString("audio_path", "");
        long elpased = SharedPrefs.getLong("elpased", 0L);
        String fileName = SharedPrefs.getString("soundFileName", "");
        item.setName(fileName);
        item.setFilePath(filePath);
        // Elapsed milliseconds are cast to int, which holds lengths up to Integer.MAX_VALUE, about
        // 24 days.
        item.setLength((int) elpased);
        PlaybackDialogFragment fragmentPlay = PlaybackDialogFragment.newInstance(item);
        fragmentPlay.show(fm, PlaybackDialogFragment.class.getSimpleName());
    }

}
