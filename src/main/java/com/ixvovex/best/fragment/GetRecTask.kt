package com.ixvovex.best.fragment

import com.google.gson.Gson
import com.ixvovex.best.R
import com.ixvovex.best.data.*
import kotlinx.android.synthetic.main.fragment_shop.*
import java.net.*

class GetRecTask(private val fragment: ShopChildFragment) : Thread() {
    override fun run() {
        val goods = runCatching {
            val query = "?channel=" + URLEncoder.encode(fragment.channel, "UTF-8") + "&page=" + fragment.page
            Gson().fromJson(URL(fragment.getString(R.string.goods_url) + query).readText(), Array<ShopBean>::class.java)
        }.getOrNull()
        fragment.activity?.runOnUiThread {
            if (goods != null) {
                if (fragment.page == 1) fragment.shopList.clear()
                fragment.shopList.addAll(goods)
                fragment.mAdapter.items = fragment.shopList.map { ShopItem(it) }
                fragment.mAdapter.notifyDataSetChanged()
            }
            fragment.mRefreshLayout?.finishRefresh()
            fragment.mRefreshLayout?.finishLoadMore()
        }
    }
}
