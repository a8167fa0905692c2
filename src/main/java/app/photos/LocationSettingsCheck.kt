/*
 * Checks whether the device location settings satisfy a high-accuracy request with a 10 s
 * interval. The Task listeners run on the main thread and resume the coroutine with one of three
 * ResolutionResult cases. When the failure is resolvable, the function launches the resolution
 * through captureFlow and suspends until a result arrives. The caller's activity-result callback
 * must complete the deferred stored in pendingResolution[0], or this call stays suspended.
 */
package app.photos

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.draft.ResolutionRequired
import app.draft.ResolutionResult
import app.draft.ResolutionSuccess
import app.draft.ResolutionUnavailable
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun locationSettingsCheck(
    context: Context,
    pendingResolution: Array<CompletableDeferred<Boolean>?>,
    captureFlow: ActivityResultLauncher<IntentSenderRequest>
): Boolean {
    val locationRequest = LocationRequest
        .Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000)
        .build()
    val settingsRequest = LocationSettingsRequest
        .Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(false)
        .build()

    return when (val result = suspendCancellableCoroutine<ResolutionResult> { continuation ->
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                continuation.resume(ResolutionSuccess)
            }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, OnFailureListener { e ->
                when (e) {
                    is ResolvableApiException -> {
                        // A resolvable failure carries the PendingIntent that the resolution
                        // request is built from.
                        continuation.resume(ResolutionRequired(e))
                    }
                    else -> {
                        // Non-resolvable failures still make the function return true, so false
                        // can only come from the value that completes the slot.
                        continuation.resume(ResolutionUnavailable)
                    }
                }
            })
    }) {
        is ResolutionRequired -> {
            // A fresh deferred is created for each attempt and stored before launching, so the
            // result callback always finds a slot to complete.
            val slot = CompletableDeferred<Boolean>()
            pendingResolution[0] = slot
            captureFlow.launch(
                IntentSenderRequest.Builder(
                    result.exception.resolution
                ).build()
            )
            slot.await()
        }
        is ResolutionSuccess -> true
        is ResolutionUnavailable -> true
    }
}
