/*
 * Binds address items to a single row type drawn by AddressViewHolder, with replace and append
 * operations built on BaseLoadAdapter's recycler data.
 */
package com.pelnonix.song.ui.address.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.databinding.ItemAddressBinding
import com.pelnonix.song.ui.address.adapter.viewholder.AddressViewHolder

class AddressListAdapter : BaseLoadAdapter<ItemAddressBinding, AddressItem>() {
    companion object {
        private const val TAG = "ChallengesAdapter"
    }

    init {
        addItemType(1, AddressViewHolder::class.java)
    }

    fun setData(data: List<AddressItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<AddressItem>) {
        addRecyclerData(newData)
    }

    /**
     * Every position returns 1, the only type registered in init, so all rows use
     * AddressViewHolder.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }

}
