/*
 * Checks the GeoUtils helpers against worked values: WKT parsing and centroids, area, distance and
 * coordinate formatting, haversine distance, bearing, destination and area, the offline map file
 * listing, the EXIF-stripped upload copy, the IGN WMTS tile URLs and WeatherGeometryHelper's
 * fallback from an observation's point to its site. Each test builds its own inputs, with the
 * TemporaryFolder rule for files and Robolectric for Bitmap, ExifInterface, the app context and
 * the database. WKT is read longitude first while GeoPoint and pair() put latitude first, so every
 * expected pair is swapped against the text it comes from.
 */
package app.draft

import android.content.Context
import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

/** The geometry rules the map, habitat, measure and photo jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class GeoUtilsTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * Latitude first, as GeoPoint stores it, so pairs compare directly with the expected values
     * below.
     */
    private fun GeoPoint.pair() = latitude to longitude

    @Test
    fun wktIsReadLonLatPerKindAndMalformedTextGivesNull() {
        // Case and surrounding blanks are ignored, and the WKT order longitude latitude becomes
        // latitude 48.85, longitude 2.35.
        assertEquals(GeometryType.POINT to listOf(48.85 to 2.35), GeoUtils.parseWkt(" point(2.35 48.85) ")!!.let { it.type to it.points.map { p -> p.pair() } })
        // A point with a third coordinate, or with a non-numeric one, gives null rather than a
        // partial point.
        assertNull(GeoUtils.parseWkt("POINT (1 2 3)"))
        assertNull(GeoUtils.parseWkt("POINT (a 2)"))
        // An unreadable vertex in a line is skipped rather than fatal, so two of the three
        // vertices remain.
        assertEquals(2, GeoUtils.parseWkt("LINESTRING (0 0, 1 1, x)")!!.points.size)
        // A line needs at least two vertices, so one gives null.
        assertNull(GeoUtils.parseWkt("LINESTRING (0 0)"))
        // The closing vertex is dropped from a polygon; a ring of fewer than three vertices is none.
        assertEquals(listOf(0.0 to 0.0, 0.0 to 1.0, 1.0 to 1.0), GeoUtils.parseWkt("POLYGON ((0 0, 1 0, 1 1, 0 0))")!!.points.map { it.pair() })
        assertNull(GeoUtils.parseWkt("POLYGON ((0 0, 1 1))"))
        // Other kinds such as MULTIPOINT, and blank text, give null.
        assertNull(GeoUtils.parseWkt("MULTIPOINT ((0 0))"))
        assertNull(GeoUtils.parseWkt("  "))

        // centroidOfWkt averages the vertices without the closing one; wktToPoint keeps it.
        assertEquals(1.0 to 1.0, GeoUtils.centroidOfWkt("POLYGON ((0 0, 3 0, 0 3, 0 0))")!!.pair())
        // Four vertices, counting the closing 0 0, give (0+3+0+0)/4 = 0.75, against 3/3 = 1 from
        // centroidOfWkt.
        assertEquals(0.75 to 0.75, GeoUtils.wktToPoint("POLYGON ((0 0, 3 0, 0 3, 0 0))")!!.pair())
        assertEquals(48.0 to 2.0, GeoUtils.wktToPoint("POINT(2 48)")!!.pair())
        // A longitude of 200 lies outside ±180 and gives null; a line gives null too.
        assertNull(GeoUtils.wktToPoint("POINT (200 48)"))
        assertNull(GeoUtils.wktToPoint("LINESTRING (0 0, 1 1)"))
        // parsePolygonWkt returns an empty list, not null, for a ring with no vertices.
        assertEquals(emptyList<GeoPoint>(), GeoUtils.parsePolygonWkt("POLYGON (())"))
    }

    @Test
    fun areasDistancesAndCoordinatesAreFormattedByTheirThresholds() {
        // 12 345 m² is shown in hectares with four decimals, the smaller areas in whole square
        // metres.
        assertEquals(listOf("99 m²", "151 m²", "1.2345 ha"), listOf(99.9, 150.6, 12_345.0).map(GeoUtils::formatArea))
        // Below a metre the distance is shown in centimetres and below a kilometre in metres, both
        // cut rather than rounded up (0.456 → 45 cm, 999.9 → 999 m); 1234.5 m becomes 1.23 km.
        assertEquals(listOf("45 cm", "999 m", "1.23 km"), listOf(0.456, 999.9, 1234.5).map(GeoUtils::formatDistance))
        // 45.5125° is 45° plus 0.5125 × 60 = 30.75', that is 30' and 0.75 × 60 = 45.0"; the
        // negative longitude is written 1°15'0.0" with O.
        assertEquals("45°30'45.0\"N 1°15'0.0\"O", GeoUtils.formatCoordinates(GeoPoint(45.5125, -1.25)))
    }

    @Test
    fun distanceBearingDestinationAndAreaAgree() {
        val from = GeoPoint(45.0, 3.0)
        // 111 195 m is 6 371 km × π/180, one degree of latitude on a sphere of that radius, held
        // to a metre.
        assertEquals(111_195.0, GeoUtils.haversineDistance(from, GeoPoint(46.0, 3.0)), 1.0)
        // Going 1 000 m due east and measuring back must give the same distance within a
        // centimetre, with bearings of 90° out and 270° back.
        val east = GeoUtils.destinationPoint(from, 90.0, 1_000.0)
        assertEquals(1_000.0, GeoUtils.haversineDistance(from, east), 0.01)
        assertEquals(90.0, GeoUtils.initialBearing(from, east), 0.01)
        assertEquals(270.0, GeoUtils.initialBearing(east, from), 0.01)

        // A 100 m square is one hectare, its ring closed or not; both area formulas agree.
        val ne = GeoUtils.destinationPoint(GeoUtils.destinationPoint(from, 0.0, 100.0), 90.0, 100.0)
        val square = listOf(from, GeoUtils.destinationPoint(from, 0.0, 100.0), ne, GeoUtils.destinationPoint(from, 90.0, 100.0))
        assertEquals(1.0, GeoUtils.areaHectares(square), 0.001)
        // Appending the first point again closes the ring without changing the area.
        assertEquals(1.0, GeoUtils.areaHectares(square + from), 0.001)
        // sphericalArea gives square metres: 10 000 m² within 10.
        assertEquals(10_000.0, GeoUtils.sphericalArea(square), 10.0)
        // Two points enclose nothing, so the area is exactly zero.
        assertEquals(0.0, GeoUtils.areaHectares(square.take(2)), 0.0)
    }

    @Test
    fun offlineMapFilesAreTheMbtilesAndSqliteOnesInNameOrder() {
        val dir = folder.newFolder("osmdroid_offline")
        // Matching is by extension and case-sensitive, so c.zip and d.MBTILES are left out, and
        // the rest come back sorted by name though written out of order.
        listOf("b.sqlite", "a.mbtiles", "c.zip", "d.MBTILES").forEach { File(dir, it).writeText("") }
        assertEquals(listOf("a.mbtiles", "b.sqlite"), GeoUtils.listOfflineFiles(dir).map { it.name })
        // A folder that doesn't exist gives an empty list rather than an error.
        assertEquals(emptyList<File>(), GeoUtils.listOfflineFiles(File(dir, "none")))
    }

    /** Before upload a photo's copy loses its position and device tags; the original keeps them. */
    @Test
    fun theUploadCopyOfAPhotoHasNoPositionNorDevice() {
        val src = folder.newFile("p.jpg")
        // A real 8×8 JPEG is written first so ExifInterface has a file it can store tags in.
        src.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(src.path).apply { setLatLong(44.32, 2.95); setAttribute(ExifInterface.TAG_MAKE, "Acme"); saveAttributes() }
        val cache = ApplicationProvider.getApplicationContext<Context>().cacheDir
        // The copy goes into the cache directory passed in, with the GPS position and the Make tag
        // absent.
        val copy = GeoUtils.stripExifCopy(src, cache)
        assertEquals(cache, copy.parentFile)
        assertNull(ExifInterface(copy.path).latLong)
        assertNull(ExifInterface(copy.path).getAttribute(ExifInterface.TAG_MAKE))
        // The source still has its Make tag, so only the copy is altered.
        assertEquals("Acme", ExifInterface(src.path).getAttribute(ExifInterface.TAG_MAKE))
    }

    /** Each base map asks the WMTS server for its own layer, with zoom, row (y) and column (x) in their places. */
    @Test
    fun eachBaseMapAsksForItsLayerAtTheTilesZoomRowAndColumn() {
        // Zoom 12, column (x) 2071, row (y) 1497.
        val tile = org.osmdroid.util.MapTileIndex.getTileIndex(12, 2071, 1497)
        fun url(fond: BaseMapType) = IgnTileSources.tileSourceFor(fond).getTileURLString(tile)
        // ORTHO_CADASTRE takes the orthophoto layer; PLAN_IGN and CADASTRE both take the plan
        // layer as their base.
        assertEquals(listOf("ORTHOIMAGERY.ORTHOPHOTOS", "GEOGRAPHICALGRIDSYSTEMS.PLANIGNV2", "GEOGRAPHICALGRIDSYSTEMS.PLANIGNV2"),
            listOf(BaseMapType.ORTHO_CADASTRE, BaseMapType.PLAN_IGN, BaseMapType.CADASTRE).map { Regex("LAYER=([^&]+)").find(url(it))!!.groupValues[1] })
        // The row must carry y = 1497 and the column x = 2071; ORTHO is requested as JPEG in the
        // PM tile matrix set.
        assert(url(BaseMapType.ORTHO).endsWith("FORMAT=image/jpeg&TILEMATRIXSET=PM&TILEMATRIX=12&TILEROW=1497&TILECOL=2071"))
        // Parcels come from the separate CADASTRE source, requested as PNG in the style named in
        // the URL.
        assert(IgnTileSources.CADASTRE.getTileURLString(tile).contains("LAYER=CADASTRALPARCELS.PARCELLAIRE_EXPRESS&STYLE=PCI%20vecteur&FORMAT=image/png"))
    }

    /** The place of an observation saved without one (a STERF section's, a migration count's): its point's (decimal commas mended), its site's point or its site's centre. */
    @Test
    fun anObservationsPlaceFallsBackFromItsPointToItsSite() = runBlocking {
        val holder = app.data.DatabaseHolder(ApplicationProvider.getApplicationContext(), ByteArray(32) { it.toByte() })
        val db = holder.database
        db.projetsDao().upsert(Projet(id = "p1", nom = "P"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Point", geometrie = "POINT(2.95 44.32)"))
        db.sitesDao().upsert(Site(id = "s2", projetId = "p1", nom = "Aire", geometrie = "POLYGON((0 0, 3 0, 0 3, 0 0))"))
        // The protocol point's text uses decimal commas, and resolveGeometry returns it as
        // POINT(2.951 44.321).
        db.pointProtocoleDao().insert(PointProtocole(id = "pp1", siteId = "s1", typeProtocole = "IPA", code = "P1", geometrie = "POINT(2,951 44,321)"))
        val start = LocalDateTime.of(2026, 5, 4, 7, 30)
        // One session per fallback step: with a protocol point, without one on a point site, and
        // on a polygon site.
        db.sessionsDao().insert(Session(id = "se-point", siteId = "s1", pointProtocoleId = "pp1", dateDebut = start))
        db.sessionsDao().insert(Session(id = "se-site", siteId = "s1", dateDebut = start))
        db.sessionsDao().insert(Session(id = "se-aire", siteId = "s2", dateDebut = start))

        // The polygon site resolves to (0+3+0)/3 = 1 on each axis, written with six decimals,
        // which matches centroidOfWkt rather than wktToPoint's 0.75; an unknown session id gives
        // null.
        assertEquals(listOf("POINT(2.951 44.321)", "POINT(2.95 44.32)", "POINT(1.000000 1.000000)", null),
            listOf("se-point", "se-site", "se-aire", "none").map { WeatherGeometryHelper.resolveGeometry(holder, it) })
    }
}
