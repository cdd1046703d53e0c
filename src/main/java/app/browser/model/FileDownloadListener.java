/*
 * Download callbacks set through WebViewProvider.setDownloadListener; onDownloadStart reports URL,
 * user agent, disposition, MIME type and length.
 */
package app.browser.model;

public interface FileDownloadListener {
	void onProgress(String i, long i2, int i3);

	void onDownloadData(String i, String i2, byte[] i3, String i4, String i5, String i6, long i7, String i8, String i9);

	void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
