package app.draft

/**
 * Kind of geometry drawn on the map. The order is the one the screens branch on: ordinal 0 keeps a
 * single point, 1 and 2 append vertices; they are labelled "POINT", "LIGNE" and "POLYGONE".
 */
enum class GeometryType {
    POINT,
    LINESTRING,
    POLYGON,
}
