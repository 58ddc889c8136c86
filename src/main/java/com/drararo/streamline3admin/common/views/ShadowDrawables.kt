package com.drararo.streamline3admin.common.views

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object ShadowDrawables {

    /**
     * Utility method initializing a LayerDrawable with a rounded corners shape and a ShadowLayer to mimic the material
     * design elevation system. The corner radii are an 8 value array. Pairs of elements in the array
     * define the x and y radius for the top-left, top-right, bottom-right, and bottom-left corners, in that order.
     *
     * @param view the view that will consume this drawable. Will be used to retrieve resources and set its layer type
     * @param fillColorRes a color value used to fill the shape
     * @param radiusRes a dimension value representing the corner radius, also used for the shadow radius.
     * @param shadowColorRes a color value representing the color of the shadow
     * @param insetRes a dimension value representing the spacing between shadow and view
     * @param gravity value of gravity for use within a FrameLayout to light source location. Expected values are
     *      Gravity.TOP, Gravity.CENTER and Gravity.BOTTOM
     * @param side the side whose corners and inset are removed, or NONE
     *
     * @return the specified shape drawable
     */
    @JvmStatic
    fun createShadowDrawable(
        view: View,
        @ColorRes fillColorRes: Int,
        @DimenRes radiusRes: Int,
        @ColorRes shadowColorRes: Int,
        @DimenRes insetRes: Int,
        gravity: Int,
        side: ShadowSide,
    ): Drawable {
        // Corner radius is kept as float pixels; the inset is truncated to whole pixels for
        // padding and offsets.
        val shapeRadius = view.context.resources.getDimension(radiusRes)
        val shadowRadius = view.context.resources.getDimension(insetRes).toInt()
        val shadowColor = ContextCompat.getColor(view.context, shadowColorRes)
        val fillColor = ContextCompat.getColor(view.context, fillColorRes)

        val shapeCornerRadii = ShadowDrawables.getCornerRadii(side, shapeRadius)
        val padding = getInsets(side, shadowRadius)

        val shadow = Paint()
        shadow.style = Paint.Style.FILL
        shadow.setShadowLayer(shapeRadius, 0f, 0f, Color.TRANSPARENT)

        val shapePadding = Rect()
        shapePadding.left = padding[0]
        shapePadding.right = padding[2]

        val offsetY: Int
        when (gravity) {
            Gravity.CENTER -> {
                shapePadding.top = padding[1]
                shapePadding.bottom = padding[3]
                offsetY = 0
            }
            Gravity.TOP -> {
                shapePadding.top = padding[1] * 2
                shapePadding.bottom = padding[3]
                // The offset is a third of the inset, truncated toward zero, e.g. inset 10 gives
                // -3 here and 3 for BOTTOM.
                offsetY = -1 * shadowRadius / 3
            }
            Gravity.BOTTOM -> {
                shapePadding.top = padding[1]
                shapePadding.bottom = padding[3] * 2
                offsetY = shadowRadius / 3
            }
            else -> {
                shapePadding.top = padding[1]
                shapePadding.bottom = padding[3] * 2
                offsetY = shadowRadius / 3
            }
        }

        val backgroundShapeDrawable = ShapeDrawable()
        backgroundShapeDrawable.setPadding(shapePadding)
        backgroundShapeDrawable.paint.color = fillColor
        // Blur is a third of the corner radius, and the shadow is offset vertically only.
        backgroundShapeDrawable.paint.setShadowLayer(
            shapeRadius / 3,
            0f,
            offsetY.toFloat(),
            shadowColor
        )

        // Software rendering is set on the whole view, not just this drawable, so the shape's
        // shadow layer is drawn.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundShapeDrawable.paint)

        backgroundShapeDrawable.shape = RoundRectShape(shapeCornerRadii, null, null)

        val backgroundLayers = arrayOf<Drawable>(backgroundShapeDrawable)
        val backgroundLayerDrawable = LayerDrawable(backgroundLayers)
        // Top and bottom layer insets are always doubled, whatever the gravity. For example, inset
        // 6 with NONE gives 6, 12, 6, 12.
        backgroundLayerDrawable.setLayerInset(
            0,
            padding[0],
            padding[1] * 2,
            padding[2],
            padding[3] * 2
        )
        return backgroundLayerDrawable
    }

    /**
     * Returns eight values in RoundRectShape order: x and y pairs for top-left, top-right,
     * bottom-right and bottom-left. Both corners on the given side become square, and NONE keeps
     * all four rounded.
     */
    private fun getCornerRadii(side: ShadowSide, radius: Float): FloatArray {
        val tl = floatArrayOf(radius, radius)
        val tr = floatArrayOf(radius, radius)
        val br = floatArrayOf(radius, radius)
        val bl = floatArrayOf(radius, radius)
        // Exclude provided side when returning final shape
        when (side) {
            ShadowSide.LEFT -> {
                tl[0] = 0f
                tl[1] = 0f
                bl[0] = 0f
                bl[1] = 0f
            }
            ShadowSide.TOP -> {
                tl[0] = 0f
                tl[1] = 0f
                tr[0] = 0f
                tr[1] = 0f
            }
            ShadowSide.RIGHT -> {
                tr[0] = 0f
                tr[1] = 0f
                br[0] = 0f
                br[1] = 0f
            }
            ShadowSide.BOTTOM -> {
                bl[0] = 0f
                bl[1] = 0f
                br[0] = 0f
                br[1] = 0f
            }
            else -> {}
        }
        return floatArrayOf(tl[0], tl[1], tr[0], tr[1], br[0], br[1], bl[0], bl[1])
    }

    /**
     * The order is left, top, right, bottom, and the given side gets 0 so no shadow space is left
     * there, e.g. inset 8 with TOP gives [8, 0, 8, 8].
     */
    private fun getInsets(side: ShadowSide, inset: Int): IntArray {
        val arr = IntArray(4)
        val left = inset
        val top = inset
        val right = inset
        val bottom = inset
        arr[0] = left
        arr[1] = top
        arr[2] = right
        arr[3] = bottom
        when (side) {
            ShadowSide.LEFT -> arr[0] = 0
            ShadowSide.TOP -> arr[1] = 0
            ShadowSide.RIGHT -> arr[2] = 0
            ShadowSide.BOTTOM -> arr[3] = 0
            else -> {}
        }
        return arr
    }

    enum class ShadowSide {
        LEFT, TOP, RIGHT, BOTTOM, NONE
    }
}
