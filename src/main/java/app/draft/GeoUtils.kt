package app.draft

import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.modules.OfflineTileProvider
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

// ══════════════════════════════════════════════════════════════════════════════
//  Utilitaires géospatiaux
// ══════════════════════════════════════════════════════════════════════════════

object GeoUtils {

    /** Rayon terrestre moyen (m) utilisé par les formules sphériques. */
    private const val EARTH_RADIUS = 6_371_000.0

    /** Cap initial (degrés, 0–360) de [from] vers [to]. */
    fun initialBearing(from: GeoPoint, to: GeoPoint): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLon = Math.toRadians(to.longitude - from.longitude)
        val y = Math.sin(dLon) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)
        // atan2 gives −180..180 degrees. Adding 360 and taking modulo maps this to [0, 360).
        // Example: −90 becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0
    }

    /**
     * Recouvrement hygrophile global du post-check : % du recouvrement végétal total
     * assuré par les espèces hygrophiles.
     *
     * Retourne 0 s'il n'y a encore aucune observation de couvert (pas de division par 0).
     */
    fun hygrophileCoverPercent(especes: List<EspeceZoneHumide>): Double {
        // A null recouvrementPct counts as 0 in both sums, so that species does not move the
        // percentage.
        val totalRecouvrement = especes.sumOf { it.recouvrementPct ?: 0 }
        // Covers out of the division when every cover is null or zero, and also the empty list.
        // Example: hygrophile 30 + other 10 gives 30/40 × 100 = 75.0.
        if (totalRecouvrement == 0) return 0.0
        val hygrophileRecouvrement = especes
            .filter { it.estHygrophile }
            .sumOf { it.recouvrementPct ?: 0 }
        return (hygrophileRecouvrement.toDouble() / totalRecouvrement) * 100.0
    }

    /**
     * Centroïde (moyenne des sommets) d'une géométrie WKT, ou null si le WKT ne
     * se parse pas ou ne contient aucun point.
     */
    fun centroidOfWkt(wkt: String?): GeoPoint? {
        // parseWkt has already dropped a repeated closing vertex, so it is not weighted twice in
        // the average.
        val points = parseWkt(wkt)?.points?.takeIf { it.isNotEmpty() } ?: return null
        return GeoPoint(
            points.map { it.latitude }.average(),
            points.map { it.longitude }.average(),
        )
    }

    /**
     * Classe de zone humide à partir des profondeurs des indicateurs pédologiques.
     *
     * @param pedologique L'horizon dont les remarques sont lues (contiennent-elles ">20%" ?).
     * @param horizons    La liste complète des horizons (pour vérifier les réductions profondes).
     * @param classZhPedo Classe de zone humide pédologique (III/IV).
     * @param pedoSeuilMin Profondeur minimale acceptée (cm).
     * @param pedoSeuilMax Profondeur maximale acceptée (cm).
     */
    @JvmStatic fun classifyHorizons(
        rH: Int,
        rO: Int,
        rR: Int,
        pedologique: HorizonPedologique?,
        horizons: List<HorizonPedologique>,
        classZhPedo: String,
        pedoSeuilMin: Int,
        pedoSeuilMax: Int,
    ): ResultatGeppa {
        // Both seuil bounds are inclusive.
        val reductionDansSeuil = rR in pedoSeuilMin..pedoSeuilMax
        val oxydationDansSeuil = rO in pedoSeuilMin..pedoSeuilMax
        // IV → réductions en profondeur ≥ 50 cm ; sinon ≥ 25 cm
        val seuilProfondeur = if (classZhPedo == "IV") 50 else 25
        // Scans every horizon, not just pedologique. The threshold is 50 cm for class IV and 25 cm
        // otherwise, start depth inclusive.
        val incoherenceReduction = horizons.any { it.reduction && it.profondeurDebutCm >= seuilProfondeur }

        // Branch order matters. If reduction and oxidation are both in range, the d branch is
        // skipped and c, b or a decides. The fallback a reports rH, not rR or rO.
        val (code, advice) = when {
            reductionDansSeuil && !oxydationDansSeuil ->
                Pair("${classZhPedo}d", "Traits réductiques dès ${rR} cm")
            oxydationDansSeuil && incoherenceReduction ->
                Pair("${classZhPedo}c", "Traits rédoxiques dès $rO cm + réductiques en profondeur")
            oxydationDansSeuil && pedologique?.remarques?.contains(">20%") == true ->
                Pair("${classZhPedo}b", "Traits d'oxydation abondants (>20%) dès $rO cm")
            else ->
                Pair("${classZhPedo}a", "Traits d'hydromorphie dès $rH cm")
        }
        // The verdict is always "POSITIVE", and only the class letter varies.
        return ResultatGeppa(code, "POSITIVE", advice + " → Zone humide caractérisée (classe $code).")
    }

    /**
     * Classe de zone humide selon la conclusion GEPPA.
     *
     * @param pedoGeppa Verdict pédologique au format stocké en DB (POSITIVE/NEGATIVE)
     * @param florGeppa Statut hygrophilie au format stocké en DB (POSITIVE/NEGATIVE/null)
     */
    fun classifyWetland(pedoGeppa: String, florGeppa: String?): ConclusionFinale {
        // Order matters: a POSITIVE on either criterion wins, so pedo NEGATIVE with flore POSITIVE
        // gives ZH/FLORE. Any other pair, e.g. flore "EN_ATTENTE" or an unknown pedo string, ends
        // as DOUTEUSE. Comparisons are exact and case-sensitive.
        return when {
            pedoGeppa == "POSITIVE" && florGeppa == "POSITIVE" ->
                ConclusionFinale("ZH", "SOL_ET_FLORE")
            pedoGeppa == "POSITIVE" ->
                ConclusionFinale("ZH", "SOL")
            florGeppa == "POSITIVE" ->
                ConclusionFinale("ZH", "FLORE")
            pedoGeppa == "NEGATIVE" && florGeppa == "NEGATIVE" ->
                ConclusionFinale("NON_ZH", "SOL_ET_FLORE")
            pedoGeppa == "NEGATIVE" && florGeppa == null ->
                ConclusionFinale("NON_ZH", "SOL")
            else ->
                ConclusionFinale("DOUTEUSE", "INDETERMINE")
        }
    }

    /**
     * Statut hygrophilie GEPPA : POSITIVE si recouvrement hygrophile > 50 %.
     * @return "POSITIVE" | "NEGATIVE" | "DOUTEUSE" | "EN_ATTENTE" (si liste vide)
     */
    fun hygrophileStatus(especes: List<EspeceZoneHumide>): String {
        // Checked before the percentage, because an empty list would otherwise score 0 and read as
        // NEGATIVE. A non-empty list whose covers are all null still scores 0 and gives NEGATIVE.
        if (especes.isEmpty()) return "EN_ATTENTE"
        val pct = hygrophileCoverPercent(especes)
        return when {
            // Strictly above 50: exactly 50.0 % is NEGATIVE.
            pct > 50.0 -> "POSITIVE"
            pct <= 50.0 -> "NEGATIVE"
            else -> "DOUTEUSE"
        }
    }

    /**
     * Configure la carte pour les tuiles hors-ligne mbtiles si disponibles.
     * @return true si des fichiers mbtiles ont été trouvés (même si leur chargement
     *         a échoué et que la carte est repassée en ligne), false sinon
     */
    fun applyOfflineTiles(context: Context, mapView: MapView): Boolean {
        val offlineDir = File(context.filesDir, "osmdroid_offline")
        val mbtiles = listOfflineFiles(offlineDir)
        if (mbtiles.isNotEmpty()) {
            // Returns true on both success and failure, because it reports that files were found,
            // not that offline mode is active.
            return try {
                mapView.tileProvider = OfflineTileProvider(
                    SimpleRegisterReceiver(context),
                    mbtiles.toTypedArray(),
                )
                // The XYTileSource has no base URLs, zoom 8–18 and 256 px tiles, so tiles come
                // only from the mbtiles provider.
                mapView.setTileSource(
                    XYTileSource(
                        "MBTiles-JalveDex",
                        8, 18, 256, ".png",
                        emptyArray<String>(),
                    ),
                )
                // With downloads off, tiles missing from the files stay blank instead of being
                // fetched.
                mapView.setUseDataConnection(false)
                true
            } catch (e: Exception) {
                Log.e("OfflineTiles", "Erreur chargement offline, fallback en ligne", e)
                mapView.setTileSource(TileSourceFactory.MAPNIK)
                mapView.setUseDataConnection(true)
                true
            }
        } else {
            mapView.setTileSource(TileSourceFactory.MAPNIK)
            mapView.setUseDataConnection(true)
            return false
        }
    }

