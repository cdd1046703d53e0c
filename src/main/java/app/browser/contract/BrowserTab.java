/*
 * Declares what one browser tab offers its host: navigation and loading in several variants,
 * lifecycle and timers, drawing and capture onto Canvas and Bitmap, history and saved state, and
 * flags such as pinned, muted, incognito and hidden. The tab reaches the package's other contracts
 * through paired accessors: setWebViewCallbacks with getWebViewCallbacks, setViewListener with
 * getViewListener, and getSettings for BrowserSettings. The interface fixes only names, parameter
 * types and order, and leaves behaviour and call order to implementations.
 */
package app.browser.contract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.browser.model.KeyInterceptor;
import app.browser.model.TabListener;
import app.browser.model.ViewportController;
import app.browser.model.WebChromeClient2;
import app.browser.model.WebPage;
import app.browser.model.WebViewClient2;
import app.browser.model.WebViewProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface BrowserTab {
    /**
     * All four groups reuse the values 0, 1 and 2, so a bare int cannot tell which group it came
     * from. Keep track of the group alongside the value.
     */
    int GROUP1_0 = 0;
    int GROUP1_1 = 1;
    int GROUP1_2 = 2;
    int GROUP2_0 = 0;
    int GROUP2_1 = 1;
    int GROUP2_2 = 2;
    int GROUP3_0 = 0;
    int GROUP3_1 = 1;
    int GROUP3_2 = 2;
    int GROUP4_0 = 0;
    int GROUP4_1 = 1;
    int GROUP4_2 = 2;

    boolean isPinned();

    boolean isMuted();

    int getProgress();

    boolean isIncognito();

    void reload();

    void stop();

    int getIndex();

    boolean isHidden();

    boolean isDesktopMode();

    void clearCache();

    boolean hasError();

    WebChromeClient2 getInfo();

    boolean isFullscreen();

    void goBack();

    boolean canGoBack();

    WebViewClient2 getSearchEngine();

    String getUrl();

    boolean isBookmarked();

    String getUserAgent();

    void goForward();

    void resumeView();

    void pauseView();

    void pauseTimers();

    void resumeTimers();

    void clearHistory();

    void clearFormData();

    Drawable getIcon(int dimension, boolean highlight);

    Drawable decorate(Drawable drawable, int width, Bitmap.Config configuration);

    Bundle saveState();

    /**
     * String-keyed entry point with a Bundle payload. BrowserViewListener and WebViewCallbacks
     * declare the same signature. The result is typed Object, so callers must cast it.
     */
    Object invoke(String key, Bundle data);

    void setProgress(int progress);

    void setSize(int layoutDirection, int pixelsScrolled);

    /**
     * Nine positional arguments: six ints, then three Drawables. Values of the same type can be
     * swapped without a compile error, so match call sites to this order exactly.
     */
    void setLayout(int left, int top, int right, int bottom, int tintMode, int autoMirrored, Drawable variant, Drawable contentDescription, Drawable roundedIcon);

    void setFlag(int toolbarManager, int startType, boolean millis);

    void setFlags(int bx, boolean[] reloadContent);

    void attach(Context context);

    void composite(Bitmap colorFilter, Bitmap hsl, int width, int height);

    /**
     * Five booleans and then two floats in a row, with the Runnable last. The compiler cannot
     * catch a transposed pair, so keep call sites aligned with this declaration.
     */
    void capture(Bitmap contentInsets, boolean snapshotId, boolean args, boolean snapshot, boolean recentMs, float alpha, float target, Runnable onPageFinishedRunnable);

    void drawContent(Canvas url, boolean network, boolean fuchsia);

    void drawOverlay(Canvas canvas, boolean value, boolean alpha, boolean imageTexture, boolean loc);

    void setIcon(Drawable drawable);

    void postMessage(Message entity);

    void addView(View view, ViewGroup.LayoutParams params);

    /**
     * Pairs with getWebViewCallbacks. A DelegatingWebViewCallbacks passed here forwards to
     * whatever delegate it holds at the time of each call, so its target can change without
     * registering again.
     */
    void setWebViewCallbacks(WebViewCallbacks callback);

    /**
     * Pairs with getViewListener. The listener's onOpenTab and onTabUrl hand a BrowserTab back to
     * it.
     */
    void setViewListener(BrowserViewListener detector);

    void setViewport(ViewportController controller);

    void setKeyInterceptor(KeyInterceptor viewManager);

    void setTabListener(TabListener listener);

    void setTitle(CharSequence page);

    void load(String webView);

    void loadSized(String gl, int downloadId, int state);

    void loadWithHeaders(String url, int activityId, int value, Map<String, String> data);

    void download(String gvr, int logEvent, String memeType, String printerManager);

    void requestUrl(String attribution, Message msg);

    void setCookie(String controller, String builder);

    void postData(String gallery, String postName, String absc, Message postData);

    /**
     * Five String parameters in a row, and the overload below adds one more String and a Map. Any
     * ordering of the Strings compiles, so keep argument positions aligned with these
     * declarations.
     */
    void loadData(String data, String asc, String label, String category, String builder);

    void loadDataWithHeaders(String data, String asc, String builder, String message, String label, Map<String, String> dataString);

    void loadForm(String formData, String baseUrl, String historyUrl, Map<String, String> permission);

    void setAllowedHosts(String reason, List<String> value, boolean name);

    void setOption(String value, boolean enabled);

    void evaluate(String visible, boolean animated, int scrollSpeed, ValueCallback<String> resultCallback);

    void setPinned(boolean pinned);

    /**
     * Two overloads share the name setPriority: this one takes a boolean and an int, and the other
     * takes only an int. Overload resolution picks by argument types. getPriority returns one int
     * and does not say which form it reflects.
     */
    void setPriority(boolean origin, int callback);

    boolean saveSnapshot(Bitmap.Config message, String action, boolean state, int recompute, int visible);

    boolean drawBackground(Canvas position, boolean ts);

    boolean isReady();

    int getId();

    void setIndex(int index);

    void setScroll(int horizontal, int vertical);

    void setBackground(Drawable color);

    void sendMessage(Message identifier);

    void setDescription(CharSequence type);

    void setUrl(String webView);

    void loadWithCallback(String url, Message tabMessage);

    void submitForm(String binding, String notification, String asc, Message idx);

    void setIncognito(boolean incognito);

    int getPriority();

    void clearSelection();

    void setMinWidth(int width);

    void setMaxSize(int x, int y);

    void setOverlay(Drawable overridePendingTransition);

    void requestFocusNode(Message anchor);

    void setUserAgent(String tooltipText);

    void postWithHeaders(String data, String format, String templateName, Message message);

    void setDesktopMode(boolean enabled);

    ArrayList<WebViewProvider.HistoryEntry> getHistory();

    int getWidth();

    Bitmap getThumbnail(int quality);

    void setPosition(int locationX, int locationY);

    void setPlaceholder(Drawable forceBrowse);

    void setFaviconUrl(String faviconUrl);

    void setHidden(boolean hidden);

    int getDepth();

    /**
     * destroy, recycle, close, dismiss and reset are declared separately, and the contract sets no
     * order or relation among them.
     */
    void destroy();

    void setTimeout(int value);

    void setPadding(int logf, int infMinLineared);

    void setPrivate(boolean value);

    String getDescription();

    void setPriority(int priority);

    void setClosable(boolean val);

    boolean isSelected();

    void refresh();

    void setMaxHistory(int count);

    void setSilent(boolean value);

    boolean isSilent();

    int getVisibleCount();

    Point getSize();

    void setElevation(int context);

    void setSticky(boolean root);

    void recycle();

    void close();

    void setOpacity(int view);

    void setLocked(boolean locked);

    boolean isActive();

    void dismiss();

    void setRotation(int value);

    void setResizable(boolean number);

    int getLayer();

    void setLayer(int value);

    void setDraggable(boolean canNavigateHorizontally);

    BrowserViewListener getViewListener();

    boolean isIndexVisible(int floatexp);

    void setScale(int scale);

    boolean isOpen();

    void show();

    void setHeight(int actualHeight);

    WebPage getPage(int force);

    void hide();

    void unlock();

    void setWidth(int scrollY);

    void collapse();

    /**
     * Returns the BrowserSettings contract declared in this package, the only route to those
     * setters shown here.
     */
    BrowserSettings getSettings();

    boolean isClosed();

    void expand();

    int getCount();

    void toggle();

    WebViewCallbacks getWebViewCallbacks();

    String getTitle();

    boolean isNew();

    void reset();
}
