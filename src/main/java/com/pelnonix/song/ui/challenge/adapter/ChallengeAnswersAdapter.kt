/*
 * Shows answer strings as rows and tracks which one the user picked and whether it was right,
 * handing both to every row it binds. A caller loads answers with setData, marks a pick with
 * updateSelectPosition, then reports the outcome with updateSelectResult, and clearSelectPosition
 * resets both.
 */
package com.pelnonix.song.ui.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.databinding.ItemChallengeAnswerBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.ChallengeAnswerViewHolder

class ChallengeAnswersAdapter : RecyclerView.Adapter<ChallengeAnswerViewHolder>() {

    private var datas: List<String> = emptyList()
    var onItemClick: ((Int, String) -> Unit)? = null
    /**
     * Null means no pick, and while it is null updateSelectResult redraws nothing.
     */
    private var selectPosition: Int? = null
    private var selectResult: Boolean? = null

    /**
     * Loading a new list also drops any old pick and result, since they point into the previous
     * list.
     */
    fun setData(list: List<String>) {
        datas = list
        selectPosition = null
        selectResult = null
        notifyDataSetChanged()
    }

    fun clearSelectPosition() {
        selectPosition = null
        selectResult = null
        // 清空选择者，刷新所有
        notifyDataSetChanged()
    }

    /**
     * Redraws only this row, so the row of an earlier pick is not rebound here.
     */
    fun updateSelectPosition(position: Int) {
        selectPosition = position
        notifyItemChanged(position)
    }

    fun updateSelectResult(isCorrect: Boolean) {
        selectResult = isCorrect
        // 当前点击事件结束，标出当前选择的position按钮
        selectPosition?.let { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeAnswerViewHolder {
        val binding = ItemChallengeAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChallengeAnswerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ChallengeAnswerViewHolder, position: Int) {
        holder.bindData(position, datas[position], selectPosition, selectResult, onItemClick)
    }
}
