// Stand-in for MagicIndicator's SimplePagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class SimplePagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        // The library also adds side padding and single-line text.
        gravity = Gravity.CENTER
    }

    override fun onSelected(index: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int) = setTextColor(normalColor)
}
