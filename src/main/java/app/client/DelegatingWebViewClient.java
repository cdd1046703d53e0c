/*
 * Abstract WebViewClient2 that passes page, navigation, error, SSL, auth and request-interception
 * callbacks to an optional delegate. Forwarding methods check the delegate for null: boolean ones
 * then return false, interceptors return null and void ones do nothing. onHttpError, onLoadFavicon
 * and onProgress have empty bodies and never reach the delegate, and onUrlChanged is a local
 * no-op, so a subclass must override these to react. The delegate is set by setDelegate, by the
 * public field or by the WebViewClientBase constructors.
 */
package app.client;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import app.browser.model.CancelHandler;
import app.browser.model.ClientCertRequest;
import app.browser.model.PromptCallback;
import app.browser.model.Payload;
import app.browser.model.Request2;
import app.browser.model.ResourceResponse;
import app.browser.model.SslErrorInfo;
import app.browser.model.WebViewClient2;
import app.browser.model.WebViewProvider;

public abstract class DelegatingWebViewClient implements WebViewClient2
{
    /**
     * message and reply are passed on unchanged; without a delegate, neither is used.
     */
    @Override
    public void   onCreateWindow(WebViewProvider view, Message message, Message reply) {
        if (this.delegate!= null){
            this.delegate.onCreateWindow(view, message, reply);
        }
    }

    /**
     * The && short-circuit gives false when there is no delegate and keeps the null field from
     * being dereferenced.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebViewProvider  view,
                                            final Request2 request) {
        return ( this.delegate != null ) && this.delegate.shouldOverrideUrlLoading(view, request);
    }

    /**
     * The String overload has the same false fallback; each overload is forwarded separately, and
     * neither calls the other.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebViewProvider  view,
                                            String url) {
        return ( this.delegate != null ) && this.delegate.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Returns false when there is no delegate, so the key event is not claimed.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebViewProvider view, KeyEvent event){
        return ( this.delegate != null ) && this.delegate.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onLoadResource(WebViewProvider view, String url) {
        if( this.delegate != null) this.delegate.onLoadResource(view, url);
    }

    @Override
    public void onReceivedLoginRequest(WebViewProvider view, String realm, String account, String args) {
        if( this.delegate != null) this.delegate.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onVisitedHistory(WebViewProvider view, String url, boolean isReload) {
        if( this.delegate != null) this.delegate.onVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedError(WebViewProvider view, int errorCode, String description, String failingUrl) {
        if( this.delegate != null) this.delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebViewProvider view, String url, Bitmap favicon) {
        if( this.delegate != null) this.delegate.onPageStarted(view, url, favicon);
    }


    /**
     * Empty body: HTTP errors stop here and are not forwarded, even when a delegate is set.
     */
    @Override
    public void onHttpError(WebViewProvider view, int type, int code, String message) {
    }

    @Override
    public void onFormResubmission(WebViewProvider view, Message dontResend, Message resend) {
        if( this.delegate != null ) this.delegate.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onUnhandledKeyEvent(WebViewProvider view, KeyEvent event)
    {
        if (this.delegate != null)
        {
            this.delegate.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Without a delegate, the request is left unanswered.
     */
    @Override
    public void onReceivedClientCertRequest(WebViewProvider view, ClientCertRequest request) {
        if( this.delegate != null ) this.delegate.onReceivedClientCertRequest(view, request);
    }


    /**
     * Empty body; favicon data is not forwarded.
     */
    @Override
    public void onLoadFavicon(WebViewProvider view, int width, int height, String url, Bitmap bitmap){
    }

    /**
     * handler is reached only through the delegate; with none, the auth request gets no reply from
     * this class.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebViewProvider view, PromptCallback handler, String host, String realm)
    {
        if( this.delegate != null )
            this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    /**
     * Empty body; progress updates are not forwarded.
     */
    @Override
    public void onProgress(WebViewProvider view, String url, int progress){
    }

    /**
     * Without a delegate, handler is left unused.
     */
    @Override
    public void onReceivedSslError(WebViewProvider view, CancelHandler handler, SslErrorInfo error) {
        if( this.delegate != null )
            this.delegate.onReceivedSslError(view, handler, error);
    }

    /**
     * The payload is forwarded as given and is not read here.
     */
    @Override
    public void onPostMessage(WebViewProvider view, Request2 request, Payload payload)
    {
        if( this.delegate != null )
            this.delegate.onPostMessage(view, request, payload);
    }

    /**
     * Returns the delegate's ResourceResponse, or null when no delegate is set; the three
     * overloads are forwarded separately, and none calls another.
     */
    @Override
    public ResourceResponse shouldInterceptRequest(WebViewProvider view, Request2 request, Bundle extras)
    {
        if( this.delegate != null )
            return this.delegate.shouldInterceptRequest(view, request, extras);
        else
            return null;
    }

    @Override
    public ResourceResponse shouldInterceptRequest(WebViewProvider view, Request2 request)
    {
        if( this.delegate != null )
            return this.delegate.shouldInterceptRequest(view, request);
        else
            return null;
    }

    @Override
    public ResourceResponse shouldInterceptRequest(WebViewProvider view, String url)
    {
        if( this.delegate != null )
            return this.delegate.shouldInterceptRequest(view, url);
        else
            return null;
    }

    @Override
    public void onPageCommitVisible(WebViewProvider view, String url)
    {
        if (this.delegate !=null)
        {
            this.delegate.onPageCommitVisible(view, url);
        }
    }

    /**
     * Passes the same ResourceResponse instance on to the delegate.
     */
    @Override
    public void onResponseReceived(WebViewProvider view, Request2 request, ResourceResponse response) {
        if( this.delegate != null ) this.delegate.onResponseReceived(view, request, response);
    }

    public void onUrlChanged(final String url) {
//        NOOP
    }

    @Override
    public void onScrollChanged(WebViewProvider view, int idx, int offset) {
        if( this.delegate != null) this.delegate.onScrollChanged(view, idx, offset);
    }

    @Override
    public void onScaleChanged(WebViewProvider view, float oldScale, float newScale) {
        if( this.delegate != null) this.delegate.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Accepts null, which turns forwarding off.
     */
    public void setDelegate(final WebViewClient2 delegate) {
        this.delegate = delegate;
    }
    /**
     * Public and read on each callback, so a new value applies from the next call.
     */
    public WebViewClient2 delegate;
    public boolean suppressed = false;

}
