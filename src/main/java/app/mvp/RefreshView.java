package app.mvp;

/**
 * A screen with a pull-to-refresh indicator the refresh tasks start and stop.
 */
public interface RefreshView {

    /**
     * Both methods must be implemented; unlike LoadingView, there are no defaults.
     */
    void showRefreshing();

    void hideRefreshing();
}
