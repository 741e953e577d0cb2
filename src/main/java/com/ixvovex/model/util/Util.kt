/*
 * Helpers shared by screens: a string-keyed LiveData bus, screen width and view height utilities,
 * and a bridge that forwards ViewPager2 scrolls and selections to a MagicIndicator's navigator.
 */
package com.ixvovex.model.util

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object LiveDataBus {
    private val bus = HashMap<String, MutableLiveData<*>>()

    fun get() = this

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>) = bus.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
}

object ScreenUtil {
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun setViewHeight(view: View, height: Int) {
        // Reassigning layoutParams, not just changing the height, makes the view request a new
        // layout.
        view.layoutParams = view.layoutParams.also { it.height = height }
    }
}

object ViewPager2Helper {
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        val navigator = magicIndicator.navigator!!
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                navigator.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = navigator.onPageSelected(position)
        })
    }
}
