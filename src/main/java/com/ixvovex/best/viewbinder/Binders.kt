/*
 * Shared MultiType pieces: BaseLayoutBinder inflates one fixed layout into a BaseViewHolder, and
 * two click listeners act on rows. ClDaClickListener posts true under the bus key "more_success".
 * ClItemClickListener opens the item's coupon_click_url with an ACTION_VIEW intent from the row's
 * context.
 */
package com.ixvovex.best.viewbinder

import android.content.Intent
import android.net.Uri
import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.data.*
import com.ixvovex.model.util.LiveDataBus
import me.drakeet.multitype.ItemViewBinder

abstract class BaseLayoutBinder<T>(private val layoutId: Int) : ItemViewBinder<T, BaseViewHolder<T>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseViewHolder<T>(inflater.inflate(layoutId, parent, false))
}

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context = itemView.context!!

    fun get(id: Int): View? = itemView.findViewById(id)
}

class ClDaClickListener(holder: BaseViewHolder<HomeTopItem>) : View.OnClickListener {
    override fun onClick(v: View) = LiveDataBus.get().with("more_success", Boolean::class.java).postValue(true)
}

class ClItemClickListener(private val holder: BaseViewHolder<ShopItem>, private val item: ShopItem) : View.OnClickListener {
    override fun onClick(v: View) = holder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.data.coupon_click_url)))
}
