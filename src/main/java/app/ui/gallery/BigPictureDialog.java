/*
 * Builds a full-screen dialog once, in the constructor, and fills its ViewPager with zoomable
 * SubsamplingScaleImageView pages each time show runs. In URL mode every page downloads its image
 * on TaskExecutor through Glide and records the file in downloadedFiles for the save button. In
 * file mode the pages load the local files directly, and the delete button removes entries.
 * currentPosition, set by the page listener, is the index that the delete handler, the save
 * handler and the count label all use.
 */
package app.ui.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.executor.TaskExecutor;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.snackbar.Snackbar;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.utils.photoView.MyPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Full-screen pager over remote URLs or local files; call showUrls or showFiles before show,
 * which builds the pages.
 */
public class BigPictureDialog {
  /**
   * MODE_URL is 0, so a new instance is in URL mode until showFiles runs.
   */
  public static final byte MODE_URL = 0;
  public static final byte MODE_FILE = 1;
  public Activity activity;
  public Dialog dialog;

  public ViewPager viewPager;
  public TextView countText;

  /**
   * Either MODE_URL or MODE_FILE; chooses how show builds the pages.
   */
  public byte mode;
  public List<String> urlList;
  public List<File> fileList;
  /**
   * Indexed by page, so an index here matches the page index used by the save button; an entry
   * stays null until its download finishes.
   */
  public List<File> downloadedFiles;

  public ImageView deleteButton, saveButton;

  public OnImageDeleteListener deleteListener;

  /**
   * currentPosition changes only through onPageSelected, and startPosition is the page that show
   * jumps to.
   */
  public int currentPosition, startPosition;

  public MyPagerAdapter pagerAdapter;
  public List<View> pageViews;
  public GestureDetector gestureDetector;

  public void setDeleteListener(OnImageDeleteListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  public BigPictureDialog(Activity activity) {
    this.activity = activity;
    initView();
  }

  private void initView() {
    RelativeLayout view =
        (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dialog_big_picture, null);
    ImageView closeButton;
    closeButton = view.findViewById(R.id.scale_image_close);
    deleteButton = view.findViewById(R.id.scale_image_delete);
    saveButton = view.findViewById(R.id.scale_image_save);
    countText = view.findViewById(R.id.scale_image_count);
    viewPager = view.findViewById(R.id.scale_image_view_pager);

    dialog = new Dialog(activity, R.style.Dialog_Fullscreen);
    dialog.setContentView(view);
    dialog.setCancelable(true);
    closeButton.setOnClickListener(v -> dialog.dismiss());
    deleteButton.setOnClickListener(
        v -> {
          // The file, the listener notice, the page view and the pager child are all handled at
          // the same index, so fileList and pageViews stay aligned. With three pages, deleting
          // index 1 leaves two pages and sets the label to 2/2.
          int size = pageViews.size();
          fileList.remove(currentPosition);
          if (deleteListener != null) {
            // The listener gets the index the page had before removal.
            deleteListener.onDelete(currentPosition);
          }
          viewPager.removeView(pageViews.remove(currentPosition));

          if (currentPosition != size) {
            String text = (currentPosition + 1) + "/" + pageViews.size();
            countText.setText(text);
          }
          pagerAdapter.notifyDataSetChanged();
        });

    // The success message is shown only when the insert succeeds.
    saveButton.setOnClickListener(
        v -> {
          try {
            // An entry is still null while its download runs or if the download failed; the
            // exception that follows is caught and printed, and nothing is saved.
            String savedUri = MediaStore.Images.Media.insertImage(
                activity.getContentResolver(),
                downloadedFiles.get(currentPosition).getAbsolutePath(),
                downloadedFiles.get(currentPosition).getName(),
                "image/png");
            if (savedUri != null) {
              Snackbar.make(viewPager, "图片保存成功", Snackbar.LENGTH_SHORT).show();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        });
    viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int i, float v, int i1) {
            return;
          }

          @Override
          public void onPageSelected(int i) {
            // Every page change updates the shared index and the label; for example, page index 2
            // of 5 shows 3/5.
            currentPosition = i;
            String text = (i + 1) + "/" + pageViews.size();
            countText.setText(text);
          }

          @Override
          public void onPageScrollStateChanged(int i) {
            return;
          }
        });
  }

