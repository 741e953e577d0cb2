// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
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
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var titles = emptyList<View>()
    private var position = 0
    private var positionOffset = 0f

    fun setColors(vararg colors: Int) {
        paint.color = colors[0]
    }

    override fun onPageScrolled(titles: List<View>, position: Int, positionOffset: Float) {
        this.titles = titles
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val current = titles.getOrNull(position) ?: return
        val next = titles.getOrNull(position + 1) ?: current
        fun left(view: View) = if (mode == MODE_EXACTLY) (view.left + view.right - lineWidth) / 2 else view.left.toFloat()
        fun right(view: View) = if (mode == MODE_EXACTLY) (view.left + view.right + lineWidth) / 2 else view.right.toFloat()
        val rect = RectF(
            left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(positionOffset),
            height - lineHeight,
            right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(positionOffset),
            height.toFloat()
        )
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_EXACTLY = 2
    }
}
