/*
 * A TextView that paints a filled rectangle with rounded top corners and a drop shadow behind its
 * text. Init reads the radius, shadow offset, blur and background color resource from attributes.
 * It then widens the right and bottom padding by twice the shadow offset. onDraw shrinks the
 * rectangle by that same amount, draws it, and then lets the superclass draw the text on top.
 */
package com.pelnonix.song.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.toDp

/**
 * 带阴影的 TextView
 */
class ShadowLayerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val innerCornerRadius: Float
    private val innerShadowX: Float
    private val innerShadowY: Float
    private val innerShadowBlur: Float
    private val innerPaddingX: Float
    private val innerPaddingY: Float
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }
    private val frame by lazy {
        RectF(0F, 0F, 0F, 0F)
    }

    init {
        // A software layer lets the paint's shadow layer render on the shape itself.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Styleable indices are 0 background color resource, 1 corner radius, 2 blur, 3 shadow x
        // and 4 shadow y.
        context.obtainStyledAttributes(attrs, R.styleable.ShadowLayerView, 0, 0).apply {
            val innerBackgroundColorRes = getResourceId(
                0,
                R.color.colorPrimary
            )
            innerCornerRadius = getDimension(1, toDp(10))
            innerShadowX = getDimension(3, toDp(2))
            innerShadowY = getDimension(4, toDp(2))
            innerShadowBlur = getDimension(2, toDp(4))
            recycle()

            // Must follow the reads above because it uses the shadow blur and offsets.
            setInnerBackgroundColor(innerBackgroundColorRes)
        }
        // With a 2dp offset, 4dp extra padding on the right and bottom matches the space onDraw
        // leaves free.
        innerPaddingX = innerShadowX * 2
        innerPaddingY = innerShadowY * 2
        setPadding(
            this.paddingLeft,
            this.paddingTop,
            this.paddingRight + innerPaddingX.toInt(),
            this.paddingBottom + innerPaddingY.toInt()
        )
    }

    /**
     * Uses a transparent shadow when the background resource is transparent and bg_shadows_color
     * otherwise. The change is only visible at the next draw.
     */
    fun setInnerBackgroundColor(colorResId: Int) {
        paint.setShadowLayer(
            innerShadowBlur, innerShadowX, innerShadowY,
            if (colorResId == R.color.transparent) context.resources.getColor(R.color.transparent)
            else context.resources.getColor(R.color.bg_shadows_color)
        )
        paint.color = context.resources.getColor(colorResId)
    }

    override fun onDraw(canvas: Canvas) {
        // left and top stay at 0. A 200x100 canvas with a 4px offset gives a frame of 0,0,192,92.
        frame.right = (canvas.width.toFloat() - innerShadowX * 2)
        frame.bottom = canvas.height.toFloat() - innerShadowY * 2
        // Adds anti-aliasing to everything drawn on this canvas.
        canvas.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG
        )
        drawTopRoundRect(canvas, frame, paint, innerCornerRadius)
        super.onDraw(canvas)
    }

    /**
     * The plain rect covers from one radius below the top down to the bottom, squaring off the
     * bottom corners. The round rect then supplies the rounded top corners.
     */
    private fun drawTopRoundRect(
        canvas: Canvas,
        rect: RectF,
        rectPaint: Paint,
        innerCornerRadius: Float
    ) {
        canvas.drawRect(
            rect.left,
            rect.top + innerCornerRadius,
            rect.right,
            rect.bottom,
            rectPaint
        )
        canvas.drawRoundRect(rect, innerCornerRadius, innerCornerRadius, rectPaint)
    }
}
