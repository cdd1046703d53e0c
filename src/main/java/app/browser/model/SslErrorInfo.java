/*
 * Describes SSL errors given to onReceivedSslError: certificate, primary error and per-error
 * checks.
 */
package app.browser.model;

import android.net.http.SslCertificate;

public interface SslErrorInfo {
	SslCertificate getCertificate();

	int getPrimaryError();

	boolean hasError(int error);

	boolean isIgnored(int error);
}
