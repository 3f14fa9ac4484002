/*
 * Fills one row of a condition list: the condition title, plus either a met/not-met icon or, when
 * the item carries a goal text, that text in place of the icon.
 */
package com.pelnonix.song.ui.exchange.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.isMeetCondition
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.data.ConditionItem
import com.pelnonix.song.databinding.ItemExchangeConsumptionBinding

class ConditionViewHolder(val binding: ItemExchangeConsumptionBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TAG = "SongAnswerViewHolder"
    }

    fun bindData(
        position: Int,
        item: ConditionItem
    ) = binding.run {
        tvCondition.text = item.title

        when {
            item.isMeetCondition() -> ivCondition.setImageResource(R.mipmap.ic_exchange_right)
            else -> ivCondition.setImageResource(R.mipmap.ic_exchange_wrong)
        }

        // A non-null goal overrides the icon chosen above; the else branch calls show on the icon
        // again, because a recycled row may have called hide on it.
        item.goal?.run {
            ivCondition.hide()
            tvConditionDesc.text = this
            tvConditionDesc.show()
        } ?: run {
            ivCondition.show()
            tvConditionDesc.hide()
        }
    }

}
