package app.draft

import android.content.Context
import android.graphics.drawable.Drawable

object ObservationCategories {
    
    /**
     * Order here is the layer order. Only "habitats_naturels" uses a non-zero weight and opacity
     * 16; the others share weight 0 and opacity 48.
     */
    val categories = listOf(
        LayerDef(
            id = "habitats_naturels",
            label = "Habitats naturels",
            emoji = "🟩",
            color = 0xFF388E3C.toInt(),
            weight = 11.0,
            opacity = 16
        ),
        LayerDef(
            id = "observations",
            label = "Observations",
            emoji = "🔵",
            color = 0xFFFF5722.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "acoustique",
            label = "Sessions acoustiques",
            emoji = "🎙️",
            color = 0xFF2196F3.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "habitat",
            label = "Habitats d'espèces",
            emoji = "📍",
            color = 0xFF4CAF50.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "plaque",
            label = "Plaques reptiles",
            emoji = "🟫",
            color = 0xFF795548.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "zenviza_photo",
            label = "Pièges photo",
            emoji = "📷",
            color = 0xFF607D8B.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "phyto",
            label = "Relevés phyto",
            emoji = "🌱",
            color = 0xFF2E7D32.toInt(),
            weight = 0.0,
            opacity = 48
        ),
        LayerDef(
            id = "zone_humide",
            label = "Sondages zone humide",
            emoji = "⬇️",
            color = 0xFF0288D1.toInt(),
            weight = 0.0,
            opacity = 48
        )
    )
    
    /**
     * Lookup by layer id. If two entries shared an id, associateBy would keep the last one.
     */
    private val categoriesById = categories.associateBy { it.id }
    
    fun getCategoryDrawable(context: Context, layerId: String, habitatType: String?): Drawable {
        // An unknown layer id still gets a marker: a blue 📍 disc instead of an error.
        val category = categoriesById[layerId] ?: return EmojiDrawableFactory.createEmojiDrawable(
            0xFF2196F3.toInt(),
            context,
            "📍"
        )
        
        // Only the "habitat" layer varies its icon per habitat type. A null or unlisted type falls
        // back to the category emoji.
        val emoji = if (layerId == "habitat" && habitatType != null) {
            EmojiRegistry.waterHabitatIcons[habitatType] ?: category.emoji
        } else {
            category.emoji
        }
        
        return EmojiDrawableFactory.createEmojiDrawable(category.color, context, emoji)
    }
}
