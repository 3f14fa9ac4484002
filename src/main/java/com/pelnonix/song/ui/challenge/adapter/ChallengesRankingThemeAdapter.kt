/*
 * Drives a BaseLoadAdapter list of ChallengeRankingItem rows, all bound by
 * ChallengeRankingThemeViewHolder, which shows medal icons for ranks one to three.
 */
package com.pelnonix.song.ui.challenge.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeRankingItemBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.ChallengeRankingThemeViewHolder

/**
 * 主题挑战赛排行榜
 */
class ChallengesRankingThemeAdapter :
    BaseLoadAdapter<RvChallengeRankingItemBinding, ChallengeRankingItem>() {

    init {
        addItemType(1, ChallengeRankingThemeViewHolder::class.java)
    }

    /**
     * Returns the key passed to addItemType in init whatever the position, so these two values
     * must stay equal.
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
