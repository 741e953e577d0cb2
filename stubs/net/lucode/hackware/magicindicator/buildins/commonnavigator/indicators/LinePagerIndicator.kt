// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line lineWidth wide (MODE_EXACTLY)
// under the current title, its ends moved towards the next title through the two interpolators.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_EXACTLY
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint()
    private var titles: ViewGroup? = null
    private var position = 0
    private var offset = 0f

    fun setColors(vararg colors: Int) {
        paint.color = colors[0]
    }

    override fun onPageScrolled(titles: ViewGroup, position: Int, positionOffset: Float) {
        this.titles = titles
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val from = titles!!.getChildAt(position)
        val to = titles!!.getChildAt(position + 1) ?: from
        fun center(interpolator: Interpolator) =
            (from.left + from.right + (to.left + to.right - from.left - from.right) * interpolator.getInterpolation(offset)) / 2
        canvas.drawRoundRect(center(startInterpolator) - lineWidth / 2, height - lineHeight,
            center(endInterpolator) + lineWidth / 2, height.toFloat(), roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
