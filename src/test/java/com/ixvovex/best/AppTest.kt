package com.ixvovex.best

import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvovex.best.activity.*
import com.ixvovex.best.fragment.ShopChildFragment
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.LiveDataBus
import goodsserver.GoodsServer
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_first.*
import kotlinx.android.synthetic.main.home_top_view_binder_item.view.*
import kotlinx.android.synthetic.main.item_zixun.*
import kotlinx.android.synthetic.main.recommend_layout.titleBar
import kotlinx.android.synthetic.main.shop_view_binder_item.view.tvAfter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun waitFor(done: () -> Boolean) = assertTrue((1..50).any { Thread.sleep(100).also { idle() }.let { done() } })

    private fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private val rows get() = ThirdLibManager.greenDaoSession.newDataDao.loadAll().flatMap { listOf(it.title, it.content) }

    private fun main() = buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")!!

    // The only test that posts on the bus, whose values outlive the activity.
    @Test
    fun tabsBusAndClDa() {
        val activity = main()
        val tabs = views(activity.mMagicIndicator) as List<TextView>
        fun state() = listOf(activity.mViewPager2.currentItem) + tabs.map { shadowOf(it.compoundDrawables[1]).createdFromResId }
        assertEquals(listOf("首页", "格斗", "拳击资讯", "我的"), texts(activity.mMagicIndicator))
        assertEquals(listOf(0, R.mipmap.tab1, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab55), state())
        tabs[3].performClick()
        idle()
        assertEquals(listOf(3, R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab5), state())
        for ((key, page) in listOf("more_success" to 1, "more_knowledge" to 2, "more_project" to 3, "" to 1)) {
            if (key == "") activity.page(0).mRecyclerView.getChildAt(0).clDa.performClick()
            else LiveDataBus.get().with(key, Boolean::class.java).postValue(true)
            idle()
            assertEquals(page, activity.mViewPager2.currentItem)
        }
    }

    @Test
    fun home() {
        val activity = main()
        activity.page(0).mRefreshLayout.autoRefresh()
        idle()
        val list = activity.page(0).mRecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        val header = list.getChildAt(0)
        assertEquals(activity.resources.displayMetrics.widthPixels / 2, header.ivBanner.height)
        assertEquals(rows, texts(header.mRecyclerView))
        header.ivBanner.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(9L, intent.getLongExtra("id", 0))
        val detail = buildActivity(SkillDetailActivity::class.java, intent).setup().get()
        assertEquals(rows.subList(16, 18), listOf(detail.tvTitle.text.toString(), detail.tvContent.text.toString()))
        header.clShop.performClick()
        assertEquals(RecommendActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherPages() {
        val activity = main()
        for (page in 1..3) {
            activity.mViewPager2.setCurrentItem(page, false)
            idle()
            val shown = texts(activity.page(page).requireView())
            assertEquals(if (page < 3) rows.take(shown.size) else listOf("拳击", "1.0"), shown)
            assertTrue(shown.size > 1)
        }
    }

    @Test
    fun shop() {
        val server = GoodsServer.start(8765)
        val activity = buildActivity(RecommendActivity::class.java).setup().get()
        val tabs = views(activity.mMagicIndicator).filterIsInstance<TextView>()
        assertEquals(listOf("拳套", "拳击沙袋", "护齿", "手绷带", "拳击头盔"), tabs.map { it.text.toString() })
        fun page(i: Int) = activity.supportFragmentManager.findFragmentByTag("f$i") as ShopChildFragment
        waitFor { page(0).mAdapter.itemCount == 2 }
        val item = page(0).mRecyclerView.getChildAt(0)
        assertEquals(listOf("专业拳击手套", "¥169", "¥199", "30元券", "月售856"), texts(item))
        assertTrue(item.tvAfter.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        item.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://coupon.example/1"), listOf(intent.action, intent.dataString))
        page(0).mRefreshLayout.autoLoadMore()
        waitFor { page(0).mAdapter.itemCount == 3 }
        tabs[2].performClick()
        idle()
        assertEquals(2, activity.mViewPager2.currentItem)
        waitFor { page(2).shopList.map { it.title } == listOf("硅胶护齿") }
        page(2).mRefreshLayout.autoLoadMore()
        waitFor { !page(2).mRefreshLayout.isLoading }
        server.stop(0)
        page(0).mRefreshLayout.autoRefresh()
        waitFor { !page(0).mRefreshLayout.isRefreshing && page(0).mAdapter.itemCount == 3 }
        activity.titleBar.leftImageButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
