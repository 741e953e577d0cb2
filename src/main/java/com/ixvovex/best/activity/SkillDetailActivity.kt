/*
 * Shows one stored news entry in the list row layout, picked by the intent's long "id" extra; with
 * no extra, the key looked up is 0.
 */
package com.ixvovex.best.activity

import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.item_zixun.*

class SkillDetailActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.item_zixun

    override fun initView() {}

    override fun initData() {
        val newData = ThirdLibManager.greenDaoSession.newDataDao.load(intent.getLongExtra("id", 0))
        tvTitle.text = newData.title
        tvContent.text = newData.content
    }
}
