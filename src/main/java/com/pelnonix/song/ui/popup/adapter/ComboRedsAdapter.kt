/*
 * Binds a list of ComboResult rows to item_combo_red views in a RecyclerView. setData replaces the
 * held rows and rebinds every item, and each bind hands the holder the row's position, its item
 * and the current onItemClick.
 */
package com.pelnonix.song.ui.popup.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.inflate
import com.pelnonix.song.data.ComboResult
import com.pelnonix.song.ui.popup.adapter.viewholder.ComboRedViewHolder

class ComboRedsAdapter : RecyclerView.Adapter<ComboRedViewHolder>() {

    companion object {
        private const val TAG = "SongAnswersAdapter"
    }

    protected var list: ArrayList<ComboResult> = arrayListOf()
    private var selectPosition = 0
    /**
     * This is read at each bind, so assigning it after setData only reaches rows that are bound
     * afterwards.
     */
    var onItemClick: ((Int, ComboResult) -> Unit)? = null

    fun setData(data: List<ComboResult>) {
        list.clear()
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // setData runs again.
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboRedViewHolder {
        return ComboRedViewHolder(parent.inflate(R.layout.item_combo_red))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ComboRedViewHolder, position: Int) {
        holder.bindData(
            position = position,
            item = list[position],
            onItemClick = onItemClick
        )
    }
}
