/*
 * Lists other users' avatars with the same row layout and view holder as ChallengeAvatarsAdapter.
 * Setting datas passes the old and new lists to notifyDataDispatchUpdate with an equality check
 * for each pair of entries. Each row is bound with its position, the item count, its item and the
 * click callback.
 */
package com.pelnonix.song.ui.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.song.data.OtherUserItem
import com.pelnonix.song.databinding.ItemChallengeAvatarBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.ChallengeAvatarViewHolder

import kotlin.properties.Delegates

class ChallengeEndAvatarsAdapter : RecyclerView.Adapter<ChallengeAvatarViewHolder>(), RecyclerViewDiffer {

    /**
     * 观测上一次和本次列表数据的差异，并自动调用刷新
     */
    var datas: List<OtherUserItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        this.notifyDataDispatchUpdate(this, oldList, newList) { old, new ->
            old == new
        }
    }

    /**
     * Captured when a row is bound, so set it before rows appear for them to receive it.
     */
    var onItemClick: ((Int, OtherUserItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeAvatarViewHolder {
        val binding = ItemChallengeAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChallengeAvatarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ChallengeAvatarViewHolder, position: Int) {
        // itemCount equals datas.size, so a row bound here sees the current list size.
        holder.bindData(position, itemCount, datas[position], onItemClick)
    }

    companion object {
        private const val TAG = "ChallengeEndAvatarsAdapter"
    }
}
