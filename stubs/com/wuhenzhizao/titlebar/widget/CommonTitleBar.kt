// Stand-in for com.wuhenzhizao's CommonTitleBar (not served).
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.*

class CommonTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val leftImageButton = ImageButton(context)

    init {
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous)
        addView(leftImageButton)
    }
}
