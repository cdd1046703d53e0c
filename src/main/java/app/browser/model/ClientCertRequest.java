/*
 * Handed to WebViewClient2.onReceivedClientCertRequest; a handler reads host, port, key types and
 * principals, then answers with proceed, ignore or cancel.
 */
package app.browser.model;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public abstract class ClientCertRequest {
	public abstract void proceed(PrivateKey privateKey, X509Certificate[] chain);

	public abstract void ignore();

	public abstract void cancel();

	public abstract String getHost();

	public abstract String[] getKeyTypes();

	public abstract Principal[] getPrincipals();

	public abstract int getPort();
}
