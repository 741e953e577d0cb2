package com.ixvovex.best.viewbinder

import android.view.View
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.model.util.LiveDataBus

class ClDaClickListener(holder: BaseViewHolder<HomeTopItem>) : View.OnClickListener {
    override fun onClick(v: View) = LiveDataBus.get().with("more_success", Boolean::class.java).postValue(true)
}
