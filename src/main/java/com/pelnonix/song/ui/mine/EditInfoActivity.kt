/*
 * Lets the signed-in user edit their profile: it shows the current nickname and avatar, edits the
 * nickname in an overlay panel, picks, crops and uploads a new avatar, opens the address list, and
 * offers sign-out and account removal. The header fields are filled from the shared view model's
 * current-user LiveData, and every server call goes through UserViewModel on the IO dispatcher
 * inside lifecycleScope. Each network action follows the same steps: it starts the progress bar,
 * calls the server and checks the result code with toCodeTrue. It then updates storage and views
 * or picks a failure message, shows a toast and stops the progress bar. Successful nickname and
 * avatar changes also post true to the shared syncMine LiveData.
 */
package com.pelnonix.song.ui.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.convertToBytes
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityEditInfoBinding
import com.pelnonix.song.ui.address.AddressListActivity
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.util.loadRound
import com.pelnonix.song.util.picturer.GlideEngine
import com.pelnonix.song.viewmodel.UserViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditInfoActivity : BaseFeatureActivity() {

    /**
     * Bound without locking on first use, which happens in initView, so viewParent must already
     * hold the activity_edit_info layout named in getBaseProperties.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditInfoBinding.bind(viewParent)
    }

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Hands the base activity its layout, title string and header background; the positional
     * booleans and the null are interpreted by BaseFeatureActivity, not here.
     */
    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            R.layout.activity_edit_info,
            true,
            true,
            R.string.mine_edit,
            null,
            true,
            headerBackgroundRes = R.color.colorBackground
        )
    }

    override fun initView() {
        super.initView()

        // create the view model up front
        userViewModel

        // Each new current-user value refreshes the label, the avatar and the edit field together;
        // a null user leaves the views as they were.
        shareViewModel.syncCurrentUser.observe(this, Observer {
            if (it != null) {
                // user exists
                binding.tvNick.text = it.nickname
                binding.ivAvatar.loadRound(it.avatar)
                binding.etNick.setText(it.nickname)
            }
        })

        // The note text, the SPAN marker and a red colour resource are passed to
        // getForegroundColorSpan to build the styled text.
        binding.backToSaveNote.text =
            getForegroundColorSpan(
                this,
                getString(R.string.mine_setting_back_to_save),
                SPAN,
                R.color.colorRed3
            )

        binding.signOut.setOnClickListener { logout() }

        binding.itemAvatar.setOnSingleClickListener { updateAvatar() }

        // The nickname panel and the removal panel both use viewEditBg as a backdrop, and each
        // confirm or cancel handler hides the panel and the backdrop together.
        binding.itemNick.setOnSingleClickListener {
            binding.viewEditBg.show()
            binding.layoutEditNick.show()
        }

        binding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only this callback does work: it runs after every edit, so clearing the field
            // disables the confirm button at once.
            override fun afterTextChanged(p0: Editable?) {
                refreshNickBtn()
            }

        })
        // The panel hides right away while the request runs in the launched coroutine, which still
        // reads the nickname from etNick, so the field's text must not be cleared here.
        binding.sureNick.setOnSingleClickListener {
            modifyUserNick()
            binding.layoutEditNick.hide()
            binding.viewEditBg.hide()
        }
        binding.cancelNick.setOnSingleClickListener {
            binding.layoutEditNick.hide()
            binding.viewEditBg.hide()
        }

        binding.itemAddress.setOnSingleClickListener {
            var intent = Intent(this, AddressListActivity::class.java)
            startActivity(intent)
        }

        binding.removeOut.setOnSingleClickListener {
            binding.viewEditBg.show()
            binding.layoutRemoveOut.show()
        }

        binding.sureRemove.setOnSingleClickListener {
            removeUser()
            binding.layoutRemoveOut.hide()
            binding.viewEditBg.hide()
        }
        binding.cancelRemove.setOnSingleClickListener {
            binding.layoutRemoveOut.hide()
            binding.viewEditBg.hide()
        }
    }

    /**
     * On a success code the stored session is cleared with sp.logout before going to the login
     * screen, and tip stays null so no toast is shown. A failure code shows the server's msg or
     * the fallback text, and a null result shows the fallback.
     */
    private fun logout() {
        lifecycleScope.launch(Dispatchers.Main) {
            startProgressBar()
            var tip: String? = null
            val resultBean = withContext(Dispatchers.IO) { userViewModel.logout() }
            if (resultBean != null) {
                if (toCodeTrue(resultBean.code)) {
                    sp.logout()
                    gotoLoginAuth()
                } else {
                    tip = resultBean.msg ?: "退出失败!"
                }
            } else {
                tip = "退出失败!"
            }
            if (tip != null) this@EditInfoActivity.makeShortToast(tip)
            stopProgressBar()
        }
    }

    /**
     * Empty or null text greys the button to 0.4 alpha and disables it. A string of only spaces,
     * such as " ", is not empty, so it enables the button.
     */
    private fun refreshNickBtn() {
        val nick = binding.etNick.text
        if (nick.isNullOrEmpty()) {
            binding.sureNick.alpha = 0.4f
            binding.sureNick.isEnabled = false
        } else {
            binding.sureNick.alpha = 1f
            binding.sureNick.isEnabled = true
        }
    }

    /**
     * newNick is read once, so the server, sp and both views all get the same string. On success,
     * setting etNick again fires afterTextChanged and re-runs refreshNickBtn.
     */
    private fun modifyUserNick() {
        lifecycleScope.launch(Dispatchers.Main) {
            startProgressBar()

            var tip: String? = null
            val newNick = binding.etNick.text.toString()
            val resultBean = withContext(Dispatchers.IO) { userViewModel.modifyUserNick(newNick) }
            if (resultBean != null) {
                if (toCodeTrue(resultBean.code)) {
                    tip = "修改成功!"
                    sp.updateUserNick(newNick)
                    binding.tvNick.text = newNick
                    binding.etNick.setText(newNick)
                    shareViewModel.syncMine.postValue(true)
                } else {
                    tip = resultBean.msg ?: "修改失败!"
                }
            } else {
                tip = "修改失败!"
            }

            if (tip != null) this@EditInfoActivity.makeShortToast(tip)
            stopProgressBar()
        }
    }

    /**
     * On a success code a success toast is shown and gotoLoginAuth is called. Otherwise the
     * server's msg, or the fallback when msg or the whole result is null, is shown.
     */
    private fun removeUser() {
        lifecycleScope.launch(Dispatchers.Main) {
            startProgressBar()
            var tip: String? = null
            val resultBean = withContext(Dispatchers.IO) { userViewModel.removeUser() }
            if (resultBean != null) {
                if (toCodeTrue(resultBean.code)) {
                    tip = "注销成功!"
                    gotoLoginAuth()
                } else {
                    tip = resultBean.msg ?: "注销失败!"
                }
            } else {
                tip = "注销失败!"
            }

            if (tip != null) this@EditInfoActivity.makeShortToast(tip)
            stopProgressBar()
        }
    }

    /**
     * The gallery shows images only, allows a single choice and forces a 1:1 crop, so the first
     * result's cutPath points at the cropped square image.
     */
    private fun updateAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty selection does nothing.
                    if (result.isNotEmpty()) {
                        var imgPath = result.first().cutPath
                        var newBitmap =
                            CompressHelper.getDefault(this@EditInfoActivity)
                                .compressToBitmap(File(imgPath))

                        var imgBase64 =
                            Base64.encodeToString(newBitmap.convertToBytes(), Base64.DEFAULT)

                        // Saving runs in two steps: the cropped file is uploaded to get an image
                        // URL, then that URL is sent to modifyUserAvatar. A null or empty URL
                        // shows a failure toast, stops the progress bar and returns early, so the
                        // second request never runs.
                        lifecycleScope.launch(Dispatchers.Main) {
                            startProgressBar()
                            var imgUrl =
                                withContext(Dispatchers.IO) { userViewModel.uploadAvatar(imgPath) }

                            var tip: String? = null

                            if (imgUrl.isNullOrEmpty()) {
                                tip = "头像设置失败！"
                                this@EditInfoActivity.makeShortToast(tip)
                                stopProgressBar()
                                return@launch
                            } else {
                                val resultBean =
                                    withContext(Dispatchers.IO) {
                                        userViewModel.modifyUserAvatar(
                                            imgUrl
                                        )
                                    }


                                // Only a success code stores the new URL in sp, loads it into
                                // ivAvatar and posts to syncMine; otherwise the avatar on screen
                                // is left unchanged.
                                if (resultBean != null) {
                                    if (toCodeTrue(resultBean.code)) {
                                        tip = "头像设置成功！"
                                        sp.updateUserAvatar(imgUrl)
                                        binding.ivAvatar.loadRound(imgUrl)
                                        shareViewModel.syncMine.postValue(true)
                                    } else {
                                        tip = resultBean.msg ?: "头像设置失败!"
                                    }
                                } else {
                                    tip = "头像设置失败!"
                                }

                                if (tip != null) this@EditInfoActivity.makeShortToast(tip)
                                stopProgressBar()
                            }
                        }
                    }
                }

                // Closing the picker without a choice leaves the profile unchanged.
                override fun onCancel() {
                }

            })
    }

    companion object {
        /**
         * Marker text passed to getForegroundColorSpan together with the red colour when the
         * back-to-save note is built.
         */
        const val SPAN = "*"
    }
}
