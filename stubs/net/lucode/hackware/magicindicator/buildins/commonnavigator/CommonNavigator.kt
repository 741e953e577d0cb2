// Stand-in for MagicIndicator's CommonNavigator (not served): a row of titles over the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.*

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    var isAdjustMode = false
    var scrollPivotX = 0.5f
    var scrollState = 0
    private val row = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var position = 0
    private var offset = 0f
    var adapter: CommonNavigatorAdapter? = null
        set(adapter) {
            field = adapter
            isFillViewport = isAdjustMode
            addView(row)
            indicator = adapter!!.getIndicator(context)
            for (i in 0 until adapter.getCount()) {
                row.addView(adapter.getTitleView(context, i) as View, LinearLayout.LayoutParams(if (isAdjustMode) 0 else -2, -1, 1f))
            }
            onPageSelected(0)
        }

    private fun title(i: Int) = row.getChildAt(i) as IPagerTitleView?

    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        if (scrollState != 0) {
            title(position)!!.onLeave(position, row.childCount, offset, true)
            title(position + 1)?.onEnter(position + 1, row.childCount, offset, true)
        }
        val view = row.getChildAt(position)
        if (!isAdjustMode) scrollTo((view.left + view.width / 2 - width * scrollPivotX).toInt(), 0)
        invalidate()
    }

    fun onPageSelected(position: Int) = (0 until row.childCount).forEach {
        val title = title(it)!!
        if (it == position) title.onSelected(it, row.childCount) else title.onDeselected(it, row.childCount)
        if (it == position) title.onEnter(it, row.childCount, 1f, true) else title.onLeave(it, row.childCount, 1f, true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        indicator?.draw(canvas, row.getChildAt(position), row.getChildAt(position + 1) ?: row.getChildAt(position), offset)
    }
}
