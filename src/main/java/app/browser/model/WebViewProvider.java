/*
 * Puts a web view behind one interface: loading by URL, headers, POST data or raw data; navigation
 * and back-forward history; zoom and scrolling; find-in-page; JavaScript interfaces and
 * evaluation; HTTP auth storage; certificates; and lifecycle calls such as pause, resume and
 * destroy. Clients attach through setWebViewClient, setWebChromeClient, setDownloadListener,
 * setFindListener and setPictureListener. Nested types carry data back: ProviderHolder shares one
 * provider between threads, HistoryEntry holds a URL, timestamp and redirect flag, and
 * HitTestResult describes what lies at a click point.
 */
package app.browser.model;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import app.browser.contract.WebViewExtension;

import com.tencent.smtt.export.external.interfaces.IX5WebSettings;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

/**
 * OVER_SCROLL_* values are shared int states of this provider.
 */
public interface WebViewProvider {
	/**
	 * Values 0, 1 and 2. setOverScrollMode takes a plain int, so nothing limits it to these.
	 */
	int OVER_SCROLL_ALWAYS = 0;
	int OVER_SCROLL_IF_CONTENT_SCROLLS = 1;
	int OVER_SCROLL_NEVER = 2;

	void setPictureListener(PictureListener listener);

	void clearFormData();

	/**
	 * Paired with restoreBackForwardList, which takes a Bundle in; both return a TabList, as
	 * copyBackForwardList does.
	 */
	TabList saveBackForwardList(Bundle outState);

	@Deprecated
	int findAll(String find);

	@Deprecated
	void setHttpAuthCredentials(String i, String i2, String i3);

	void clearHistory();

	/**
	 * Adds extra HTTP headers; the single-argument loadUrl further down loads without them.
	 */
	void loadUrl(String url, Map<String, String> additionalHttpHeaders);

	int getProgress();

	void goBackOrForward(int steps);

	int getContentHeight();

	void resumeTimers();

	void onResume();

	String getUrl();

	void requestImageRef(Message msg);

	void setJavaScriptEnabled(boolean flag);

	void stopLoading();

	boolean isDestroyed();

	void setInitialScale(int scaleInPercent);

	void setNetworkAvailable(boolean networkUp);

	@Deprecated
	boolean canZoomOut();

	void setWebViewClient(WebViewClient2 client);

	@Deprecated
	boolean restorePicture(Bundle bundle, File src);

	boolean isPaused();

	void pauseTimers();

	View findViewByName(String name, int i2);

	int getContentWidth();

	void onPause();

	Picture capturePicture();

	void reload();

	void postUrl(String url, byte[] postData);

	void scrollTo(int x, int y);

	void requestChildRectangleOnScreen(Message msg);

	void destroy();

	void setHorizontalScrollbarOverlay(boolean overlay);

	void addJavascriptInterface(Object object, String name);

	void clearFocusNode();

	void loadData(String data, String mimeType, String encoding);

	String getTitle();

	void setHorizontalScrollBarEnabled(boolean horizontalScrollBarEnabled);

	boolean zoomOut();

	@Deprecated
	boolean savePicture(Bundle bundle, File dest);

	void clearSslPreferences();

	@Deprecated
	boolean canZoomIn();

	void loadUrl(String url);

	String getOriginalUrl();

	void dumpState(BufferedWriter i, int i2);

	@Deprecated
	boolean setHasPassword(String i, boolean i2);

	void clearMatches();

	boolean pageScrollTo(boolean i, int i2);

	void setTitleHint(String titleHint);

	/**
	 * Stores and fetches credentials keyed by host and realm; the getter hands them back as a
	 * String array.
	 */
	String[] getHttpAuthUsernamePassword(String host, String realm);

	void setHttpAuthUsernamePassword(String host, String realm, String username, String password);

	boolean hasFocus();

	TabList copyBackForwardList();

	void setDownloadPath(String path);

	SslCertificate getCertificate();

	void settingReset();

	void setScrollbarFadingEnabled(boolean fadeScrollbars);

	void setDownloadListener(FileDownloadListener listener);

	void setFindListener(FindListener listener);

	void loadUrlWithHeaders(String i, String i2, String i3, String i4, String i5);

	@Deprecated
	void setSaveFormData(boolean save);

	void setCertificate(SslCertificate certificate);

	void setUserAgent(String userAgent);

	void setWebChromeClient(WebChromeClient2 client);

	void setOverScrollMode(int overScrollMode);

	void zoomIn();

	@Deprecated
	void clearView();

	/**
	 * Both onNewPicture overloads must be implemented; the three-argument one is itself
	 * deprecated.
	 */
	@Deprecated
	interface PictureListener {
		@Deprecated
		void onNewPicture(WebViewProvider view, Picture picture, boolean i3);

		void onNewPicture(WebViewProvider view, Picture picture);
	}

	@Deprecated
	float getScale();

