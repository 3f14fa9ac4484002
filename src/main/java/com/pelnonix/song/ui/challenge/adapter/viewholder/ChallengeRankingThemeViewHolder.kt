/*
 * Binds one row of the theme challenge leaderboard: rank, avatar, nickname, success count and
 * reward. The reward column is picked by a ChallengeRewardType that the adapter passes through the
 * vararg params. Ranks one to three show a medal image instead of the rank text. A null item binds
 * nothing.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.song.R
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toShortBoard
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeRankingItemBinding
import com.pelnonix.song.util.loadRound

class ChallengeRankingThemeViewHolder(parent: ViewGroup) :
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
                // Each branch sets the visibility of both ivRank and tvSort because holders are
                // recycled; without that, a row reused from rank 1 for rank 7 would keep the
                // medal. Example: ranking 2 shows ic_challenge_rank_2 and hides tvSort, while
                // ranking 7 hides ivRank and shows toShortBoard of 7.
                when (rankingItem.ranking) {
                    1 -> {
                        binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_1)
                        binding.ivRank.show()
                        binding.tvSort.hide()
                    }

                    2 -> {
                        binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_2)
                        binding.ivRank.show()
                        binding.tvSort.hide()
                    }

                    3 -> {
                        binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_3)
                        binding.ivRank.show()
                        binding.tvSort.hide()
                    }

                    else -> {
                        binding.ivRank.hide()
                        binding.tvSort.show()
                        binding.tvSort.text = rankingItem.ranking.toShortBoard()
                    }
                }
                binding.ivUserAvatar.loadRound(rankingItem.avatar)
                binding.tvUserName.text = rankingItem.nickname
                // A null success count sets null text rather than a number.
                binding.tvAnswer.text = rankingItem.success?.toIntString()
            }
        }
    }
}
