package com.pelnonix.song.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an adapter whose list is replaced update only the rows that changed.
 */
interface RecyclerViewDiffer {

    /** Dispatches the difference between old and new to adapter; same tells whether two rows are one item. */
    fun <T> notifyDataDispatchUpdate(
        adapter: RecyclerView.Adapter<*>,
        old: List<T>,
        new: List<T>,
        same: (T, T) -> Boolean
    ) {
        // Runs on the calling thread. The adapter must already hold new when the updates are
        // dispatched, or its counts disagree with the notifications.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = same(old[oldPosition], new[newPosition])
            // Rows are compared with equals, so any field that differs marks the row changed and
            // it is rebound.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        }).dispatchUpdatesTo(adapter)
    }
}
