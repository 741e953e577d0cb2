// Stand-in for MagicIndicator's CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.*

class CommonNavigator(context: Context) : LinearLayout(context) {
    var isAdjustMode = false
    // Unused here; the library scrolls its tabs by this pivot.
    var scrollPivotX = 0.5f
    private var indicator: IPagerIndicator? = null
    private var position = 0
    private var offset = 0f
    var adapter: CommonNavigatorAdapter? = null
        set(adapter) {
            field = adapter!!
            indicator = adapter.getIndicator(context)
            for (i in 0 until adapter.getCount()) {
                // Every tab gets weight 1 here, while the library weights tabs only in adjust
                // mode.
                addView(adapter.getTitleView(context, i) as View, LayoutParams(if (isAdjustMode) 0 else -2, -1, 1f))
            }
            onPageSelected(0)
        }

    private fun title(i: Int) = getChildAt(i) as IPagerTitleView?

    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        title(position)?.onLeave(position, offset)
        title(position + 1)?.onEnter(position + 1, offset)
        invalidate()
    }

    fun onPageSelected(position: Int) = (0 until childCount).forEach {
        if (it == position) title(it)!!.onSelected(it) else title(it)!!.onDeselected(it)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        indicator?.draw(canvas, getChildAt(position), getChildAt(position + 1) ?: getChildAt(position), offset)
    }
}
