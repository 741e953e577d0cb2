/*
 * Shows a product screen with five categories, each in its own ShopChildFragment inside a
 * ViewPager2, under a scrollable MagicIndicator tab strip. initView creates the fragments from
 * mDataList, attaches the adapter and then calls initMagicIndicator. The navigator adapter reads
 * the same mDataList, so tabs and pages stay one-to-one by index. The title bar's left button
 * closes the activity.
 */
package com.ixvovex.best.activity

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixvovex.best.R
import com.ixvovex.best.fragment.ShopChildFragment
import com.ixvovex.best.view.ColorFlipPagerTitleView
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.util.ViewPager2Helper
import kotlinx.android.synthetic.main.recommend_layout.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class RecommendActivity : BaseActivity() {

    private lateinit var mFragmentList: ArrayList<BaseFragment>
    private lateinit var mAdapter: FragmentStateAdapter
    /**
     * The order of this list sets both the order of the pages and the order of the tab titles.
     */
    private val mDataList = listOf("拳套", "拳击沙袋", "护齿", "手绷带", "拳击头盔")

    override fun getLayoutId(): Int {
        return R.layout.recommend_layout
    }

    override fun initData() {

    }

    override fun initView() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        mFragmentList = ArrayList()

        // Each category name becomes one fragment through getInstance, in list order, so the page
        // at index i shows category i.
        mDataList.forEach {
            mFragmentList.add(ShopChildFragment.getInstance(it))
        }

        mAdapter = object : FragmentStateAdapter(this@RecommendActivity) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        mViewPager2.adapter = mAdapter
        initMagicIndicator()
    }

    /**
     * initData is called again on every resume, but its body is empty.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
        val navigator = CommonNavigator(this)
        // CommonNavigator uses this fraction of its width as the point it scrolls the selected tab
        // toward.
        navigator.scrollPivotX = 0.65f
        // getCount reads mDataList rather than mFragmentList. Both hold five entries, so each tab
        // maps to one page.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The ColorFlipPagerTitleView is stored as a SimplePagerTitleView, so it takes the
                // normal and selected colours set below, grey when idle and base_color when
                // chosen.
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@RecommendActivity, R.color.base_color)
                // A tab tap sets currentItem directly, which scrolls the pager with animation and
                // so also moves the indicator.
                simplePagerTitleView.setOnClickListener {
                    mViewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the tab's
                // width. With 6 dp height, 10 dp width and a 3 dp corner radius, the ends are
                // fully rounded, giving a short pill shape.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The start edge accelerates while the end edge decelerates, so during a page
                // change the line stretches and then shrinks as it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    ContextCompat.getColor(
                        this@RecommendActivity,
                        R.color.base_color
                    )
                )
                return indicator
            }
        }
        mMagicIndicator.navigator = navigator
        // The pager is bound only after the navigator is set, so the indicator follows page
        // scrolls and selections.
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)
    }
}
