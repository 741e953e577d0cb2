/*
 * Robolectric tests that drive the real screens: the main tab strip and bus-driven page switches,
 * the home header's banner and shop links, and the shop pages fed by a local goods server. The
 * main looper is advanced by hand through idle, and waitFor polls for results that background
 * threads post back. The expected news text comes from the news.txt asset, which also seeds the
 * database.
 */
package com.ixvovex.best

import android.os.Looper
import android.view.*
import android.widget.TextView
import com.ixvovex.best.activity.*
import com.ixvovex.best.fragment.ShopChildFragment
import com.ixvovex.model.util.LiveDataBus
import goodsserver.GoodsServer
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_first.*
import kotlinx.android.synthetic.main.home_top_view_binder_item.view.*
import kotlinx.android.synthetic.main.recommend_layout.titleBar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Tries up to 100 times, 100 ms apart (about ten seconds), and fails if done never holds.
     */
    private fun waitFor(done: () -> Boolean) = assertTrue((1..100).any { Thread.sleep(100); idle(); done() })

    /**
     * Collects the leaf views in depth-first order and leaves the groups themselves out.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { "${it.text}" }

    /**
     * Each line has two fields, so rows.take(4) is the title and content of the first two entries.
     */
    private val rows = File("src/main/assets/news.txt").readLines().flatMap { it.split('\t') }

    private fun main() = buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
     * position by default.
     */
    private fun MainActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")!!

    // Alone posts on the bus, whose values outlive the activity.
    @Test
    fun tabsBusAndClDa() = with(main()) {
        val tabs = views(mMagicIndicator) as List<TextView>
        // The current page, followed by each tab's top icon resource.
        fun state() = listOf(mViewPager2.currentItem) + tabs.map { shadowOf(it.compoundDrawables[1]).createdFromResId }
        assertEquals(listOf("首页", "格斗", "拳击资讯", "我的"), texts(mMagicIndicator))
        assertEquals(listOf(0, R.mipmap.tab1, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab55), state())
        tabs[3].performClick()
        idle()
        // After tab 3 is clicked, tab 0 has its normal icon and tab 3 has its selected one.
        assertEquals(listOf(3, R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab5), state())
        for ((key, page) in listOf("more_success" to 1, "more_knowledge" to 2, "more_project" to 3, "" to 1)) {
            // The empty key stands for clicking clDa in the first home row, which posts
            // more_success and should land on page 1.
            if (key == "") page(0).mRecyclerView.getChildAt(0).clDa.performClick()
            else LiveDataBus.get().with(key, Boolean::class.java).postValue(true)
            idle()
            assertEquals(page, mViewPager2.currentItem)
            // Pages 1 and 2 start with the first two news entries; page 3 shows the app label and
            // version.
            assertEquals(if (page < 3) rows.take(4) else listOf("拳击", "1.0"), texts(page(page).requireView()).take(4))
        }
    }

    @Test
    fun home() = with(main()) {
        val list = page(0).mRecyclerView
        page(0).mRefreshLayout.autoRefresh()
        idle()
        val header = list.getChildAt(0)
        // One header row, with a banner whose height is half the screen width.
        assertEquals(listOf(1, resources.displayMetrics.widthPixels / 2), listOf(list.childCount, header.ivBanner.height))
        assertEquals(rows, texts(header.mRecyclerView))
        header.ivBanner.performClick()
        // Opens the detail screen with the intent that the banner click started; rows 16 and 17
        // are the ninth entry.
        val detail = buildActivity(SkillDetailActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        assertEquals(rows.subList(16, 18), texts(detail.window.decorView))
        header.clShop.performClick()
        assertEquals(RecommendActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
    }

    @Test
    fun shop() = with(buildActivity(RecommendActivity::class.java).setup().get()) {
        val server = GoodsServer.start(8765)
        assertEquals(listOf("拳套", "拳击沙袋", "护齿", "手绷带", "拳击头盔"), texts(mMagicIndicator))
        fun page(i: Int) = supportFragmentManager.findFragmentByTag("f$i") as ShopChildFragment
        // Two goods come back per page, so page 1 fills two rows.
        waitFor { page(0).mAdapter.itemCount == 2 }
        val item = page(0).mRecyclerView.getChildAt(0)
        assertEquals(listOf("专业拳击手套", "¥169", "¥199", "30元券", "月售856"), texts(item))
        item.performClick()
        assertEquals("https://q.example/1", shadowOf(this).nextStartedActivity.dataString)
        page(0).mRefreshLayout.autoLoadMore()
        waitFor { page(0).mAdapter.itemCount == 3 }
        val tabs = views(mMagicIndicator) as List<TextView>
        tabs[2].performClick()
        waitFor { mViewPager2.currentItem == 2 && page(2).shopList.map { it.title } == listOf("硅胶护齿") }
        assertEquals(listOf(0xFF999999.toInt(), getColor(R.color.base_color)), listOf(tabs[0].currentTextColor, tabs[2].currentTextColor))
        // With the server stopped, the fetch fails: the three items stay, and the refresh still
        // ends.
        server.stop(0)
        page(0).mRefreshLayout.autoRefresh()
        waitFor { !page(0).mRefreshLayout.isRefreshing && page(0).mAdapter.itemCount == 3 }
        titleBar.leftImageButton.performClick()
        assertTrue(isFinishing)
    }
}
