/*
 * Turns one herpetofauna observation and its survey into an Observation row. Non-null optional
 * fields are added under fixed keys to a Z6.v_2 builder, and builder.a() as a string becomes the
 * meteo argument. Stage, behaviour and support labels map to fixed codes, and the coordinates
 * become a POINT string. The row is marked "LOCAL" and gets two Instant.now() readings and
 * AppIcons.defaultCreatedBy.
 */
package app.ui.comptage

import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import java.time.Instant
import ui.AppIcons

fun buildObservation(obs: ObservationHerpeto, releve: ReleveHerpeto, taxonLabel: String): Observation {
    val builder = Z6.v_2()
    i5.I_2.a0("protocole", "herpeto", builder)
    i5.I_2.a0("type_protocole", releve.typeProtocole, builder)
    val stade = obs.stade
    if (stade != null) i5.I_2.a0("stade", stade, builder)
    val comportement = obs.comportement
    if (comportement != null) i5.I_2.a0("comportement", comportement, builder)
    val support = obs.support
    if (support != null) i5.I_2.a0("support", support, builder)
    val plaqueId = obs.plaqueId
    if (plaqueId != null) i5.I_2.a0("plaque_id", plaqueId, builder)
    val temperatureC = releve.temperatureC
    // Temperature alone goes through Z, as a Float, instead of a0.
    if (temperatureC != null) i5.I_2.Z(builder, "temperature_c", temperatureC.toFloat())
    val nebulosite = releve.nebulosite
    if (nebulosite != null) i5.I_2.a0("nebulosite", nebulosite, builder)
    val vent = releve.vent
    if (vent != null) i5.I_2.a0("vent", vent, builder)
    val meteo: String = builder.a().toString()
    // Map stage and behaviour labels to numeric codes
    val stadeCode: String? = when (obs.stade) {
        "adulte" -> "2"
        "exuvie" -> "11"
        "juvenile" -> "3"
        "larve" -> "6"
        "ponte" -> "9"
        "metamorphe" -> "3"
        else -> null
    }
    // An unlisted or null behaviour gives null, as an unlisted stage does above; "juvenile" and
    // "metamorphe" share stage code "3".
    val comportementCode: String? = when (obs.comportement) {
        "accouplement" -> "19"
        "chasse" -> "8"
        "thermoregulation" -> "15"
        "fuite" -> "16"
        "repos" -> "17"
        else -> null
    }
    // Both coordinates are needed, and longitude comes first: latitude 45.2 and longitude 5.7 give
    // "POINT(5.7 45.2)".
    val localisation: String?
    if (obs.latitude != null && obs.longitude != null) {
        val longitude = obs.longitude
        val latitude = obs.latitude
        localisation = "POINT($longitude $latitude)"
    } else {
        localisation = null
    }
    val observationId: String = A5.a_2.h("toString(...)")
    val sessionId = releve.sessionId
    val cdNom = obs.cdNom
    // The same count fills three constructor positions.
    val effectif = obs.effectif
    val effectif2 = obs.effectif
    val effectif3 = obs.effectif
    // Only "plaque" yields "4"; every other support, null included, yields "0".
    val dbValue: String = when (obs.support) {
        "direct" -> "0"
        "plaque" -> "4"
        "branedor" -> "0"
        else -> "0"
    }
    val heureObs = obs.heureObs
    val sourceId = obs.id
    val remarques = obs.remarques
    val now: Instant = Instant.now()
    val now2: Instant = Instant.now()
    val currentUser: String? = AppIcons.defaultCreatedBy
    // Arguments are positional, so a change in Observation's parameter order shifts these values
    // without a compile error when the types still match.
    return Observation(
        observationId, sessionId, cdNom, taxonLabel, null, false, localisation, effectif, null, effectif2, effectif3,
        "IND", "Co", stadeCode, null, comportementCode, dbValue, null, heureObs, null, "Pr", "Te", null, null, null,
        sourceId, null, null, null, null, null, null, null, null, meteo, remarques, now, now2, currentUser, null,
        "LOCAL", 0, null
    )
}