// ── Formules géospatiales pures ──────────────────────────────────────────

    /**
     * Point de destination à [bearingDeg] et [distanceM] depuis [from] (formule sphérique directe).
     */
    fun destinationPoint(from: GeoPoint, bearingDeg: Double, distanceM: Double): GeoPoint {
        val R = EARTH_RADIUS
        // Angular distance in radians.
        val δ = distanceM / R
        val θ = Math.toRadians(bearingDeg)
        val lat1 = Math.toRadians(from.latitude)
        val lon1 = Math.toRadians(from.longitude)

        val lat2 = asin(sin(lat1) * cos(δ) + cos(lat1) * sin(δ) * cos(θ))
        val lon2 = lon1 + atan2(
            sin(θ) * sin(δ) * cos(lat1),
            cos(δ) - sin(lat1) * sin(lat2),
        )
        return GeoPoint(Math.toDegrees(lat2), Math.toDegrees(lon2))
    }

    /**
     * Distance orthodromique (WGS84) entre deux points en mètres (formule Haversine).
     */
    fun haversineDistance(a: GeoPoint, b: GeoPoint): Double {
        val R = EARTH_RADIUS
        val lat1 = Math.toRadians(a.latitude)
        val lat2 = Math.toRadians(b.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(b.longitude - a.longitude)

        // h is the haversine term on a sphere of radius EARTH_RADIUS. Example: 1° of latitude is
        // about 111 195 m.
        val h = sin(dLat / 2).pow(2) +
                cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * R * asin(sqrt(h))
    }

    // ── Offline maps helpers ──────────────────────────────────────────────────
    fun listOfflineFiles(offlineDir: File): List<File> {
        return if (offlineDir.exists() && offlineDir.isDirectory) {
            // Both .mbtiles and .sqlite are accepted, with a case-sensitive extension match.
            // Sorting by name fixes the order handed to the provider. A null from listFiles
            // becomes an empty list.
            offlineDir.listFiles { f -> f.extension == "mbtiles" || f.extension == "sqlite" }
                ?.sortedBy { it.name } ?: emptyList()
        } else {
            emptyList()
        }
    }

    // ── Geometry helpers ──────────────────────────────────────────────────────

    /** Formate la surface d'un polygone en texte lisible (m² si < 10 000, sinon ha). */
    fun formatArea(surfaceM2: Double): String = when {
        // Below 100 the value is truncated (99.9 gives "99 m²"). Up to 10 000, %.0f rounds (150.6
        // gives "151 m²"). Above that, 12 345 gives "1.2345 ha". Locale.ROOT keeps '.' as the
        // separator.
        surfaceM2 < 100.0 -> "${surfaceM2.toInt()} m²"
        surfaceM2 < 10_000.0 -> String.format(Locale.ROOT, "%.0f m²", surfaceM2)
        else -> String.format(Locale.ROOT, "%.4f ha", surfaceM2 / 10_000.0)
    }

    /** Formate la distance de marche en texte (cm si < 1m, m si < 1km, km sinon). */
    fun formatDistance(distanceM: Double): String = when {
        // Truncated: 0.456 gives "45 cm" and 999.9 gives "999 m". 1234.5 gives "1.23 km".
        distanceM < 1.0 -> "${(distanceM * 100).toInt()} cm"
        distanceM < 1000.0 -> "${distanceM.toInt()} m"
        else -> String.format(Locale.ROOT, "%.2f km", distanceM / 1000.0)
    }

    fun formatCoordinates(gp: GeoPoint): String {
        // West is written "O".
        return "${formatDms(gp.latitude, "N", "S")} ${formatDms(gp.longitude, "E", "O")}"
    }

    /** Degrés décimaux → DMS ("74°5'12.3"N") */
    fun formatDms(deg: Double, plusDir: String, minusDir: String): String {
        val absDeg = Math.abs(deg)
        // Example: 45.5125 gives 45°30'45.0"N, since 0.5125 × 60 = 30.75 and 0.75 × 60 = 45.0.
        val d = absDeg.toInt()
        val mFull = (absDeg - d) * 60.0
        val m = mFull.toInt()
        val s = (mFull - m) * 60.0
        // Zero takes the positive direction letter.
        val dir = if (deg >= 0) plusDir else minusDir
        return "${d}°${m}'${String.format(Locale.ROOT, "%.1f", s)}\"$dir"
    }

    // ── Géométrie spatiale ────────────────────────────────────────────────────────

    /**
     * Parse un WKT (POINT / LINESTRING / POLYGON) en ParsedGeometry.
     * Coordonnées au format "lon lat", séparées par des virgules.
     */
    @JvmStatic fun parseWkt(wkt: String?): ParsedGeometry? {
        if (wkt.isNullOrBlank()) return null
        val clean = wkt.trim()

        return when {
            clean.startsWith("POINT", ignoreCase = true) -> {
                // The first value is the longitude. A third value such as Z makes the match fail,
                // so the result is null. return@let null turns any non-numeric value into null.
                val m = Regex("""POINT\s*\(\s*([^ ]+)\s+([^ ]+)\s*\)""", RegexOption.IGNORE_CASE).find(clean)
                m?.let {
                    val lon = it.groupValues[1].toDoubleOrNull() ?: return@let null
                    val lat = it.groupValues[2].toDoubleOrNull() ?: return@let null
                    ParsedGeometry(GeometryType.POINT, listOf(GeoPoint(lat, lon)))
                }
            }
            clean.startsWith("LINESTRING", ignoreCase = true) -> {
                // Lazy up to the first ')'. DOT_MATCHES_ALL allows multi-line text.
                val m = Regex("""LINESTRING\s*\(\s*(.*?)\s*\)""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).find(clean)
                val inner = m?.groupValues?.get(1) ?: return null
                val points = parseCoordinateList(inner)
                if (points.size >= 2) ParsedGeometry(GeometryType.LINESTRING, points) else null
            }
            clean.startsWith("POLYGON", ignoreCase = true) -> {
                // Extraire le premier anneau extérieur
                val m = Regex("""\(\(\s*(.*?)\s*\)\)""", RegexOption.DOT_MATCHES_ALL).findAll(clean).toList()
                val ring = m.firstOrNull()?.groupValues?.get(1) ?: return null
                var points = parseCoordinateList(ring)
                // Supprimer point de fermeture si égal au premier
                if (points.size >= 4 && points.first().distanceToAsDouble(points.last()) < 0.01) {
                    points = points.dropLast(1)
                }
                if (points.size >= 3) ParsedGeometry(GeometryType.POLYGON, points) else null
            }
            else -> null
        }
    }

    /**
     * Parse une liste de coordonnées "lon lat,lon lat,..." en List<GeoPoint>.
     */
    fun parseCoordinateList(coords: String): List<GeoPoint> {
        // Entries with fewer than two tokens or non-numeric values are dropped silently. Extra
        // tokens (Z, M) are ignored.
        return coords.split(",").mapNotNull { pair ->
            val parts = pair.trim().split("\\s+".toRegex())
            if (parts.size >= 2) {
                val lon = parts[0].toDoubleOrNull() ?: return@mapNotNull null
                val lat = parts[1].toDoubleOrNull() ?: return@mapNotNull null
                GeoPoint(lat, lon)
            } else null
        }
    }

    /**
     * Extrait le premier point d'un WKT POINT (ou le centroïde d'un WKT POLYGON).
     */
    @JvmStatic fun wktToPoint(wkt: String): GeoPoint? {
        // Upper-casing serves only the prefix test, and the parsing reads the original wkt.
        val clean = wkt.trim().uppercase()
        if (clean.startsWith("POINT")) {
            try {
                val numbers = wkt.substringAfter("(").substringBefore(")").trim()
                val parts = numbers.split("\\s+".toRegex())
                if (parts.size >= 2) {
                    val lon = parts[0].toDoubleOrNull() ?: return null
                    val lat = parts[1].toDoubleOrNull() ?: return null
                    // Out-of-range coordinates give null here. parseWkt does no range check.
                    if (lat in -90.0..90.0 && lon in -180.0..180.0) return GeoPoint(lat, lon)
                }
            } catch (_: Exception) { }
        } else if (clean.startsWith("POLYGON")) {
            val pts = parsePolygonWkt(wkt)
            // Averages every listed vertex, closing one included.
            if (pts.isNotEmpty()) return GeoPoint(pts.map { it.latitude }.average(), pts.map { it.longitude }.average())
        }
        return null
    }

    /** Parse un WKT POLYGON en List<GeoPoint>. */
    @JvmStatic fun parsePolygonWkt(wkt: String): List<GeoPoint> {
        return try {
            val coordsStr = wkt.substringAfter("((").substringBefore("))")
            if (coordsStr.isBlank()) return emptyList()
            coordsStr.split(",").mapNotNull { pair ->
                val p = pair.trim().split("\\s+".toRegex())
                if (p.size >= 2) {
                    val lon = p[0].toDoubleOrNull() ?: return@mapNotNull null
                    val lat = p[1].toDoubleOrNull() ?: return@mapNotNull null
                    GeoPoint(lat, lon)
                } else null
            }
        } catch (e: Exception) { emptyList() }
    }

    /** Calcule la surface approximative en m² d'un polygone WGS84 via formule sphérique (Green). */
    @JvmStatic fun sphericalArea(points: List<GeoPoint>): Double {
        // Sums sin(lat_i) × (lon_{i+1} − lon_{i−1}). The sign depends on winding, hence the abs
        // below.
        if (points.size < 3) return 0.0
        var area = 0.0
        val n = points.size
        for (i in 0 until n) {
            val p1 = points[(i - 1 + n) % n]
            val p2 = points[i]
            val p3 = points[(i + 1) % n]
            val dLon = Math.toRadians(p3.longitude - p1.longitude)
            val lat2rad = Math.toRadians(p2.latitude)
            area += sin(lat2rad) * dLon
        }
        area = Math.abs(area * EARTH_RADIUS.pow(2) / 2.0)
        return area
    }

    /**
     * Off by default, so setCrashKey does nothing until this is set.
     */
    var crashReportingEnabled = false
    var crashReporter: Any? = null

    fun setCrashKey(key: String, value: String) {
        if (!crashReportingEnabled) return
        try {
            // Reflection avoids a compile-time dependency on the reporter type. A missing method,
            // a failed invoke, or a null reporter (the NullPointerException from !!) is caught
            // here and only logged as a warning.
            val method = crashReporter!!.javaClass.getMethod("setCustomKey", String::class.java, String::class.java)
            method.invoke(crashReporter, key, value)
        } catch (e: Exception) {
            Log.w("CrashReporter", "setCustomKey failed: ${e.message}")
        }
    }

    @JvmStatic fun applyBaseMap(context: Context, mapView: MapView, fond: BaseMapType) {
        // 1) Persister la préférence de fond
        val prefs = context.getSharedPreferences("jalvedex_map_prefs", Context.MODE_PRIVATE)
        // Stored under the enum constant name, so renaming a BaseMapType constant orphans saved
        // values.
        prefs.edit { putString("fond_de_carte", fond.name) }

        // 2) Changer la TileSource
        val source = IgnTileSources.tileSourceFor(fond)
        mapView.setTileSource(source)
        // Re-enables downloads that applyOfflineTiles may have turned off.
        mapView.setUseDataConnection(true)

        // 3) Retirer d'éventuels overlays de tuiles déjà présents (autres que l'overlay principal)
        val mapViewOverlays = mapView.overlays
            .filterIsInstance<TilesOverlay>()
            .filter { it !== mapView.overlayManager.tilesOverlay }
        if (mapViewOverlays.isNotEmpty()) {
            // Drops tile overlays added by earlier calls so cadastre layers do not pile up. The
            // main tiles overlay is kept, and toList copies before removal.
            mapView.overlays.removeAll(mapViewOverlays.toList())
            mapViewOverlays.forEach { it.onDetach(mapView) }
        }

        // 4) Ajouter l'overlay cadastre pour les fonds cadastre
        when (fond) {
            BaseMapType.CADASTRE, BaseMapType.CADASTRE_EXPERT -> {
                try {
                    val cadastreProvider = MapTileProviderBasic(context, IgnTileSources.CADASTRE)
                    val cadastreOverlay = TilesOverlay(cadastreProvider, context).apply {
                        // Transparent loading colours let the base map show through while cadastre
                        // tiles load.
                        setLoadingBackgroundColor(0x00000000)
                        setLoadingLineColor(0x00000000)
                        isEnabled = true
                    }
                    // Index 0 draws the cadastre above the base tiles but beneath every other
                    // overlay.
                    mapView.overlays.add(0, cadastreOverlay)
                } catch (e: Exception) {
                    Log.e("OfflineTiles", "Erreur ajout overlay cadastre", e)
                }
            }
            else -> {
                // Autres fonds : pas d'overlay supplémentaire
            }
        }

        mapView.invalidate()
    }

    /** Tags EXIF supprimés avant upload (localisation GPS, appareil, auteur, commentaires). */
    val exifGpsTags = arrayOf(
        "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude",
        "GPSAltitudeRef", "GPSTimeStamp", "GPSDateStamp", "GPSProcessingMethod", "GPSAreaInformation",
        "GPSDestLatitude", "GPSDestLatitudeRef", "GPSDestLongitude", "GPSDestLongitudeRef", "GPSDestBearing",
        "GPSDestDistance", "GPSImgDirection", "GPSMapDatum", "GPSMeasureMode", "GPSSatellites", "GPSSpeed",
        "GPSSpeedRef", "GPSStatus", "GPSTrack", "GPSTrackRef", "GPSVersionID", "Make", "Model", "Software",
        "BodySerialNumber", "LensSerialNumber", "LensMake", "LensModel", "ImageUniqueID", "Artist", "Copyright",
        "UserComment",
    )

    // ── Utilitaire géométrique : exclure les données GPS/EXIF d'une photo ────
    /**
     * Copie [srcFile] dans [cacheDir] en supprimant les métadonnées EXIF de
     * localisation GPS (et autres tags personnels) avant upload réseau.
     *
     * [ExifInterface.saveAttributes] efface ces tags sans altérer l'image.
     */

    @Throws(IOException::class)
    fun stripExifCopy(srcFile: File, cacheDir: File): File {
        // createTempFile gives a unique name. The source name is kept as suffix.
        val outFile = File.createTempFile("upload_", "_" + srcFile.name, cacheDir)

        // Écrase le fichier temporaire vide par la copie de la source
        srcFile.copyTo(outFile, overwrite = true)

        // Supprimer les tags GPS + personnels (best-effort, selon l'API/l'OEM)
        try {
            val exif = ExifInterface(outFile.absolutePath)
            var modified = false
            for (tag in exifGpsTags) {
                // Only tags that are present are cleared. saveAttributes runs only when something
                // changed, so a photo with none of these tags is left as a plain byte copy.
                if (exif.getAttribute(tag) != null) {
                    exif.setAttribute(tag, null)
                    modified = true
                }
            }
            if (modified) {
                exif.saveAttributes()
            }
        } catch (e: Exception) {
            // Fallback : EXIF non lisible (corrompu/inhabituel) → on ré-encode l'image
            // en WebP sans aucune métadonnée, au lieu de laisser partir la copie brute avec
            // son GPS. Si l'image elle-même est indécodable, on FAIL CLOSED : on supprime
            // la copie et on lance l'erreur plutôt que d'uploader potentiellement un fichier
            // contenant des coordonnées GPS.
            Log.w("ExifStripper", "Stripping EXIF échoué — repli ré-encodage sans métadonnées", e)
            // Decodes the untouched source and writes over outFile, so the returned file then
            // holds WebP data with no metadata, while its name keeps the original suffix.
            val bitmap = BitmapFactory.decodeFile(srcFile.absolutePath)
                ?: run {
                    outFile.delete()
                    throw java.io.IOException("Image indécodable — upload refusé (fail-closed EXIF)")
                }
            try {
                // Build.VERSION_CODES.R (API 30) deprecated CompressFormat.WEBP in favour of
                // WEBP_LOSSY, hence the split. Both use quality 90.
                val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
                val compressed = outFile.outputStream().use { os -> bitmap.compress(format, 90, os) }
                if (!compressed) {
                    outFile.delete()
                    throw java.io.IOException("Ré-encodage WebP échoué — upload refusé (fail-closed EXIF)")
                }
            } finally {
                // Recycled in finally, so the bitmap memory is freed even when compression fails
                // or throws.
                bitmap.recycle()
            }
        }
        // The temp file stays in cacheDir, and nothing here deletes it on success.
        return outFile
    }

    /**
     * Surface d'un polygone WGS84 en hectares. Le dernier point est ignoré
     * s'il est à moins d'un mètre du premier (anneau fermé).
     */
    @JvmStatic fun areaHectares(points: List<GeoPoint>): Double {
        if (points.size < 3) return 0.0
        val first = points.first()
        val last = points.last()
        // Closure tolerance here is 1 m, wider than the 0.01 m used in parseWkt.
        val closed = if (first.distanceToAsDouble(last) < 1.0)
            points.dropLast(1)
        else
            points

        // Calcul de surface sphérique.
        val R = EARTH_RADIUS
        var area = 0.0
        val n = closed.size
        for (i in 0 until n) {
            val j = (i + 1) % n
            val dLon = Math.toRadians(closed[j].longitude - closed[i].longitude)
            val lat1 = Math.toRadians(closed[i].latitude)
            area += (sin(Math.toRadians(closed[j].latitude)) + (sin(lat1) + 2)) * dLon
        }
        area = Math.abs(area * R * R / 2.0)
        // 10 000 m² per hectare.
        return area / 10_000.0 // m² → hectares
    }

}
