/*
 * Lets a screen switch between its content and empty, error and loading views, showing one at a
 * time. Builder collects the views and the layout mode, and build fills any state view left unset
 * with a default. Nothing is attached until setListener or setTarget runs: the state views are
 * then either added over the activity's content root (fillWindow) or stacked with the content
 * inside a new FrameLayout that takes the content's old place. Clicks on the empty and error views
 * go to the listener if one is set, or otherwise by reflection to a StatusTrigger method on the
 * target.
 */
package app.status;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.status.annotation.StatusTrigger;
import app.status.defaults.EmptyView;
import app.status.defaults.ErrorView;
import app.status.defaults.LoadingView;
import app.status.provider.StatusActionListener;
import app.status.provider.StatusViewProvider;
import app.util.ClickUtils;

import com.banzhi.statusmanager.enums.LoadType;

import java.lang.reflect.Method;

public class StatusManager implements View.OnClickListener {
    public StatusActionListener listener;
    public Object target;
    public Context context;
    public View contentView;
    public View emptyView;
    public View errorView;
    public View loadingView;
    public boolean fillWindow;

    /**
     * Only views and mode are copied; listener and target arrive later through setListener or
     * setTarget, which also perform the layout.
     */
    public StatusManager(Builder builder) {
        this.context = builder.context;
        this.contentView = builder.contentView;
        this.emptyView = builder.emptyView;
        this.errorView = builder.errorView;
        this.loadingView = builder.loadingView;
        this.fillWindow = builder.fillWindow;
    }

    /**
     * Layout runs only while the state views are not yet attached, so calling this and setTarget
     * both, or either one twice, attaches the views once.
     */
    public void setListener(StatusActionListener listener) {
        this.listener = listener;
        if (emptyView.getParent() == null) {
            applyLayout();
        }
        bindEvents();
    }

    /**
     * The target is consulted only when a click arrives and no listener is set.
     */
    public void setTarget(Object clz) {
        this.target = clz;
        if (emptyView.getParent() == null) {
            applyLayout();
        }
        bindEvents();
    }

    /**
     * 绑定事件
     */
    private void bindEvents() {
        // The tags are what onClick reads to tell an empty click from an error click; it casts
        // them to LoadType.
        emptyView.setTag(LoadType.EMPTY);
        errorView.setTag(LoadType.ERROR);
        emptyView.setOnClickListener(this);
        errorView.setOnClickListener(this);
    }


    /**
     * 布局
     */
    private void applyLayout() {
        if (fillWindow) {
            attachToActivity();
        } else {
            wrapContent();
        }
    }

    /**
     * 覆盖整个窗口
     */
    public void attachToActivity() {

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // android.R.id.content is the frame holding the activity's content, and its first
            // child becomes contentView, replacing any view given to the builder.
            ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);
            contentView = parentView.getChildAt(0);

