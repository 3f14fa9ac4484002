/*
 * Binds one tile of the feedback image grid. The "add" string shows only the add icon, while any
 * other string is loaded as an image with a delete button. Taps go to the adapter's callback with
 * the bound position and an action type.
 */
package com.pelnonix.song.ui.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.invisible
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.databinding.RvFeedbackImageItemBinding
import com.pelnonix.song.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.song.util.loadRect

class FeedbackImageViewHolder(val binding: RvFeedbackImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        position: Int,
        item: String,
        onItemClick: ((Int, FeedbackImagesAdapter.ActionType) -> Unit)?
    ) {
        if (item == "add") {
            binding.ivAdd.show()
            binding.ivItem.invisible()
            binding.ivPicDelete.hide()
        } else {
            binding.ivAdd.hide()
            binding.ivItem.show()
            binding.ivPicDelete.show()
            binding.ivItem.loadRect(item)
        }
        // Both listeners are set on every bind, whichever views are visible, so a recycled holder
        // does not keep a previous position. The position sent is the one from bind time, not the
        // live adapter position.
        binding.ivPicDelete.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_DELETE)
        }

        binding.ivAdd.setOnSingleClickListener {
            onItemClick?.invoke(position, FeedbackImagesAdapter.ActionType.ACTION_ADD)
        }

    }
}
