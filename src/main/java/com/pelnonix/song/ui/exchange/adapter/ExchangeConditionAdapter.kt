/*
 * Adapter for ConditionItem rows, each bound by ConditionViewHolder together with its position.
 * Assigning datas fires the observable delegate, which passes the old and new lists to
 * notifyDataDispatchUpdate from RecyclerViewDiffer. That call is given a check that treats two
 * items as the same entry when their titles match.
 */
package com.pelnonix.song.ui.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.song.data.ConditionItem
import com.pelnonix.song.databinding.ItemExchangeConsumptionBinding
import com.pelnonix.song.ui.exchange.adapter.viewholder.ConditionViewHolder
import kotlin.properties.Delegates

class ExchangeConditionAdapter : RecyclerView.Adapter<ConditionViewHolder>(), RecyclerViewDiffer {

    /**
     * Only assigning a new list fires this callback. Changing the contents of a list that is
     * already assigned does not fire it, so replace the whole list to update rows.
     */
    var datas: List<ConditionItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        notifyDataDispatchUpdate(this, oldList, newList) { old, new ->
            old.title == new.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        return ConditionViewHolder(ItemExchangeConsumptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        // The position is passed along with the item.
        holder.bindData(position, datas[position])
    }

    companion object {
        private const val TAG = "ExchangeConditionAdapter"
    }
}