            // Each state view reuses the content's layout params so it covers the same area, and
            // views added later are drawn above earlier ones.
            parentView.addView(emptyView, contentView.getLayoutParams());
            parentView.addView(errorView, contentView.getLayoutParams());
            parentView.addView(loadingView, contentView.getLayoutParams());
            // Starts in the content state so the freshly added state views don't cover the screen.
            showContent();
        } else {
            wrapContent();
        }
    }

    /**
     * 覆盖指定内容
     */
    public void wrapContent() {
        // With no content view this returns without attaching anything.
        if (contentView == null)
            return;
        ViewGroup parentView = (ViewGroup) contentView.getParent();
        // The index and params are captured before removal so the wrapper can take the content's
        // exact slot.
        int index = parentView.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parentView.removeView(contentView);
        ViewGroup proView = null;
        // In this branch the content's id moves to the wrapper, so lookups by that id find the
        // wrapper, and the content is set to -1, which is View.NO_ID. Otherwise both branches
        // build the wrapper the same way.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            FrameLayout wrapLayout = new FrameLayout(context);
            wrapLayout.setId(contentView.getId());
            contentView.setId(-1);
            wrapLayout.setLayoutParams(params);
            parentView.addView(wrapLayout, index, params);
            proView = wrapLayout;
        } else {
            FrameLayout wrapLayout = new FrameLayout(context);
            wrapLayout.setLayoutParams(params);
            parentView.addView(wrapLayout, index, params);
            proView = wrapLayout;
        }
        // One MATCH_PARENT params object serves all four children so each fills the wrapper, and
        // the FrameLayout stacks them in the order they are added.
        ViewGroup.MarginLayoutParams und = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        proView.addView(contentView, und);
        proView.addView(emptyView, und);
        proView.addView(errorView, und);
        proView.addView(loadingView, und);
        showContent();
    }

    /**
     * Each show method makes one of the four views VISIBLE and the other three GONE, so hidden
     * views take no space and receive no touches.
     */
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showError() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

    }

    public void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // 事件节流
        ClickUtils.throttle(view, 500);
        // Tags are set only by bindEvents, so a non-null tag here is EMPTY or ERROR.
        Object tag = view.getTag();
        if (tag != null) {
            LoadType loadType = (LoadType) view.getTag();
            // A listener takes priority, and annotated methods are searched only when none is set.
            if (null != listener) {
                if (LoadType.EMPTY == loadType) {
                    listener.onEmptyClick();
                }
                if (LoadType.ERROR == loadType) {
                    listener.onErrorClick();
                }
            } else {
                invokeAnnotated(loadType);
            }
        }
    }


    /**
     * 反射调用目标对象中带注解的方法
     */
    private void invokeAnnotated(LoadType type) {
        if (target != null) {
            Class clazz = target.getClass();
            try {
                // getDeclaredMethods covers only the target's own class, not inherited methods,
                // and its order is not fixed, so when several methods match, which one runs is not
                // fixed either.
                Method[] methods = clazz.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getAnnotation(StatusTrigger.class) != null) {
                        StatusTrigger trigger = method.getAnnotation(StatusTrigger.class);
                        LoadType value = trigger.value();
                        if (value == LoadType.BOTH || value == type) {
                            // This lets private annotated methods be called.
                            method.setAccessible(true);
                            // The method is called with no arguments, so it must take no
                            // parameters.
                            method.invoke(target);
                            // Only the first match runs; for example, a BOTH method and an ERROR
                            // method on the same class will not both fire on one error click.
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, or an exception thrown by the invoked method, is printed
                // and swallowed, so the click does nothing more.
                e.printStackTrace();
            }
        }
    }

    public static class Builder {
        public Context context;
        public View contentView;
        public View emptyView;
        public View errorView;
        public View loadingView;
        public boolean fillWindow;
        public LayoutInflater inflater;
        public Object target;
        public StatusActionListener listener;

        /**
         * contentView may be null here; the builder is then only usable in fill-window mode.
         */
        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Without a content view, the default mode covers the whole activity window.
         */
        public Builder(Context context) {
            this(context, null);
            this.fillWindow = true;
        }

        public Builder fillWindow() {
            this.fillWindow = true;
            return this;
        }

        /**
         * Throws when turning fill mode off with no content view yet, so call setContentView
         * first.
         */
        public Builder setFillWindow(boolean isFill) {
            this.fillWindow = isFill;
            if (fillWindow == false) {
                if (contentView == null) {
                    throw new NullPointerException("如果isFillWindow=false,必须设置contentView!");
                }
            }
            return this;
        }

        /**
         * Choosing a content view switches to wrap mode; whichever of this and fillWindow is
         * called last decides the mode.
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            this.fillWindow = false;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        /**
         * getView calls createView, so the view is built once, at this call.
         */
        public Builder setEmptyProvider(StatusViewProvider loader) {
            this.emptyView = loader.getView();
            return this;
        }

        public Builder setErrorProvider(StatusViewProvider loader) {
            this.errorView = loader.getView();
            return this;
        }

        public Builder setLoadingProvider(StatusViewProvider loader) {
            this.loadingView = loader.getView();
            return this;
        }

        /**
         * Any state view still unset gets a default built with the builder's context.
         */
        public StatusManager build() {
            if (emptyView == null) {
                emptyView = new EmptyView(context).getView();
            }
            if (errorView == null) {
                errorView = new ErrorView(context).getView();
            }
            if (loadingView == null) {
                loadingView = new LoadingView(context).getView();
            }
            return new StatusManager(this);
        }
    }

}