	void evaluateJavascript(String script, ValueCallback<String> resultCallback, boolean i3);

	View getVisibleView();

	/**
	 * Settings come back as the imported external library's settings type, not Android's
	 * WebSettings.
	 */
	IX5WebSettings getSettings();

	boolean pageScroll(boolean i, int i2);

	TabList restoreBackForwardList(Bundle inState);

	void requestFocusNodeHref(Message hrefMsg);

	Object getJavascriptInterface(String name);

	@Deprecated
	View getZoomControls();

	int getScrollX();

	void findNext(boolean forward);

	void goForward();

	boolean isPrivateBrowsingEnabled();

	boolean canGoBack();

	boolean canGoBackOrForward(int steps);

	void goBack();

	Bitmap getFavicon();

	boolean canGoForward();

	WebViewExtension getWebViewExtension();

	HitTestResult getHitTestResult();

	/**
	 * Both accessors lock the holder, so a provider set on one thread is seen by getProvider on
	 * another. mProvider stays null until setProvider runs.
	 */
	class ProviderHolder {
		public WebViewProvider mProvider;

		public synchronized WebViewProvider getProvider() {
			return mProvider;
		}

		public synchronized void setProvider(WebViewProvider provider) {
			mProvider = provider;
		}
	}

	/**
	 * Reports results for findAll and findNext: the active match ordinal, the match count and
	 * whether counting has finished.
	 */
	interface FindListener {
		void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
	}

	/**
	 * Plain holder whose public fields are returned by the getters; getUrl3 returns url.
	 */
	class HistoryEntry {
		public long getTimestamp() {
			return timestamp;
		}

		public String getUrl3() {
			return url;
		}

		public boolean isRedirect() {
			return redirect;
		}

		public String url;
		public long timestamp;
		public boolean redirect;
	}

	/**
	 * nType holds one of the *_TYPE values and starts at UNKNOWN_TYPE; extra and strLink depend on the
	 * type.
	 */
	class HitTestResult {
		/**
		 * Type codes 0 to 10; setType stores any int without checking it against these.
		 */
		public static final int UNKNOWN_TYPE = 0;
		@Deprecated
		public static final int ANCHOR_TYPE = 1;
		public static final int PHONE_TYPE = 2;
		public static final int GEO_TYPE = 3;
		public static final int EMAIL_TYPE = 4;
		public static final int IMAGE_TYPE = 5;
		@Deprecated
		public static final int IMAGE_ANCHOR_TYPE = 6;
		public static final int SRC_ANCHOR_TYPE = 7;
		public static final int SRC_IMAGE_ANCHOR_TYPE = 8;
		public static final int EDIT_TEXT_TYPE = 9;
		public static final int BUTTON_TYPE = 10;
		public Point clickPoint;
		public int nType = 0;
		public Object extra;
		public String strLink;
		public boolean isEditable = false;

		public Object getExtra() {
			return extra;
		}

		public String getUrl2() {
			return strLink;
		}

		/**
		 * Returns a new Point copied from clickPoint, so callers can change it without altering
		 * this result.
		 */
		public Point getClickPoint() {
			return new Point(clickPoint);
		}

		public int getType() {
			return nType;
		}

		public boolean isEditable() {
			return isEditable;
		}

		public Bitmap getImage() {
			return null;
		}

		public void setType(int iType) {
			nType = iType;
		}

		/**
		 * Keeps the caller's Point itself, not a copy; getClickPoint is where copying happens.
		 */
		public void setClickPoint(Point iPoint) {
			clickPoint = iPoint;
		}

		public void setExtra(Object iExtra) {
			extra = iExtra;
		}

		/**
		 * Fills strLink, which getUrl2 returns.
		 */
		public void setUrl(String iUrl) {
			strLink = iUrl;
		}

		public void setEditable(boolean iIsEditable) {
			isEditable = iIsEditable;
		}

		/**
		 * Non-static inner class, so each instance is created from a HitTestResult and tied to it;
		 * getHitTestImage calls that outer result's getImage.
		 */
		public class IconInfo {
			public long timestamp;
			public String url;
			public Bitmap icon;
			public int width;
			public int height;

			public Bitmap getHitTestImage() {
				return getImage();
			}
		}

		/**
		 * Also inner, holding alt text, content length, bitmap and URL; getHitTestImage defers to
		 * the enclosing result in the same way.
		 */
		public class ImageInfo {
			public String altText;
			public long contentLength;
			public Bitmap bitmap;
			public String url;

			public Bitmap getHitTestImage() {
				return getImage();
			}
		}

		/**
		 * Inner data holder; like the other info classes, it needs an enclosing HitTestResult to
		 * instantiate.
		 */
		public class Credentials {
			public String username;
			public String password;
		}

		/**
		 * Inner holder pairing a name with a secure flag.
		 */
		public class SecurityInfo {
			public String name;
			public boolean secure;
		}
	}
}
