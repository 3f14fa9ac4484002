/*
 * Lists answer strings as rows and keeps one selected index, -1 for none, which each bound holder
 * draws as a disabled, dimmed row.
 */
package com.pelnonix.song.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.databinding.ItemHomeSongAnswerBinding
import com.pelnonix.song.ui.home.adapter.viewholder.SongAnswerViewHolder

class SongAnswersAdapter : RecyclerView.Adapter<SongAnswerViewHolder>() {

    private var datas: List<String> = listOf()

    private var selectPosition = -1

    fun setData(list: List<String>) {
        datas = list
        // The old index would point into the new list, so the selection is cleared along with the
        // data.
        selectPosition = -1
        notifyDataSetChanged()
    }

    fun clearSelectPosition() {
        selectPosition = -1
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selectPosition = position
        notifyItemChanged(position)
    }

    /**
     * Read at bind time and captured by each row's click listener, so rows bound while it is null
     * stay silent until they are rebound.
     */
    var onItemClick: ((index: Int, answer: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongAnswerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeSongAnswerBinding.inflate(layoutInflater, parent, false)
        return SongAnswerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: SongAnswerViewHolder, position: Int) {
        val item = datas[position]
        holder.bindData(position, item, selectPosition, onItemClick)
    }
}
