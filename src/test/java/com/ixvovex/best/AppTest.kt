package com.ixvovex.best

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvovex.best.activity.MainActivity
import com.ixvovex.model.util.LiveDataBus
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

fun texts(view: View): List<TextView> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startTabsAndBus() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val pager = activity.mViewPager2
        val tabs = texts(activity.mMagicIndicator)
        assertEquals(listOf("首页", "格斗", "拳击资讯", "我的"), tabs.map { it.text.toString() })
        fun icons() = tabs.map { shadowOf(it.compoundDrawables[1]).createdFromResId }
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(R.mipmap.tab1, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab55), icons())
        tabs[3].performClick()
        idle()
        assertEquals(3, pager.currentItem)
        assertEquals(listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab44, R.mipmap.tab5), icons())
        for ((key, page) in listOf("more_success" to 1, "more_knowledge" to 2, "more_project" to 3)) {
            LiveDataBus.get().with(key, Boolean::class.java).postValue(true)
            idle()
            assertEquals(page, pager.currentItem)
        }
    }
}
