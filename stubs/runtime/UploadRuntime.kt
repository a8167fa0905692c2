// Stand-in for R8's names of datatransport's TransportContext (KeyValue) and TransportRuntime (UploadRuntime); uploader.upload(context, attempt) = Uploader.logAndUpdateState, as ForcedSender does
package runtime

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime

typealias KeyValue = TransportContext

class UploadRuntime(private val runtime: TransportRuntime) {
    val uploader = Uploader(runtime.uploader)

    class Uploader(private val uploader: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) {
        fun upload(context: TransportContext, attemptNumber: Int) = uploader.logAndUpdateState(context, attemptNumber)
    }

    companion object {
        fun getInstance() = UploadRuntime(TransportRuntime.getInstance())
    }
}
