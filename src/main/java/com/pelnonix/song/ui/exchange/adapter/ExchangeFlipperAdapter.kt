/*
 * Adapter for exchange log rows bound by FlipperViewHolder. It keeps its own list, which only
 * setItem refills.
 */
package com.pelnonix.song.ui.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.data.ExchangeLogItem
import com.pelnonix.song.databinding.ItemExchangeFlipperBinding
import com.pelnonix.song.ui.exchange.adapter.viewholder.FlipperViewHolder

class ExchangeFlipperAdapter : RecyclerView.Adapter<FlipperViewHolder>() {

    /**
     * This list is the adapter's own copy, so later changes to the caller's list do not show until
     * setItem runs again.
     */
    private val exchangeLogs = mutableListOf<ExchangeLogItem>()

    fun setItem(list: List<ExchangeLogItem>) {
        exchangeLogs.clear()
        exchangeLogs.addAll(list)
        // Every row is redrawn without a diff because the whole content was replaced. An empty
        // list leaves no rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = exchangeLogs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlipperViewHolder {
        return FlipperViewHolder(ItemExchangeFlipperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FlipperViewHolder, position: Int) {
        holder.bind(exchangeLogs[position])
    }
}
