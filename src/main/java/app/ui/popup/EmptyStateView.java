/*
 * Builds the status view shown for empty content. It inflates the configured layout and wraps it
 * in a FrameLayout that fills its parent. The image and text are filled in only for
 * R.layout.view_empty and only when both an image resource and non-empty text were supplied.
 * Otherwise the layout is shown exactly as inflated. The fields are read at each createView call,
 * so changes made before that call take effect.
 */
package app.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.status.provider.StatusViewProvider;

import com.talvirio.sunnyred.R;

/**
 * 空状态视图
 * <p>
 * 该类用于显示空状态视图，通常用于列表或内容为空时的状态显示。
 * 它继承自 {@link StatusViewProvider}，并实现了创建视图的方法。
 */
public class EmptyStateView extends StatusViewProvider {

    /**
     * Required by both constructors; there is no fallback layout.
     */
    public int layoutId; // 空状态视图要展示的布局ID
    /**
     * A value of 0 means no image override; the two-argument constructor leaves it at 0.
     */
    public int imageResId; // 空状态视图要展示的图片资源ID
    public String text; // 空状态视图要展示的文本内容

    /**
     * 构造函数
     * <p>
     * 初始化 EmptyStateView 类的实例，传递 {@link Context} 参数。
     *
     * @param context  上下文，用于视图创建
     * @param layoutId 要展示的布局ID
     */
    public EmptyStateView(Context context, int layoutId) {
        // getContext() in createView returns the context passed to the superclass here.
        super(context);
        this.layoutId = layoutId;
    }

    public EmptyStateView(Context context, int layoutId, int imageResId, String text) {
        super(context);
        this.layoutId = layoutId;
        this.imageResId = imageResId;
        this.text = text;
    }

    /**
     * 创建视图
     * <p>
     * 该方法没有传递参数，用于创建并返回一个 {@link View} 对象。
     *
     * @return 创建并返回一个新的 {@link View} 对象
     */
    @Override
    public View createView() {
        // 1.创建FrameLayout
        FrameLayout frameLayout = new FrameLayout(getContext());
        // These are LinearLayout params, so the wrapper expects to be placed in a LinearLayout or
        // a parent that accepts them.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // 2.创建布局View
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null, false);

        // 3. 设置空状态视图的图片和文本
        if (layoutId == R.layout.view_empty && imageResId != 0 && !TextUtils.isEmpty(text)) {
            // The view_empty layout must contain emptyImage and emptyText, or the calls below fail
            // on null.
            ImageView emptyImage = view.findViewById(R.id.emptyImage);
            TextView emptyText = view.findViewById(R.id.emptyText);

            emptyImage.setImageResource(imageResId);
            emptyText.setText(text);
        }

        // 4.设置view
        frameLayout.addView(view);
        // A new wrapper and a newly inflated view are returned on every call.
        return frameLayout;
    }

}
