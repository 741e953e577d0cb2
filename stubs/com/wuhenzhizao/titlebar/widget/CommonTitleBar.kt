// Stand-in for com.wuhenzhizao's CommonTitleBar.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUITopBar

class CommonTitleBar(context: Context, attrs: AttributeSet?) : QMUITopBar(context, attrs) {
    /**
     * Always created here; the library's bar creates it only for an image-button left type.
     */
    val leftImageButton = addLeftBackImageButton()
}
