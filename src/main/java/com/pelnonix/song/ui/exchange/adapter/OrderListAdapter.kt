/*
 * Order list adapter built on BaseLoadAdapter, with a single row type handled by OrderViewHolder.
 * setData replaces the rows and addData appends more, both through the base class helpers.
 */
package com.pelnonix.song.ui.exchange.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.OrderItem
import com.pelnonix.song.databinding.ItemExchangeOrderBinding
import com.pelnonix.song.ui.exchange.adapter.viewholder.OrderViewHolder

class OrderListAdapter : BaseLoadAdapter<ItemExchangeOrderBinding, OrderItem>() {

    companion object {
        private const val TAG = "OrderListAdapter"
        private const val ITEM = 1
    }

    init {
        addItemType(ITEM, OrderViewHolder::class.java)
    }

    fun setData(data: List<OrderItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<OrderItem>) {
        addRecyclerData(newData)
    }

    /**
     * Every position maps to ITEM, matching the one type registered in init. A new row type needs
     * a change in both places.
     */
    override fun onItemViewType(position: Int): Int = ITEM
}
