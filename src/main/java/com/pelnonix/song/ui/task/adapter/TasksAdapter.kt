/*
 * Feeds a RecyclerView with task rows: setData replaces the backing list and one type value shared
 * by all rows, and each bind passes the item, its position, that type and the click callback to
 * TaskViewHolder.
 */
package com.pelnonix.song.ui.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.data.TaskResult
import com.pelnonix.song.databinding.ItemTaskBinding
import com.pelnonix.song.ui.task.adapter.viewholder.TaskViewHolder

class TasksAdapter: RecyclerView.Adapter<TaskViewHolder>() {
    protected var list: ArrayList<TaskResult> = ArrayList<TaskResult>()

    private var taskType: Int = 0
    /**
     * Refills the list in place and requests a full rebind, as no per-item change is computed.
     */
    fun setData(data: List<TaskResult>, type: Int) {
        taskType = type
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Read at bind time, so rows already bound keep the earlier callback until they are rebound.
     */
    var onItemClick: ((Int,TaskResult)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(
            ItemTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bindData(position,list[position],taskType,onItemClick)
    }

    companion object {
        private const val TAG = "TasksAdapter"
    }
}
