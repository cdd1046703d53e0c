/*
 * A popup anchored at the bottom of the screen, with a scrolling SelectorView wheel, a title and
 * one button. The constructor loads default colors, the button drawable and a 40 dp button height.
 * The fluent setters only store values; build or create then inflates the layout and copies every
 * value into the views once. So setters must come before build, and build before show. The wheel's
 * move events keep selectedIndex and selectedText current, and the button reports that pair to the
 * selector listener and closes the popup.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bryant.selectorlibrary.SelectorView;
import com.talvirio.sunnyred.R;

import java.util.ArrayList;

public class SelectorPopup extends PopupWindow {
  public Activity activity;
  /**
   * Pixels; setPopupHeight converts from dp, and setHeight also stores its value here.
   */
  public int popupHeight = WindowManager.LayoutParams.WRAP_CONTENT;
  public ArrayList<String> items;
  /**
   * Together with selectedText, this starts at selectedPosition when initView runs and then
   * follows each wheel move; the button reports this pair.
   */
  public int selectedIndex;
  public String selectedText;

  public int offset = 1;
  public int selectedPosition = 0;
  public int textSize = 14;
  public int selectedColor;
  public int unselectedColor;
  public int gradualColor = 0xffeaeaea;
  public boolean fining = true;
  public boolean outsideTouchable = true;
  public String titleText = "请选择";
  public int titleSize = 18;
  public int titleColor;
  public String buttonText = "取消";
  public int buttonSize = 16;
  public int buttonWidth = WindowManager.LayoutParams.WRAP_CONTENT;
  public int buttonHeight;
  public int buttonColor;
  public Drawable buttonBackground;
  public View contentView;
  public Window window;


  public SelectorPopup(Activity activity, ArrayList<String> items) {
    this.activity = activity;
    this.items = items;
    // Colors and the drawable are read from resources once, here, and later setters replace them.
    titleColor = activity.getResources().getColor(R.color.titleColor);
    buttonColor = activity.getResources().getColor(R.color.white);
    buttonBackground = activity.getResources().getDrawable(R.drawable.botton);
    selectedColor = activity.getResources().getColor(R.color.textcolor_selection);
    unselectedColor = activity.getResources().getColor(R.color.textcolor_unchecked);
    buttonHeight = dpToPx(40);
  }

  private void initView(){

    LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
    window = activity.getWindow();

    // The layout is inflated anew on every build, replacing the views of any earlier build.
    contentView = mLayoutInflater.inflate(R.layout.sb_popupp,null);
    setContentView(contentView);
    setHeight(popupHeight);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    // Focus follows the outside-touch flag, so one setting controls both.
    setFocusable(outsideTouchable);
    setOutsideTouchable(outsideTouchable);
    setAnimationStyle(R.style.popup_style);
    selectedIndex = selectedPosition;
    // selectedPosition must be a valid index into items; an empty list or an index past its end
    // throws here.
    selectedText = items.get(selectedIndex);

    SelectorView selectorView = (SelectorView) contentView.findViewById(R.id.selectorView);
    selectorView.setOffset(offset);
    selectorView.setSeletion(selectedPosition);
    selectorView.setTextSize(textSize);
    selectorView.setTextcolor_selection(selectedColor);
    selectorView.setTextcolor_unchecked(unselectedColor);
    selectorView.setGradual_color(gradualColor);
    selectorView.setFining(fining);
    selectorView.setItems(items);
    selectorView.setOnMoveViewListener(new SelectorView.OnMoveViewListener() {
      @Override
      public void onMoveView(int position, String text) {
        selectedIndex = position;
        selectedText = text;
        if (moveListener!=null)
          moveListener.onItemMoved(position,text);
      }
    });

    // A click on a wheel item reports that item but, unlike the button, leaves the popup open.
    selectorView.setOnClickViewListener(new SelectorView.OnClickViewListener() {
      @Override
      public void onClickView(int position, String text) {

        if (selectorListener!=null)
          selectorListener.onItemSelected(position,text);
      }
    });



    TextView textView = (TextView) contentView.findViewById(R.id.textview);
    textView.setText(titleText);
    textView.setTextSize(titleSize);
    textView.setTextColor(titleColor);

    Button selectorButton = (Button) contentView.findViewById(R.id.selectorButton);
    selectorButton.setText(buttonText);
    selectorButton.setTextSize(buttonSize);
    selectorButton.setTextColor(buttonColor);
    selectorButton.setBackground(buttonBackground);
    // The button gets a copy of the title's LayoutParams, so resizing it leaves the title as it
    // is.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        (LinearLayout.LayoutParams) textView.getLayoutParams());
    // Only width and height differ from the title's params.
    params.width = buttonWidth;
    params.height = buttonHeight;
    selectorButton.setLayoutParams(params);
    selectorButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the item the wheel last stopped on, or selectedPosition if the wheel never
        // moved.
        if (selectorListener!=null)
          selectorListener.onItemSelected(selectedIndex,selectedText);
        dismissPopup();
      }
    });


  }


  public void build(){
    initView();

  }

  public SelectorPopup setPopupHeight(int popupHeight) {
    // Values of 0 or less are ignored and leave the previous height.
    if (popupHeight>0){
      this.popupHeight = dpToPx(popupHeight);
    }
    return this;
  }


  /**
   * Stores the flag for initView, where it sets both focus and outside touch; setCancelable also
   * lands here.
   */
  public SelectorPopup setOutsideTouchable2(boolean outsideTouchable) {
    this.outsideTouchable = outsideTouchable;
    return this;
  }

  public SelectorPopup setOffset(int offset) {
    this.offset = offset;
    return this;
  }

  /**
   * An index into items, checked only when build reads it.
   */
  public SelectorPopup setSelection(int seletion) {
    this.selectedPosition = seletion;
    return this;
  }

  public SelectorPopup setTextSize(int textSize) {
    this.textSize = textSize;
    return this;
  }

  public SelectorPopup setSelectedColor(int textcolor_selection) {
    this.selectedColor = textcolor_selection;
    return this;
  }

  public SelectorPopup setUnselectedColor(int textcolor_unchecked) {
    this.unselectedColor = textcolor_unchecked;
    return this;
  }

  public SelectorPopup setGradualColor(int gradual_color) {
    this.gradualColor = gradual_color;
    return this;
  }

  public SelectorPopup setFining(boolean fining) {
    this.fining = fining;
    return this;
  }



  public SelectorPopup setTitleText(String titleText) {
    this.titleText = titleText;
    return this;
  }

  public SelectorPopup setTitleSize(int titleSize) {
    this.titleSize = titleSize;
    return this;
  }

  public SelectorPopup setTitleColor(int titleColor) {
    this.titleColor = titleColor;
    return this;
  }

  public SelectorPopup setButtonText(String buttonText) {
    this.buttonText = buttonText;
    return this;
  }

  public SelectorPopup setButtonSize(int buttonSize) {
    this.buttonSize = buttonSize;
    return this;
  }

  public SelectorPopup setButtonColor(int buttonColor) {
    this.buttonColor = buttonColor;
    return this;
  }

  public SelectorPopup setButtonBackground(Drawable buttonBackground) {
    this.buttonBackground = buttonBackground;
    return this;
  }

  public SelectorPopup setButtonWidth(int buttonWidth) {
    // Scales its argument as dp, so pass a size: WRAP_CONTENT (-2) at 420 dpi would become -5, not
    // a wrap setting.
    this.buttonWidth = dpToPx(buttonWidth);
    return this;
  }

  public SelectorPopup setButtonHeight(int buttonHeight) {
    this.buttonHeight = dpToPx(buttonHeight);
    return this;
  }

  /**
   * window is assigned in initView, so build or create must already have run; the popup sits at
   * the bottom, centered horizontally.
   */
  public SelectorPopup show(View parent){
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.alpha = 1f;
    window.setAttributes(lp);
    showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    // The dismiss listener is set after showing, and it puts the activity window's alpha back to 1
    // however the popup closes.
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
      }
    });
    return this;

  }

  /**
   * Used by the button; it restores the activity window's alpha to 1 before closing.
   */
  public SelectorPopup dismissPopup(){
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.alpha = 1f;
    window.setAttributes(lp);
    dismiss();
    return this;
  }


  private int dpToPx(int dp){
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // Integer arithmetic truncates toward zero: 40 dp at 420 dpi is 40 * 420 / 160 = 105 px, and
    // 15 dp gives 6300 / 160 = 39.
    int px = dp * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    return px;
  }

  public interface OnSelectorListener{
    void onItemSelected(int position,String text);
  }

  public interface OnSelectorMoveListener{
    void onItemMoved(int position, String text);
  }
  /**
   * Both listeners may stay null, and each call site checks before calling.
   */
  public SelectorPopup.OnSelectorListener selectorListener;
  public SelectorPopup.OnSelectorMoveListener moveListener;

  public void setSelectorListener(SelectorPopup.OnSelectorListener selectorListener) {
    this.selectorListener = selectorListener;
  }

  public void setMoveListener(SelectorPopup.OnSelectorMoveListener selectoMoverListener) {
    this.moveListener = selectoMoverListener;
  }





  // The names the old screens call it by (their OptionPickerDialog): the same popup.
  public interface OnItemPickedListener {
    void onItemPicked(int index, String item);
  }

  public void setOnItemPickedListener(OnItemPickedListener listener) {
    // Adapts the picked listener into the selector listener, replacing any one set before.
    setSelectorListener(listener::onItemPicked);
  }

  public SelectorPopup setTitle(String title) {
    return setTitleText(title);
  }

  public SelectorPopup setConfirmText(String text) {
    return setButtonText(text);
  }

  public void create() {
    build();
  }

  @Override
  public void setHeight(int height) {
    // Keeps popupHeight in step with any pixel height set from outside, because initView applies
    // popupHeight again.
    popupHeight = height;
    super.setHeight(height);
  }

  /** Cancelable: touching outside closes it. */
  public void setCancelable(boolean cancelable) {
    setOutsideTouchable2(cancelable);
  }

  /** The wheel neither cycles nor draws dividers: these settings change nothing. */
  public void setCyclic(boolean cyclic) {
  }

  public void setShowDivider(boolean showDivider) {
  }
}
