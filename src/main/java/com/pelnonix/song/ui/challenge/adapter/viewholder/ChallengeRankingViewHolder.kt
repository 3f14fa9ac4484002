/*
 * Binds one row of the regular challenge leaderboard with the same reward-column choice as the
 * theme holder. Unlike that holder, it always shows the rank as text from toShortBoard, with no
 * medal images. A null item binds nothing.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toShortBoard
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeRankingItemBinding
import com.pelnonix.song.util.loadRound

class ChallengeRankingViewHolder(parent: ViewGroup) :
    BaseViewHolder<RvChallengeRankingItemBinding, ChallengeRankingItem>(
        RvChallengeRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

    override fun bindData(
        position: Int,
        item: ChallengeRankingItem?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any
    ) {
        with(itemView) {
            item?.let { rankingItem ->
                params.find { it is ChallengeRewardType }?.let {
                    if (it is ChallengeRewardType.Money) {
                        binding.tvReward.show()
                        binding.tvRewardGold.hide()
                        binding.tvReward.text = rankingItem.rewardAmount?.toIntString()
                    } else if (it is ChallengeRewardType.Score) {
                        binding.tvReward.hide()
                        binding.tvRewardGold.show()
                        binding.tvRewardGold.text = rankingItem.rewardAmount?.toIntString()
                    }
                }
                // Ranks one to three take the same text path as any other rank, and ivRank is left
                // untouched.
                binding.tvSort.text = rankingItem.ranking.toShortBoard()
                binding.ivUserAvatar.loadRound(rankingItem.avatar)
                binding.tvUserName.text = rankingItem.nickname
                // A null success count sets null text rather than a number.
                binding.tvAnswer.text = rankingItem.success?.toIntString()
            }
        }
    }
}
