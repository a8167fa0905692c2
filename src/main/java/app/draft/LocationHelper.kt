package app.draft

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import app.data.local.CancellationTokenHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Accès à la position via le client Fused de Google Play services.
 */
object LocationHelper {

    private const val TAG = "LocationHelper"

    /** Client fusionné créé une seule fois. */
    private var fusedClient: FusedLocationProviderClient? = null

    // ── API publique ──────────────────────────────────────────────────────────

    /**
     * Retourne la position actuelle en haute précision, ou null.
     *
     * @param context Activité ou service de contexte.
     * @return [LocationResult] ou null si la permission est refusée ou la position indisponible.
     */
    suspend fun currentLocation(context: Context): LocationResult? {
        val current = requestCurrentLocation(context, Priority.PRIORITY_HIGH_ACCURACY)
        return current
    }

    /**
     * Retourne une position : cache récent, sinon position fraîche avec reprises,
     * sinon cache plus ancien en dernier recours.
     *
     * @param context Activité ou service de contexte.
     * @return [LocationResult] ou null si la permission est refusée ou aucune position n'est disponible.
     */
  suspend fun locateWithRetries(context: Context): LocationResult? {

    // Without permission none of the three phases runs. The helpers below also check it again on
    // their own.
    val permissionOk = hasLocationPermission(context)

      if (!permissionOk) {
          return null
      } else {
          // ── Phase 1 : cache Google Play récent ─────────────────────────────────────────────
          val lp = 300_000L
          /*
           * Avant d'interroger le GNSS frais, on essaie un éventuel cache Google Play datant
           * de moins de 30 s. Si trouvé, on retourne immédiatement.
           ***********************************/
          requestLastLocation(context, maxAgeMs = 30_000L)?.let {
            return it
          }

          // ── Phase 2 : geoloc GNSS fraîche sur retry ────────────────────────────
          // Trois tentatives, avec une attente croissante entre elles.
          for (tentative in 0..2) {
                // Each attempt asks for a fresh high-accuracy fix. A null fix, or an error (logged
                // and turned into null), moves on to the next attempt.
                currentLocation(context)?.let { geoloc ->
                    return geoloc
                }
                // Waits 2 s after the first miss and 4 s after the second, with no wait after the
                // third. Phase 3 therefore starts at most 6 s later, plus request time.
                if (tentative < 2) delay(2000L * (tentative + 1))
            }
          // ── Phase 3 : dernier recours sur le cache Google Play (ancienneté 5 min) ──
          val geoloc = requestLastLocation(context, maxAgeMs = lp)
          // Phase 3 accepts a cached fix up to 300 000 ms (5 min) old, ten times the 30 s allowed
          // in phase 1.
          if (geoloc != null) {
              return geoloc
          }
      }

    // Reached only when permission is granted but all three phases returned null.
    return null
  }

        suspend fun requestCurrentLocation(context: Context, priority: Int): LocationResult? {
            if (!hasLocationPermission(context)) return null

            val client = getOrCreateClient(context)
            val tokenHolder = CancellationTokenHolder(4)
            // A failed task resumes with its exception, and the catch turns it into null. Callers
            // therefore see null for both "no fix" and an error.
            return try {
                val result = suspendCancellableCoroutine<Location?> { cont ->
                    client
                        .getCurrentLocation(
                            priority,
                            tokenHolder.value as CancellationToken
                        )
                        .addOnSuccessListener { location -> cont.resume(location) }
                        .addOnFailureListener { e -> cont.resumeWithException(e) }
                    // Annule la demande de position si la coroutine est annulée.
                    cont.invokeOnCancellation { tokenHolder.cancel() }
                }

                result?.let {
                    val loc = toLocationResult(it)
                    loc.describe()
                    loc
                } ?: run {
                    Log.w(TAG, "getCurrentLocation: pas de fix obtenu")
                    null
                }
            } catch (e: Exception) {
                Log.e(TAG, "Erreur getCurrentLocation", e)
                null
            }
        }


    /**
     * Retourne la dernière position connue si elle date de moins de [maxAgeMs] millisecondes.
     */
    suspend fun requestLastLocation(context: Context, maxAgeMs: Long): LocationResult? {

        if (!hasLocationPermission(context)) return null
        val client = getOrCreateClient(context)
        return try {
            // lastLocation yields null when no fix is cached, which returns null before the age
            // check.
            val location = suspendCancellableCoroutine<Location?> { cont ->
                client.lastLocation
                    .addOnSuccessListener { last -> cont.resume(last) }
                    .addOnFailureListener { e -> cont.resumeWithException(e) }
            } ?: return null


            // Age is measured against the wall clock. A fix taken 45 000 ms ago fails a 30 000 ms
            // limit, while a fix time ahead of the clock gives a negative age and passes.
            val ageMs = System.currentTimeMillis() - location.time
            if (ageMs > maxAgeMs) {
                return null
            }

            val loc = toLocationResult(location)
            loc.describe()
            loc
        } catch (e: Exception) {
            Log.e(TAG, "Erreur getLastLocation", e)
            null
        }
    }

    /**
     * Vérifie si la permission de localisation précise ou approximative est accordée.
     * Ne déclenche pas de demande de permission.
     */
    fun hasLocationPermission(context: Context): Boolean {
        // Either fine or coarse permission is enough for the calls below to proceed.
        val granted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

        if (!granted) {
            // Avertissement une seule fois tant que la permission reste refusée.
            if (!permissionWarned) {
                Log.w(TAG, "Permission localisation non accordée — GPS désactivé")
                permissionWarned = true
            }
        } else {
            // Reset once permission is granted, so a later refusal logs the warning again.
            permissionWarned = false
        }
        return granted
    }

    private var permissionWarned = false

    // ── Conversion ────────────────────────────────────────────────────────────

    private fun toLocationResult(location: Location) = LocationResult(
        latitude = location.latitude,
        longitude = location.longitude,
        altitude = if (location.hasAltitude()) location.altitude else null,
        accuracy = location.accuracy,
        timestamp = location.time,
        provider = location.provider ?: "fused"
    )

    /**
     * The client is built from the application context, so the cached instance holds no activity.
     */
    private fun getOrCreateClient(context: Context): FusedLocationProviderClient =
        fusedClient ?: LocationServices
            .getFusedLocationProviderClient(context.applicationContext)
            .also { fusedClient = it }
}
