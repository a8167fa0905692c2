/*
 * Draws a round colored badge with an emoji centered inside and caches it by emoji and color. The
 * badge is 40 dp wide, scaled by the display density.
 */
package app.draft

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache

object EmojiDrawableFactory {
    
    /**
     * LruCache with no sizeOf override counts entries, so it holds up to 64 drawables.
     */
    val drawableCache = LruCache<String, Drawable>(64)
    
    fun createEmojiDrawable(color: Int, context: Context, emoji: String): Drawable {
        val cacheKey = "$emoji-$color-${40}"
        return drawableCache[cacheKey] ?: run {
            val scale = context.resources.displayMetrics.density
            // At density 2.0 the bitmap is 80 px, padding 8 px and text size 64 px.
            val sizePx = (40 * scale).toInt()
            val paddingPx = (4 * scale).toInt()

            val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                setColor(color)
                alpha = 220
                style = Paint.Style.FILL
            }
            
            val center = sizePx / 2f
            canvas.drawCircle(center, center, center, paint)
            
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                setColor(Color.WHITE)
                style = Paint.Style.STROKE
                strokeWidth = 2f * scale
            }
            // The stroke is centered on its path, so shrinking the radius by scale keeps the
            // 2×scale stroke inside the bitmap edge.
            canvas.drawCircle(center, center, center - scale, strokePaint)
            
            val emojiPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = (sizePx - paddingPx * 2).toFloat()
                textAlign = Paint.Align.CENTER
            }
            
            val textBounds = Rect()
            emojiPaint.getTextBounds(emoji, 0, emoji.length, textBounds)
            val textX = center
            // Text bounds are relative to the baseline. With top −50 and bottom 10, the baseline
            // moves 20 px below center, which centers the glyph.
            val textY = center - (textBounds.top + textBounds.bottom) / 2f
            canvas.drawText(emoji, textX, textY, emojiPaint)
            
            // Later calls with the same key return this same instance.
            BitmapDrawable(context.resources, bitmap).also {
                drawableCache.put(cacheKey, it)
            }
        }
    }
}
