/*
 * Binds one answer string into a row: it hides the tip icon, shows the text, disables and dims the
 * row at excludePosition, and sets a click listener that reports that row's position and text.
 */
package com.pelnonix.song.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.databinding.ItemHomeSongAnswerBinding

class SongAnswerViewHolder(
    val binding: ItemHomeSongAnswerBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TAG = "SongAnswerViewHolder"
    }


    fun bindData(
        position: Int,
        item: String,
        excludePosition: Int,
        onItemClick: ((index: Int, answer: String) -> Unit)?
    ) {
        if (item.isNotEmpty()) {
            binding.ivTip.hide()
            binding.tvAnswer.text = item
            // Both branches set enabled and alpha because a recycled holder may still carry the
            // dimmed look of another row.
            if (position == excludePosition) {
                binding.layoutItem.isEnabled = false
                binding.layoutItem.alpha = 0.6f
            } else {
                binding.layoutItem.isEnabled = true
                binding.layoutItem.alpha = 1.0f
            }
            binding.layoutItem.setOnSingleClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
