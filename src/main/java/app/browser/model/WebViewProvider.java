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
 * STATE_* values are shared int states of this provider.
 */
public interface WebViewProvider {
	int STATE_0 = 0;
	int STATE_1 = 1;
	int STATE_2 = 2;

	void setPictureListener(PictureListener listener);

	void clearFormData();

	TabList saveBackForwardList(Bundle outState);

	/**
	 * Deprecated search call; setFindListener is the listener route for find results.
	 */
	@Deprecated
	int findAll(String find);

	@Deprecated
	void setHttpAuthCredentials(String i, String i2, String i3);

	void clearHistory();

	/**
	 * Loads the URL with extra request headers, given as a name-to-value map.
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

	/**
	 * Setting a new client replaces the previous one.
	 */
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

	/**
	 * POSTs the byte array as the request body to the URL.
	 */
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

	/**
	 * Scrolls by page; the boolean chooses the direction.
	 */
	boolean pageScrollTo(boolean i, int i2);

	void setTitleHint(String titleHint);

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

	@Deprecated
	interface PictureListener {
		@Deprecated
		void onNewPicture(WebViewProvider view, Picture picture, boolean i3);

		void onNewPicture(WebViewProvider view, Picture picture);
	}

	@Deprecated
	float getScale();

	/**
	 * The callback receives the script result as a string.
	 */
	void evaluateJavascript(String script, ValueCallback<String> resultCallback, boolean i3);

	View getVisibleView();

	IX5WebSettings getSettings();

	boolean pageScroll(boolean i, int i2);

	/**
	 * Restores history from a Bundle written by saveBackForwardList.
	 */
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
	 * get and set are synchronized, so a thread reading the provider sees the latest one set; the
	 * public field bypasses that locking.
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

	interface FindListener {
		void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
	}

	/**
	 * A history entry; getUrl3 returns url.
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
	 * nType holds one of the TYPE_* values and starts at TYPE_0; extra and strLink depend on the
	 * type.
	 */
	class HitTestResult {
		public static final int TYPE_0 = 0;
		@Deprecated
		public static final int TYPE_1 = 1;
		public static final int TYPE_2 = 2;
		public static final int TYPE_3 = 3;
		public static final int TYPE_4 = 4;
		public static final int TYPE_5 = 5;
		@Deprecated
		public static final int TYPE_6 = 6;
		public static final int TYPE_7 = 7;
		public static final int TYPE_8 = 8;
		public static final int TYPE_9 = 9;
		public static final int TYPE_10 = 10;
		public Point clickPoint;
		public int nType = 0;
		public Object extra;
		public String strLink;
		public boolean isEditable = false;

		public Object getExtra() {
			return extra;
		}

		/**
		 * Returns strLink, the value stored by setUrl.
		 */
		public String getUrl2() {
			return strLink;
		}

		public Point getClickPoint() {
			// Returns a copy, so callers cannot change the stored point; throws
			// NullPointerException if no click point was set.
			return new Point(clickPoint);
		}

		public int getType() {
			return nType;
		}

		public boolean isEditable() {
			return isEditable;
		}

		/**
		 * Always null in this class, so getHitTestImage in IconInfo and ImageInfo is null too.
		 */
		public Bitmap getImage() {
			return null;
		}

		public void setType(int iType) {
			nType = iType;
		}

		public void setClickPoint(Point iPoint) {
			clickPoint = iPoint;
		}

		public void setExtra(Object iExtra) {
			extra = iExtra;
		}

		public void setUrl(String iUrl) {
			strLink = iUrl;
		}

		public void setEditable(boolean iIsEditable) {
			isEditable = iIsEditable;
		}

		/**
		 * Inner classes, so each needs an enclosing HitTestResult instance.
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

		public class ImageInfo {
			public String altText;
			public long contentLength;
			public Bitmap bitmap;
			public String url;

			public Bitmap getHitTestImage() {
				return getImage();
			}
		}

		public class Credentials {
			public String username;
			public String password;
		}

		public class SecurityInfo {
			public String name;
			public boolean secure;
		}
	}
}
