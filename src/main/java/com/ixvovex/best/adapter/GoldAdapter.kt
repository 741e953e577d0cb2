package com.ixvovex.best.adapter

import com.ixvovex.best.data.ShopItem
import com.ixvovex.best.viewbinder.ShopItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class GoldAdapter(items: List<Any>) : MultiTypeAdapter(items) {
    init {
        register(ShopItem::class.java, ShopItemViewBinder())
    }
}
