/*
 * Image view with an 8 dp corner radius converted to pixels, for example 16 px at density 2.0.
 */
package com.ixvovex.model.view

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class RoundCornerImageView(context: Context, attrs: AttributeSet?) : QMUIRadiusImageView2(context, attrs) {
    init {
        cornerRadius = (8 * resources.displayMetrics.density).toInt()
    }
}
