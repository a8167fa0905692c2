/*
 * Builds an osmdroid info window for a map marker as a plain Android view tree. The view is a
 * rounded white card with a colored side stripe, a bold title, optional description and detail
 * lines, and an optional link that runs a callback. The whole tree is built once in init. It is
 * then wrapped in a fixed-width scroll view, which replaces the placeholder view given to the
 * InfoWindow constructor. Nothing is rebound when the window opens or closes.
 */
package app.photos

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

/**
 * Balloon InfoWindow pour la carte des séances.
 *
 * Design : fond blanc arrondi, liseré de couleur selon statut,
 * titre gras gris foncé, description grise multi-lignes, ombre portée.
 */
class MarkerInfoWindow(
    mapView: MapView,
    popupTitle: String,
    description: String?,
    details: String?,
    color: Int,
    val detailsCallback: (() -> Unit)?
) : InfoWindow(createAnchorView(mapView), mapView) {

    /** Constructeur simplifié */
    constructor(mapView: MapView, popupTitle: String, color: Int) :
        this(mapView, popupTitle, null, null, color, null)

    /**
     * Every size is given in dp and multiplied by the screen density, so at density 2 a 12 dp
     * padding becomes 24 px.
     */
    init {
        val ctx = mapView.context
        val density = ctx.resources.displayMetrics.density

        val card = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                (12 * density).toInt(), (10 * density).toInt(),
                (12 * density).toInt(), (10 * density).toInt()
            )
            // Fond blanc arrondi
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
                setStroke((1 * density).toInt(), Color.argb(40, 0, 0, 0))
            }
            elevation = 8 * density
        }

        // Liseré couleur statut
        val accent = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // The stripe is 4 dp wide and stretches to the row height, so it runs beside the title and
        // every optional line.
        val accentStripe = View(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(
                (4 * density).toInt(),
                LinearLayout.LayoutParams.MATCH_PARENT
            ).also { it.marginEnd = (8 * density).toInt() }
            setBackgroundColor(color)
        }
        accent.addView(accentStripe)

        // Weight 1 lets the text column take the row width left after the stripe.
        val content = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
        }

        // Titre
        content.addView(TextView(ctx).apply {
            text = popupTitle
            setTextColor(Color.DKGRAY)
            textSize = 14f
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 2
        })

        // Description
        if (!description.isNullOrBlank()) {
            // Description and details are added only when non-blank, so a window with neither
            // shows just the title.
            content.addView(TextView(ctx).apply {
                text = description
                setTextColor(Color.GRAY)
                textSize = 12f
                maxLines = 2
                setPadding(0, (2 * density).toInt(), 0, 0)
            })
        }

        // Détails
        if (!details.isNullOrBlank()) {
            content.addView(TextView(ctx).apply {
                text = details
                setTextColor(Color.parseColor("#555555"))
                textSize = 11f
                maxLines = 15
                setPadding(0, (4 * density).toInt(), 0, 0)
            })
        }

        // Bouton "Voir détails"
        if (detailsCallback != null) {
            content.addView(TextView(ctx).apply {
                text = "Voir détails ›"
                setTextColor(color)
                textSize = 12f
                typeface = Typeface.DEFAULT_BOLD
                setPadding(0, (6 * density).toInt(), 0, 0)
                gravity = Gravity.END
                // Closes every info window on this map before running the callback, so no popup
                // stays open while the callback runs.
                setOnClickListener {
                    InfoWindow.closeAllInfoWindowsOn(this@MarkerInfoWindow.mapView)
                    this@MarkerInfoWindow.detailsCallback?.invoke()
                }
            })
        }

        accent.addView(content)
        card.addView(accent)

        // Wrapper scrollable (pour les longs textes)
        val scroll = ScrollView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(
                (280 * density).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            addView(card)
            // Limiter la hauteur à 200dp
            val maxH = (200 * density).toInt()
            // Posted so that it runs after layout, once height is measured. At density 3 the limit
            // is 600 px, so a 700 px card is clamped to 600 px and scrolls inside.
            post {
                if (height > maxH) {
                    layoutParams = layoutParams.apply { height = maxH }
                    requestLayout()
                }
            }
        }

        // Replaces the placeholder view from createAnchorView with the finished scroll view.
        mView = scroll
    }

    /**
     * Content is fixed at construction, so opening or closing needs no extra work.
     */
    override fun onOpen(item: Any?) {}
    override fun onClose() {}

    companion object {
        // Vue provisoire passée à InfoWindow, remplacée ensuite par mView
        private fun createAnchorView(mapView: MapView): View = View(mapView.context)
    }
}
