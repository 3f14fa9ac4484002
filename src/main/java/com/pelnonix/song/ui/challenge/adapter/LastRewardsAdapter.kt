/*
 * Feeds ChallengeRankingItem rows into a BaseLoadAdapter list using the
 * RvChallengeLastRankingItemBinding layout. LastRewardViewHolder is registered as the only row
 * type.
 */
package com.pelnonix.song.ui.challenge.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeLastRankingItemBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.LastRewardViewHolder

/**
 * 上一期奖励适配器
 */
class LastRewardsAdapter :
    BaseLoadAdapter<RvChallengeLastRankingItemBinding, ChallengeRankingItem>() {

    init {
        addItemType(1, LastRewardViewHolder::class.java)
    }

    /**
     * Always 1, matching the addItemType key in init, so every row goes to LastRewardViewHolder.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }

    fun setData(data: List<ChallengeRankingItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<ChallengeRankingItem>) {
        addRecyclerData(newData)
    }
}
