/*
 * Shows a list of strings in a PopupWindow placed beside an anchor view. Builder collects the
 * context, anchor, items, flags and item listener, and inflates the content layout. The ListPopup
 * constructor then wires a RecyclerView to a PopWindowAdapter and creates the popup as wide as the
 * anchor, so the anchor must already be laid out when build runs. Each show method reads the
 * anchor's screen position at call time and places the popup's top-left corner relative to it.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.PopWindowAdapter;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.List;

public class ListPopup {

  public PopupWindow popupWindow;
  public Builder builder;

  public void setItemCount(int count) {
    adapter.setCount(count);
  }

  public static class Builder {
    public Context context;
    public boolean outsideTouchable = true;
    public boolean focusable = true;

    public View contentView;
    public View parentView;
    public List<String> items;
    public OnPopItemChildClickListener itemClickListener;

    public Builder(Context context) {
      this.context = context;
      // The content view is inflated as soon as the builder exists, before any setter runs.
      this.contentView =
          LayoutInflater.from(context).inflate(R.layout.atcivity_popwindow, null, true);
    }

    public Builder setOutsideTouchable(boolean outsideTouchable) {
      this.outsideTouchable = outsideTouchable;
      return this;
    }

    public Builder setFocusable(boolean focusable) {
      this.focusable = focusable;
      return this;
    }

    public Builder setItemChildClickListener(
        OnPopItemChildClickListener itemChildOnClickListener) {
      itemClickListener = itemChildOnClickListener;
      return this;
    }

    public Builder setParentView(View parent) {
      parentView = parent;
      return this;
    }

    public Builder setItems(List<String> data) {
      items = data;
      return this;
    }

    public ListPopup build() {
      return new ListPopup(this);
    }
  }

  public int selectedIndex = 0;
  public PopWindowAdapter adapter;

  public ListPopup(Builder b) {
    builder = b;
    // Items are read from the builder here, so setItems must be called before build.
    adapter = new PopWindowAdapter(R.layout.atcivity_popwindow_item, builder.items);
    RecyclerView recyclerView = builder.contentView.findViewById(R.id.recycle);

    CustomLinearLayoutManager lm = new CustomLinearLayoutManager(builder.context);

    lm.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(lm);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    adapter.setOnItemChildClickListener(
        new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            popupWindow.dismiss();
            builder.itemClickListener.onItemChildClick(popupWindow, adapter, view, position);
          }
        });

    // Width is the anchor's current width, which is 0 if the anchor has not been laid out yet.
    popupWindow =
        new PopupWindow(
            builder.contentView,
            builder.parentView.getWidth(),
            WindowManager.LayoutParams.WRAP_CONTENT);
    builder.contentView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    popupWindow.setOutsideTouchable(builder.outsideTouchable);
    popupWindow.setFocusable(builder.focusable);
    int[] location = new int[2];
    builder.parentView.getLocationOnScreen(location);
  }

  /**
   * dropdown from below
   */
  public void showBelow() {

    int[] location = new int[2];
    builder.parentView.getLocationOnScreen(location);

    // The horizontal terms cancel when the measured and laid-out widths agree: an anchor at x 100,
    // 300 wide, with right padding 10 gives x 90. The y value is the anchor's bottom, 400 + 60 =
    // 460 for an anchor at y 400 that is 60 tall.
    popupWindow.showAtLocation(
        builder.parentView,
        Gravity.NO_GRAVITY,
        location[0]
            + builder.parentView.getWidth() / 2
            - builder.parentView.getMeasuredWidth() / 2
            - builder.parentView.getPaddingRight(),
        location[1] + builder.parentView.getHeight());
  }

  /**
   * dropdown from above
   */
  public void showAbove() {
    int[] location = new int[2];
    builder.parentView.getLocationOnScreen(location);

    // For the same anchor, x is 100 + 150 - 120 = 130 and y is 400 - 60 - 20 - 10 = 310. That y is
    // the popup's top edge, and the offset depends on the anchor's height, not the list's.
    popupWindow.showAtLocation(
        builder.parentView,
        Gravity.NO_GRAVITY,
        (location[0]
            + builder.parentView.getWidth() / 2
            - builder.parentView.getMeasuredWidth() * 2 / 5),
        location[1]
            - builder.parentView.getHeight()
            - builder.parentView.getHeight() / 3
            - 10); // adjustment parameters
  }

  /**
   * popup menu display to your left
   */
  public void showLeft() {
    int[] location = new int[2];
    builder.parentView.getLocationOnScreen(location);
    // The popup is as wide as the anchor, so starting one anchor width to the left puts its right
    // edge on the anchor's left edge; y is a fifth of the anchor's height below its top.
    popupWindow.showAtLocation(
        builder.parentView,
        Gravity.NO_GRAVITY,
        location[0] - builder.parentView.getWidth(),
        location[1] + builder.parentView.getHeight() / 5);
  }

  /**
   * popup menu display to your right
   */
  public void showRight() {
    int[] location = new int[2];
    builder.parentView.getLocationOnScreen(location);
    // The popup starts at the anchor's right edge, a fifth of the anchor's height down.
    popupWindow.showAtLocation(
        builder.parentView,
        Gravity.NO_GRAVITY,
        location[0] + builder.parentView.getWidth(),
        location[1] + builder.parentView.getHeight() / 5);
  }

  /**
   * Gets the popup, already dismissed, together with the adapter, the clicked child view and the
   * item position.
   */
  public interface OnPopItemChildClickListener {
    void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int i);
  }
}
