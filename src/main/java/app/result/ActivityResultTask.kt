/*
 * Runs one deferred activity-result step. Each kind expects its own target and payload types, so a
 * mismatched pairing fails on the casts. A result either reaches a registered callback or is
 * stored in the registry's results map, and a failed launch becomes a cancelled result.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContracts
import app.action.RetractWindowAction
import app.callback.PolygonClickListener
import app.data.local.CancellationTokenHolder
import app.registry.BufferPoint
import java.io.Serializable

/**
 * A deferred activity-result continuation, run as a [Runnable].
 *
 * One task class serves three continuation sites; [kind] selects the branch:
 * 0 forwards [payload] to the target's receiver, 1 delivers a synchronous result
 * through the registry, any other value reports a failed IntentSender launch.
 */
internal class ActivityResultTask(
    private val requestCode: Int,
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as CoroutinesRoomExecutor<*>).receiver
                    .deliver(requestCode, payload as Serializable?)
            }
            1 /* OnResult */ -> {
                val registry = target as BufferPoint
                val or = payload as CancellationTokenHolder
                val result = or.value as Serializable?
                val key = registry.requestKeys[requestCode] ?: return
                val info = registry.contracts[key]
                // With no callback, the result goes into results and the key leaves
                // pendingResults.
                if (info?.callback == null) {
                    registry.pendingResults.remove(key)
                    registry.results[key] = result
                } else {
                    val callback = info.callback as PolygonClickListener<*>
                    // The callback runs only if the key was still in pendingLaunches, so a second
                    // delivery for the same key does nothing.
                    if (registry.pendingLaunches.remove(key)) {
                        @Suppress("UNCHECKED_CAST")
                        (callback.state.value as RetractWindowAction<Serializable?>)
                            .invoke(result)
                    }
                }
            }
            else /* Failed */ -> {
                val registry = target as BufferPoint
                val throwable = payload as IntentSender.SendIntentException
                // The exception rides as an extra on the intent-sender request action, and
                // dispatchResult gets RESULT_CANCELED, so the failure takes the normal result
                // path.
                val intent = Intent()
                    .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(
                        ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION,
                        throwable
                    )
                registry.dispatchResult(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    intent
                )
            }
        }
    }
}
