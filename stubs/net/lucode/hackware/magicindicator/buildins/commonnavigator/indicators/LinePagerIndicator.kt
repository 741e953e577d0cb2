// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = 0
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint()
    private var titles = emptyList<View>()
    private var position = 0
    private var offset = 0f

    fun setColors(vararg colors: Int) {
        paint.color = colors[0]
    }

    override fun onPageScrolled(titles: List<View>, position: Int, positionOffset: Float) {
        this.titles = titles
        this.position = position
        offset = positionOffset
        invalidate()
    }

    private fun edge(view: View, side: Int) =
        if (mode == MODE_EXACTLY) (view.left + view.right + side * lineWidth) / 2 else (if (side < 0) view.left else view.right).toFloat()

    private fun edge(side: Int, interpolator: Interpolator): Float {
        val from = edge(titles[position], side)
        return from + (edge(titles.getOrElse(position + 1) { titles[position] }, side) - from) * interpolator.getInterpolation(offset)
    }

    override fun onDraw(canvas: Canvas) {
        if (titles.isNotEmpty()) canvas.drawRoundRect(edge(-1, startInterpolator), height - lineHeight,
            edge(1, endInterpolator), height.toFloat(), roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
