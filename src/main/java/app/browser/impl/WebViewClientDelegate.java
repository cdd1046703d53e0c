/*
 * Forwards each BrowserViewListener callback to whatever listener sits in the public delegate
 * field, so the real handler is chosen by setting that field. Every method first checks for a null
 * delegate: void callbacks then do nothing, boolean ones return false and both callExtension forms
 * return null. Three forwarders also catch NoSuchMethodError, which the runtime raises when the
 * delegate's class lacks the called method. Only the metrics forwarder remembers that failure, in
 * a static flag shared by all instances.
 */
package app.browser.impl;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import app.browser.contract.BrowserViewListener;
import app.browser.contract.WebViewExtension;
import app.browser.model.Cancelable;
import app.browser.model.Request2;
import app.browser.model.ResourceResponse;

/**
 * Abstract, so a subclass such as ExtensionWebViewClient is what gets instantiated, and it fills
 * in the delegate through its constructor.
 */
public abstract class WebViewClientDelegate implements BrowserViewListener {
	public static boolean extensionSupported = true;
	/**
	 * Static and initially true. onMetricsSavedCountReceived clears it after a matching
	 * NoSuchMethodError, and from then on no instance forwards that callback, even one whose
	 * delegate does have the method, unless something sets the flag back.
	 */
	public static boolean metricsSavedCountSupported = true;

	/**
	 * Public and non-final, so it can be replaced at any time. While it is null, every callback
	 * falls back to its default. ExtensionWebViewClient assigns it in both of its constructors.
	 */
	public BrowserViewListener delegate;

	/**
	 * Returns the delegate's answer as it is, so a caller can't tell a null answer from the
	 * delegate apart from a missing delegate.
	 */
	@Override
	public Object callExtension(String key, Bundle data) {
		if ( delegate != null ) {
			return delegate.callExtension(key, data);
		}

		return null;
	}

	/**
	 * Same forwarding as the two-argument form; the four extra Object arguments pass through
	 * untouched and in order.
	 */
	@Override
	public Object callExtension(String key, Bundle data, Object arg2, Object arg3, Object arg4, Object arg5) {
		if ( delegate != null ) {
			return delegate.callExtension(key, data, arg2, arg3, arg4, arg5);
		}

		return null;
	}

	@Override
	public void onAttach() {
		if ( delegate != null ) {
			delegate.onAttach();
		}
	}

	@Override
	public void onProgressChanged(int progress) {
		if ( delegate != null ) {
			delegate.onProgressChanged(progress);
		}
	}

	@Override
	public void onScaleChanged(int i, int i2) {
		if ( delegate != null ) {
			delegate.onScaleChanged(i, i2);
		}
	}

	@Override
	public void onTouchAction(int i, int i2, int i3) {
		if ( delegate != null ) {
			delegate.onTouchAction(i, i2, i3);
		}
	}

	@Override
	public void onLayoutChange(int i, int i2, int i3, int i4, View i5) {
		if ( delegate != null ) {
			delegate.onLayoutChange(i, i2, i3, i4, i5);
		}
	}

	@Override
	public void onDownloadRequested(int i, int i2, String i3) {
		if ( delegate != null ) {
			delegate.onDownloadRequested(i, i2, i3);
		}
	}

	@Override
	public void onResultReceived(int i, int i2, String i3, boolean i4) {
		if ( delegate != null ) {
			delegate.onResultReceived(i, i2, i3, i4);
		}
	}

	@Override
	public void onFocusChanged(int i, int i2, boolean i3, boolean i4, View i5) {
		if ( delegate != null ) {
			delegate.onFocusChanged(i, i2, i3, i4, i5);
		}
	}

	@Override
	public void onTitleChanged(int i, String i2) {
		if ( delegate != null ) {
			delegate.onTitleChanged(i, i2);
		}
	}

	@Override
	public void onNavigate(int i, String i2, String i3, int i4) {
		if ( delegate != null ) {
			delegate.onNavigate(i, i2, i3, i4);
		}
	}

	@Override
	public void onViewAttached(View view) {
		if ( delegate != null ) {
			delegate.onViewAttached(view);
		}
	}

	@Override
	public void onRequestIntercepted(Request2 request, ResourceResponse response, int errorCode) {
		if ( delegate != null ) {
			delegate.onRequestIntercepted(request, response, errorCode);
		}
	}

	@Override
	public void onUrlChanged(String url) {
		if ( delegate != null ) {
			delegate.onUrlChanged(url);
		}
	}

	@Override
	public void onKeyValue(String i, String i2) {
		if ( delegate != null ) {
			delegate.onKeyValue(i, i2);
		}
	}

	@Override
	public void onDownloadStarted(String i, String i2, String i3, int i4) {
		if ( delegate != null ) {
			delegate.onDownloadStarted(i, i2, i3, i4);
		}
	}

	@Override
	public void onSubmit(String i, String i2, boolean i3, String i4) {
		if ( delegate != null ) {
			delegate.onSubmit(i, i2, i3, i4);
		}
	}

	@Override
	public void onMetricsSavedCountReceived(String i, boolean i2, long i3, String i4, int i5) {
		// The flag check skips the call entirely once an earlier call has failed, so the error is
		// not raised and caught again on every event.
		if ( delegate != null && metricsSavedCountSupported ) {
			try {
				delegate.onMetricsSavedCountReceived(i, i2, i3, i4, i5);
			} catch ( NoSuchMethodError e ) {
				// a delegate without this method disables further calls
				if ( e.getMessage() != null && e.getMessage().contains("onMetricsSavedCountReceived") ) {
					// Example: a delegate class with no implementation of this callback throws
					// NoSuchMethodError, and its message contains onMetricsSavedCountReceived. The
					// flag then drops to false for every instance.
					metricsSavedCountSupported = false;
				} else {
					// Any other missing method, or an error whose message is null, is rethrown
					// rather than silently turning metrics forwarding off.
					throw e;
				}
			}
		}
	}

