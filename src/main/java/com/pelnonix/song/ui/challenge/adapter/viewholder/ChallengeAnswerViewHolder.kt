/*
 * Draws one answer option of a challenge question and reports taps on it. The caller passes the
 * tapped index as selectPosition and, once known, the outcome as selectResult. bindData restyles
 * only the matching row and resets every other row to the idle look, which matters because
 * RecyclerView reuses holders. A null or empty answer string skips binding entirely, so text,
 * styling and listener stay as the previous bind left them.
 */
package com.pelnonix.song.ui.challenge.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toAnimForSelectItem
import com.pelnonix.song.databinding.ItemChallengeAnswerBinding

class ChallengeAnswerViewHolder(val binding: ItemChallengeAnswerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: String?,
        selectPosition: Int?,
        selectResult: Boolean?,
        onItemClick: ((Int, String) -> Unit)?
    ) {
        with(itemView) {
            item?.takeIf { it.isNotEmpty() }?.let { answer ->
                binding.tvAnswer.text = answer
                // Example: selectPosition 2 with selectResult null dims row 2 to 0.6 and disables
                // it while the outcome is pending. A later bind with selectResult true restores
                // full alpha and shows the right-answer background and icon.
                if (selectPosition != null && position == selectPosition) {
                    binding.layoutItem.isEnabled = false
                    binding.layoutItem.alpha = 0.6f
                    if (selectResult == null) {
                        binding.layoutItem.setBackgroundResource(R.mipmap.btn_challenge_answer)
                    } else {
                        binding.layoutItem.alpha = 1f
                        binding.ivAnswer.show()
                        if (selectResult) {
                            binding.layoutItem.setBackgroundResource(R.mipmap.btn_challenge_answer_right)
                            binding.ivAnswer.setImageResource(R.mipmap.ic_answer_right)
                        } else {
                            binding.layoutItem.setBackgroundResource(R.mipmap.btn_challenge_answer_fail)
                            binding.ivAnswer.setImageResource(R.mipmap.ic_answer_fail)
                        }
                        binding.layoutItem.toAnimForSelectItem()
                    }
                } else {
                    binding.layoutItem.isEnabled = true
                    binding.ivAnswer.hide()
                    binding.layoutItem.alpha = 1f
                    binding.layoutItem.setBackgroundResource(R.mipmap.btn_challenge_answer)
                }
                // Set again on every bind so the lambda captures this bind's position and answer.
                binding.layoutItem.setOnSingleClickListener {
                    onItemClick?.invoke(position, answer)
                }
            }
        }
    }
}
