/*
 * Callback contract for page-load and network events on a WebViewProvider: page start, commit and
 * finish, URL overriding, request interception, HTTP, SSL, auth and client-certificate challenges,
 * key events, and scale and scroll changes. Interception and page start return a ResourceResponse.
 * Each challenge carries a handler for the answer: CancelHandler, PromptCallback or
 * ClientCertRequest.
 */
package app.browser.model;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface WebViewClient2 {
	void onScrollPosition(WebViewProvider view, int x, int y);

	/**
	 * Overloaded further down with a Request2 and Bundle extras; as an interface without defaults,
	 * both variants must be implemented.
	 */
	ResourceResponse shouldInterceptRequest(WebViewProvider view, String url);

	void onReceivedError(WebViewProvider view, int errorCode, String description, String failingUrl);

	void onReceivedFavicon(WebViewProvider view, String url, Bitmap favicon);

	/**
	 * Error codes run from -1 to -16 with no gaps and no repeats, so a new code would take -17.
	 */
	int ERROR_UNKNOWN = -1;
	int ERROR_HOST_LOOKUP = -2;
	int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
	int ERROR_AUTHENTICATION = -4;
	int ERROR_PROXY_AUTHENTICATION = -5;
	int ERROR_CONNECT = -6;
	int ERROR_IO = -7;
	int ERROR_TIMEOUT = -8;
	int ERROR_REDIRECT_LOOP = -9;
	int ERROR_UNSUPPORTED_SCHEME = -10;
	int ERROR_FAILED_SSL_HANDSHAKE = -11;
	int ERROR_BAD_URL = -12;
	int ERROR_FILE = -13;
	int ERROR_FILE_NOT_FOUND = -14;
	int ERROR_TOO_MANY_REQUESTS = -15;
	int ERROR_UNSAFE_RESOURCE = -16;

	void onPageFinished(WebViewProvider view, String url);

	/**
	 * Overloaded further down with a plain URL string instead of a Request2; an implementation
	 * must provide both forms.
	 */
	boolean shouldOverrideUrlLoading(WebViewProvider view, Request2 request);

	void onPageCommitVisible(WebViewProvider view, String url);

	void onSubmitRequest(WebViewProvider view, Request2 request, Payload payload);

	void onLoadingChanged(WebViewProvider view, String url, boolean loading);

	@Deprecated
	void onFormResubmission(WebViewProvider view, Message dontResend, Message resend);

	void onSetCookie(WebViewProvider view, String i2, String i3, String i4);

	void onSafeBrowsingHit(WebViewProvider view, int i2, int i3, String i4);

	boolean shouldOverrideKeyEvent(WebViewProvider view, KeyEvent event);

	void onReceivedHttpResponse(WebViewProvider view, String url, int statusCode);

	void onReceivedSslError(WebViewProvider view, CancelHandler handler, SslErrorInfo error);

	void onReceivedHttpAuthRequest(WebViewProvider view, PromptCallback handler, String host, String realm);

	void onFormResubmit(WebViewProvider view, Message dontResend, Message resend);

	/**
	 * Unlike the other page notifications, page start returns a ResourceResponse rather than void.
	 */
	ResourceResponse onPageStarted(WebViewProvider view, Request2 request);

	boolean shouldOverrideUrlLoading(WebViewProvider view, String url);

	void onReceivedClientCertRequest(WebViewProvider view, ClientCertRequest request);

	ResourceResponse shouldInterceptRequest(WebViewProvider view, Request2 request, Bundle extras);

	void onScaleChanged(WebViewProvider view, float oldScale, float newScale);

	void onUnhandledKeyEvent(WebViewProvider view, KeyEvent event);

	void onResponseReceived(WebViewProvider view, Request2 request, ResourceResponse response);

	void onReceivedTouchIcon(WebViewProvider view, int width, int height, String url, Bitmap icon);
}
