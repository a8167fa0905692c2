/*
 * Turns a Compose Outline into the Android Outline used for a view's shadow, and into a clip
 * applied when drawing to a canvas. update records the shape, alpha, size and visibility, and
 * marks the state dirty when the shape or visibility changes. refresh is called from both draw and
 * getOutline and rebuilds the Android outline, the clip position and size, the corner radius and
 * the clip path only while dirty. draw then clips by path, by a cached rounded rectangle or by a
 * plain rectangle, depending on what refresh left set.
 */
package app.clip

import android.os.Build
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import kotlin.math.roundToInt

internal class ClipOutline {
    /** The shape the outline is built from. */
    private var shape: Outline? = null

    /**
     * Reused between refreshes for a rounded rectangle whose corners differ, so that case does not
     * allocate a new path each time.
     */
    private var roundRectPath: AndroidPath? = null

    /** The path to clip to, set for generic shapes and rounded shapes that are not simple. */
    var clipPath: Path? = null
        private set

    /**
     * Set by update when the shape or visibility changes; refresh does its work only while this is
     * true, and it clears it.
     */
    private var dirty = false

    /**
     * Whether the outline can be used; false when a concave path was set on Android SDK 28 or lower.
     */
    private var convex = true

    /**
     * The path and bounds last used by clipRoundRect, kept so the path is rebuilt only when the
     * position, size or radius changes.
     */
    private var cachedPath: Path? = null
    private var cachedParams: RoundRect? = null

    /**
     * The corner radius of a simple rounded shape, and zero for any other shape; draw uses a
     * rounded clip only when it is positive.
     */
    var radius: Float = 0f
    var visible = false
    /**
     * True when the built outline cannot clip, or when a concave path was refused on SDK 28 or
     * lower.
     */
    var notClippable = false
    @JvmField
    val outline = android.graphics.Outline().also {
        it.alpha = 1f
    }
    /**
     * Despite the names, cachedSize is the clip's top-left Offset and cachedOffset its Size.
     * update sets the size, and refresh replaces both with the shape's own bounds.
     */
    private var cachedSize: Offset = Offset.Zero
    private var cachedOffset: Size = Size.Zero

    fun draw(canvas: Canvas) {
        // Refreshing first makes the clip match the latest shape passed to update.
        refresh()
        if (clipPath != null) {
            canvas.clipPath(clipPath!!, ClipOp.Intersect)
        } else if (radius > 0f) {
            clipRoundRect(canvas)
        } else {
            clipRect(canvas)
        }
    }

    private fun clipRoundRect(canvas: Canvas) {
        var myPath = cachedPath
        var params = cachedParams
        // Rebuild when nothing is cached or the cached bounds or radius no longer match. For
        // example, a position of (10, 20), a size of 100 by 50 and a radius of 8 give a RoundRect
        // from (10, 20) to (110, 70) with 8 on every corner.
        if (myPath == null || params == null || !params.isSimple ||
            params.left != cachedSize.x ||
            params.top != cachedSize.y ||
            params.right != cachedSize.x + cachedOffset.width ||
            params.bottom != cachedSize.y + cachedOffset.height ||
            params.topLeftCornerRadius.x != radius
        ) {
            params = RoundRect(
                left = cachedSize.x,
                top = cachedSize.y,
                right = cachedSize.x + cachedOffset.width,
                bottom = cachedSize.y + cachedOffset.height,
                cornerRadius = CornerRadius(radius),
            )
            if (myPath == null) {
                myPath = Path()
            } else {
                // Resetting the cached path reuses it instead of allocating a new one.
                myPath.reset()
            }
            myPath.addRoundRect(params)
            cachedParams = params
            cachedPath = myPath
        }
        canvas.clipPath(myPath, ClipOp.Intersect)
    }

    private fun clipRect(canvas: Canvas) {
        canvas.clipRect(
            left = cachedSize.x,
            top = cachedSize.y,
            right = cachedSize.x + cachedOffset.width,
            bottom = cachedSize.y + cachedOffset.height,
            clipOp = ClipOp.Intersect,
        )
    }

    fun getOutline(): android.graphics.Outline? {
        refresh()
        // Null when the outline is hidden or was refused as concave, so callers get no outline in
        // either case.
        return outline.takeIf { visible && convex }
    }

    fun update(
        shape: Outline?,
        alpha: Float,
        clip: Boolean,
        elevation: Float,
        size: Size,
    ): Boolean {
        // Alpha is written on every call, even when nothing else changes.
        outline.alpha = alpha
        val changed = this.shape != shape
        if (changed) {
            this.shape = shape
            dirty = true
        }
        this.cachedOffset = size
        // The outline is visible only when there is a shape and either clipping is requested or
        // the elevation is positive.
        val visibilityChanged = visible != (shape != null && (clip || elevation > 0f))
        if (visibilityChanged) {
            visible = (shape != null && (clip || elevation > 0f))
            dirty = true
        }
        // Only a shape change is reported. A visibility change alone returns false but still marks
        // the state dirty, and a size change alone neither returns true nor marks it dirty.
        return changed
    }

    fun refresh() {
        if (dirty) {
            cachedSize = Offset.Zero
            radius = 0f
            clipPath = null
            dirty = false
            notClippable = false
            val s = shape
            // The negated comparisons also reject a NaN width or height. In each of these cases
            // the outline is emptied and no clip path is left set.
            if (s == null || !visible || !(cachedOffset.width > 0f) || !(cachedOffset.height > 0f)) {
                outline.setEmpty()
                return
            }
            convex = true
            when (s) {
                is Outline.Rectangle -> {
                    val rect = s.rect
                    cachedSize = Offset(rect.left, rect.top)
                    cachedOffset = Size(rect.width, rect.height)
                    outline.setRect(
                        rect.left.roundToInt(),
                        rect.top.roundToInt(),
                        rect.right.roundToInt(),
                        rect.bottom.roundToInt(),
                    )
                }

                is Outline.Rounded -> {
                    val rrect = s.roundRect
                    val radius = rrect.topLeftCornerRadius.x
                    cachedSize = Offset(rrect.left, rrect.top)
                    cachedOffset = Size(rrect.width, rrect.height)
                    // Only a rounded rectangle whose corners all share one radius fits
                    // setRoundRect, which takes a single radius; other rounded shapes are turned
                    // into a path.
                    if (s.roundRect.isSimple) {
                        outline.setRoundRect(
                            rrect.left.roundToInt(),
                            rrect.top.roundToInt(),
                            rrect.right.roundToInt(),
                            rrect.bottom.roundToInt(),
                            radius,
                        )
                        this.radius = radius
                    } else {
                        val composePath = roundRectPath ?: AndroidPath().also { roundRectPath = it }
                        composePath.reset()
                        composePath.addRoundRect(s.roundRect)
                        applyPath(composePath)
                    }
                }

                is Outline.Generic -> {
                    applyPath(s.path)
                }
            }
        }
    }

    private fun applyPath(path: Path) {
        // On Android SDK 28 or lower a concave path is not set as outline and is marked as not clippable.
        if (Build.VERSION.SDK_INT > 28 || (path as AndroidPath).isConvex) {
            outline.setConvexPath(path.asAndroidPath())
            // Whether the path outline can clip is decided by the outline's own canClip answer.
            notClippable = !outline.canClip()
        } else {
            convex = false
            outline.setEmpty()
            notClippable = true
        }
        // The clip path is kept even when the outline was refused, so draw still clips to the
        // shape.
        clipPath = path
    }
}
