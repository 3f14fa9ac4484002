/*
 * Activity base holding a GoodsViewModel scoped to this activity through viewModels and created on
 * first access; onCreate only calls BaseFeatureActivity.
 */
package com.pelnonix.song.ui.base

import android.os.Bundle
import androidx.activity.viewModels
import com.pelnonix.song.viewmodel.GoodsViewModel

abstract class FeatureExchangeAdActivity : BaseFeatureActivity() {
    private val goodsViewModel by viewModels<GoodsViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun getConfirmExchangeInfo() {
    }

    private fun postExchange() {
    }

}
