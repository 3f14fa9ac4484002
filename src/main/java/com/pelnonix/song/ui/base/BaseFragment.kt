package com.pelnonix.song.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment 基类: shows its layout and calls initView once the view exists.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * This is the runtime subclass name, not BaseFragment.
     */
    val TAG: String = this::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super, so the view already exists. It runs again each time the
        // fragment's view is recreated.
        initView()
    }

    /**
     * Empty by default, so subclasses override it only when they have views to set up.
     */
    open fun initView() {
    }
}
