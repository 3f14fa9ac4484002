/*
 * Binds one avatar in a row of challenge participants, loading the image round and forwarding taps
 * on the whole item with its position.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.data.OtherUserItem
import com.pelnonix.song.databinding.ItemChallengeAvatarBinding
import com.pelnonix.song.util.loadRound

class ChallengeAvatarViewHolder(val binding: ItemChallengeAvatarBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        itemCount: Int,
        item: OtherUserItem,
        onItemClick: ((Int, OtherUserItem) -> Unit)?
    ) {
        with(itemView) {
            binding.ivAvatar.loadRound(item.avatar)
            // With itemCount 4, positions 0 to 2 get a right margin of minus 10.toDp() so
            // neighbours overlap, and position 3 gets none.
            if (position == itemCount - 1) {
                itemView.setMargins(0, 0, 0, 0)
            } else {
                itemView.setMargins(0, 0, -(10.toDp().toInt()), 0)
            }
            setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

    private fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
        // Only margin-capable layout params are changed. requestLayout makes the new margin take
        // effect.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(l, t, r, b)
            requestLayout()
        }
    }
}
