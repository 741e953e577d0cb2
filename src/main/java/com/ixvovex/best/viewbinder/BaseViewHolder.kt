package com.ixvovex.best.viewbinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context = itemView.context!!

    fun get(id: Int): View? = itemView.findViewById(id)
}
