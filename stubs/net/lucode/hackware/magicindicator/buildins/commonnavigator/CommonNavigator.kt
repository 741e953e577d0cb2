// Stand-in for MagicIndicator's CommonNavigator (not served): a row of the adapter's titles (equal widths in
// adjust mode, else scrolled to keep the selected one at scrollPivotX) with the indicator drawn under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    var isAdjustMode = false
    var scrollPivotX = 0.5f
    private val titleContainer = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE
    private val titles get() = (0 until titleContainer.childCount).map { titleContainer.getChildAt(it) }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value!!
            isFillViewport = isAdjustMode
            removeAllViews()
            titleContainer.removeAllViews()
            val frame = FrameLayout(context)
            frame.addView(titleContainer, FrameLayout.LayoutParams(-2, -1))
            indicator = value.getIndicator(context)
            (indicator as View?)?.let { frame.addView(it, FrameLayout.LayoutParams(-1, -1)) }
            addView(frame, LayoutParams(-2, -1))
            for (i in 0 until value.getCount()) {
                val params = if (isAdjustMode) LinearLayout.LayoutParams(0, -1, 1f) else LinearLayout.LayoutParams(-2, -1)
                titleContainer.addView(value.getTitleView(context, i) as View, params)
            }
            if (isAdjustMode) frame.layoutParams.width = -1
            onPageSelected(0)
            onPageScrolled(0, 0f)
        }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        val titles = titles
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            (titles[position] as IPagerTitleView).onLeave(position, titles.size, positionOffset, true)
            (titles.getOrNull(position + 1) as IPagerTitleView?)?.onEnter(position + 1, titles.size, positionOffset, true)
        }
        indicator?.onPageScrolled(titles, position, positionOffset)
        val title = titles[position]
        if (!isAdjustMode) scrollTo((title.left + title.width / 2 - width * scrollPivotX).toInt(), 0)
    }

    fun onPageSelected(position: Int) {
        val titles = titles
        titles.forEachIndexed { i, view ->
            val title = view as IPagerTitleView
            if (i == position) {
                title.onSelected(i, titles.size)
                title.onEnter(i, titles.size, 1f, true)
            } else {
                title.onDeselected(i, titles.size)
                title.onLeave(i, titles.size, 1f, true)
            }
        }
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }
}
