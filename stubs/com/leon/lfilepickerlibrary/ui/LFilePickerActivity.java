/*
 * Small replacement for leonHua LFilePicker (com.leon.lfilepickerlibrary.ui.LFilePickerActivity),
 * which is not served: the file list LFilePicker.start() opens. Needs a manifest entry.
 */
package com.leon.lfilepickerlibrary.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists a folder: its sub-folders first, then the files that pass the name-ending filter and the
 * size limit, each sorted by name. A tap on a folder opens it, "上一级" goes back up (not above the
 * folder the picker started in, or the shared storage root when it started inside it). In single
 * mode a tap on a file returns it; in multi mode taps mark files and "确定" returns them. The
 * paths come back as the string list extra "paths" with RESULT_OK; back returns RESULT_CANCELED.
 */
public class LFilePickerActivity extends Activity {

    public static final String EXTRA_START_PATH = "startPath";
    public static final String EXTRA_IS_GREATER = "isGreater";
    public static final String EXTRA_FILE_SIZE = "fileSize";
    public static final String EXTRA_MUTILY_MODE = "mutilyMode";
    public static final String EXTRA_FILE_FILTER = "fileFilter";
    public static final String RESULT_PATHS = "paths";

    private static final int REQUEST_PERMISSION = 1;

    private boolean isGreater;
    private long fileSize;
    private boolean mutilyMode;
    private String[] fileFilter;
    private File rootDir;
    private File currentDir;
    private final List<File> entries = new ArrayList<>();
    private final ArrayList<String> checked = new ArrayList<>();
    private TextView titleView;
    private TextView pathView;
    private TextView confirm;
    private TextView emptyText;
    private EntryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isGreater = intent.getBooleanExtra(EXTRA_IS_GREATER, true);
        fileSize = intent.getLongExtra(EXTRA_FILE_SIZE, 0);
        mutilyMode = intent.getBooleanExtra(EXTRA_MUTILY_MODE, true);
        fileFilter = intent.getStringArrayExtra(EXTRA_FILE_FILTER);

        File storage = Environment.getExternalStorageDirectory();
        String startPath = intent.getStringExtra(EXTRA_START_PATH);
        File start = startPath == null ? storage : new File(startPath);
        if (!start.isDirectory()) {
            start = storage;
        }
        rootDir = isInside(start, storage) ? storage : start;
        currentDir = start;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        titleView = barText("");
        titleView.setGravity(Gravity.CENTER);
        confirm = barText("确定");
        confirm.setVisibility(mutilyMode ? View.VISIBLE : View.INVISIBLE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checked.isEmpty()) {
                    finishWith(checked);
                }
            }
        });
        bar.addView(back);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout pathRow = new LinearLayout(this);
        pathRow.setOrientation(LinearLayout.HORIZONTAL);
        pathRow.setGravity(Gravity.CENTER_VERTICAL);
        pathView = rowText(13, Color.GRAY);
        TextView up = rowText(14, Color.rgb(0x05, 0x7d, 0xff));
        up.setText("上一级");
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goUp();
            }
        });
        pathRow.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pathRow.addView(up);
        root.addView(pathRow);

        ListView list = new ListView(this);
        adapter = new EntryAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntryClick(entries.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        emptyText = rowText(14, Color.GRAY);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText("没有文件");
        root.addView(emptyText);
        setContentView(root);
        updateConfirm();

        show(currentDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            show(currentDir);
        }
    }

    @Override
    public void onBackPressed() {
        if (!currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
            goUp();
        } else {
            super.onBackPressed();
        }
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setSingleLine(true);
        int pad = dp(14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private TextView rowText(int sp, int color) {
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int pad = dp(10);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static boolean isInside(File file, File dir) {
        String path = file.getAbsolutePath();
        String base = dir.getAbsolutePath();
        return path.equals(base) || path.startsWith(base.endsWith("/") ? base : base + "/");
    }

    private void goUp() {
        File parent = currentDir.getParentFile();
        if (parent != null && !currentDir.equals(rootDir) && isInside(parent, rootDir)) {
            show(parent);
        }
    }

    private void show(File dir) {
        currentDir = dir;
        titleView.setText(dir.getName().isEmpty() ? dir.getAbsolutePath() : dir.getName());
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            List<File> folders = new ArrayList<>();
            List<File> plain = new ArrayList<>();
            for (File f : files) {
                if (f.isHidden()) {
                    continue;
                }
                if (f.isDirectory()) {
                    folders.add(f);
                } else if (accepts(f)) {
                    plain.add(f);
                }
            }
            Comparator<File> byName = new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            };
            Collections.sort(folders, byName);
            Collections.sort(plain, byName);
            entries.addAll(folders);
            entries.addAll(plain);
        }
        emptyText.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private boolean accepts(File file) {
        if (fileFilter != null && fileFilter.length > 0) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            boolean match = false;
            for (String ending : fileFilter) {
                if (ending != null && name.endsWith(ending.toLowerCase(Locale.ROOT))) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                return false;
            }
        }
        if (fileSize > 0) {
            return isGreater ? file.length() >= fileSize : file.length() <= fileSize;
        }
        return true;
    }

    private void onEntryClick(File entry) {
        if (entry.isDirectory()) {
            show(entry);
            return;
        }
        String path = entry.getAbsolutePath();
        if (!mutilyMode) {
            finishWith(new ArrayList<>(Arrays.asList(path)));
            return;
        }
        if (!checked.remove(path)) {
            checked.add(path);
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText(checked.isEmpty() ? "确定" : "确定(" + checked.size() + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_PATHS, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    /** One row per folder or file: its name, a size line for files, a check box in multi mode. */
    private final class EntryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            TextView name;
            TextView detail;
            CheckBox box;
            if (row == null) {
                row = new LinearLayout(LFilePickerActivity.this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout texts = new LinearLayout(LFilePickerActivity.this);
                texts.setOrientation(LinearLayout.VERTICAL);
                name = rowText(15, Color.BLACK);
                detail = rowText(12, Color.GRAY);
                detail.setPadding(dp(10), 0, dp(10), dp(8));
                texts.addView(name);
                texts.addView(detail);
                box = new CheckBox(LFilePickerActivity.this);
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(box);
            } else {
                LinearLayout texts = (LinearLayout) row.getChildAt(0);
                name = (TextView) texts.getChildAt(0);
                detail = (TextView) texts.getChildAt(1);
                box = (CheckBox) row.getChildAt(1);
            }
            File entry = entries.get(position);
            boolean folder = entry.isDirectory();
            name.setText(folder ? entry.getName() + "/" : entry.getName());
            detail.setText(folder ? "文件夹" : Formatter.formatFileSize(LFilePickerActivity.this, entry.length()));
            box.setVisibility(mutilyMode && !folder ? View.VISIBLE : View.GONE);
            box.setChecked(checked.contains(entry.getAbsolutePath()));
            return row;
        }
    }
}
