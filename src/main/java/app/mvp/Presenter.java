/*
 * Lifecycle a presenter offers its view: attach, detach and token check.
 */
package app.mvp;

public interface Presenter<V extends BaseView> {
    //依附View，V表示当前依附的View类型
    void attachView(V view);

    /**
     * 去除View
     */
    void detachView();
    /*核对Token*/
    void checkToken();
}
