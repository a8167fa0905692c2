package app.draft

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory

/**
 * Sources de tuiles IGN Géoplateforme (WMTS) et choix de la source selon le fond de carte.
 */
object IgnTileSources {

    // Orthophotos IGN, zoom 6–19, tuiles JPEG.
    val PENTES = GeoportalTileSource(
        "IGN-Ortho",
        6, 19,
        256,
        ".jpg",
        arrayOf("https://data.geopf.fr/wmts"),
        1
    )

    // Cadastre IGN, zoom 6–17, tuiles PNG.
    val CADASTRE = GeoportalTileSource(
        "IGN-Cadastre",
        6, 17,
        256,
        ".png",
        arrayOf("https://data.geopf.fr/wmts"),
        0
    )

    // Plan IGN, zoom 6–18, tuiles PNG.
    val PLAN_IGN = GeoportalTileSource(
        "IGN-Plan",
        6, 18,
        256,
        ".png",
        arrayOf("https://data.geopf.fr/wmts"),
        2
    )

    /**
     * Retourne la [org.osmdroid.tileprovider.tilesource.ITileSource] correspondant au fond choisi.
     */
    fun tileSourceFor(fond: BaseMapType): OnlineTileSourceBase = when (fond) {
        // STANDARD uses osmdroid's built-in Mapnik source rather than an IGN layer.
        BaseMapType.STANDARD -> TileSourceFactory.MAPNIK
        // PENTES is the orthophoto source defined above. The when has no else, so every
        // BaseMapType value must be mapped here.
        BaseMapType.ORTHO -> PENTES
        BaseMapType.PLAN_IGN -> PLAN_IGN
        // Ce fond utilise aussi les orthophotos comme base.
        BaseMapType.ORTHO_CADASTRE -> PENTES
        // The cadastre fonds draw the cadastre overlay (GeoUtils.applyBaseMap) over the IGN plan.
        BaseMapType.CADASTRE, BaseMapType.CADASTRE_EXPERT -> PLAN_IGN
        BaseMapType.OSM -> TileSourceFactory.MAPNIK
    }
}
