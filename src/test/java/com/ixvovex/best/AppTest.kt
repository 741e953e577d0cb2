package com.ixvovex.best

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvovex.best.activity.MainActivity
import com.ixvovex.best.activity.RecommendActivity
import com.ixvovex.best.activity.SkillDetailActivity
import com.ixvovex.best.fragment.FirstFragment
import com.ixvovex.best.fragment.ShopChildFragment
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.LiveDataBus
import com.ixvovex.model.util.ScreenUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import goodsserver.GoodsServer
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_first.*
import kotlinx.android.synthetic.main.home_top_view_binder_item.view.*
import kotlinx.android.synthetic.main.item_zixun.*
import kotlinx.android.synthetic.main.recommend_layout.titleBar
import kotlinx.android.synthetic.main.shop_view_binder_item.view.tvAfter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(50) { if (!done()) { Thread.sleep(100); idle() } }
        assertTrue(done())
    }

    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private val rows get() = ThirdLibManager.greenDaoSession.newDataDao.loadAll().flatMap { listOf(it.title, it.content) }

    private fun header(activity: MainActivity) = (activity.supportFragmentManager.findFragmentByTag("f0") as FirstFragment)
        .mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView

    // The only test that posts on the bus: its values outlive the activity.
    @Test
    fun startTabsBusAndClDa() {
        val activity = main()
        val tabs = (activity.mMagicIndicator.getChildAt(0) as ViewGroup).getChildAt(0).let { it as ViewGroup }.getChildAt(0) as ViewGroup
        val titles = (0 until 4).map { tabs.getChildAt(it) as TextView }
        assertEquals(listOf("首页", "格斗", "拳击资讯", "我的"), titles.map { it.text.toString() })
        fun icons() = titles.map { shadowOf(it.compoundDrawables[1]).createdFromResId }
        assertEquals(0, activity.mViewPager2.currentItem)
        assertEquals(listOf(R.mipmap.tab1, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab55), icons())
        titles[3].performClick()
        idle()
        assertEquals(3, activity.mViewPager2.currentItem)
        assertEquals(listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab5), icons())
        for ((key, page) in listOf("more_success" to 1, "more_knowledge" to 2, "more_project" to 3)) {
            LiveDataBus.get().with(key, Boolean::class.java).postValue(true)
            idle()
            assertEquals(page, activity.mViewPager2.currentItem)
        }
        header(activity).clDa.performClick()
        idle()
        assertEquals(1, activity.mViewPager2.currentItem)
    }

    @Test
    fun home() {
        val activity = main()
        val home = activity.supportFragmentManager.findFragmentByTag("f0") as FirstFragment
        assertEquals(1, home.mRecyclerView.adapter!!.itemCount)
        home.mRefreshLayout.autoRefresh()
        idle()
        assertEquals(1, home.mRecyclerView.adapter!!.itemCount)
        val header = header(activity)
        assertEquals(ScreenUtil.getScreenWidth(activity) / 2, header.ivBanner.height)
        assertEquals(rows, texts(header.mRecyclerView))
        header.ivBanner.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(9L, intent.getLongExtra("id", 0))
        val detail = Robolectric.buildActivity(SkillDetailActivity::class.java, intent).setup().get()
        assertEquals(rows.subList(16, 18), listOf(detail.tvTitle.text, detail.tvContent.text).map { it.toString() })
        header.clShop.performClick()
        assertEquals(RecommendActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherPages() {
        val activity = main()
        for (page in 1..3) {
            activity.mViewPager2.setCurrentItem(page, false)
            idle()
            val shown = texts(activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView())
            assertEquals(if (page < 3) rows.take(shown.size) else listOf("拳击", "1.0"), shown)
            assertTrue(shown.size > 1)
        }
    }

    @Test
    fun shop() {
        val server = GoodsServer.start(URI(RuntimeEnvironment.getApplication().getString(R.string.goods_url)).port)
        try {
            val activity = Robolectric.buildActivity(RecommendActivity::class.java).setup().get()
            val tabs = (activity.mMagicIndicator.getChildAt(0) as ViewGroup).getChildAt(0).let { it as ViewGroup }.getChildAt(0) as ViewGroup
            assertEquals(listOf("拳套", "拳击沙袋", "护齿", "手绷带", "拳击头盔"), texts(tabs))
            fun page(i: Int) = activity.supportFragmentManager.findFragmentByTag("f$i") as ShopChildFragment
            waitFor { page(0).mAdapter.itemCount == 2 }
            val item = page(0).mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(listOf("专业拳击手套 12oz", "¥169", "¥199", "30元券", "月售856"), texts(item))
            assertTrue(item.tvAfter.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            item.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://coupon.example/1", intent.action to intent.dataString)
            page(0).mRefreshLayout.autoLoadMore()
            waitFor { page(0).mAdapter.itemCount == 3 }
            tabs.getChildAt(2).performClick()
            idle()
            assertEquals(2, activity.mViewPager2.currentItem)
            waitFor { page(2).mAdapter.itemCount == 1 }
            assertEquals("双层硅胶护齿", page(2).shopList[0].title)
            page(2).mRefreshLayout.autoLoadMore()
            waitFor { page(2).mRefreshLayout.state == RefreshState.None }
            server.stop(0)
            page(0).mRefreshLayout.autoRefresh()
            waitFor { page(0).mRefreshLayout.state == RefreshState.None && page(0).mAdapter.itemCount == 3 }
            activity.titleBar.leftImageButton.performClick()
            assertTrue(activity.isFinishing)
        } finally {
            server.stop(0)
        }
    }
}
