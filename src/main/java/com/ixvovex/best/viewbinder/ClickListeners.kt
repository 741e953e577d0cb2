package com.ixvovex.best.viewbinder

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ixvovex.best.data.*
import com.ixvovex.model.util.LiveDataBus

class ClDaClickListener(holder: BaseViewHolder<HomeTopItem>) : View.OnClickListener {
    override fun onClick(v: View) = LiveDataBus.get().with("more_success", Boolean::class.java).postValue(true)
}

class ClItemClickListener(private val holder: BaseViewHolder<ShopItem>, private val item: ShopItem) : View.OnClickListener {
    override fun onClick(v: View) = holder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.data.coupon_click_url)))
}
