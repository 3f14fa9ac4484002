/*
 * Backs a grid of feedback images in which the string "add" marks the add tile. New images go in
 * just before that tile, and the tile is dropped once the list would reach four entries, which
 * leaves three images. Each row is bound by FeedbackImageViewHolder, which reports taps through
 * onItemClick.
 */
package com.pelnonix.song.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.databinding.RvFeedbackImageItemBinding
import com.pelnonix.song.ui.mine.adapter.viewholder.FeedbackImageViewHolder

class FeedbackImagesAdapter : RecyclerView.Adapter<FeedbackImageViewHolder>() {


    val imageList: ArrayList<String> = arrayListOf()
    var onItemClick: ((Int, ActionType) -> Unit)? = null

    /**
     * Example: [a, b, add] plus c becomes [a, b, c, add], size 4, so removeLast drops the add tile
     * and leaves [a, b, c]. If there is no add entry, the image is appended and the same size
     * check applies.
     */
    fun addImageData(image: String) {
        val addIndex = imageList.indexOf("add")
        if (addIndex > -1) {
            imageList.add(addIndex, image)
        } else {
            imageList.add(image)
        }
        if (imageList.size == 4) {
            imageList.removeLast()
        }
        notifyDataSetChanged()
    }

    /**
     * Rows after the removed one shift up, so the range change rebinds them with their new
     * positions. If the add tile was dropped because the list was full, it is appended again at
     * the end.
     */
    fun deleteImageData(position: Int) {
        imageList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, imageList.size - position)
        if (imageList.indexOf("add") < 0) {
            if (imageList.add("add")) {
                notifyItemInserted(imageList.indexOf("add"))
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return FeedbackImageViewHolder(RvFeedbackImageItemBinding.inflate(inflater, parent, false))
    }

    /**
     * The click callbacks capture this bind-time position, which is why deleteImageData must
     * rebind the rows that shift.
     */
    override fun onBindViewHolder(holder: FeedbackImageViewHolder, position: Int) {
        holder.bindData(position, imageList[position], onItemClick)
    }

    //查看 添加 删除
    enum class ActionType(val action: Int) {
        ACTION_LOOK(0), ACTION_ADD(1), ACTION_DELETE(2)
    }
}
