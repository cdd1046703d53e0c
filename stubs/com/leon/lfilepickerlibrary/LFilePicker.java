/*
 * Small replacement for leonHua LFilePicker (com.leon.lfilepickerlibrary.LFilePicker), which is
 * not served. Written from the app's call chain: new LFilePicker().withActivity(..)
 * .withRequestCode(..).withStartPath(..).withIsGreater(..).withFileSize(..).withMutilyMode(..)
 * .withFileFilter(..).start(), and the fragment form withFragment(..).
 */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Opens {@link LFilePickerActivity} for a result; the chosen files' paths come back to
 * onActivityResult as the string list extra "paths" with RESULT_OK.
 */
public class LFilePicker {

    private Activity activity;
    private Fragment fragment;
    private int requestCode;
    private String startPath;
    private boolean isGreater = true;
    private long fileSize;
    private boolean mutilyMode = true;
    private String[] fileFilter;

    /** The activity that starts the picker and gets the result. */
    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The fragment that starts the picker and gets the result. */
    public LFilePicker withFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The folder shown first (default: the shared storage root). */
    public LFilePicker withStartPath(String startPath) {
        this.startPath = startPath;
        return this;
    }

    /** With a file size set: true lists only files of at least that size, false at most. */
    public LFilePicker withIsGreater(boolean isGreater) {
        this.isGreater = isGreater;
        return this;
    }

    /** Size limit in bytes; 0 lists files of any size. */
    public LFilePicker withFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    /** true: several files can be chosen; false: a tap on a file returns it. */
    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    /** File name endings to list, such as ".pdf" (case ignored); null lists every file. */
    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    public void start() {
        Context context = fragment != null ? fragment.requireContext() : activity;
        if (context == null) {
            throw new IllegalStateException("LFilePicker needs withActivity or withFragment");
        }
        Intent intent = new Intent(context, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_START_PATH, startPath);
        intent.putExtra(LFilePickerActivity.EXTRA_IS_GREATER, isGreater);
        intent.putExtra(LFilePickerActivity.EXTRA_FILE_SIZE, fileSize);
        intent.putExtra(LFilePickerActivity.EXTRA_MUTILY_MODE, mutilyMode);
        intent.putExtra(LFilePickerActivity.EXTRA_FILE_FILTER, fileFilter);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
