// Stand-in for commonutil's DensityUtils.
package com.jingewenku.abrahamcaijin.commonutil

import android.content.Context

object DensityUtils {
    fun dip2px(context: Context?, dpValue: Float) = (dpValue * context!!.resources.displayMetrics.density + 0.5f).toInt()
}
