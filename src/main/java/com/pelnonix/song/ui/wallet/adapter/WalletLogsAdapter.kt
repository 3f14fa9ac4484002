/*
 * Lists WithdrawLogItem records through BaseLoadAdapter, with every row registered as view type 1
 * and drawn by WalletLogsViewHolder; setData replaces the records and addData appends more.
 */
package com.pelnonix.song.ui.wallet.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.WithdrawLogItem
import com.pelnonix.song.databinding.ItemWalletHistoryBinding
import com.pelnonix.song.ui.wallet.adapter.viewholder.WalletLogsViewHolder

class WalletLogsAdapter : BaseLoadAdapter<ItemWalletHistoryBinding, WithdrawLogItem>() {
    init {
        addItemType(
            1,
            WalletLogsViewHolder::class.java
        )
    }

    /**
     * Always 1, the only type registered in init, so every position maps to WalletLogsViewHolder.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }

    fun setData(data: List<WithdrawLogItem>) {
        this.setRecyclerData(data)
    }

    fun addData(newData: List<WithdrawLogItem>) {
        addRecyclerData(newData)
    }

    companion object {
        private const val TAG: String = "WalletLogsAdapter"
    }
}
