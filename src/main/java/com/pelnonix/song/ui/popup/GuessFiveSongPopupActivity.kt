/*
 * Displays the guess-five-song popup layout. It only waits for a tap on the popup image, which
 * closes the activity without passing any result back.
 */
package com.pelnonix.song.ui.popup

import android.widget.ImageView
import com.pelnonix.song.R
import com.pelnonix.song.core.base.BaseActivity
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties

class GuessFiveSongPopupActivity : BaseActivity() {
    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_guess_five_song, false)

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_popup).setOnSingleClickListener {
            finish()
        }
    }
}
