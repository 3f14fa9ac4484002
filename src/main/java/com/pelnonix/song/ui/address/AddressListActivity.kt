/*
 * Shows the user's delivery addresses in a paged list. Each row either opens the address for
 * editing or hands it back to a calling order screen. Every resume resets page to 1 and requests
 * data through GoodsViewModel. The getDeliverList observer then replaces or appends rows depending
 * on page, stores totalPage and turns load-more on or off. The adapter's load-more callback
 * advances page and requests again, so page and totalPage are state shared between the observer
 * and the loaders.
 */
package com.pelnonix.song.ui.address

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.databinding.ActivityAddressListBinding
import com.pelnonix.song.ui.address.adapter.AddressListAdapter
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.viewmodel.GoodsViewModel

class AddressListActivity : BaseFeatureActivity() {
    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            R.layout.activity_address_list,
            true,
            true,
            R.string.address_edit_title,
            hasBack = true,
            headerBackgroundRes = R.color.colorBackground
        )

    private val binding by lazy {
        ActivityAddressListBinding.bind(viewParent)
    }
    private val goodsViewModel by viewModels<GoodsViewModel>()

    companion object {
        // Intent extra key; when true, tapping a row other than position 1 returns that address to
        // the caller instead of editing it.
        const val IS_FROM_ORDER = "isFromOrder"
    }

    private val isFromOrder by lazy {
        intent.getBooleanExtra(IS_FROM_ORDER, false)
    }

    private val addressListAdapter by lazy {
        AddressListAdapter()
    }

    /**
     * The page to request next; the observer reads it to decide whether a response replaces the
     * list (page 1) or appends to it.
     */
    private var page = 1

    /**
     * Page count reported by the server; it starts at 1, so load-more stays off until a response
     * arrives.
     */
    private var totalPage = 1

    override fun initView() {
        super.initView()
        binding.rvData.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = addressListAdapter
        }
        addressListAdapter.setOnLoadMore { loadNextPage() }
        addressListAdapter.setOnItemClick { position, item ->
            if (item is AddressItem) {
                if (isFromOrder) {
                    // When opened from an order, the row at position 1 opens the editor for that
                    // address; any other row is posted to shareViewModel.addressCallback and the
                    // screen closes.
                    if (position == 1) {
                        val intent = Intent(this, AddressEditActivity::class.java)
                        intent.putExtra("isEdit", true)
                        intent.putExtra("id", item.id)
                        startActivity(intent)
                    } else {
                        shareViewModel.addressCallback.postValue(item)
                        finish()
                    }
                } else {
                    val intent = Intent(this, AddressEditActivity::class.java)
                    intent.putExtra("isEdit", true)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }
        goodsViewModel.getDeliverList.observe(this) {
            if (it.code.toCodeTrue()) {
                val addressBean = it.data
                if (addressBean != null) {
                    if (addressBean.list.isNotEmpty()) {
                        binding.viewNoAddress.hide()
                        if (page == 1) {
                            addressListAdapter.setData(addressBean.list)
                        } else {
                            addressListAdapter.addData(addressBean.list)
                        }
                    } else {
                        // An empty later page keeps the rows already shown; an empty page 1 clears
                        // them and shows the empty placeholder.
                        if (page == 1) {
                            addressListAdapter.setData(addressBean.list)
                            binding.viewNoAddress.show()
                        }
                    }
                    // A missing or non-numeric totalPage counts as 1; for example "3" gives 3, and
                    // on page 2 load-more stays enabled because 2 < 3.
                    totalPage = addressBean.totalPage?.toIntOrNull() ?: 1
                    addressListAdapter.setLoadMoreEnable(page < totalPage)
                }
            } else {
                // A failed response disables load-more; on page 1 the placeholder is shown, but
                // rows already in the adapter are not cleared.
                makeShortToast(it.msg)
                addressListAdapter.setLoadMoreEnable(false)
                if (page == 1) {
                    binding.viewNoAddress.show()
                }
            }
        }
        binding.btnAdd.setOnClickListener { startActivity(Intent(this, AddressEditActivity::class.java)) }
    }

    private fun loadNextPage() {
        // page only advances while below totalPage; otherwise the current page is requested again.
        if (page < totalPage) {
            page++
        }
        loadDeliverList()
    }

    private fun loadDeliverList() {
        goodsViewModel.getDeliverList(page)
    }

    /**
     * The list is reloaded from the first page every time the screen comes back, for example
     * after returning from the editor.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadDeliverList()
    }
}
