/*
 * Binds one AddressItem into an address row: it sets the name and description text, shows or hides
 * the default badge, and adds two click listeners that pass the item back through the adapter's
 * onItemClick callback.
 */
package com.pelnonix.song.ui.address.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.song.core.base.adapter.BaseViewHolder
import com.pelnonix.song.core.extension.addressDisplayDesc
import com.pelnonix.song.core.extension.addressDisplayName
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.isDefault
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.databinding.ItemAddressBinding

/**
 * The row is inflated with attachToRoot false, so the RecyclerView adds it to the parent rather
 * than the inflater.
 */
class AddressViewHolder(parent: ViewGroup):BaseViewHolder<ItemAddressBinding, AddressItem>(
    ItemAddressBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) {
    companion object{
        private const val TAG = "AddressViewHolder"
    }

    override fun bindData(
        position: Int,
        item: AddressItem?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any,
    ) {
        // A null item returns without touching the views, so a recycled row keeps its earlier text
        // and listeners.
        item?.let {itAddr->
            binding?.apply {
                tvAddressName.text = itAddr.addressDisplayName()
                tvAddress.text = itAddr.addressDisplayDesc()
                // Both branches are needed because rows are reused; calling only show would leave
                // the badge on later non-default addresses.
                if (itAddr.isDefault()) tvAddressDefault.show() else tvAddressDefault.hide()

                // 编辑按钮回调 1，整项点击回调 0
                ivEidt.setOnClickListener {
                    onItemClick?.invoke(1,itAddr)
                }
            }
            itemView.setOnClickListener {
                onItemClick?.invoke(0,itAddr)
            }
        }
    }

}
