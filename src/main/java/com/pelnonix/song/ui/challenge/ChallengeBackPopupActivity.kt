/*
 * Confirms leaving a challenge: the positive button posts true to endChallenge on the shared view
 * model, then closes this popup.
 */
package com.pelnonix.song.ui.challenge

import android.view.View

import com.pelnonix.song.ui.base.BasePopupActivity

class ChallengeBackPopupActivity : BasePopupActivity() {

    override fun onClickPositive(view: View) {
        //直接退出页面
        shareViewModel.endChallenge.postValue(true)
        finish()
    }

}
