/*
 * Shows a four-column grid of combo red packets loaded from HomeViewModel and lets the user pick
 * one, which starts the reward-ad flow of the base class. The base reports back through
 * postAdSuccess or postAdFail. Success claims the picked packet by selectId and opens
 * ResultPopupActivity with a type chosen from the claim result. Failure opens it with VideoFail.
 */
package com.pelnonix.song.ui.popup

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.ResultPopupType
import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.data.ComboRewardData
import com.pelnonix.song.ui.base.FeatureRewardAdActivity
import com.pelnonix.song.ui.popup.adapter.ComboRedsAdapter
import com.pelnonix.song.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//连击奖励
class ComboRewardPopupActivity : FeatureRewardAdActivity() {

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_combo, false)

    /**
     * Scoped to this activity and used both to load the packet list and to claim the chosen
     * packet.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val comboRedsAdapter by lazy { ComboRedsAdapter() }
    /**
     * Holds the num of the last tapped item and stays empty until a tap. A later tap overwrites
     * it, so the ad callback claims the most recent choice.
     */
    private var selectId: String = ""

    override fun initView() {
        super.initView()
        // create the view model up front
        homeViewModel
        findViewById<RecyclerView>(R.id.rv_data).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = comboRedsAdapter
        }
        comboRedsAdapter.onItemClick = { i, bean ->
            selectId = bean.num
            doClickForAction(ExtraBody(SceneType.REWARD))
        }
        loadData()

        // Closes the popup without claiming anything.
        findViewById<View>(R.id.view_click).setOnSingleClickListener {
            finish()
        }
    }

    override fun postAdSuccess() {
        //奖励
        postComboReward()
    }

    override fun postAdFail() {
        postFailReward()
    }

    /**
     * Opens the result popup with the VideoFail type and then closes this one.
     */
    private fun postFailReward() {
        val intent = Intent(this, ResultPopupActivity::class.java).apply {
            putExtra("type", ResultPopupType.VideoFail.id)
        }
        startActivity(intent)
        finish()
    }

    private fun loadData() {
        // The request runs on IO, and the adapter is updated back on Main.
        lifecycleScope.launch(context = Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                homeViewModel.hitsRedPacket()
            }?.data.apply {
                if (this is ComboRewardData) {
                    this.redPacketList?.apply {
                        comboRedsAdapter.setData(this)
                    } ?: finish()
                } else {
                    finish()
                }
            }
        }
    }

    private fun postComboReward() {
        // Guards against an ad callback that arrives before any item was tapped. In that case
        // nothing is sent and the popup stays open.
        if (selectId.isEmpty()) return
        lifecycleScope.launch(context = Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                homeViewModel.pickHitsRedPacket(selectId)
            }
            Intent(this@ComboRewardPopupActivity, ResultPopupActivity::class.java).also { intent ->
                val reward = result?.data
                if (reward?.info != null) {
                    // Money maps to RewardSuccessful, and every other type maps to the gold
                    // variant.
                    val type = if (reward.info.type == RewardType.Money) {
                        ResultPopupType.RewardSuccessful
                    } else {
                        ResultPopupType.RewardSuccessfulGold
                    }
                    intent.putExtra("type", type.id)
                    intent.putExtra("reward", reward.info.amount) ?: intent.putExtra(
                        "type",
                        ResultPopupType.VideoFail.id
                    )
                } else {
                    // A missing result, missing data or missing info is all reported as VideoFail.
                    intent.putExtra("type", ResultPopupType.VideoFail.id)
                }

                startActivity(intent)
                finish()
            }
        }
    }

}
