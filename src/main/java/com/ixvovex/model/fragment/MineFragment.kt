/*
 * About screen that reuses the list row layout: the title shows the app's label and the content
 * shows its version name from the package manager.
 */
package com.ixvovex.model.fragment

import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import kotlinx.android.synthetic.main.item_zixun.*

class MineFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.item_zixun

    override fun initView() {
        with(requireContext()) {
            tvTitle.text = applicationInfo.loadLabel(packageManager)
            tvContent.text = packageManager.getPackageInfo(packageName, 0).versionName
        }
    }
}
