/*
 * Binds one challenge theme row: a horizontal avatar list filled from the item's user list, a
 * rounded cover image, the name, a joined count, and a row click that reports the bound position
 * and item back to the caller.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.toDp
import com.pelnonix.song.data.ChallengeThemeItem
import com.pelnonix.song.databinding.RvChallengeThemeItemBinding
import com.pelnonix.song.ui.challenge.adapter.ChallengeAvatarsAdapter
import com.pelnonix.song.util.loadRoundCorner

class ChallengeThemeItemViewHolder(val binding: RvChallengeThemeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
            position: Int,
            item: ChallengeThemeItem,
            onItemClick: ((position: Int, data: ChallengeThemeItem) -> Unit)?
    ) {
        // A new adapter is built on every bind, so a recycled row never reuses the previous item's
        // adapter, even when userList is null and datas is never set.
        val adapter = ChallengeAvatarsAdapter()
        binding.rvAvatar.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setAdapter(adapter)
        }
        if (item.userList != null) {
            adapter.datas = item.userList
        }
        binding.ivCover.loadRoundCorner(
            item.image, 16.toDp().toInt()
        )
        binding.tvName.text = item.name
        // A null count falls back to the string "0" before it is formatted.
        binding.tvJoined.text = itemView.resources.getString(R.string.challenge_joined_format, item.counts ?: "0")
        itemView.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }
}
