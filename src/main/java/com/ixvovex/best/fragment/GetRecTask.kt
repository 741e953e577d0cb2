/*
 * Background thread that fetches one page of goods for a ShopChildFragment's channel. Back on the
 * UI thread, page 1 replaces the list and later pages append to it; then the adapter's rows are
 * rebuilt and the refresh and load-more animations stop.
 */
package com.ixvovex.best.fragment

import com.google.gson.Gson
import com.ixvovex.best.R
import com.ixvovex.best.data.*
import kotlinx.android.synthetic.main.fragment_shop.*
import java.net.*

class GetRecTask(private val fragment: ShopChildFragment) : Thread() {
    override fun run() {
        with(fragment) {
            // Any network or parse failure gives null, so the list is left as it is, but the
            // animations still stop.
            val goods = runCatching {
                // For channel "a b" and page 2, the query is ?channel=a+b&page=2.
                val url = getString(R.string.goods_url) + "?channel=" + URLEncoder.encode(channel, "UTF-8") + "&page=" + page
                Gson().fromJson(URL(url).readText(), Array<ShopBean>::class.java)
            }.getOrNull()
            activity?.runOnUiThread {
                if (goods != null) {
                    if (page == 1) shopList.clear()
                    shopList.addAll(goods)
                    mAdapter.items = shopList.map { ShopItem(it) }
                    mAdapter.notifyDataSetChanged()
                }
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }
}
