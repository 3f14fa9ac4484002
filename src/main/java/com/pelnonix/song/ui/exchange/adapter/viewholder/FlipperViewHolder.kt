/*
 * Puts one exchange log entry's avatar and title into a row of the flipper list.
 */
package com.pelnonix.song.ui.exchange.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.data.ExchangeLogItem
import com.pelnonix.song.databinding.ItemExchangeFlipperBinding
import com.pelnonix.song.util.loadRound

class FlipperViewHolder(val binding: ItemExchangeFlipperBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExchangeLogItem?): Unit = with(binding) {
        // A null item changes nothing, so the row keeps whatever an earlier bind put there.
        item?.run {
            ivAvatar.loadRound(item.avatar)
            tvDesc.text = item.title
        }
    }

}
