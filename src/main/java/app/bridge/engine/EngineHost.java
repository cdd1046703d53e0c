/*
 * Contract for an engine owner: lifecycle, looper, engine access, release.
 */
package app.bridge.engine;

import android.os.Looper;

public interface EngineHost
{
    void onResume();
    void onPause();
    Looper getLooper();
    JsEngine getEngine();
    void release();
}
