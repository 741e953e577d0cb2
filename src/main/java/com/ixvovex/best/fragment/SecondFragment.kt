/*
 * List screen of every stored news entry, loaded once from the database on the main thread when
 * the view is created; FourFragment is the same screen under another class.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.best.R
import com.ixvovex.best.adapter.ZiXunAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.fragment_list.*

open class SecondFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_list

    override fun initView() {
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = ZiXunAdapter(ThirdLibManager.greenDaoSession.newDataDao.loadAll())
    }
}

class FourFragment : SecondFragment()