	@Override
	public void onFullscreenChanged(boolean fullscreen) {
		if ( delegate != null ) {
			delegate.onFullscreenChanged(fullscreen);
		}
	}

	@Override
	public void onStateChanged(boolean i, boolean i2) {
		if ( delegate != null ) {
			delegate.onStateChanged(i, i2);
		}
	}

	@Override
	public void onPermissionsChanged(String[] i, int[] i2, int[] i3, int i4) {
		if ( delegate != null ) {
			delegate.onPermissionsChanged(i, i2, i3, i4);
		}
	}

	@Override
	public void onPermissionsUpdated(String[] i, int[] i2, int[] i3, int[] i4) {
		if ( delegate != null ) {
			delegate.onPermissionsUpdated(i, i2, i3, i4);
		}
	}

	@Override
	public boolean onKeyEvent(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean i9, View i10) {
		if ( delegate != null ) {
			return delegate.onKeyEvent(i, i2, i3, i4, i5, i6, i7, i8, i9, i10);
		}

		return false;
	}

	@Override
	public boolean onTouch(MotionEvent motionEvent, View view) {
		if ( delegate != null ) {
			return delegate.onTouch(motionEvent, view);
		}

		return false;
	}

	@Override
	public boolean onPromptRequested(WebViewExtension i, String i2) {
		if ( delegate != null ) {
			return delegate.onPromptRequested(i, i2);
		}

		return false;
	}

	@Override
	public boolean onJsDialog(String text, Cancelable cancelable) {
		if ( delegate != null ) {
			try {
				return delegate.onJsDialog(text, cancelable);
			} catch ( NoSuchMethodError e ) {
				// Unlike the metrics forwarder, nothing is remembered here. A delegate lacking
				// this method therefore throws, prints a stack trace and yields false on every
				// dialog.
				e.printStackTrace();
				return false;
			}
		}

		return false;
	}

	/**
	 * Without a delegate, false is returned and the ValueCallback is never invoked, so whoever
	 * passed it gets no answer from this method.
	 */
	@Override
	public boolean onPermissionRequest(String text, String[] values, ValueCallback<Boolean> callback, boolean value) {
		if ( delegate != null ) {
			return delegate.onPermissionRequest(text, values, callback, value);
		}

		return false;
	}

	@Override
	public void onDetach() {
		if ( delegate != null ) {
			delegate.onDetach();
		}
	}

	@Override
	public void onReceivedErrorCode(int errorCode) {
		if ( delegate != null ) {
			delegate.onReceivedErrorCode(errorCode);
		}
	}

	@Override
	public void onNavigationError(int i, String i2) {
		if ( delegate != null ) {
			delegate.onNavigationError(i, i2);
		}
	}

	@Override
	public void onPromptCancelled(WebViewExtension i, String i2) {
		if ( delegate != null ) {
			delegate.onPromptCancelled(i, i2);
		}
	}

	@Override
	public boolean onGenericMotion(MotionEvent motionEvent, View view) {
		if ( delegate != null ) {
			return delegate.onGenericMotion(motionEvent, view);
		}

		return false;
	}

	@Override
	public boolean shouldHandle(String i, String i2) {
		if ( delegate != null ) {
			return delegate.shouldHandle(i, i2);
		}

		return false;
	}

	@Override
	public void onLoadStart() {
		if ( delegate != null ) {
			this.delegate.onLoadStart();
		}
	}

	@Override
	public void onErrorInfo(int i, String i2) {
		if ( delegate != null ) {
			delegate.onErrorInfo(i, i2);
		}
	}

	@Override
	public boolean onHover(MotionEvent motionEvent, View view) {
		if ( delegate != null ) {
			return delegate.onHover(motionEvent, view);
		}

		return false;
	}

	@Override
	public void onLoadFinish() {
		if ( delegate != null ) {
			this.delegate.onLoadFinish();
		}
	}

	@Override
	public void onPageReady() {
		if ( delegate != null ) {
			delegate.onPageReady();
		}
	}

	@Override
	public void onReceivedError() {
		if ( delegate != null ) {
			delegate.onReceivedError();
		}
	}

	@Override
	public void onRefresh() {
		if ( delegate != null ) {
			delegate.onRefresh();
		}
	}

	@Override
	public void onStop() {
		if ( delegate != null ) {
			delegate.onStop();
		}
	}

	@Override
	public void onRetry() {
		if ( delegate != null ) {
			delegate.onRetry();
		}
	}

	@Override
	public boolean isLongPressed() {
		if ( delegate != null ) {
			try {
				return delegate.isLongPressed();
			} catch ( NoSuchMethodError e ) {
				// As in onJsDialog, the failure is not recorded. Each call therefore repeats the
				// failed call and prints the trace again before falling back to false.
				e.printStackTrace();
				return false;
			}
		}

		return false;
	}

	@Override
	public void onFormResubmit() {
		if ( delegate != null ) {
			delegate.onFormResubmit();
		}
	}

	@Override
	public void onClearCache() {
		if ( delegate != null ) {
			delegate.onClearCache();
		}
	}

	@Override
	public void onSaveState() {
		if ( delegate != null ) {
			this.delegate.onSaveState();
		}
	}

	@Override
	public void onRestoreState() {
		if ( delegate != null ) {
			this.delegate.onRestoreState();
		}
	}

	@Override
	public void onDestroy() {
		if ( delegate != null ) {
			delegate.onDestroy();
		}
	}

	@Override
	public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		if ( delegate != null ) {
			delegate.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
		}
	}
}
