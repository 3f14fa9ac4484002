/*
 * Draws a horizontal progress bar: a white rounded track for the unfilled part, a gradient stroke
 * for the filled part, and a round knob at the progress point. The knob has two slanted trailing
 * strokes, a white inner circle and the numeric value. setProgressValue turns a value into the
 * fill fraction section and picks a subset of gradient colors, then requests a redraw. onMeasure
 * fixes the height and derives progressLength, offsetHeight and textBaseY. onDraw places every
 * knob part at offsetWidth + section * progressLength, so layout must be measured before drawing
 * is meaningful.
 */
package com.pelnonix.song.core.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pelnonix.song.R

class GradientProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Sizes use the system display density, so with density 2 the stroke is 48px and the outer
     * circle 80px.
     */
    private val progressWidth = this.toDp(24)
    private val innerCircleDiameter = this.toDp(32)
    private val outerCircleDiameter = this.toDp(40)
    /**
     * Half the knob diameter is reserved at each end so the knob stays inside the view at 0 and at
     * 100 percent.
     */
    private val offsetWidth = outerCircleDiameter / 2
    /**
     * Set in onMeasure to width minus both end margins, for example 1000px minus 80px gives 920px
     * at density 2.
     */
    private var progressLength = 0f
    var offsetHeight = 0f
    var textBaseY = 0f
    private var progressMax = 100
    /**
     * Fraction of the bar that is filled, kept within 0..1 by setProgressValue; init then sets it
     * again.
     */
    var section = progressMax / 100F
    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = progressWidth
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        shader = null
    }
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = progressWidth
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        strokeWidth = progressWidth
        style = Paint.Style.STROKE
    }
    private val innerCirclePaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = this@GradientProgressView.toDp(16)
        typeface =
            ResourcesCompat.getFont(context, R.font.pingfang_bold)
    }
    private val backgroundColor: Int
    private val textColor: Int
    private var progressText = 0
    /**
     * Ordered pink, three yellows, three greens; every color subset picked below starts with pink
     * at index 0.
     */
    private val gradientColors: List<Int> by lazy {
        arrayListOf(
            ContextCompat.getColor(context, R.color.progress_color_pink),
            ContextCompat.getColor(context, R.color.progress_color_yellow_3),
            ContextCompat.getColor(context, R.color.progress_color_yellow_2),
            ContextCompat.getColor(context, R.color.progress_color_yellow),
            ContextCompat.getColor(context, R.color.progress_color_green_3),
            ContextCompat.getColor(context, R.color.progress_color_green_2),
            ContextCompat.getColor(context, R.color.progress_color_green)
        )
    }
    /**
     * Current subset passed to the LinearGradient; each branch of setProgressValue supplies two or
     * three colors.
     */
    private var colors: List<Int> = ArrayList()

    init {
        // Styleable index 0 is the background color (gray by default) and index 1 is the text
        // color (black by default).
        context.obtainStyledAttributes(attrs, R.styleable.GradientProgressView, 0, 0).apply {
            backgroundColor= getColor(0, Color.GRAY)
            textColor = getColor(1, Color.BLACK)
            recycle()
        }
        textPaint.color = textColor
        // Starts the view full, so section, progressText and colors are set before the first draw.
        setProgressValue(progressMax)
    }

    private fun toDp(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * Width of the displayed number, used in onDraw to center the text on the knob.
     */
    private fun getCharacterWidth(): Float {
        return textPaint.measureText(progressText.toString())
    }

    /**
     * The gradient spans 0 to offsetWidth * 2 + progressLength, the whole measured width, so
     * colors map to fixed x positions and a short fill shows only the pink start. With null
     * positions the colors are spaced evenly, and CLAMP repeats the edge colors past the ends.
     */
    private fun getShader(): LinearGradient {
        return LinearGradient(
            0f, 0f,
            offsetWidth * 2 + progressLength,
            0f,
            colors.toIntArray(), null, Shader.TileMode.CLAMP
        )
    }

    /**
     * Only stores the maximum; section and the text change only at the next setProgressValue call.
     */
    fun setProgressMax(max: Int) {
        progressMax = max
    }

    /**
     * The text is clamped to the max, but percent is computed from the raw value and then capped.
     * With max 200 and progress 50, percent is 25 and section 0.25, so the 16..29 branch picks
     * colors 0, 1 and 2. Progress 250 shows 200 with section 1.
     */
    fun setProgressValue(progress: Int) {
        progressText = if (progress > progressMax) progressMax else progress
        var percent = ((progress * 100F / progressMax))
        percent = if (percent > 100F) 100F else percent
        section = (percent / 100F)
        section = if (section > 1F) 1F else section
        // Higher percentages swap in greener end colors while pink stays as the gradient start.
        when (percent) {
            in 0F..15F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 1)
                }
            }

            in 16F..29F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 1, 2)
                }
            }

            in 30F..49F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 2, 3)
                }
            }

            in 50F..69F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 3, 4)
                }
            }

            in 70F..89F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 3, 5)
                }
            }

            in 90F..100F -> {
                colors = gradientColors.filterIndexed { i, _ ->
                    i in arrayOf(0, 3, 6)
                }
            }
        }
        invalidate()
    }

    /**
     * Width comes straight from the spec size whatever its mode, and height is always 40dp, the
     * knob diameter.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = this.toDp(40).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
        progressLength = (desiredWidth - offsetWidth * 2)
        offsetHeight = (desiredHeight / 2F)
        val fontMetrics = paint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        // Baseline is half the measured height plus the line height from the font metrics of
        // paint.
        textBaseY = (measuredHeight / 2 + fontHeight)
        // Shadow with 3dp blur, offset 1dp right and 4dp down, applied to both the track and the
        // filled stroke.
        backgroundPaint.setShadowLayer(
            toDp(3),
            toDp(1),
            toDp(4),
            ContextCompat.getColor(context, R.color.progress_bg_shadows_color)
        )
        progressPaint.setShadowLayer(
            toDp(3),
            toDp(1),
            toDp(4),
            ContextCompat.getColor(context, R.color.progress_bg_shadows_color)
        )
    }

    /**
     * Draw order sets the layering: track, fill, outer circle, slanted lines, inner circle and
     * text last on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 灰色背景条
        canvas.drawLine(
            offsetWidth + section * progressLength,
            offsetHeight,
            offsetWidth + progressLength,
            offsetHeight,
            backgroundPaint
        )

        // 渐变颜色
        paint.shader = getShader()
        // Shaders are rebuilt on every draw so they follow the current colors and progressLength.
        progressPaint.shader = getShader()

        // 进度条
        canvas.drawLine(
            offsetWidth,
            offsetHeight,
            offsetWidth + section * progressLength,
            offsetHeight,
            progressPaint
        )

        // 外圆
        paint.strokeWidth = this.toDp(2)
        // paint is shared and mutated here, so the slanted lines below inherit this state and the
        // 4dp width they set.
        paint.style = Paint.Style.FILL
        canvas.drawCircle(
            offsetWidth + section * progressLength,
            offsetHeight,
            outerCircleDiameter / 2f,
            paint
        )

        // 绘制两条斜线
        if (section * 100 > 6F) {
            // Only drawn once past 6 percent. The upper line runs from 24dp left and 7dp above the
            // knob center to 5dp left and 17dp above, so the lines spread apart as they approach
            // the knob.
            paint.strokeWidth = this.toDp(4)
            canvas.drawLine(
                offsetWidth + section * progressLength - this.toDp(24),
                offsetHeight - this.toDp(7),
                offsetWidth + section * progressLength - this.toDp(5),
                offsetHeight - this.toDp(17),
                paint
            )
            // Mirror image of the upper line below the center.
            canvas.drawLine(
                offsetWidth + section * progressLength - this.toDp(24),
                offsetHeight + this.toDp(7),
                offsetWidth + section * progressLength - this.toDp(5),
                offsetHeight + this.toDp(17),
                paint
            )
        }

        // 内圆
        canvas.drawCircle(
            offsetWidth + section * progressLength,
            offsetHeight,
            innerCircleDiameter / 2f,
            innerCirclePaint
        )

        // 进度数值
        canvas.drawText(
            progressText.toString(),
            offsetWidth + section * progressLength - getCharacterWidth() / 2f,
            textBaseY,
            textPaint
        )
    }
}
