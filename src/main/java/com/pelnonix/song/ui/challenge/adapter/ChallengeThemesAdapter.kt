/*
 * Shows challenge themes as rows. Assigning datas passes the old and new lists to
 * notifyDataDispatchUpdate, and entries are compared by id only. Each row gets its position, its
 * theme and the shared click callback.
 */
package com.pelnonix.song.ui.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.song.data.ChallengeThemeItem
import com.pelnonix.song.databinding.RvChallengeThemeItemBinding
import com.pelnonix.song.ui.challenge.adapter.viewholder.ChallengeThemeItemViewHolder

import kotlin.properties.Delegates

class ChallengeThemesAdapter : RecyclerView.Adapter<ChallengeThemeItemViewHolder>(), RecyclerViewDiffer {

    /**
     * Matching by id means a theme whose other fields changed still pairs with its old entry, for
     * example id 5 present in both lists.
     */
    var datas: List<ChallengeThemeItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        this.notifyDataDispatchUpdate(this, oldList, newList) { old, new ->
            old.id == new.id
        }
    }

    /**
     * Handed to each row at bind time, and rows already bound keep the value they received.
     */
    var onItemClick: ((Int, ChallengeThemeItem) -> Unit)? = null

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeThemeItemViewHolder {
        val binding = RvChallengeThemeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChallengeThemeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengeThemeItemViewHolder, position: Int) {
        // position indexes datas directly, so getItemCount must stay datas.size.
        holder.bindData(position, datas[position], onItemClick)
    }

}
