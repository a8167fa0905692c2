// Stand-in for R8's name of datatransport's Transport as Crashlytics holds it: its context, and send = schedule(event, callback)
package sender

import dispatch.ExceptionCallback
import dispatch.SendTask

interface RequestSender {
    val context: Any?
    fun send(task: SendTask, callback: ExceptionCallback)
}
