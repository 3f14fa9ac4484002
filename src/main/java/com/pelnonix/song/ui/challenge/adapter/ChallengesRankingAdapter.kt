/*
 * Supplies challenge ranking rows to a BaseLoadAdapter list. It registers
 * ChallengeRankingViewHolder under type key 1 and reports that key for every position.
 */
package com.pelnonix.song.ui.challenge.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeRankingItemBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.ChallengeRankingViewHolder

/**
 * 常规挑战赛排行榜
 */
class ChallengesRankingAdapter :
    BaseLoadAdapter<RvChallengeRankingItemBinding, ChallengeRankingItem>() {

    init {
        addItemType(1, ChallengeRankingViewHolder::class.java)
    }

    /**
     * Must return the key registered in init. Every row shares one layout, so position is ignored.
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
