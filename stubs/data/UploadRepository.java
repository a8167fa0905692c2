// Stand-in for R8's name of Crashlytics' CrashlyticsReport (the payload sent)
package data;

public interface UploadRepository {
}
