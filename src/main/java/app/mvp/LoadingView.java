package app.mvp;

/**
 * A screen that shows its own loading state while a request of it is running. The request
 * helper calls showLoading before the call and hideLoading when the reply (or the failure) is in;
 * showError tells the screen that the load failed. A screen overrides only what it shows, the
 * rest does nothing.
 */
public interface LoadingView {

    //弹出提示框
    default void showLoading() {
    }

    //取消弹出框
    default void hideLoading() {
    }

    //加载失败
    default void showError() {
    }
}
