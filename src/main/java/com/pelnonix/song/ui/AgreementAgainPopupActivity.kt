/*
 * Offers the agreement prompt a second time. Agreeing opens AgreementPopupActivity and closes this
 * screen, while declining posts AgreementStatus.UnAgree to the shared view model and then closes
 * it.
 */
package com.pelnonix.song.ui

import android.content.Intent
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.model.enums.AgreementStatus
import com.pelnonix.song.databinding.ActivityAgreementAgainPopupBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity

class AgreementAgainPopupActivity :
    BaseFeatureActivity() {
    /**
     * Created from viewParent on first access; NONE skips locking, so it should be touched only
     * from the main thread.
     */
    private val binding: ActivityAgreementAgainPopupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAgreementAgainPopupBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutResource = R.layout.activity_agreement_again_popup,
            hasHeaderRoot = false
        )


    override fun initView() {
        super.initView()
        binding.btnAgree.setOnSingleClickListener {
            val intent = Intent(this, AgreementPopupActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.btnAgreeNot.setOnSingleClickListener {
            // postValue hands UnAgree to observers later on the main thread, after finish() has
            // already been called.
            shareViewModel.agreementStatusOpenApp.postValue( AgreementStatus.UnAgree)
            finish()
        }
    }
}
