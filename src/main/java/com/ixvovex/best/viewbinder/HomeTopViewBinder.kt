/*
 * Binds the home header row. It sizes the banner to half the screen width and makes it open
 * SkillDetailActivity with a fixed id extra. It gives the clDa tile a ClDaClickListener and makes
 * the clShop tile open RecommendActivity. It fills a nested vertical list with the rows from a
 * newDataDao query. The view ids come from two different R classes, so the layout must define all
 * of them.
 */
package com.ixvovex.best.viewbinder

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvovex.best.R
import com.ixvovex.best.activity.RecommendActivity
import com.ixvovex.best.activity.SkillDetailActivity
import com.ixvovex.best.adapter.ZiXunAdapter
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ScreenUtil

class HomeTopViewBinder : BaseLayoutBinder<HomeTopItem>(R.layout.home_top_view_binder_item) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeTopItem>, item: HomeTopItem) {
        (holder.get(com.boxing.aircraft.R.id.ivBanner) as ImageView).run {
            // The height is half the screen width. For example, a 1080 px wide screen gives a 540
            // px banner.
            ScreenUtil.setViewHeight(
                this,
                (ScreenUtil.getScreenWidth(holder.context) / 2.0f).toInt()
            )
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent =
                        Intent(
                            holder.context,
                            SkillDetailActivity::class.java
                        )
                    // The id is put as a Long, so the receiver must read it with the Long getter
                    // to get 9 back.
                    intent.putExtra("id", 9L)
                    holder.context.startActivity(intent)
                }
            })
        }
        (holder.get(R.id.clDa) as ConstraintLayout)
            .setOnClickListener(ClDaClickListener(holder))
        (holder.get(R.id.clShop) as ConstraintLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent =
                        Intent(
                            holder.context,
                            RecommendActivity::class.java
                        )
                    holder.context.startActivity(intent)
                }
            })
        // A new adapter is created on every bind, so the nested list is rebuilt each time the row
        // is rebound.
        val rvDataAdapter = ZiXunAdapter(ArrayList())
        with(holder.get(com.boxing.aircraft.R.id.mRecyclerView) as RecyclerView) {
            adapter = rvDataAdapter
            layoutManager = LinearLayoutManager(holder.context)
        }
        // The query has no conditions, so it loads every row of the table. It runs synchronously
        // on the calling thread during binding.
        rvDataAdapter.setNewData(ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().list())
    }
}
