/*
 * Draws one task row from a TaskResult. The task's type string picks which note view shows the
 * description and whether a progress bar appears. The reached and received flags, plus the
 * list-wide type passed in, pick the button label, background and whether the button is enabled.
 * The button's listener reports the bound position and item back to the caller.
 */
package com.pelnonix.song.ui.task.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.data.TaskResult
import com.pelnonix.song.databinding.ItemTaskBinding

class TaskViewHolder(public val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null item leaves the recycled row untouched, so it keeps whatever an earlier bind drew.
     */
    fun bindData(position: Int, item: TaskResult?, type: Int,onItemClick: ((Int,TaskResult)->Unit)?) {
        if (item != null) {

            binding.taskName.text = item.name
            // Exactly one of the three note views shows per type; "sign" also shows the sign note
            // label, and any type other than "sign" or "score" falls to the red note.
            when(item.type){
                "sign"->{
                    binding.tvSignNote.show()
                    binding.taskNoteGold.hide()
                    binding.taskNoteRed.hide()
                    binding.taskNote.show()
                    binding.taskNote.text = item.description
                }
                "score"->{
                    binding.taskNoteGold.show()
                    binding.taskNoteRed.hide()
                    binding.taskNote.hide()
                    binding.tvSignNote.hide()
                    binding.taskNoteGold.text = item.description
                }
                else->{
                    binding.taskNoteRed.show()
                    binding.taskNoteGold.hide()
                    binding.taskNote.hide()
                    binding.tvSignNote.hide()
                    binding.taskNoteRed.text = item.description
                }
            }
            // Progress reads completed/goal, e.g. completed 3 and goal 5 gives a bar at 3 of 5 and
            // the text 3/5.
            if(item.type == "sign"){
                binding.progressTask.hide()
                binding.taskProgress.hide()
            }
            else{
                binding.progressTask.show()
                binding.taskProgress.show()
                binding.progressTask.max = item.goal
                binding.progressTask.progress = item.completed
                binding.taskProgress.text = "${item.completed}/${item.goal}"
            }
            // Disabled by default; only the reached-but-not-received case turns it back on, so a
            // recycled row never keeps an enabled button.
            binding.taskGetBtn.isEnabled = false
            if (item.reached == 1) {
                if (item.received == 1) {
                    // A list type of 1 shows the again-tomorrow label for every collected task,
                    // whatever the task type.
                    binding.taskGetBtn.text = if(type == 1){
                        itemView.context.getString(R.string.again_tomorrow)
                    } else{
                        if(item.type == "sign"){
                            itemView.context.getString(R.string.signed)
                        }
                        else{
                            itemView.context.getString(R.string.got)
                        }
                    }
                    binding.layoutBtn.setBackgroundResource(R.mipmap.bg_btn_task_unable)
                } else {
                    if(item.type == "sign"){
                        binding.taskGetBtn.text = itemView.context.getString(R.string.sign_now)
                    }
                    else{
                        binding.taskGetBtn.text = itemView.context.getString(R.string.get_now)
                    }
                    binding.layoutBtn.setBackgroundResource(R.mipmap.bg_btn_task_able)
                    binding.taskGetBtn.isEnabled = true
                }
            } else {
                binding.taskGetBtn.text = itemView.context.getString(R.string.not_reached)
                binding.layoutBtn.setBackgroundResource(R.mipmap.bg_btn_task_unable)
            }
            // Reports the position captured at this bind, not the holder's current adapter
            // position.
            binding.taskGetBtn.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }

    }

    companion object {
        private const val TAG = "SongAnswerViewHolder"
    }
}
