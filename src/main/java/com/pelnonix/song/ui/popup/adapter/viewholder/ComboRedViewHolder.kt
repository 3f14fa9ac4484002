/*
 * Binds one ComboResult to a row that shows one of three red-packet states: locked, claimable or
 * claimed. The `reached` and `received` flags pick the icon, the remark's opacity and whether the
 * "got" label shows. The row forwards a click to the caller only in the claimable state.
 */
package com.pelnonix.song.ui.popup.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.stopAnim
import com.pelnonix.song.core.extension.toAnimForBtn
import com.pelnonix.song.data.ComboResult

class ComboRedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(position: Int, item: ComboResult?, onItemClick: ((Int, ComboResult) -> Unit)?) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        item ?: return

        val tvRemark = itemView.findViewById<TextView>(R.id.tv_remark)
        tvRemark.text = item.note

        val tvGot = itemView.findViewById<TextView>(R.id.tv_got)
        // Rows are recycled, so the label is hidden and any button animation is stopped before the
        // new state is applied; otherwise a reused row could keep a stale "got" label or a running
        // animation.
        tvGot.hide()

        val iv = itemView.findViewById<ImageView>(R.id.iv)
        iv.stopAnim()

        // With reached 1 and received 1 the row shows the claimed icon and label. Reached 1 with
        // any other received value shows the animated claimable icon. Any other reached value
        // shows the locked icon with the remark dimmed to 0.4.
        if (item.reached == 1) {
            when (item.received) {
                1 -> {
                    iv.setImageResource(R.mipmap.ic_red_got)
                    tvGot.show()
                    tvRemark.alpha = 1f
                }
                else -> {
                    iv.setImageResource(R.mipmap.ic_red_able)
                    tvRemark.alpha = 1f
                    iv.toAnimForBtn()
                }
            }
        } else {
            iv.setImageResource(R.mipmap.ic_red_locked)
            tvRemark.alpha = 0.4f
        }

        itemView.setOnClickListener {
            // The click passes only when received is exactly 0, so a received value other than 0
            // or 1 shows the claimable icon but ignores taps.
            if (item.reached == 1 && item.received == 0) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    companion object {
        private const val TAG = "SongAnswerViewHolder"
    }
}
