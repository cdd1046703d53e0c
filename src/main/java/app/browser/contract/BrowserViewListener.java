/*
 * Declares the callbacks that a tab's view listener receives: page progress and loading, key,
 * touch, hover and generic-motion input, permission and dialog requests, tab opening, title and
 * URL changes, and scroll and lifecycle events. It is the type passed to
 * BrowserTab.setViewListener. The boolean-returning callbacks report a result back to the caller,
 * and what each result means is left to implementations.
 */
package app.browser.contract;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import app.browser.model.Cancelable;
import app.browser.model.Request2;
import app.browser.model.ResourceResponse;

public interface BrowserViewListener {
    /**
     * Twelve consecutive codes from 0 to 11. EXTRA_CODE_1 has the same value as CODE_1, so an int
     * equal to 1 cannot be told apart by value alone.
     */
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_9 = 9;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int EXTRA_CODE_1 = 1;

    Object invoke(String key, Bundle data);

    /**
     * Overload of invoke(String, Bundle) that adds four untyped Objects. Their meaning and any
     * casts rest on each caller and implementation.
     */
    Object invoke(String key, Bundle data, Object arg2, Object arg3, Object arg4, Object arg5);

    void onOpen();

    void onProgress(int progress);

    void onPositionChanged(int x, int y);

    void onRangeChanged(int start, int end, int arg2);

    void onLayoutChanged(int dx, int dy, int arg2, int arg3, View view);

    void onMessage(int index, int arg1, String text);

    void onDialog(int index, int arg1, String text, boolean arg3);

    void onToggle(int index, int arg1, boolean arg2, boolean arg3, View view);

    void onNotify(int index, String text);

    void onDownload(int index, String text, String arg2, int arg3);

    void onViewAttached(View view);

    void onRequest(Request2 request, ResourceResponse response, int index);

    void onLoad(String text);

    void onReplace(String oldText, String newText);

    void onShare(String text, String arg1, String arg2, int index);

    void onAuth(String text, String arg1, boolean arg2, String arg3);

    void onEvent(String text, boolean arg1, long arg2, String arg3, int index);

    void onFocus(boolean value);

    void onVisibility(boolean arg0, boolean arg1);

    void onPermissions(String[] grants, int[] denies, int[] pending, int index);

    void onPermissionsResult(String[] arg0, int[] arg1, int[] arg2, int[] arg3);

    /**
     * Ten parameters, eight of them consecutive ints. A transposed pair compiles without
     * complaint.
     */
    boolean onKey(int device, int keyCode, int flags, int repeat, int meta, int arg5, int arg6, int arg7, boolean arg8, View view);

    boolean onTouch(MotionEvent motionEvent, View view);

    boolean onOpenTab(BrowserTab tab, String text);

    boolean onDialogRequest(String text, Cancelable cancelable);

    /**
     * Takes a ValueCallback<Boolean> as well as returning boolean, so an answer can come back
     * through either path.
     */
    boolean onPermissionRequest(String text, String[] values, ValueCallback<Boolean> callback, boolean value);

    void onClose();

    void onIndexChanged(int direction);

    void onTabTitle(int arg0, String tabTitle);

    void onTabUrl(BrowserTab tab, String title);

    boolean onHover(MotionEvent motionEvent, View view);

    boolean onConfirm(String text, String value);

    void onBack();

    void onStatus(int progress, String status);

    boolean onGenericMotion(MotionEvent motionEvent, View view);

    void onDeactivate();

    void onActivate();

    void onFinish();

    void onReload();

    void onForward();

    void onClear();

    boolean isLongPressed();

    void onDismiss();

    void onSwipe();

    void onRefresh();

    void onCloseAll();

    void onLock();

    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
