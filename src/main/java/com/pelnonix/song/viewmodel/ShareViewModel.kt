/*
 * Holds LiveData signals shared across screens: one screen posts a value and others observe it.
 * The current user is loaded from preferences once, at construction. The flags start false, the
 * enum states start at Default, and the callbacks start neutral. The init methods post these
 * neutral values back, so an observer that attaches later receives the reset value instead of the
 * last result.
 */
package com.pelnonix.song.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnonix.song.core.model.enums.AgreementStatus
import com.pelnonix.song.core.model.enums.NextType
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.data.UserBean
import com.pelnonix.song.service.SharedPrefService
import com.pelnonix.song.ui.login.LoginState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(val sp:SharedPrefService) : ViewModel() {
    /**
     * Read only once here; later changes to the stored user reach observers only if someone posts
     * them.
     */
    val syncCurrentUser = MutableLiveData<UserBean>(sp.getCurrentUser())
    val syncUserGold = MutableLiveData(false)
    val syncMine = MutableLiveData(false)
    val syncTask = MutableLiveData(false)
    val hasGuessTip = MutableLiveData(false)
    val hasDailyTip = MutableLiveData(false)
    val syncCurrentHitsGet = MutableLiveData(false)
    val canNextSong = MutableLiveData<NextType>(NextType.Default)
    val agreementStatusOpenApp = MutableLiveData<AgreementStatus>(AgreementStatus.Default)
    val loginCallback = MutableLiveData<LoginState>(LoginState.Default)
    /**
     * Holds an Int rather than a flag; 0 is both its start value and the value initPaymentCallback
     * restores.
     */
    val paymentCallback = MutableLiveData(0)
    /**
     * Nullable so that null can mean no pending address, which initAddressCallback restores.
     */
    val addressCallback = MutableLiveData<AddressItem?>(null)
    val canNextQuestion = MutableLiveData<NextType>(NextType.Default)
    val endChallenge = MutableLiveData(false)
    val syncAlipayInfo = MutableLiveData(false)


    /**
     * 初始化登录回调
     */
    fun initLoginCallback() {
        // postValue applies the reset later on the main thread, so a value set directly before
        // that dispatch is overwritten.
        loginCallback.postValue(LoginState.Default)
    }

    /**
     * 初始化支付回调
     */
    fun initPaymentCallback() {
        paymentCallback.postValue(0)
    }

    /**
     * 初始化地址回调
     */
    fun initAddressCallback() {
        addressCallback.postValue(null)
    }
}
