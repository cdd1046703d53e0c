package app.browser.model;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

/**
 * Page-load client callbacks; ERROR_* codes are negative, from -1 to -16.
 */
public interface WebViewClient2 {
	void onScrollPosition(WebViewProvider i, int i2, int i3);

	/**
	 * A null response lets the normal load go ahead; a non-null one replaces it.
	 */
	ResourceResponse shouldInterceptRequest(WebViewProvider i, String i2);

	void onReceivedError(WebViewProvider i, int i2, String i3, String i4);

	void onReceivedFavicon(WebViewProvider i, String i2, Bitmap i3);

	int ERROR_1 = -1;
	int ERROR_2 = -2;
	int ERROR_3 = -3;
	int ERROR_4 = -4;
	int ERROR_5 = -5;
	int ERROR_6 = -6;
	int ERROR_7 = -7;
	int ERROR_8 = -8;
	int ERROR_9 = -9;
	int ERROR_10 = -10;
	int ERROR_11 = -11;
	int ERROR_12 = -12;
	int ERROR_13 = -13;
	int ERROR_14 = -14;
	int ERROR_15 = -15;
	int ERROR_16 = -16;

	void onPageFinished(WebViewProvider i, String i2);

	/**
	 * Returning true keeps the WebView from loading the request itself.
	 */
	boolean shouldOverrideUrlLoading(WebViewProvider i, Request2 i2);

	void onPageCommitVisible(WebViewProvider i, String i2);

	void onSubmitRequest(WebViewProvider i, Request2 i2, Payload i3);

	void onLoadingChanged(WebViewProvider i, String i2, boolean i3);

	/**
	 * Deprecated; onFormResubmit takes the same arguments.
	 */
	@Deprecated
	void onFormResubmission(WebViewProvider i, Message i2, Message i3);

	void onSetCookie(WebViewProvider i, String i2, String i3, String i4);

	void onSafeBrowsingHit(WebViewProvider i, int i2, int i3, String i4);

	/**
	 * Returning true takes the key event away from the page.
	 */
	boolean shouldOverrideKeyEvent(WebViewProvider i, KeyEvent i2);

	void onReceivedHttpResponse(WebViewProvider i, String i2, int res);

	/**
	 * The CancelHandler must be proceeded or cancelled to settle the SSL error.
	 */
	void onReceivedSslError(WebViewProvider i, CancelHandler i2, SslErrorInfo i3);

	/**
	 * The PromptCallback takes the username and password, or a cancel.
	 */
	void onReceivedHttpAuthRequest(WebViewProvider i, PromptCallback i2, String i3, String i4);

	void onFormResubmit(WebViewProvider i, Message i2, Message i3);

	/**
	 * Unlike the usual page-start hook, it returns a response.
	 */
	ResourceResponse onPageStarted(WebViewProvider i, Request2 i2);

	boolean shouldOverrideUrlLoading(WebViewProvider i, String i2);

	void onReceivedClientCertRequest(WebViewProvider i, ClientCertRequest i2);

	ResourceResponse shouldInterceptRequest(WebViewProvider i, Request2 i2, Bundle i3);

	void onScaleChanged(WebViewProvider i, float i2, float i3);

	void onUnhandledKeyEvent(WebViewProvider i, KeyEvent i2);

	void onResponseReceived(WebViewProvider i, Request2 i2, ResourceResponse i3);

	void onReceivedTouchIcon(WebViewProvider i, int i2, int i3, String i4, Bitmap i5);
}