  /**
   * Only stores the list and start index; pages are created in show. The delete button is hidden
   * for remote images.
   */
  public void showUrls(List<String> urls, int position) {
    if (urlList == null) {
      urlList = new ArrayList<>();
    } else {
      urlList.clear();
    }

    // The caller's list is copied, so later changes to it do not reach the pager.
    urlList.addAll(urls);
    mode = MODE_URL;
    deleteButton.setVisibility(View.GONE);
    if (downloadedFiles == null) {
      downloadedFiles = new ArrayList<>();
    } else {
      downloadedFiles.clear();
    }
    // One null slot per URL lets each download fill its page's slot by index, because set needs
    // the slot to exist already.
    downloadedFiles.addAll(Collections.nCopies(urls.size(), (File) null));

    startPosition = position;
    // The label is written before any page exists, and position is not range-checked.
    String text = (position + 1) + "/" + urls.size();
    countText.setText(text);
  }

  public void showFiles(List<File> files, int position) {
    if (fileList == null) {
      // A LinkedList, from which the delete button removes entries by index.
      fileList = new LinkedList<>();
    } else {
      fileList.clear();
    }
    fileList.addAll(files);
    mode = MODE_FILE;
    saveButton.setVisibility(View.GONE);

    startPosition = position;
    String text = (position + 1) + "/" + files.size();
    countText.setText(text);
  }

  public void show() {
    // Each call builds a new page list and adapter, so the pages follow the last showUrls or
    // showFiles call.
    dialog.show();
    pageViews = new ArrayList<>();
    pagerAdapter = new MyPagerAdapter(pageViews, dialog);
    if (mode == MODE_URL) {
      for (String url : urlList) {
        final FrameLayout frameLayout =
            (FrameLayout) activity.getLayoutInflater().inflate(R.layout.view_scale_image, null);
        final SubsamplingScaleImageView imageView =
            frameLayout.findViewById(R.id.scale_image_view);
        gestureDetector =
            new GestureDetector(
                activity,
                new GestureDetector.SimpleOnGestureListener() {
                  @Override
                  public boolean onSingleTapConfirmed(MotionEvent e) {
                    // In URL mode a single tap closes the dialog only when imageView reports that
                    // it is ready.
                    if (imageView.isReady()) {
                      dialog.dismiss();
                    }
                    return false;
                  }

                  @Override
                  public void onLongPress(MotionEvent e) {
                  }

                  @Override
                  public boolean onDoubleTap(MotionEvent e) {
                    return false;
                  }
                });
        imageView.setOnTouchListener(
            new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
              }
            });
        // Taken before the add, so it equals this page's position and its slot in downloadedFiles.
        final int pageIndex = pageViews.size();
        pageViews.add(frameLayout);
        // download the image in the background, then show the local file
        TaskExecutor.getInstance()
            .execute(
                () -> {
                  try {
                    // Integer.MIN_VALUE for both sides is Glide's original-size value, and get
                    // blocks this worker thread until the file is ready.
                    File downLoadFile =
                        Glide.with(activity)
                            .load(url)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    // Worker threads store each download at its page index when it finishes.
                    downloadedFiles.set(pageIndex, downLoadFile);
                    // setImage touches a view, so it is posted to the UI thread; on failure the
                    // slot stays null and the page stays blank.
                    activity.runOnUiThread(
                        () -> imageView.setImage(ImageSource.uri(Uri.fromFile(downLoadFile))));
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                });
      }
      // The adapter is attached after all pages are added, while downloads may still be running.
      viewPager.setAdapter(pagerAdapter);
    } else if (mode == MODE_FILE) {
      for (File file : fileList) {
        final FrameLayout frameLayout =
            (FrameLayout) activity.getLayoutInflater().inflate(R.layout.view_scale_image, null);
        final SubsamplingScaleImageView imageView =
            frameLayout.findViewById(R.id.scale_image_view);
        gestureDetector =
            new GestureDetector(
                activity,
                new GestureDetector.SimpleOnGestureListener() {
                  @Override
                  public boolean onSingleTapConfirmed(MotionEvent e) {

                    // Local pages close on any single tap, with no readiness check.
                    dialog.dismiss();
                    return false;
                  }

                  @Override
                  public void onLongPress(MotionEvent e) {
                  }

                  @Override
                  public boolean onDoubleTap(MotionEvent e) {
                    return false;
                  }
                });
        imageView.setOnTouchListener(
            new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
              }
            });
        pageViews.add(frameLayout);
        // Local files are set straight away on the UI thread, with no background work.
        imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
      }
      viewPager.setAdapter(pagerAdapter);
    }
    viewPager.setCurrentItem(startPosition);
  }
}
