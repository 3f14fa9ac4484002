/*
 * Binds one row of a past challenge's ranking: the reward amount, the rank marker, the avatar, the
 * nickname and the success count. The reward type decides which of two text views shows the
 * amount. The adapter position decides whether the row gets a medal image or a text rank.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import android.view.ViewGroup
import com.pelnonix.song.R
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.invisible
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toIntString
import com.pelnonix.song.core.extension.toShortBoard
import com.pelnonix.song.core.extension.viewBinding
import com.pelnonix.song.core.model.enums.ChallengeRewardType
import com.pelnonix.song.data.ChallengeRankingItem
import com.pelnonix.song.databinding.RvChallengeLastRankingItemBinding
import com.pelnonix.song.util.loadRound

class LastRewardViewHolder(parent: ViewGroup) : BaseViewHolder<RvChallengeLastRankingItemBinding, ChallengeRankingItem>(parent.viewBinding(RvChallengeLastRankingItemBinding::inflate)) {

    override fun bindData(
            position: Int,
            item: ChallengeRankingItem?,
            onItemClick: ((position: Int, data: Any?) -> Unit)?,
            vararg params: Any?
    ) {

        val binding = getBinding()

        // A null item changes nothing, so a recycled holder keeps showing the last row it was
        // bound to.
        item?.run{
            when(raceRewardType){
                is ChallengeRewardType.Money -> {
                    binding.tvReward.show()
                    binding.tvRewardGold.hide()
                    binding.tvReward.text = rewardAmount?.toIntString()
                }
                is ChallengeRewardType.Score -> {
                    binding.tvReward.hide()
                    binding.tvRewardGold.show()
                    binding.tvRewardGold.text = rewardAmount?.toIntString()
                }
                // With no reward type, both reward views keep the visibility and text from their
                // previous bind.
                null -> {}
            }

            // The medal is chosen by adapter position, not by the ranking field: positions 0, 1
            // and 2 get the three rank images, and from position 3 on, the ranking value is shown
            // as text through toShortBoard.
            when(position){
                0 -> {
                    binding.tvSort.hide()
                    binding.ivRank.show()
                    binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_1)
                }
                1 -> {
                    binding.tvSort.hide()
                    binding.ivRank.show()
                    binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_2)
                }
                2 -> {
                    binding.tvSort.hide()
                    binding.ivRank.show()
                    binding.ivRank.setImageResource(R.mipmap.ic_challenge_rank_3)
                }
                else -> {
                    // Each branch sets the visibility of both ivRank and tvSort, so a recycled row
                    // never shows a medal and a text rank together.
                    binding.ivRank.invisible()
                    binding.tvSort.show()
                    binding.tvSort.text = ranking.toShortBoard()
                }
            }

            binding.ivUserAvatar.loadRound(avatar)
            binding.tvUserName.text = nickname
            // A null success count sets the text to null, which clears the previous row's value.
            binding.tvAnswer.text = success?.toIntString()
        }

    }
}
