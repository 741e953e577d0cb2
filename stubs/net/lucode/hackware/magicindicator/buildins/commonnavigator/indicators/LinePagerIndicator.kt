// Stand-in for MagicIndicator's LinePagerIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : IPagerIndicator {
    /**
     * Ignored; the line width always comes from lineWidth.
     */
    var mode = MODE_EXACTLY
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint()

    /**
     * Only the first color is used; the library blends colors between pages.
     */
    fun setColors(vararg colors: Int) = paint.setColor(colors[0])

    override fun draw(canvas: Canvas, from: View, to: View, offset: Float) {
        fun x(interpolator: Interpolator) = (from.left + from.right + (to.left + to.right - from.left - from.right) * interpolator.getInterpolation(offset)) / 2
        canvas.drawRoundRect(x(startInterpolator) - lineWidth / 2, from.bottom - lineHeight, x(endInterpolator) + lineWidth / 2,
            from.bottom.toFloat(), roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
