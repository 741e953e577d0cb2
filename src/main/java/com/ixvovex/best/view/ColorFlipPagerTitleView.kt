/*
 * Tab title whose color flips at mid-swipe instead of fading: from 0.5 on, the tab being left
 * turns to the normal color and the tab being entered turns to the selected color.
 */
package com.ixvovex.best.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, leavePercent: Float) =
        setTextColor(if (leavePercent >= 0.5f) normalColor else selectedColor)

    override fun onEnter(index: Int, enterPercent: Float) =
        setTextColor(if (enterPercent >= 0.5f) selectedColor else normalColor)
}
