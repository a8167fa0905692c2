/*
 * An immutable value that bundles a URL, a DownloadSource and a file name; the constructor stores
 * each argument as given in a final public field.
 */
package app.download;

import app.source.DownloadSource;

import java.net.URL;

public final class DownloadRequest {

    public final URL url;
    public final DownloadSource source;
    public final String fileName;

    public DownloadRequest(
            URL url,
            DownloadSource source,
            String fileName
    ) {
        this.url = url;
        this.source = source;
        this.fileName = fileName;
    }
}
