/*
 * Shows one header row in a pull-to-refresh list. initView registers the HomeTopItem binder and
 * starts a refresh. The refresh listener set in setListener then rebuilds the list from the
 * current price and time fields.
 */
package com.ixvovex.best.fragment

import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvovex.best.R
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.best.viewbinder.HomeTopViewBinder
import com.ixvovex.model.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_first.*

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FirstFragment : BaseFragment() {
    private var mAdapter = MultiTypeAdapter()
    var items = Items()
    private var mHandler = Handler()

    /**
     * These values are copied into the header item on each refresh, so assign them before a
     * refresh for them to be shown.
     */
    var price = ""
    var time = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mAdapter

        mAdapter.register(HomeTopItem::class.java, HomeTopViewBinder())

        mRefreshLayout.autoRefresh()
    }

    private fun defData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh()
        }
        // A fresh Items list is built on every refresh, so repeated refreshes still leave exactly
        // one header row.
        items = Items()
        val item = HomeTopItem()
        item.price = price
        item.time = time
        item.recyPrice = "393"
        items.add(item)
        mAdapter.setItems(items)
        mAdapter.notifyDataSetChanged()
        mRefreshLayout.finishRefresh()
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            defData()
        }
    }
}
