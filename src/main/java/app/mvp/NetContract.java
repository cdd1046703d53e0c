package app.mvp;

/**
 * The loading-view and reply contracts of the old agreement screen under one name:
 * NetContract.LoadingView is the screen's {@link app.mvp.LoadingView}, NetContract.HttpCallback the
 * reply of {@link app.executor.HttpCallback}.
 */
public interface NetContract {

    /**
     * It adds no methods, so any NetContract.LoadingView can go wherever an app.mvp.LoadingView is
     * expected.
     */
    interface LoadingView extends app.mvp.LoadingView {
    }

    interface HttpCallback extends app.executor.HttpCallback {
    }
}
