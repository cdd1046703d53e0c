/*
 * Script engine contract: it evaluates or injects code, calls named functions, loads URLs or raw
 * data, exposes Java objects to scripts and runs hit tests. Results come back either directly as a
 * JsValue or later through a ValueCallback.
 */
package app.bridge.engine;

import android.webkit.ValueCallback;

import java.net.URL;

public interface JsEngine
{
    void evaluateJavascript(String script, ValueCallback<String> callback, URL source);
    void injectScript(String url, JsEngine context, String code);
    void requestHitTest( ValueCallback< HitTestResult > callback);

    JsValue evaluateScript(String code, URL source);
    void callFunction(String name, ValueCallback<JsValue> callback, URL source);

    void loadUrl(String url);
    void loadData(String data);

    void addJavascriptInterface(Object bean, String name);
    void removeJavascriptInterface(Object bean);

    void release();

}
