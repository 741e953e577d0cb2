package com.ixvovex.model.fragment

import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView() {
        val packageManager = requireContext().packageManager
        tvName.text = requireContext().applicationInfo.loadLabel(packageManager)
        tvVersion.text = packageManager.getPackageInfo(requireContext().packageName, 0).versionName
    }
}
