package com.pelnonix.song.ui.wallet.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.pelnonix.song.R
import com.pelnonix.song.core.base.BaseViewHolder
import com.pelnonix.song.data.WithdrawLogItem

class WalletLogsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Items that are not WithdrawLogItem are skipped and leave the row's old text in place.
     */
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        itemView.apply {
            item?.let {
                if (it is WithdrawLogItem) {
                    findViewById<TextView>(R.id.withdraw_type).text = it.memo
                    findViewById<TextView>(R.id.withdraw_money).text = it.money
                    // Shows the account holder name with the account from aliPay in one formatted
                    // line.
                    findViewById<TextView>(R.id.withdraw_name).text =
                        context.getString(
                            R.string.withdraw_history_name_format,
                            it.realName,
                            it.aliPay
                        )
                    findViewById<TextView>(R.id.withdraw_status).text = it.statusText
                    // Passes the raw item back as Any?, so the receiver must cast it.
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
