/*
 * Builds and fills one card of the goods grid. The constructor inflates the layout with
 * attachToRoot false, because RecyclerView attaches item views itself. bindData loads the image,
 * name, price line and optional tag, and sends taps to the caller's onItemClick. getPriceValue
 * builds the combined price line that bindData then hands to toGoodsPriceUnitText.
 */
package com.pelnonix.song.ui.exchange.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelnonix.song.R
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toDoubleNotZero
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.extension.toGoodsPriceUnitText
import com.pelnonix.song.data.ExchangeGoodsItem
import com.pelnonix.song.databinding.ItemExchangeGoodsBinding
import com.pelnonix.song.util.loadRoundCorner

class GoodsViewHolder(parent: ViewGroup) :
    BaseViewHolder<ItemExchangeGoodsBinding, ExchangeGoodsItem>(
        ItemExchangeGoodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    override fun bindData(
        position: Int,
        item: ExchangeGoodsItem?,
        onItemClick: ((position: Int, item: Any?) -> Unit)?,
        vararg params: Any?
    ): Unit = binding.run {
        val ctx = itemView.context
        item?.run {
            ivGood.loadRoundCorner(item.goodsImage, 8.toDp().toInt())
            tvTitle.text = item.goodsName
            // The price is composed from up to three currencies by getPriceValue, then passed
            // through toGoodsPriceUnitText.
            tvPriceValue.text = ctx.toGoodsPriceUnitText(item.getPriceValue(ctx))

            // Null and empty tags both call hide, so recycled cards never show a stale tag.
            if (item.tag.isNullOrEmpty()) {
                tvTip.hide()
            } else {
                tvTip.text = item.tag
                tvTip.show()
            }

            // The listener captures this bind's position and item, and each bind replaces the
            // previous one.
            itemView.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

    private fun ExchangeGoodsItem.getPriceValue(ctx: Context): String {
        val sb = SpannableStringBuilder()
        if (goodsGold.toDoubleNotZero()) {
            sb.append(goodsGold)
            sb.append(ctx.getString(R.string.gold))
            sb.append(" ")
            sb.append(ctx.getString(R.string.add))
        }
        if (goodsJewel.toDoubleNotZero()) {
            sb.append(goodsJewel)
            sb.append(ctx.getString(R.string.diamond))
            sb.append(" ")
            sb.append(ctx.getString(R.string.add))
        }
        if (goodsPrice.toDoubleNotZero()) {
            sb.append(goodsPrice)
            sb.append(ctx.getString(R.string.rmb))
        } else {
            // no cash part: drop the trailing separator
            return sb.dropLast(2).toString()
        }

        return sb.toString()
    }
}
