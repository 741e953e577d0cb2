// Stand-in for MagicIndicator's navigator types.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.graphics.Canvas
import android.view.View

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?
}

interface IPagerIndicator {
    fun draw(canvas: Canvas, from: View, to: View, offset: Float)
}

interface IPagerTitleView {
    fun onSelected(index: Int)
    fun onDeselected(index: Int)
    /**
     * Empty defaults here; the library's interface leaves both abstract.
     */
    fun onLeave(index: Int, leavePercent: Float) {}
    fun onEnter(index: Int, enterPercent: Float) {}
}
