/*
 * Fills one shop card from the ShopBean in item.data. It sets a Glide-loaded image, the title, the
 * quanhou_jiage price, a struck-through second price taken from size, the coupon amount and the
 * volume text. The whole card gets a ClItemClickListener built from the holder and item.
 */
package com.ixvovex.best.viewbinder

import android.graphics.Paint
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixvovex.best.R
import com.ixvovex.best.data.ShopItem
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class ShopItemViewBinder : BaseLayoutBinder<ShopItem>(R.layout.shop_view_binder_item) {
    override fun onBindViewHolder(holder: BaseViewHolder<ShopItem>, item: ShopItem) {
        val shopBean = item.data
        (holder.get(com.boxing.aircraft.R.id.ivShop) as RoundCornerImageView).let {
            GlideImageLoader.create(it).loadImage(shopBean.pict_url)
        }
        (holder.get(com.ixvovex.model.R.id.tvTitle) as TextView).let {
            it.text = shopBean.title
        }
        (holder.get(R.id.tvNow) as TextView).let {
            // The price is joined as a string after the currency sign, so it appears exactly as
            // stored, with no number formatting.
            it.text = "¥" + shopBean.quanhou_jiage
        }
        (holder.get(R.id.tvAfter) as TextView).let {
            it.text = "¥" + shopBean.size
            // The flag is OR-ed into the existing paint flags, so flags already set on the text
            // view's paint stay on.
            val paint = it.paint
            /*删除线*/paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        (holder.get(R.id.btnCoupon) as QMUIRoundButton).let {
            it.text = shopBean.coupon_info_money + "元券"
        }
        (holder.get(com.boxing.aircraft.R.id.tvVolume) as TextView).let {
            it.text = "月售" + shopBean.volume
        }
        (holder.get(R.id.clItem) as ConstraintLayout).run {
            // A new listener is attached on every bind with the current holder and item, replacing
            // the one left from a previous bind of this view.
            this.setOnClickListener(ClItemClickListener(holder, item))
        }
    }
}
