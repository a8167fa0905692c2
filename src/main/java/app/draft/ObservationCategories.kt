/*
 * Lists the map layer definitions and picks a badge drawable for a layer id through
 * EmojiDrawableFactory. An unknown id gets a blue "📍" badge. The "habitat" layer may swap its
 * emoji for one from SurveyVocabulary.WATER_HABITAT_ICONS, keyed by habitat type, while keeping
 * its own color. Other layers always use their listed emoji and color.
 */
package app.draft

import android.content.Context
import android.graphics.drawable.Drawable

object ObservationCategories {
    
    val categories = listOf(
        LayerDef(
            "habitats_naturels",
            "Habitats naturels",
            "🟩",
            0xFF388E3C.toInt(),
            11.0,
            16
        ),
        LayerDef(
            "observations",
            "Observations",
            "🔵",
            0xFFFF5722.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "acoustique",
            "Sessions acoustiques",
            "🎙️",
            0xFF2196F3.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "habitat",
            "Habitats d'espèces",
            "📍",
            0xFF4CAF50.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "plaque",
            "Plaques reptiles",
            "🟫",
            0xFF795548.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "zenviza_photo",
            "Pièges photo",
            "📷",
            0xFF607D8B.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "phyto",
            "Relevés phyto",
            "🌱",
            0xFF2E7D32.toInt(),
            0.0,
            48
        ),
        LayerDef(
            "zone_humide",
            "Sondages zone humide",
            "⬇️",
            0xFF0288D1.toInt(),
            0.0,
            48
        )
    )
    
    /**
     * associateBy keeps the last entry for a repeated id.
     */
    private val categoriesById = categories.associateBy { it.id }
    
    fun getCategoryDrawable(context: Context, layerId: String, habitatType: String?): Drawable {
        val category = categoriesById[layerId] ?: return EmojiDrawableFactory.createEmojiDrawable(
            0xFF2196F3.toInt(),
            context,
            "📍"
        )
        
        // Only "habitat" consults habitatType; a null or unmapped type falls back to the layer's
        // own emoji.
        val emoji = if (layerId == "habitat" && habitatType != null) {
            SurveyVocabulary.WATER_HABITAT_ICONS[habitatType] ?: category.emoji
        } else {
            category.emoji
        }
        
        // The factory caches by emoji and color, so repeated requests for one layer and emoji
        // return the same drawable.
        return EmojiDrawableFactory.createEmojiDrawable(category.color, context, emoji)
    }
}
