// Stand-in for MagicIndicator's CommonNavigator (not served): the adapter's titles in a row (equal widths in
// adjust mode, else scrolled to keep the selected one at scrollPivotX) over the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    var isAdjustMode = false
    var scrollPivotX = 0.5f
    var scrollState = 0
    private val row = LinearLayout(context)
    private val titles get() = (0 until row.childCount).map { row.getChildAt(it) }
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
        val titles = titles
        if (scrollState != 0) {
            (titles[position] as IPagerTitleView).onLeave(position, titles.size, positionOffset, true)
            (titles.getOrNull(position + 1) as IPagerTitleView?)?.onEnter(position + 1, titles.size, positionOffset, true)
        }
        indicator?.onPageScrolled(titles, position, positionOffset)
        if (!isAdjustMode) scrollTo((titles[position].run { left + width / 2 } - width * scrollPivotX).toInt(), 0)
    }

    fun onPageSelected(position: Int) = titles.forEachIndexed { i, view ->
        val title = view as IPagerTitleView
        if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        if (i == position) title.onEnter(i, titles.size, 1f, true) else title.onLeave(i, titles.size, 1f, true)
    }
}
