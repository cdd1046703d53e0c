/*
 * Base for state-view factories: subclasses build a view in createView, and getView calls it on
 * every request, so each call returns a new view.
 */
package app.status.provider;

import android.content.Context;
import android.view.View;

public abstract class StatusViewProvider {

    public Context context;

    public StatusViewProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return createView();
    }

    public abstract View createView();
}
