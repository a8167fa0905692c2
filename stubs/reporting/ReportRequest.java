// Stand-in for R8's name of Crashlytics' CrashlyticsReportWithSessionId: the report to send
package reporting;

import data.UploadRepository;

public final class ReportRequest {
    public final UploadRepository repository;

    public ReportRequest(UploadRepository repository) {
        this.repository = repository;
    }
}
