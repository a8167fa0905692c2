// Stand-in for R8's name of datatransport's TransportRuntime (UploadRuntime); uploader.upload(context, attempt) = Uploader.logAndUpdateState, as ForcedSender does
package runtime

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime

class UploadRuntime(private val runtime: TransportRuntime) {
    val uploader = Uploader(runtime.uploader)

    class Uploader(private val uploader: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) {
        fun upload(context: TransportContext, attemptNumber: Int) = uploader.logAndUpdateState(context, attemptNumber)
    }

    companion object {
        fun getInstance() = UploadRuntime(TransportRuntime.getInstance())
    }
}
