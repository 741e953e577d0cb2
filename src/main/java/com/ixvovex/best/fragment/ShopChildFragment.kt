/*
 * Shows a two-column staggered grid of shop entries for one channel, with pull-to-refresh and
 * load-more. getInstance stores the channel in the arguments bundle and onCreate reads it back.
 * Instances must come from getInstance, because a bare constructor leaves arguments null and
 * onCreate then throws. Refresh resets page to 1 and load-more increments it. Both start
 * GetRecTask with this fragment, so page holds the requested page when the task starts.
 */
package com.ixvovex.best.fragment

import android.os.Bundle
import android.os.Handler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jingewenku.abrahamcaijin.commonutil.DensityUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.ixvovex.best.R
import com.ixvovex.best.adapter.GoldAdapter
import com.ixvovex.best.data.ShopBean
import com.ixvovex.model.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_shop.*

class ShopChildFragment : BaseFragment() {
    // This default holds until onCreate overwrites it with the arguments value. getInstance uses
    // the same default.
    var channel = "拳套"
    companion object {
        fun getInstance(channel: String="拳套"): ShopChildFragment {
            val sf = ShopChildFragment()
            val bundle = Bundle()
            bundle.putString("channel", channel)
            sf.arguments = bundle
            return sf
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channel = arguments!!.getString("channel")!!
    }
    var page = 1
    var shopList = mutableListOf<ShopBean>()
    val mAdapter = GoldAdapter(ArrayList())
    private var mHandler = Handler()



    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // The span count of 2 matches the two columns of the layout manager. The 6 dp gap is
        // converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dip2px(context, 6f), true
            )
        )

        mRefreshLayout.autoRefresh()
    }

    override fun setListener() {
        mRefreshLayout.setOnRefreshListener {
            // A refresh restarts from the first page. For example, page is 1 after a refresh, then
            // 2 and 3 after two load-more pulls.
            page=1
            getRec()
        }
        mRefreshLayout.setOnLoadMoreListener {
            page++
            getRec()
        }

    }

    private fun getRec() {
        // The task receives the fragment itself, so it can reach the public page, channel,
        // shopList and mAdapter fields.
        GetRecTask(this).start()
    }

}
