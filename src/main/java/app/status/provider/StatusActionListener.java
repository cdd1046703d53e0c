/*
 * Receives clicks on the error and empty views; a set listener takes precedence over annotated
 * target methods.
 */
package app.status.provider;

/**
 * @Description: 错误页和空页面的点击事件
 */
public interface StatusActionListener {

    void onErrorClick();

    void onEmptyClick();
}
