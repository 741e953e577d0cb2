package com.ixvovex.best.adapter

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.R
import com.ixvovex.best.viewbinder.BaseViewHolder
import com.ixvovex.model.greendao.NewData
import kotlinx.android.synthetic.main.item_zixun.view.*

class ZiXunAdapter(private var data: List<NewData>) : RecyclerView.Adapter<BaseViewHolder<NewData>>() {

    fun setNewData(data: List<NewData>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<NewData>(LayoutInflater.from(parent.context).inflate(R.layout.item_zixun, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<NewData>, position: Int) {
        holder.itemView.tvTitle.text = data[position].title
        holder.itemView.tvContent.text = data[position].content
    }
}
