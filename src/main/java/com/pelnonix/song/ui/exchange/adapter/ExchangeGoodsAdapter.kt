/*
 * Goods list adapter built on BaseLoadAdapter, with a single row type handled by GoodsViewHolder.
 * setData replaces the rows and addData appends more, both through the base class helpers.
 */
package com.pelnonix.song.ui.exchange.adapter

import com.pelnonix.song.core.base.adapter.BaseLoadAdapter
import com.pelnonix.song.data.ExchangeGoodsItem
import com.pelnonix.song.databinding.ItemExchangeGoodsBinding
import com.pelnonix.song.ui.exchange.adapter.viewholder.GoodsViewHolder

class ExchangeGoodsAdapter : BaseLoadAdapter<ItemExchangeGoodsBinding, ExchangeGoodsItem>() {

    companion object {
        private const val ITEM = 1
    }

    init {
        addItemType(ITEM, GoodsViewHolder::class.java)
    }

    fun setData(data: List<ExchangeGoodsItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<ExchangeGoodsItem>) {
        addRecyclerData(newData)
    }

    /**
     * Every position returns ITEM, the only type registered in init. A new row type must be added
     * in both places.
     */
    override fun onItemViewType(position: Int): Int {
        return ITEM
    }
}
