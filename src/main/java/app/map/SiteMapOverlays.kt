/*
 * Builds a deferred update for an osmdroid MapView: the returned lambda switches the base tile
 * source if needed, clears every Marker and Polygon overlay, then re-adds them from the GPS fix,
 * buffers, sites, compensation measures and protocol layers. Overlays are drawn in list order, so
 * the accuracy circle and buffers, added first, sit under sites, measures and protocol markers.
 * Zoom is read once per run: sites become dots below 14, and protocol layers appear only from 13,
 * each also gated by its layerFlags key. Each clickable item hands its source object to onClick,
 * directly for sites and through the info-window callback for protocol items.
 */
package app.map

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteBuffer
import app.draft.BaseMapType
import app.draft.GeoUtils
import app.draft.IgnTileSources
import app.draft.ObservationCategories
import app.draft.SurveyVocabulary
import app.photos.MarkerInfoWindow
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Construit la mise à jour de la carte des sites : fond de carte, position GPS,
 * tampons, sites, mesures compensatoires et couches protocoles.
 */
internal fun buildSiteMapOverlays(
    ctx: Context,
    tileSourceKey: BaseMapType,
    position: GeoPoint?,
    accuracyM: Float?,
    buffers: List<SiteBuffer>,
    sites: List<Site>,
    compensations: List<MesureCompensatoire>,
    layerFlags: Map<String, Boolean>,
    layers: ProtocolGeoData,
    onClick: (Any) -> Unit,
): (MapView) -> Unit = { mapView ->
    val currentTileName = mapView.tileProvider.tileSource?.name()
    val targetSource = IgnTileSources.tileSourceFor(tileSourceKey)
    if (currentTileName != targetSource.name()) {
        // The base map is reapplied only when the current tile source name differs from the one
        // resolved for tileSourceKey. Repeated runs with the same key keep the tiles already in
        // place.
        GeoUtils.applyBaseMap(ctx, mapView, tileSourceKey)
    }
    mapView.overlays.removeAll { it is Marker || it is Polygon }

    val zoomLevel = mapView.zoomLevelDouble

    // 1. Position GPS (cercle de précision + point bleu)
    if (position != null) {
        // Without an accuracy value, only the blue dot is drawn. The circle is added before the
        // dot so the dot stays on top.
        if (accuracyM != null) {
            val accuracyCircle = Polygon(mapView).apply {
                points = Polygon.pointsAsCircle(position, accuracyM.toDouble())
                // The infix operators share one precedence and apply left to right. The colour is
                // (0x2196F3 and 0x2196F3) or (40 shl 24), that is 0x282196F3: the same RGB as the
                // outline at alpha 40.
                fillPaint.color = 0x2196F3.toInt() and 0x2196F3 or (40 shl 24)
                // Alpha 120 (0x78) in the top byte gives a more opaque outline than the 40-alpha
                // fill.
                outlinePaint.color = 0x2196F3 or (120 shl 24)
                outlinePaint.strokeWidth = 1.5f
                outlinePaint.isAntiAlias = true
            }
            mapView.overlays.add(accuracyCircle)
        }

        val posMarker = Marker(mapView).apply {
            this.position = position
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            icon = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(40, 40)
                setColor(0xFF2196F3.toInt())
                setStroke(6, 0xFFFFFFFF.toInt())
            }
            title = "Ma position"
            // toInt truncates, so an accuracy of 12.7 shows as "±12m". With a null accuracy the
            // snippet is null.
            snippet = accuracyM?.let { "±${it.toInt()}m" }
        }
        mapView.overlays.add(posMarker)
    }

    // 2. Buffers (zones tampon)
    for (buffer in buffers) {
        val geoWkt = buffer.geometrie ?: continue
        val points = GeoUtils.parsePolygonWkt(geoWkt)
        // Buffers with no geometry, or whose WKT yields fewer than 3 points, are skipped, since
        // they cannot form a polygon.
        if (points.size < 3) continue
        val fillColor = buffer.couleurArgb.toInt()
        // sortOrder picks the outline colour. Any value past the last index reuses the last colour
        // of OUTLINE_COLORS.
        val outlineColor = SiteBuffer.OUTLINE_COLORS[buffer.sortOrder.coerceAtMost(SiteBuffer.OUTLINE_COLORS.size - 1)].toInt()

        val polygon = Polygon(mapView).apply {
            this.points = points
            fillPaint.color = fillColor
            outlinePaint.color = outlineColor
            outlinePaint.strokeWidth = 2f
            outlinePaint.isAntiAlias = true
            // Dashes of 12 px separated by 8 px gaps set buffer outlines apart from the solid site
            // outlines.
            outlinePaint.pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
            title = buffer.label
            snippet = "${buffer.distanceM.toInt()} m"
        }
        mapView.overlays.add(polygon)
    }

    // 3. Sites : marqueur à faible zoom, sinon polygone ou point
    for (site in sites) {
        val wkt = site.geometrie ?: continue
        val outerRing = GeoUtils.parsePolygonWkt(wkt)
        // A ring of 3 or more points is treated as a polygon and its centroid is used. Anything
        // shorter is read as a point WKT, which may give null.
        val centroid = if (outerRing.size >= 3) GeoUtils.centroidOfWkt(wkt) else GeoUtils.wktToPoint(wkt)

        // The branches are tried in order. Below zoom 14, a site with a centroid becomes a small
        // dot. Otherwise a valid ring becomes a polygon, and failing that a point becomes a
        // standard marker. A ring with a null centroid therefore still draws as a polygon at low
        // zoom.
        if (zoomLevel < 14 && centroid != null) {
            // Faible zoom : point au centroïde
            val marker = Marker(mapView).apply {
                this.position = centroid
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                icon = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(28, 28)
                    setColor(0xDC2196F3.toInt())
                    setStroke(4, 0xFFFFFFFF.toInt())
                }
                title = site.nom
                snippet = buildString {
                    site.surfaceHa?.let { append("${it} ha") }
                    // Inside buildString, isNotEmpty tests the builder. The dash is written only
                    // when a surface came first, so 2.5 ha at "Bois" gives "2.5 ha — Bois", and
                    // lieu-dit alone gives just "Bois".
                    site.lieuDit?.let { if (isNotEmpty()) append(" — "); append(it) }
                }
                // The listener returns true, so the tap counts as handled after the site is passed
                // to onClick.
                setOnMarkerClickListener { _, _ -> onClick(site); true }
            }
            mapView.overlays.add(marker)
        } else if (outerRing.size >= 3) {
            val polygon = Polygon(mapView).apply {
                points = outerRing
                outlinePaint.color = 0xB42196F3.toInt()
                outlinePaint.strokeWidth = 2.5f
                outlinePaint.style = Paint.Style.STROKE
                outlinePaint.isAntiAlias = true
                fillPaint.color = 0x1E2196F3.toInt()
                title = site.nom
                snippet = buildString {
                    site.surfaceHa?.let { append("${it} ha") }
                    site.lieuDit?.let { if (isNotEmpty()) append(" — "); append(it) }
                }
                // Polygon taps on a site also forward the Site object and report the click as
                // handled.
                setOnClickListener { _, _, _ -> onClick(site); true }
            }
            mapView.overlays.add(polygon)
        } else if (centroid != null) {
            // Géométrie ponctuelle : marqueur standard
            val marker = Marker(mapView).apply {
                this.position = centroid
                // Bottom anchoring puts the tip of the default marker icon on the point, unlike
                // the centred dots elsewhere.
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                title = site.nom
                snippet = site.lieuDit ?: ""
                setOnMarkerClickListener { _, _ -> onClick(site); true }
            }
            mapView.overlays.add(marker)
        }
    }

    // 4. Mesures compensatoires (marqueurs colorés par type)
    for (mc in compensations) {
        val geoWkt = mc.geometrie ?: continue
        // Measures need a point WKT. Missing or unparsable geometry skips the measure entirely.
        val point = GeoUtils.wktToPoint(geoWkt) ?: continue
        // Unknown or null types fall back to grey. All type colours share the alpha byte 0xDC
        // (220).
        val markerColor = when (mc.type) {
            "creation" -> 0xDC2196F3.toInt()
            "restauration" -> 0xDC4CAF50.toInt()
            "suivi" -> 0xDC9C27B0.toInt()
            "gestion" -> 0xDCFF9800.toInt()
            else -> 0xDC9E9E9E.toInt()
        }
        val marker = Marker(mapView).apply {
            this.position = point
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            icon = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(36, 36)
                setColor(markerColor)
                setStroke(3, 0xFFFFFFFF.toInt())
            }
            // The title falls back from objectifs to type, then to "Mesure".
            title = mc.objectifs ?: mc.type ?: "Mesure"
            snippet = buildString {
                append(mc.type?.replaceFirstChar { it.uppercase() } ?: "")
                // A type "suivi", statut "actif" and 1.2 ha give "Suivi · Actif · 1.2 ha". A blank
                // statut adds nothing.
                if (mc.statut.isNotBlank()) append(" · ${mc.statut.replaceFirstChar { it.uppercase() }}")
                mc.surfaceHa?.let { append(" · $it ha") }
            }
        }
        mapView.overlays.add(marker)
    }

    // ───── PROTOCOLES : couches géo ────────────────────────
    // Couches protocoles affichées seulement à partir du zoom 13
    if (zoomLevel >= 13) {
        // 5. Habitats naturels (Directive Habitats) — polygones fill + border
        if (layerFlags["habitats_naturels"] == true) {
            // A key missing from layerFlags reads as null, which is not true, so that layer stays
            // hidden.
            for (habitat in layers.habitatsNaturels) {
                val ring = GeoUtils.parsePolygonWkt(habitat.geometrie)
                // Habitats need a ring of at least 3 points. Shorter geometries are skipped rather
                // than drawn as points.
                if (ring.size < 3) continue
                // The first matching branch wins. A priority habitat is red whatever its enjeu,
                // and the N2000 green applies only when enjeu is none of the four known values.
                val stakeColor = when {
                    habitat.isPrioritaire -> Triple(244, 67, 54) // Rouge — habitat prioritaire
                    habitat.enjeu == "tres_fort" -> Triple(244, 67, 54)
                    habitat.enjeu == "fort" -> Triple(255, 152, 0)
                    habitat.enjeu == "moyen" -> Triple(255, 193, 7)
                    habitat.enjeu == "faible" -> Triple(76, 175, 80)
                    habitat.isN2000 -> Triple(56, 142, 60) // Vert standard N2000
                    else -> Triple(158, 158, 158) // Gris — sans statut
                }
                // Fill and outline share the stake RGB: fill at alpha 70 keeps the map readable,
                // and the outline uses alpha 220.
                val fillColor = Color.argb(
                    70,
                    stakeColor.first, stakeColor.second, stakeColor.third
                )
                val outlineColor = Color.argb(
                    220, stakeColor.first, stakeColor.second, stakeColor.third
                )
                val poly = Polygon(mapView).apply {
                    this.points = ring
                    fillPaint.color = fillColor
                    outlinePaint.color = outlineColor
                    outlinePaint.strokeWidth = 2.5f
                    outlinePaint.isAntiAlias = true
                    title = habitat.libelle ?: "Habitat naturel"
                    snippet = buildString {
                        if (habitat.codeN2000 != null) append("N2000 ${habitat.codeN2000} · ")
                        // Square metres divided by 10000 give hectares, rounded with the default
                        // locale. For example, 25000 m² shows as "3" here but as "2.50" in the
                        // info window below.
                        if (habitat.surfaceM2 != null) append("${"%.0f".format(habitat.surfaceM2!!.toDouble() / 10000)} ha · ")
                        append(habitat.siteNom)
                    }
                    // The info window gets the title, a tag line, a detail block, an accent colour
                    // and a callback. The callback is the only path by which the habitat reaches
                    // onClick.
                    infoWindow = MarkerInfoWindow(
                        mapView, habitat.libelle ?: "Habitat naturel",
                        buildString {
                            if (habitat.codeN2000 != null) append("🇪🇺 N2000 ${habitat.codeN2000}")
                            if (habitat.isPrioritaire) append(" · ⭐ prioritaire")
                            if (habitat.isZh) append(" · 💧 ZH")
                        }.ifEmpty { habitat.siteNom },
                        buildString {
                            if (habitat.surfaceM2 != null) append("Surface : ${"%.2f".format(habitat.surfaceM2!!.toDouble() / 10000)} ha\n")
                            if (habitat.etatConservation != null) append("État : ${habitat.etatConservation}\n")
                            if (habitat.enjeu != null) append("Enjeu : ${habitat.enjeu}")
                        }.ifEmpty { null },
                        0xFF388E3C.toInt()
                    ) { onClick(habitat) }
                    // Tapping the polygon only opens its info window. It does not call onClick
                    // itself.
                    setOnClickListener { polygon, _, _ -> polygon.showInfoWindow(); true }
                }
                mapView.overlays.add(poly)
            }
        }

        // 6. Observations — patrimoniales en rouge
        if (layerFlags["observations"] == true) {
            for (obs in layers.observations) {
                val center = GeoUtils.centroidOfWkt(obs.geometrie) ?: continue
                // Only the value 1 counts as patrimonial. Any other value, including null, gets
                // the generic observation icon.
                val isPatrimonial = obs.patrimonial == 1
                val infoTitle = "${if (isPatrimonial) "\u26A0\uFE0F " else ""}${obs.taxon ?: "Observation"}"
                val infoSnippet = buildString {
                    // The count is truncated, so 3.0 individuals shows as "×3".
                    if (obs.effectif != null) append("×${obs.effectif!!.toInt()}")
                    append(" · ${obs.siteNom}")
                }
                val marker = Marker(mapView).apply {
                    this.position = center
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    // Patrimonial observations get a red dot and a red accent. Others use the
                    // shared category drawable with an orange accent.
                    icon = if (isPatrimonial) {
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setSize(26, 26)
                            setColor(Color.argb(230, 211, 47, 47))
                            setStroke(4, 0xFFFFFFFF.toInt())
                        }
                    } else {
                        ObservationCategories.getCategoryDrawable(ctx, "observations", null)
                    }
                    infoWindow = MarkerInfoWindow(
                        mapView, infoTitle,
                        infoSnippet,
                        obs.groupe,
                        if (isPatrimonial) Color.rgb(211, 47, 47) else 0xFFFF5722.toInt()
                    ) { onClick(obs) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 7. Acoustique (écoutes)
        if (layerFlags["acoustique"] == true) {
            for (ac in layers.acoustiques) {
                val center = GeoUtils.centroidOfWkt(ac.geometrie) ?: continue
                // Species are stored one per line, so "A\nB\nC" counts 3. A null list counts 0,
                // and the "sp." part is then omitted.
                val speciesCount = ac.taxons?.split("\n")?.size ?: 0
                val marker = Marker(mapView).apply {
                    this.position = center
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "acoustique", null)
                    val infoSnippet = buildString {
                        append("\uD83C\uDF99\uFE0F ${ac.typeSession}")
                        if (ac.heureDebut != null) append(" · ${ac.heureDebut}")
                        if (speciesCount > 0) append(" · $speciesCount sp.")
                    }
                    infoWindow = MarkerInfoWindow(
                        mapView, ac.siteNom,
                        infoSnippet,
                        ac.taxons ?: "Aucune espèce contactée",
                        0xFF2196F3.toInt()
                    ) { onClick(ac) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 8. Habitat
        if (layerFlags["habitat"] == true) {
            for (hab in layers.habitats) {
                val center = GeoUtils.centroidOfWkt(hab.geometrie) ?: continue
                // An unknown or null habitat type falls back to the pin emoji. The type is still
                // passed to the icon lookup below.
                val emoji = if (hab.type != null) SurveyVocabulary.WATER_HABITAT_ICONS[hab.type] ?: "📍" else "📍"
                val marker = Marker(mapView).apply {
                    this.position = center
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "habitat", hab.type)
                    // A named habitat uses its name as the title. Otherwise the emoji is prefixed
                    // to a generic title.
                    val infoTitle = hab.nom ?: "${emoji} Habitat"
                    val infoSnippet = buildString {
                        if (hab.type != null) append("$emoji ${hab.type}")
                        append(" · ${hab.siteNom}")
                    }
                    infoWindow = MarkerInfoWindow(
                        mapView, infoTitle,
                        infoSnippet,
                        if (hab.statut != null) "Statut : ${hab.statut}" else null,
                        0xFF4CAF50.toInt()
                    ) { onClick(hab) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 9. Plaques reptiles
        if (layerFlags["plaque"] == true) {
            for (plaque in layers.plaques) {
                val marker = Marker(mapView).apply {
                    // Plaques carry plain latitude and longitude, so unlike the WKT-based layers,
                    // none is skipped for unparsable geometry.
                    this.position = GeoPoint(plaque.latitude, plaque.longitude)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "plaque", null)
                    infoWindow = MarkerInfoWindow(
                        mapView, "🟫 Plaque ${plaque.ordre ?: ""}",
                        plaque.siteNom,
                        buildString {
                            if (plaque.materiau != null) append("Matériau : ${plaque.materiau}")
                            // The newline is written only when a material line precedes the
                            // statut, so a lone statut has no leading break.
                            if (plaque.statut != null) { if (isNotEmpty()) append("\n"); append("Statut : ${plaque.statut}") }
                        }.ifEmpty { null },
                        0xFF795548.toInt()
                    ) { onClick(plaque) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 10. Pièges photo
        if (layerFlags["zenviza_photo"] == true) {
            for (zenviza in layers.piegesPhoto) {
                val marker = Marker(mapView).apply {
                    // Camera traps are placed from stored coordinates and show their code, or a
                    // generic label when the code is null.
                    this.position = GeoPoint(zenviza.latitude, zenviza.longitude)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "zenviza_photo", null)
                    infoWindow = MarkerInfoWindow(
                        mapView, "📷 ${zenviza.code ?: "Piège photo"}",
                        zenviza.siteNom,
                        if (zenviza.statut != null) "Statut : ${zenviza.statut}" else null,
                        0xFF607D8B.toInt()
                    ) { onClick(zenviza) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 11. Phytosociologie
        if (layerFlags["phyto"] == true) {
            for (phyto in layers.phyto) {
                val marker = Marker(mapView).apply {
                    // Phytosociological relevés also use raw coordinates. Their habitat text is
                    // passed as the detail line.
                    this.position = GeoPoint(phyto.latitude, phyto.longitude)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "phyto", null)
                    infoWindow = MarkerInfoWindow(
                        mapView, "🌱 Relevé ${phyto.numero ?: ""}",
                        phyto.siteNom,
                        phyto.habitat,
                        0xFF2E7D32.toInt()
                    ) { onClick(phyto) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }

        // 12. Zones humides (sondages ZH)
        if (layerFlags["zone_humide"] == true) {
            for (zh in layers.sondagesZh) {
                // The when covers all three states of the nullable Boolean, so an unset result is
                // shown as undetermined rather than as non-wetland.
                val statutLabel = when (zh.estZoneHumide) {
                    true -> "✅ ZH"
                    false -> "❌ Non-ZH"
                    null -> "? Indéterminé"
                }
                val marker = Marker(mapView).apply {
                    // Wetland soundings use raw coordinates. A null number leaves the title as
                    // "Sondage" plus a trailing space.
                    this.position = GeoPoint(zh.latitude, zh.longitude)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    icon = ObservationCategories.getCategoryDrawable(ctx, "zone_humide", null)
                    infoWindow = MarkerInfoWindow(
                        mapView, "\u2B07\uFE0F Sondage ${zh.numero ?: ""}",
                        zh.siteNom,
                        statutLabel,
                        0xFF0288D1.toInt()
                    ) { onClick(zh) }
                    setOnMarkerClickListener { m, _ -> m.showInfoWindow(); true }
                }
                mapView.overlays.add(marker)
            }
        }
    }

    mapView.invalidate()
}
