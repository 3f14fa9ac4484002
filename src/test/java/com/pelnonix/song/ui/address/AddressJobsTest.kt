package com.pelnonix.song.ui.address

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.pelnonix.song.Phone
import com.pelnonix.song.R
import com.pelnonix.song.ui.mine.EditInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J36 and J37: the address list, and adding an address with the region picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddressJobsTest {
    private val phone = Phone()

    @After
    fun tearDown() = phone.stop()

    @Test
    fun addingAnAddressChecksEachFieldInOrderThenTheListShowsIt() {
        phone.signIn()
        val edit = phone.bringUp<EditInfoActivity>(Intent(phone.app, EditInfoActivity::class.java))
        edit.findViewById<View>(R.id.item_address).performClick()
        phone.settle(3) { phone.started.any { it is AddressListActivity } && phone.server.last("user/deliverlist") != null }
        val list = phone.started.filterIsInstance<AddressListActivity>().single()
        phone.settle(1)
        assertTrue(list.findViewById<View>(R.id.view_no_address).isShown)

        list.findViewById<View>(R.id.btn_add).performClick()
        phone.settle(2)
        val add = phone.started.filterIsInstance<AddressEditActivity>().single()
        fun save(): String? {
            ShadowToast.reset()
            add.findViewById<View>(R.id.btn_save).performClick()
            phone.settle(1)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请填写联系人!", save())
        add.findViewById<EditText>(R.id.et_name).setText("张三")
        assertEquals("请填写联系方式!", save())
        add.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        assertEquals("请选择省,市,区!", save())

        add.findViewById<View>(R.id.tv_address).performClick()
        phone.settle(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        picker.findViewWithTag<ListView>(OptionsPickerView.TAG_OPTIONS1).performItemClick(null, 1, 1L)
        picker.findViewWithTag<View>(OptionsPickerView.TAG_SUBMIT).performClick()
        phone.settle(1)
        val region = add.findViewById<TextView>(R.id.tv_address).text.toString()
        assertEquals(3, region.split(" ").size)
        assertEquals("请填写详细地址", save())

        add.findViewById<EditText>(R.id.et_address_detailed).setText("人民路1号")
        assertEquals("添加成功!", save())
        phone.settle(3) { list.findViewById<RecyclerView>(R.id.rv_data).childCount == 1 }

        val sent = phone.server.last("user/deliveradd")!!
        assertEquals("张三", sent.field("linkman"))
        assertEquals(region, listOf(sent.field("province"), sent.field("city"), sent.field("area")).joinToString(" "))
        val row = list.findViewById<RecyclerView>(R.id.rv_data).getChildAt(0)
        assertEquals("张三  13800138000", row.findViewById<TextView>(R.id.tv_address_name).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_address).text.endsWith("人民路1号"))
    }
}
