/*
 * MultiType adapters: ZiXunAdapter binds stored news entries to the list row layout by title and
 * content, and GoldAdapter shows ShopItem entries through ShopItemViewBinder.
 */
package com.ixvovex.best.adapter

import com.ixvovex.best.R
import com.ixvovex.best.data.ShopItem
import com.ixvovex.best.viewbinder.*
import com.ixvovex.model.greendao.NewData
import kotlinx.android.synthetic.main.item_zixun.view.*
import me.drakeet.multitype.MultiTypeAdapter

class ZiXunAdapter(data: List<NewData>) : MultiTypeAdapter(data) {
    init {
        register(NewData::class.java, object : BaseLayoutBinder<NewData>(R.layout.item_zixun) {
            override fun onBindViewHolder(holder: BaseViewHolder<NewData>, item: NewData) {
                holder.itemView.tvTitle.text = item.title
                holder.itemView.tvContent.text = item.content
            }
        })
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animation.
     */
    fun setNewData(data: List<NewData>) {
        items = data
        notifyDataSetChanged()
    }
}

class GoldAdapter(items: List<Any>) : MultiTypeAdapter(items) {
    init {
        register(ShopItem::class.java, ShopItemViewBinder())
    }
}
