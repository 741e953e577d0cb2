// Stand-in for MagicIndicator's CommonNavigator (not served): the adapter's titles in a row, of equal widths in
// adjust mode, else scrolled to keep the current one at scrollPivotX; the indicator is drawn over the row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.*

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    var isAdjustMode = false
    var scrollPivotX = 0.5f
    var scrollState = 0
    private val row = LinearLayout(context)
    private val titles get() = (0 until row.childCount).map { row.getChildAt(it) as IPagerTitleView }
    private var indicator: IPagerIndicator? = null
    var adapter: CommonNavigatorAdapter? = null
        set(adapter) {
            field = adapter!!
            isFillViewport = isAdjustMode
            val frame = FrameLayout(context)
            frame.addView(row, -2, -1)
            indicator = adapter.getIndicator(context)?.also { frame.addView(it as View, -1, -1) }
            addView(frame, if (isAdjustMode) -1 else -2, -1)
            for (i in 0 until adapter.getCount()) {
                row.addView(adapter.getTitleView(context, i) as View, LinearLayout.LayoutParams(if (isAdjustMode) 0 else -2, -1, 1f))
            }
            onPageSelected(0)
            onPageScrolled(0, 0f)
        }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (scrollState != 0) {
            titles[position].onLeave(position, row.childCount, positionOffset, true)
            titles.getOrNull(position + 1)?.onEnter(position + 1, row.childCount, positionOffset, true)
        }
        indicator?.onPageScrolled(row, position, positionOffset)
        val title = row.getChildAt(position)
        if (!isAdjustMode) scrollTo((title.left + title.width / 2 - width * scrollPivotX).toInt(), 0)
    }

    fun onPageSelected(position: Int) = titles.forEachIndexed { i, title ->
        if (i == position) title.onSelected(i, row.childCount) else title.onDeselected(i, row.childCount)
        if (i == position) title.onEnter(i, row.childCount, 1f, true) else title.onLeave(i, row.childCount, 1f, true)
    }
}
