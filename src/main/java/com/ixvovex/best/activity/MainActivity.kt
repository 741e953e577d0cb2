/*
 * Hosts the app's four-page main screen, with one fragment per page in a ViewPager2 and a
 * MagicIndicator bar of tabs above it. initView builds the pager adapter, the fragment list and
 * the navigator, then binds the indicator to the pager. initLiveDataBus lets other screens switch
 * pages by posting to named bus keys. The title and icon lists are public and hold four entries
 * each, one for each fragment.
 */
package com.ixvovex.best.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixvovex.best.R
import com.ixvovex.best.fragment.FirstFragment
import com.ixvovex.best.fragment.FourFragment
import com.ixvovex.best.fragment.SecondFragment
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.util.LiveDataBus
import com.ixvovex.model.util.ViewPager2Helper
import kotlinx.android.synthetic.main.activity_main.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity() {

    private lateinit var mFragmentList: ArrayList<BaseFragment>
    private lateinit var mAdapter: FragmentStateAdapter
    /**
     * Each of these three lists has the same count as mFragmentList, which is four.
     */
    val mTitleList = listOf("首页", "格斗", "拳击资讯", "我的")
    val mTabNormal = listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab55)
    val mTabSelect = listOf(R.mipmap.tab1, R.mipmap.tab2, R.mipmap.tab4, R.mipmap.tab5)

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setListener() {

    }

    override fun initData() {}

    /**
     * Each observer ignores the posted Boolean and only jumps to a fixed page index with no scroll
     * animation. For example, posting to "more_project" selects index 3, which is MineFragment in
     * the list built in initView.
     */
    public override fun initLiveDataBus() {
        LiveDataBus.get().with("more_knowledge", Boolean::class.java)
            .observe(
                this,
                {
                    mViewPager2.setCurrentItem(2, false)
                }
            )
        LiveDataBus.get().with("more_project", Boolean::class.java)
            .observe(
                this, {
                    mViewPager2.setCurrentItem(3, false)
                }
            )
        LiveDataBus.get().with("more_success", Boolean::class.java)
            .observe(
                this,
                {
                    mViewPager2.setCurrentItem(1, false)
                }
            )


    }

    override fun initView() {
        //状态栏透明
        ImmersionBar.with(this).transparentBar().init()

        mAdapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]

            }
        }

        mFragmentList = arrayListOf(
            FirstFragment(),
            SecondFragment(),
            FourFragment(),
            MineFragment()
        )

        mViewPager2.adapter = mAdapter
        // Swiping is turned off, so pages change only through the tab bar or the bus observers.
        mViewPager2.isUserInputEnabled = false
        // With a limit of 4 and only four pages, every fragment stays alive once it is created.
        mViewPager2.offscreenPageLimit = 4
        mMagicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.mine_bar_color))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MainActivityNavigatorAdapter(this)
        mMagicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(mMagicIndicator, mViewPager2)


    }
}
