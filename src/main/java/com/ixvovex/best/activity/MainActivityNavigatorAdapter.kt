/*
 * Builds the main screen's tab strip from MainActivity's title list. Each tab shows its title
 * under an icon, taken from mTabSelect when the tab is selected and from mTabNormal otherwise. A
 * click on a tab moves the pager to that tab.
 */
package com.ixvovex.best.activity

import android.content.Context
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MainActivityNavigatorAdapter(private val activity: MainActivity) : CommonNavigatorAdapter() {

    override fun getCount() = activity.mTitleList.size

    override fun getTitleView(context: Context, index: Int): SimplePagerTitleView {
        val titleView = object : SimplePagerTitleView(context) {
            // Both icon arrays need an entry for every title index, or selecting that tab throws.
            override fun onSelected(index: Int) = setCompoundDrawablesWithIntrinsicBounds(0, activity.mTabSelect[index], 0, 0)

            override fun onDeselected(index: Int) = setCompoundDrawablesWithIntrinsicBounds(0, activity.mTabNormal[index], 0, 0)
        }
        titleView.text = activity.mTitleList[index]
        titleView.setOnClickListener { activity.mViewPager2.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context) = null
}
