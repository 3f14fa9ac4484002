/*
 * Lets the user enter or edit an Alipay account and holder name, then submits them through
 * WalletViewModel. initView fills both fields from the ALIPAY and ALIPAY_NAME intent extras. It
 * then adds watchers that keep the bind button enabled only while both fields hold text, and wires
 * the button to postBind. postBind sends the current field texts on the IO dispatcher. Back on the
 * main thread, it either signals shareViewModel.syncAlipayInfo and finishes, or shows an error
 * toast.
 */
package com.pelnonix.song.ui.wallet

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityWalletBindAlipayBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.viewmodel.WalletViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletBindAliPayActivity : BaseFeatureActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding is created on first access
     * without locking.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWalletBindAlipayBinding.bind(viewParent)
    }
    private val walletViewModel by viewModels<WalletViewModel>()

    /**
     * These hold only the values passed in the intent; later edits are read straight from the text
     * fields, not from here.
     */
    private var aliPay: String = ""
    private var aliPayName: String = ""

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            layoutResource = R.layout.activity_wallet_bind_alipay,
            hasHeaderRoot = true,
            headerTitle = R.string.bind_alipay,
            hasBack = true,
            headerBackgroundRes = R.color.colorBackground
        )
    }

    override fun initView() {
        super.initView()
        // create the view model up front
        walletViewModel
        aliPay = intent.getStringExtra(ALIPAY).orEmpty()
        aliPayName = intent.getStringExtra(ALIPAY_NAME).orEmpty()
        // A missing or empty extra leaves the field blank, so the button starts disabled.
        if (aliPay.isNotEmpty())
            binding.etAccount.setText(aliPay)
        if (aliPayName.isNotEmpty())
            binding.etName.setText(aliPayName)

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshBindBtn()
            }
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshBindBtn()
            }
        })
        // Needed because the fields were filled before the watchers were attached, so no watcher
        // fired for the prefilled text.
        refreshBindBtn()
        binding.btnBind.setOnSingleClickListener {
            postBind()
        }
    }

    private fun postBind() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                walletViewModel.modifyAliPay(binding.etAccount.text.toString(), binding.etName.text.toString())
            }
            // A null result, or a code for which toCodeTrue is not true, goes to the else branch.
            if (result?.code?.toCodeTrue() == true) {
                makeShortToast(R.string.bind_alipay_success)
                // Observers of the shared view model are told the Alipay info changed before this
                // screen closes.
                shareViewModel.syncAlipayInfo.postValue(true)
                finish()
            } else {
                // Prefers the server's message and falls back to the generic failure string only
                // when msg is null.
                makeShortToast(result?.msg ?: getString(R.string.action_fail))
            }
        }
    }

    private fun refreshBindBtn() {
        // Whitespace-only input counts as filled, since only null or zero length disables the
        // button.
        if (binding.etAccount.text.isNullOrEmpty() || binding.etName.text.isNullOrEmpty()) {
            binding.btnBind.alpha = 0.4f
            binding.btnBind.isEnabled = false
        } else {
            binding.btnBind.alpha = 1.0f
            binding.btnBind.isEnabled = true
        }
    }

    companion object {
        /**
         * Intent extra keys that callers must use to prefill the account and name fields.
         */
        const val ALIPAY = "alipay"
        const val ALIPAY_NAME = "name"
    }

}
