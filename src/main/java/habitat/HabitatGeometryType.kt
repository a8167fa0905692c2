package habitat

/** The geometry type a WKT starts with (POINT, LINESTRING, POLYGON); null for no or unknown WKT. */
internal fun wktType(wkt: String?): String? = wkt?.trim()?.uppercase()?.let { w ->
    listOf("POLYGON", "LINESTRING", "POINT").firstOrNull { w.startsWith(it) }
}
