// Stand-in for a descriptive alias of an unidentified library type (the source of an app.download.DownloadRequest); the code only names the type.
package app.source;

public interface DownloadSource {
}
