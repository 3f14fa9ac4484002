/*
 * Shows WithdrawalItem entries as RecyclerView rows and marks one of them as selected by its
 * position. setData replaces the rows and updateSelected moves the mark, and both redraw every
 * row. onBindViewHolder passes each holder its item, the selected position and the click callback.
 * The holder uses these to disable the selected row and to ignore taps on it.
 */
package com.pelnonix.song.ui.wallet.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.inflate
import com.pelnonix.song.data.WithdrawalItem
import com.pelnonix.song.ui.wallet.adapter.viewholder.WalletGradientViewHolder

class WalletGradientsAdapter : RecyclerView.Adapter<WalletGradientViewHolder>() {

    var onItemClick: ((Int, WithdrawalItem) -> Unit)? = null
    /**
     * Starts at 0, so the first row counts as selected until updateSelected is called; it is never
     * checked against the list size.
     */
    private var selectPosition = 0
    protected var list: ArrayList<WithdrawalItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<WithdrawalItem>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletGradientViewHolder {
        return WalletGradientViewHolder(parent.inflate(R.layout.item_withdrawal_gradients))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WalletGradientViewHolder, position: Int) {
        holder.bindData(position, list[position], selectPosition, onItemClick)
    }

    companion object {
        private const val TAG: String = "WalletGradientsAdapter"
    }
}
