// Stand-in for R8's name of the Crashlytics send's completion (TaskCompletionSource): onError / onSuccess
package callbacks

import reporting.ReportRequest

interface ResultHandler {
    fun onError(e: Exception)
    fun onSuccess(request: ReportRequest)
}
