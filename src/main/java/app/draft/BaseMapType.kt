package app.draft

/**
 * Fond de carte choisi pour la MapView.
 *
 * The first four follow the map-type cycle (MapTypeCycler, DeferredActionTask): ordinal 0 goes to
 * ORTHO, 1 to ORTHO_CADASTRE, 2 to OSM and 3 to CADASTRE, so each steps to the next and the last
 * back to the first. The others are chosen by name only (IgnTileSources, GeoUtils.applyBaseMap).
 */
enum class BaseMapType {
    CADASTRE,
    ORTHO,
    ORTHO_CADASTRE,
    OSM,
    STANDARD,
    PLAN_IGN,
    CADASTRE_EXPERT,
}
