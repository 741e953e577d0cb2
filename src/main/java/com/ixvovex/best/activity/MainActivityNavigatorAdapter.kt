package com.ixvovex.best.activity

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixvovex.best.R
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MainActivityNavigatorAdapter(private val activity: MainActivity) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return activity.mTitleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                setCompoundDrawablesWithIntrinsicBounds(0, activity.mTabSelect[index], 0, 0)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                setCompoundDrawablesWithIntrinsicBounds(0, activity.mTabNormal[index], 0, 0)
            }
        }
        titleView.text = activity.mTitleList[index]
        titleView.normalColor = Color.parseColor("#999999")
        titleView.selectedColor = ContextCompat.getColor(context, R.color.base_color)
        titleView.setOnClickListener {
            activity.mViewPager2.currentItem = index
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
