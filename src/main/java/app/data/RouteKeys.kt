package app.data

import kotlinx.serialization.Serializable

/*
 * Typed route keys. The graph declares its destinations by string pattern, so a back-stack lookup by
 * one of these keys finds nothing until a destination is declared with it.
 */

/** The observations list of an inventory session. */
@Serializable
data class InventaireSavantRouteKey(val sessionId: String)

/** The acoustic sessions list of an inventory session. */
@Serializable
data class InventaireAcoustiqueRouteKey(val sessionId: String)

/** The species habitat form of an aire. */
@Serializable
data class HabitatFormRouteKey(val aireId: String)

/** The visits of a species habitat. */
@Serializable
data class HabitatVisiteRouteKey(val habitatId: String)
