/*
 * Fills one withdrawal-amount row: the money formatted through a string resource, a note shown
 * only when the tag has text, and a layout that is disabled on the selected position.
 */
package com.pelnonix.song.ui.wallet.adapter.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.data.WithdrawalItem

class WalletGradientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindData(
        position: Int, item: WithdrawalItem?
        , selectPosition: Int, onItemClick: ((Int, WithdrawalItem) -> Unit)?
    ) {
        itemView.apply {
            // A null item leaves the row's views and any earlier click listener exactly as a
            // previous bind set them.
            item?.let {
                findViewById<RelativeLayout>(R.id.layout_item).isEnabled =
                    selectPosition != position

                findViewById<TextView>(R.id.tv_title).text =
                    context.getString(R.string.rmb_format, it.money)

                findViewById<TextView>(R.id.tv_note).text = it.tag

                if (it.tag.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_note).hide()
                } else {
                    findViewById<TextView>(R.id.tv_note).show()
                }
                // The listener captures the position and the selection passed at bind time, and a
                // tap on the selected row does nothing, which is why the adapter rebinds every row
                // when the selection changes.
                setOnClickListener { _ ->
                    if (selectPosition == position) return@setOnClickListener
                    onItemClick?.invoke(position, it)
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "WalletGradientViewHolder"
    }
}
