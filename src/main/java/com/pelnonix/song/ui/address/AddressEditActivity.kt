/*
 * Lets the user add a new delivery address, or edit or delete an existing one, depending on the
 * IS_EDIT and ID extras. In edit mode, initView asks GoodsViewModel for the address detail, and
 * its observer fills the form. Save sends either an edit or an add request, and delete sends a
 * delete request. On success, each response observer shows a toast and finishes the screen.
 * Province, city and area come from PickerViewHelper, whose data loads on an IO thread. These
 * three fields and isDefault are shared state: the picker, the switch and the detail loader write
 * them, and save reads them.
 */
package com.pelnonix.song.ui.address

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelnonix.song.R
import com.pelnonix.song.core.extension.combineAndCompute
import com.pelnonix.song.core.extension.getForegroundColorSpan
import com.pelnonix.song.core.extension.hideKeyboard
import com.pelnonix.song.core.extension.invisible
import com.pelnonix.song.core.extension.isDefault
import com.pelnonix.song.core.extension.makeShortToast
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.extension.toInt
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.data.AddressItem
import com.pelnonix.song.databinding.ActivityAddressEditBinding
import com.pelnonix.song.util.picker.PickerViewHelper
import com.pelnonix.song.viewmodel.GoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AddressEditActivity: Hilt_AddressEditActivity() {
    private val binding by lazy { ActivityAddressEditBinding.bind(viewParent) }
    private val goodsViewModel by viewModels<GoodsViewModel>()
    /**
     * Defaults to false, so launching without the extra opens add mode.
     */
    private val isEdit by lazy { intent.getBooleanExtra(IS_EDIT,false) }
    /**
     * Null when the ID extra is absent; the detail, edit and delete calls all assert it non-null,
     * so edit mode needs this extra.
     */
    private val addressId by lazy { intent.getStringExtra(ID) }

    /**
     * Empty until the picker or the loaded detail fills it; save treats an empty province as no
     * region chosen.
     */
    private var province = ""    //省
    private var city = ""        //市
    private var area = ""        //区
    private var isDefault = false

    @Inject lateinit var pickerViewHelper: PickerViewHelper

    /**
     * Starts false so that a tap on the address field before the picker data is ready does not
     * open the picker.
     */
    private val isLoadPickerJson = MutableLiveData(false)
    /**
     * Set to true by a tap on the address field and combined with the load flag below.
     */
    private val clickPickerView = MutableLiveData(false)

    override fun getBaseProperties(): BaseProperties = BaseProperties(
        layoutResource = R.layout.activity_address_edit,
        hasHeaderRoot = true,
        hasBack = true,
        headerTitle = R.string.address_edit_title,
        headerBackgroundRes = R.color.colorBackground
    )

    override fun initView() {
        super.initView()

        // The delete button is shown only in edit mode, the only mode where an addressId exists to
        // delete.
        if (isEdit) {
            binding.btnDelete.show()
            loadAddressInfo()
        }else {
            binding.btnDelete.invisible()
        }
        //设置tip  part color
        binding.tvTip.text = getForegroundColorSpan(
            this, getString(R.string.address_tip), SPAN, R.color.colorRed3
        )

        // 加载 picker view
        lifecycleScope.launch(Dispatchers.Main) {
            // The assignment runs back on the main coroutine context, since MutableLiveData.value
            // must be set on the main thread.
            isLoadPickerJson.value = withContext(Dispatchers.IO) {
                pickerViewHelper.initJsonData()
            }
        }

        //网络回调
        onObserveListener()

        //选项切换
        clickPickerView.combineAndCompute(isLoadPickerJson){ clickPickerView, isLoadPickerJson->
            clickPickerView?.let {
                // A null click value yields false. If the user taps while loading is still false,
                // this yields false; when loading later turns true, it yields true and the picker
                // opens then.
                return@combineAndCompute it&&isLoadPickerJson==true
            }
            return@combineAndCompute false
        }.observe(this) {
            if (it) {
                pickerViewHelper.showPickerView(this) { provinceValue,cityValue,areaValue ->
                    province = provinceValue
                    city = cityValue
                    area = areaValue
                    // Joins the three parts with single spaces, the same format setAddressInfo
                    // uses.
                    binding.tvAddress.text = "$province $city $area"
                }
            }
        }

        binding.switchDefault.setOnCheckedChangeListener{
            _,isChecked-> isDefault = isChecked
        }

        binding.tvAddress.setOnSingleClickListener {
            // Hides the keyboard for any focused input before requesting the picker.
            this@AddressEditActivity.currentFocus?.let { hideKeyboard(it) }
            clickPickerView.value = true
        }

        binding.btnSave.setOnClickListener {
            // The checks run in order and stop at the first failure, so at most one toast is shown
            // per tap.
            if (binding.etName.text.toString().isEmpty()){
                makeShortToast("请填写联系人!")
                return@setOnClickListener
            }
            if (binding.etPhone.text.toString().isEmpty()){
                makeShortToast("请填写联系方式!")
                return@setOnClickListener
            }
            // Only province is checked, because both the picker callback and setAddressInfo set
            // province, city and area together.
            if (province.isEmpty()){
                makeShortToast("请选择省,市,区!")
                return@setOnClickListener
            }
            if (binding.etAddressDetailed.text.isNullOrEmpty()){
                makeShortToast("请填写详细地址")
                return@setOnClickListener
            }
            saveAddressData()
        }

        binding.btnDelete.setOnClickListener {
            deleteAddress()
        }
    }

    /**
     * 接口回调
     */
    private fun onObserveListener(){
        //获取收货地址详情
        goodsViewModel.getDeliverDetail.observe(this){ response->
            if (response.code.toCodeTrue()){
                // A missing body leaves the form unfilled.
                val data = response.data
                // setAddressInfo does nothing for a null item.
                setAddressInfo(data?.info)
            }else{
                makeShortToast(response.msg)
            }
        }

        //删除地址
        goodsViewModel.deleteDeliver.observe(this){ response->
            if (response.code.toCodeTrue()){
                makeShortToast("删除成功!")
                finish()
            }else{
                // A failure without a message shows no toast.
                response.msg?.let {
                    makeShortToast(it)
                }
            }
        }

        //保存
        goodsViewModel.postDeliverSave.observe(this){ response->
            if (response.code.toCodeTrue()){
                if (isEdit)makeShortToast("保存成功!") else makeShortToast("添加成功!")
                finish()
            }else{
                response.msg?.let {
                    makeShortToast(it)
                }
            }
        }
    }

    /**
     * 删除地址
     */
    private fun deleteAddress() {
        // Throws if the activity was started without the ID extra.
        goodsViewModel.deleteDeliver(addressId!!)
    }

    /**
     * 保存地址数据
     */
    private fun saveAddressData() {
        // Both branches send the same form fields; only the edit request also carries the address
        // id.
        if (isEdit) {
            goodsViewModel.postDeliverEdit(
                id = addressId!!,
                name = binding.etName.text.toString(),
                phone = binding.etPhone.text.toString(),
                province = province,
                city = city,
                area = area,
                address = binding.etAddressDetailed.text.toString(),
                isDefault = isDefault.toInt()
            )
        }else {
            goodsViewModel.postDeliverAdd(
                name = binding.etName.text.toString(),
                phone = binding.etPhone.text.toString(),
                province = province,
                city = city,
                area = area,
                address = binding.etAddressDetailed.text.toString(),
                isDefault = isDefault.toInt()
            )
        }
    }

    /**
     * 获取地址详情
     */
    private fun loadAddressInfo(){
        goodsViewModel.getDeliverDetail(addressId!!)
    }

    /**
     * Inside apply the item is the receiver, so its province, city and area shadow the activity's
     * fields; the qualified this@AddressEditActivity writes the activity's copies.
     */
    private fun setAddressInfo(addressItem: AddressItem?) {
        addressItem?.apply {
            binding.etName.setText(linkman)
            binding.etPhone.setText(tel)
            this@AddressEditActivity.province = this.province
            this@AddressEditActivity.city = this.city
            this@AddressEditActivity.area = this.area
            binding.tvAddress.text = "$province $city $area"
            binding.etAddressDetailed.setText(address)

            // Derives the flag from the loaded item through the imported isDefault extension.
            this@AddressEditActivity.isDefault = isDefault(this)
            // Changing isChecked fires the listener set in initView, which writes the same value
            // back to isDefault.
            binding.switchDefault.isChecked = this@AddressEditActivity.isDefault
        }
    }

    companion object{
        const val IS_EDIT = "isEdit"
        const val ID = "id"
        const val SPAN = "*"
    }
}
