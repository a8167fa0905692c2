/*
 * Holds the figures for a site summary in one value: per-group species richness, optional habitat,
 * measure, session, plaque and photo summaries, and lists of points, polygons and buffers.
 */
package app.site

data class SiteSyntheseData(
    val richesse: List<GroupeRichesse>,
    val patrimoniales: List<Any>,
    val habitats: HabitatsData?,
    val mesures: MesureSynthese?,
    val sessions: SessionSynthese?,
    val plaques: PlaqueSyntheseCount?,
    val photos: PhotoSyntheseCount?,
    val pointsPassages: List<Any>,
    val polygonPoints: List<Any>,
    val obsPoints: List<Any>,
    val buffers: List<Any>,
    val habitatPolygons: List<Any>,
    val protoPoints: List<Any>,
    val accumulation: List<Any>
)
