/*
 * Builds and fills one row of the order list: goods image, name, quantity, order time, price line
 * and an order-status label. The status label and its click handling depend on both the goods type
 * and the order status. Every click goes through onItemClick, whose first argument here is an
 * action code rather than the row position: 0 opens the item, 1 is the status action, 2 is cancel
 * and 3 is the Red pending case.
 */
package com.pelnonix.song.ui.exchange.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelnonix.song.R
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.setTextColorRes
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toDoubleNotZero
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.core.extension.transToString
import com.pelnonix.song.core.model.enums.GoodsType
import com.pelnonix.song.core.model.enums.OrderStatus
import com.pelnonix.song.data.OrderItem
import com.pelnonix.song.databinding.ItemExchangeOrderBinding
import com.pelnonix.song.util.loadRoundCorner

class OrderViewHolder(parent: ViewGroup) :
    BaseViewHolder<ItemExchangeOrderBinding, OrderItem>(
        ItemExchangeOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    override fun bindData(
        position: Int,
        item: OrderItem?,
        onItemClick: ((position: Int, item: Any?) -> Unit)?,
        vararg params: Any?
    ): Unit = binding.run {
        val ctx = itemView.context
        item?.run {
            ivGoods.loadRoundCorner(item.goodsImage, 6.toDp().toInt())
            tvGoodsName.text = item.goodsName
            tvGoodsNum.text = ctx.getString(R.string.num_format, item.quantity.toString())
            // createTime is treated as seconds and multiplied by 1000 to get milliseconds for
            // transToString. For example, 60 becomes 60000.
            tvOrderTime.text = item.createTime.toLong()
                .times(1000).transToString("yyyy-MM-dd HH:mm")
            tvPriceValue.text = item.getPriceValue(ctx)
            // The row is reset before the branches run, because each branch sets only the
            // listeners and visibility it needs, and a recycled row would otherwise keep handlers
            // from another order. isClickable is cleared separately, because passing null to
            // setOnClickListener does not turn off clickability.
            tvOrderCancel.hide()
            itemView.setOnClickListener(null)
            tvOrderStatus.setOnClickListener(null)
            tvOrderStatus.isClickable = false

            // Red goods use fixed string resources for their status text, while other types show
            // the status enum's display text.
            if (item.type == GoodsType.Red) {
                when (item.status) {
                    OrderStatus.Complete -> {
                        tvOrderStatus.text = ctx.getString(R.string.exchange_success)
                        tvOrderStatus.setTextColorRes(R.color.colorPink)
                    }

                    OrderStatus.Shipping -> {
                        tvOrderStatus.text = ctx.getString(R.string.exchange_pending_review)
                        tvOrderStatus.setTextColorRes(R.color.colorPink)
                        itemView.setOnClickListener {
                            // Only a Red order in Shipping makes the whole row tappable, and it
                            // reports action code 3.
                            onItemClick?.invoke(3, item)
                        }
                    }

                    else -> {
                        // Any status other than Complete or Shipping falls here and gets the grey
                        // color and a fixed failure message.
                        tvOrderStatus.setTextColorRes(R.color.colorBlackM)
                        tvOrderStatus.text = "信息有误，兑换失败，金币已返还"
                    }
                }
            } else {
                when (item.status) {
                    OrderStatus.Complete -> {
                        tvOrderStatus.text = item.status.display
                        tvOrderStatus.setTextColorRes(R.color.colorPink)
                        itemView.setOnClickListener {
                            onItemClick?.invoke(0, item)
                        }
                    }

                    OrderStatus.PayingCash -> {
                        tvOrderStatus.text = item.status.display
                        tvOrderStatus.setTextColorRes(R.color.colorBlue)
                        tvOrderCancel.show()
                        // Only PayingCash makes the status label itself tappable, and it uses the
                        // single-click listener.
                        tvOrderStatus.setOnSingleClickListener {
                            onItemClick?.invoke(1, item)
                        }
                    }

                    OrderStatus.Shipping -> {
                        tvOrderStatus.text = item.status.display
                        tvOrderStatus.setTextColorRes(R.color.colorPink)
                        itemView.setOnClickListener {
                            onItemClick?.invoke(0, item)
                        }
                    }

                    else -> {
                        tvOrderStatus.setTextColorRes(R.color.colorBlackM)
                        tvOrderStatus.text = "兑换失败，金币已返还"
                    }
                }
                // The cancel handler is attached for every non-Red order, but the cancel view is
                // shown only in the PayingCash branch.
                tvOrderCancel.setOnSingleClickListener {
                    onItemClick?.invoke(2, item)
                }
            }

        }
    }

    /**
     * Each part is written as label, colon, value. Gold and jewel parts end with two spaces, and
     * the cash part also carries the rmb_unit prefix. With gold "50" and no jewel or cash, the
     * builder holds the gold label, ":50" and two spaces. dropLast(2) then removes exactly those
     * two spaces. If no part applies, the result is empty.
     */
    private fun OrderItem.getPriceValue(ctx: Context): String {
        val sb = SpannableStringBuilder()

        if (goodsGold.toDoubleNotZero()) {
            sb.append("${ctx.getString(R.string.gold)}:")
            sb.append(goodsGold)
            sb.append("  ")
        }
        if (goodsJewel.toDoubleNotZero()) {
            sb.append("${ctx.getString(R.string.diamond)}:")
            sb.append(goodsJewel)
            sb.append("  ")
        }
        if (goodsPrice.toDoubleNotZero()) {
            sb.append("${ctx.getString(R.string.money)}:")
            sb.append("${ctx.getString(R.string.rmb_unit)}${goodsPrice}")
        } else {
            // no cash part: drop the trailing separator
            return sb.dropLast(2).toString()
        }

        return sb.toString()
    }
}
