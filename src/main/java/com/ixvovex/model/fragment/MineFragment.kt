package com.ixvovex.model.fragment

import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        val context = requireContext()
        val packageManager = context.packageManager
        tvName.text = context.applicationInfo.loadLabel(packageManager)
        tvVersion.text = packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
