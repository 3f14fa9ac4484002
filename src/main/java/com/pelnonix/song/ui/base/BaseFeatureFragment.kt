/*
 * Fragment base that takes its layout id in the constructor, receives ShareViewModel and
 * SharedPrefService through Hilt, and logs each onViewCreated after the superclass call.
 */
package com.pelnonix.song.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.util.Logger
import com.pelnonix.song.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFeatureFragment : Hilt_BaseFeatureFragment {

    @Inject
    lateinit var shareViewModel: ShareViewModel

    @Inject
    lateinit var sp: SharedPrefService

    constructor(@LayoutRes contentLayoutId: Int): super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "OnViewCreated")
    }

}
