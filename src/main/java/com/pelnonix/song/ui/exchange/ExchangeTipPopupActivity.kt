/*
 * A popup screen whose positive action only closes it, with the rest coming from
 * BasePopupActivity.
 */
package com.pelnonix.song.ui.exchange

import android.view.View
import com.pelnonix.song.ui.base.BasePopupActivity

class ExchangeTipPopupActivity : BasePopupActivity() {

    override fun onClickPositive(view: View) {
        finish()
    }
}
