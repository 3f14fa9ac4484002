/*
 * Shows a paged list of withdrawal records. getWithdrawLog fetches page 1 and replaces the adapter
 * data, while loadNextPage, triggered by the adapter's load-more callback, fetches the following
 * page and appends it. Both fetch on the IO dispatcher, update views on Main, and share the page
 * and totalPage counters. The server's reported page and total then decide whether load-more stays
 * enabled.
 */
package com.pelnonix.song.ui.wallet

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.song.R
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.wallet.adapter.WalletLogsAdapter
import com.pelnonix.song.util.Logger
import com.pelnonix.song.viewmodel.WalletViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletHistoryActivity : BaseFeatureActivity() {

    override fun getBaseProperties() = BaseProperties(
        R.layout.activity_wallet_history, true, headerTitle = R.string.withdraw_history, hasHeader = true
    )

    private val walletViewModel: WalletViewModel by viewModels()

    private val walletLogsAdapter: WalletLogsAdapter by lazy {
        WalletLogsAdapter()
    }
    var page = 1
    var totalPage = 1

    override fun initView() {
        super.initView()

        // Create the view model up front
        walletViewModel

        findViewById<RecyclerView>(R.id.rv_data).also {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = walletLogsAdapter
        }
        // The adapter calls this when the user scrolls to its end; it only fires while load-more
        // has been enabled below.
        walletLogsAdapter.setOnLoadMore {
            loadNextPage()
        }

        getWithdrawLog()
    }

    /**
     * Resets to page 1, so calling it again reloads from the start. An empty or null list leaves
     * the adapter's previous data in place, and a null response changes nothing.
     */
    fun getWithdrawLog() {
        page = 1
        // 获取记录
        lifecycleScope.launch(Dispatchers.Main) {
            // 更新页面
            val bean = withContext(Dispatchers.IO) {
                walletViewModel.getWithdrawLog(page.toString())
            }
            bean?.let {
                if (!bean.list.isNullOrEmpty()) {
                    walletLogsAdapter.setData(bean.list)
                }
                // The server's page number replaces the local counter, and a missing or
                // non-numeric value falls back to 1. For example, p "3" and totalPage "5" keep
                // load-more on because 3 < 5.
                page = bean.p?.toIntOrNull() ?: 1
                totalPage = bean.totalPage?.toIntOrNull() ?: 1
                walletLogsAdapter.setLoadMoreEnable(page < totalPage)

            }

        }
    }

    /**
     * The counter advances only while below totalPage; otherwise the same page is requested again.
     */
    private fun loadNextPage() {
        if (page < totalPage) {
            page++
        }

        // 获取记录
        lifecycleScope.launch(Dispatchers.Main) {
            // 更新页面
            val bean = withContext(Dispatchers.IO) {
                walletViewModel.getWithdrawLog(page.toString())
            }
            bean?.let {
                if (!bean.list.isNullOrEmpty()) {
                    walletLogsAdapter.addData(bean.list)
                }
                // Re-syncs the counter from the response, so the next call continues from the page
                // the server reports.
                page = bean.p?.toIntOrNull() ?: 1
                totalPage = bean.totalPage?.toIntOrNull() ?: 1
                Logger.d("Adapter", "page: $page  totalPage: $totalPage")

                walletLogsAdapter.setLoadMoreEnable(page < totalPage)

            } ?: run {
                // When the response is null, the counter steps back by one so that the next
                // load-more asks for the same page again.
                page--
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
