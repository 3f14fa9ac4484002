/*
 * Shows a paged two-column grid of exchangeable goods above a vertical strip of exchange-log
 * entries that scrolls itself one row at a time. Goods pages come from GoodsViewModel: page 1
 * replaces the adapter data, later pages append, and load-more stays on while page is below the
 * server's totalPage. Two flags, one set when logs arrive and one tracking the resumed state, are
 * combined and observed, and each emission restarts a countdown timer. Each time the timer
 * finishes, the strip moves one item and the timer is re-armed, while onStop cancels it.
 */
package com.pelnonix.song.ui.exchange

import android.content.Intent
import android.os.CountDownTimer
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.combineAndCompute
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.data.ExchangeGoodsItem
import com.pelnonix.song.databinding.ActivityExchangeGoodsBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.exchange.adapter.ExchangeFlipperAdapter
import com.pelnonix.song.ui.exchange.adapter.ExchangeGoodsAdapter
import com.pelnonix.song.viewmodel.GoodsViewModel

/**
 * @Description 兑换物品
 */
class ExchangeGoodsActivity : BaseFeatureActivity() {
    companion object {
        const val GOODS_ID = "goodsId"
        /**
         * calculateSpeedPerPixel divides this by densityDpi, so at 480 dpi each pixel takes about
         * 2.08 ms and one inch of scrolling takes one second.
         */
        const val MILLISECONDS_PER_INCH = 1000f
        /**
         * Total timer length in milliseconds, so the log strip advances roughly every 3.2 seconds.
         */
        const val NEXT_DOSE_SECOND = 3_200L
    }

    private val binding by lazy { ActivityExchangeGoodsBinding.bind(viewParent) }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_exchange_goods, false)

    private val goodsViewModel: GoodsViewModel by viewModels()

    private val exchangeGoodsAdapter by lazy { ExchangeGoodsAdapter() }

    private var page = 1

    private var totalPage = 1

    private val exchangeFlipperAdapter by lazy { ExchangeFlipperAdapter() }

    private var exchangeLogCdt: CountDownTimer? = null

    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this@ExchangeGoodsActivity) {
            /**
             * A value of -1 is SNAP_TO_START, so the target log row lines up with the top edge of
             * the strip.
             */
            override fun getVerticalSnapPreference(): Int {
                return -1
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
    }

    val hasDisplayLogs = MutableLiveData(false)
    val hasResume = MutableLiveData(false)

    override fun initView() {
        super.initView()
        binding.ivBack.setOnSingleClickListener {
            finish()
        }

        hasDisplayLogs.combineAndCompute(hasResume) { isLook, isResume ->
            (isLook == true) && (isResume == true)
        }.observe(this) {
            setCountDownTimer()
        }

        binding.rvFlipper.apply {
            // Returning true consumes every touch, so the strip can be moved only by the
            // timer-driven smooth scroll.
            setOnTouchListener { _, _ -> true }
            layoutManager =
                LinearLayoutManager(context)
            setHasFixedSize(true)
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = exchangeFlipperAdapter
        }

        goodsViewModel.getGoodsList.observe(this) { response ->
            if (response.code.toCodeTrue()) {
                response.data?.apply {
                    if (list.isNotEmpty()) {
                        if (page == 1) {
                            exchangeGoodsAdapter.setData(list)
                        } else {
                            exchangeGoodsAdapter.addData(list)
                        }
                    }
                    // A null or non-numeric totalPage falls back to 1, which turns load-more off
                    // for the next check.
                    this@ExchangeGoodsActivity.totalPage = totalPage?.toIntOrNull() ?: 1
                    exchangeGoodsAdapter.setLoadMoreEnable(page < this@ExchangeGoodsActivity.totalPage)
                }
            } else {
                makeShortToast(msg = response.msg)
            }
            // This runs after errors as well, so a failed later page leaves earlier goods on
            // screen and the empty view only shows when nothing was ever loaded.
            if (exchangeGoodsAdapter.hasItems()) {
                binding.viewNoGoods.hide()
            } else {
                binding.viewNoGoods.show()
            }
            stopProgressBar()
        }

        startProgressBar()
        goodsViewModel.getGoodsList(page)
        binding.rvGoods.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = exchangeGoodsAdapter
        }
        exchangeGoodsAdapter.setOnLoadMore {
            loadNextPage()
        }
        exchangeGoodsAdapter.setOnItemClick { _, item ->
            if (item is ExchangeGoodsItem) {
                Intent(this, ExchangeGoodConfirmActivity::class.java).let {
                    it.putExtra(GOODS_ID, item.id)
                    startActivity(it)
                }
            }
        }

        // The log request and the goods request are independent, so either may answer first.
        goodsViewModel.getExchangeLogs()
        goodsViewModel.getExchangeLogsCallback.observe(this) { response ->
            if (response.code.toCodeTrue()) {
                response.data?.apply {
                    exchangeFlipperAdapter.setItem(this)
                    // postValue also works if the callback arrives off the main thread, and the
                    // value reaches the combined observer that starts the timer.
                    hasDisplayLogs.postValue(true)
                }
            }
        }
    }

    private fun loadNextPage() {
        // If page has already reached totalPage, the same page is requested again instead of
        // running past the end.
        if (page < totalPage) {
            page++
        }
        goodsViewModel.getGoodsList(page)
    }

    private fun setCountDownTimer() {
        exchangeLogCdt?.cancel()
        exchangeLogCdt =
            object : CountDownTimer(NEXT_DOSE_SECOND, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    onShowNextLog()
                }
            }
        exchangeLogCdt!!.start()
    }

    private fun onShowNextLog() {
        // Cancelling first keeps only one timer live, since setCountDownTimer below creates a
        // fresh one.
        exchangeLogCdt?.cancel()
        (binding.rvFlipper.layoutManager as LinearLayoutManager).run {
            // Scrolling happens only when the strip holds more than three logs. With six items and
            // the first visible at 4, nextPos 5 scrolls and re-arms the timer. At first visible 5,
            // nextPos 6 is out of range, so no timer is set and the strip stays on its last row.
            if (itemCount > 3) {
                val nextPos = findFirstVisibleItemPosition() + 1
                if (nextPos < itemCount) {
                    smoothScroller.targetPosition = nextPos
                    binding.rvFlipper.layoutManager?.startSmoothScroll(smoothScroller)
                    setCountDownTimer()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Together with hasDisplayLogs, this makes the combined flag true, which emits and
        // restarts the log timer.
        hasResume.postValue(true)
    }

    override fun onStop() {
        super.onStop()
        hasResume.postValue(false)
        // The timer is stopped so the strip does not scroll while the screen is not visible.
        exchangeLogCdt?.cancel()
    }
}
