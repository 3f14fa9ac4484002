/*
 * Binds one withdrawal history row. It inflates ItemWalletHistoryBinding but fills the TextViews
 * by looking up ids on itemView. The row shows memo, money, realName with aliPay through a format
 * string, and statusText.
 */
package com.pelnonix.song.ui.wallet.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.pelnonix.song.R
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.data.WithdrawLogItem
import com.pelnonix.song.databinding.ItemWalletHistoryBinding

/**
 * The binding is inflated with attachToParent false, so the RecyclerView adds the row view to the
 * parent itself.
 */
class WalletLogsViewHolder(parent: ViewGroup) : BaseViewHolder<ItemWalletHistoryBinding, WithdrawLogItem>(
    ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * params is never read here, and a null item leaves the row unchanged.
     */
    override fun bindData(position: Int, item: WithdrawLogItem?, onItemClick: ((Int, Any?) -> Unit)?, vararg params: Any) {
        itemView.apply {
            item?.let {
                if (it is WithdrawLogItem) {
                    findViewById<TextView>(R.id.withdraw_type).text = it.memo
                    findViewById<TextView>(R.id.withdraw_money).text = it.money
                    findViewById<TextView>(R.id.withdraw_name).text =
                        context.getString(
                            R.string.withdraw_history_name_format,
                            it.realName,
                            it.aliPay
                        )
                    findViewById<TextView>(R.id.withdraw_status).text = it.statusText
                    // A tap reports the bind-time position and the item to onItemClick, when one
                    // was given.
                    setOnClickListener {
                        onItemClick?.invoke(position, item)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "WalletLogsViewHolder"
    }
}
