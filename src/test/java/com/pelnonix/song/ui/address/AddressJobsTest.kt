/*
 * Drives the address screens with Phone. The list is reached from EditInfoActivity, and the editor
 * is reached from the list's add button or from a row. Each save or delete is checked against the
 * request the server recorded and against the list's rows after it reloads. Addresses that exist
 * before a test are added straight through the server with savedAddress. Toasts are reset before a
 * save or delete, so the latest toast read is the one that action produced.
 */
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

/** The address list, adding an address with the region picker, editing and deleting one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddressJobsTest {
    private val phone = Phone()

    @After
    fun tearDown() = phone.stop()

    /** EditInfoActivity's address row opens the list, which loads the addresses. */
    private fun openList(): AddressListActivity {
        val edit = phone.bringUp<EditInfoActivity>(Intent(phone.app, EditInfoActivity::class.java))
        edit.findViewById<View>(R.id.item_address).performClick()
        // The wait needs both the list activity and its deliverlist request, so the rows are
        // requested before the test reads them.
        phone.settle(3) { phone.started.any { it is AddressListActivity } && phone.server.last("user/deliverlist") != null }
        // One more settle after the request lets the reply reach the list's rows.
        return phone.started.filterIsInstance<AddressListActivity>().single().also { phone.settle(1) }
    }

    /** An address the user saved earlier, sent to the server as the app sends it. */
    private fun savedAddress(token: String) {
        phone.call(token, "user/deliveradd", "linkman" to "李四", "tel" to "13900139000", "province" to "广东省",
            "city" to "广州市", "area" to "天河区", "address" to "体育西路2号", "is_default" to "1")
    }

    private fun rows(list: AddressListActivity) = list.findViewById<RecyclerView>(R.id.rv_data)

    /** The list's first row opens the editor in edit mode (by the row itself or by its edit icon), filled from the server. */
    private fun editFirst(list: AddressListActivity, byIcon: Boolean): AddressEditActivity {
        // Child 0 is the first row laid out; the row and its edit icon both lead to the same
        // editor.
        val row = rows(list).getChildAt(0)
        (if (byIcon) row.findViewById(R.id.iv_eidt) else row).performClick()
        // The editor loads the address through deliverdetail, and waiting for et_name to be
        // non-empty makes sure the reply has filled the fields before they are read.
        phone.settle(3) { phone.started.any { it is AddressEditActivity } && phone.server.last("user/deliverdetail") != null }
        val edit = phone.started.filterIsInstance<AddressEditActivity>().single()
        phone.settle(2) { edit.findViewById<EditText>(R.id.et_name).text.isNotEmpty() }
        return edit
    }

    @Test
    fun addingAnAddressChecksEachFieldInOrderThenTheListShowsIt() {
        phone.signIn()
        val list = openList()
        // With no addresses the empty view shows, and the list's title uses the same string
        // resource as the editor's.
        assertTrue(list.findViewById<View>(R.id.view_no_address).isShown)
        assertTrue(list.getString(R.string.address_edit_title) in Phone.visibleTexts(list))

        list.findViewById<View>(R.id.btn_add).performClick()
        phone.settle(2)
        val add = phone.started.filterIsInstance<AddressEditActivity>().single()
        assertTrue(add.getString(R.string.address_edit_title) in Phone.visibleTexts(add))
        // save() clears earlier toasts first, so a save that shows no toast returns null rather
        // than a stale message.
        fun save(): String? {
            ShadowToast.reset()
            add.findViewById<View>(R.id.btn_save).performClick()
            phone.settle(1)
            return ShadowToast.getTextOfLatestToast()
        }
        // Each missing field is reported in order: name, phone, region, then the detail address;
        // filling one moves the message on to the next.
        assertEquals("请填写联系人!", save())
        add.findViewById<EditText>(R.id.et_name).setText("张三")
        assertEquals("请填写联系方式!", save())
        add.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        assertEquals("请选择省,市,区!", save())

        add.findViewById<View>(R.id.tv_address).performClick()
        // The region picker is a dialog, and its first option column and submit button are found
        // by the picker's tags.
        phone.settle(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // Picking row 1 of the first column and submitting fills tv_address with province, city
        // and area separated by spaces, hence the three parts.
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
        // The province, city and area that were sent, joined by spaces, equal the text the picker
        // put in tv_address.
        assertEquals(region, listOf(sent.field("province"), sent.field("city"), sent.field("area")).joinToString(" "))
        val row = list.findViewById<RecyclerView>(R.id.rv_data).getChildAt(0)
        // A row shows the name and the phone separated by two spaces.
        assertEquals("张三  13800138000", row.findViewById<TextView>(R.id.tv_address_name).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_address).text.endsWith("人民路1号"))
    }

    @Test
    fun editingAnAddressSavesItUnderItsIdAndTheListShowsTheChange() {
        savedAddress(phone.signIn())
        val list = openList()
        val edit = editFirst(list, byIcon = false)
        // The id the editor fetched the detail with has to come back in the save request, so the
        // save updates that address instead of adding another.
        val id = phone.server.last("user/deliverdetail")!!.field("id")
        assertEquals("13900139000", edit.findViewById<EditText>(R.id.et_phone).text.toString())
        assertEquals("广东省 广州市 天河区", edit.findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals("体育西路2号", edit.findViewById<EditText>(R.id.et_address_detailed).text.toString())

        edit.findViewById<EditText>(R.id.et_name).setText("李四四")
        ShadowToast.reset()
        edit.findViewById<View>(R.id.btn_save).performClick()
        // The editor finishes once the save succeeds; the list then reloads, and the wait below
        // ends when its first row shows the new name.
        phone.settle(3) { edit.isFinishing }
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        val sent = phone.server.last("user/deliveradd")!!
        assertEquals(id, sent.field("id"))
        assertEquals("李四四", sent.field("linkman"))
        assertEquals("体育西路2号", sent.field("address"))
        phone.settle(3) { rows(list).getChildAt(0)?.findViewById<TextView>(R.id.tv_address_name)?.text?.toString() == "李四四  13900139000" }
        // The list still holds one row, because the edit replaced the address rather than adding
        // one.
        assertEquals(1, rows(list).childCount)
        assertEquals("李四四  13900139000", rows(list).getChildAt(0).findViewById<TextView>(R.id.tv_address_name).text.toString())
    }

    @Test
    fun deletingAnAddressRemovesItFromTheList() {
        savedAddress(phone.signIn())
        val list = openList()
        // Here the editor is opened by the edit icon, the route the editing test does not take.
        val edit = editFirst(list, byIcon = true)
        val id = phone.server.last("user/deliverdetail")!!.field("id")
        ShadowToast.reset()
        edit.findViewById<View>(R.id.btn_delete).performClick()
        phone.settle(3) { edit.isFinishing }
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast())
        // The delete request carries the same id the detail was fetched with.
        assertEquals(id, phone.server.last("user/deliverdel")!!.field("id"))
        // The list shows its empty view once the reload after the delete returns no addresses.
        phone.settle(3) { list.findViewById<View>(R.id.view_no_address).isShown }
        assertTrue(list.findViewById<View>(R.id.view_no_address).isShown)
        assertEquals(0, rows(list).childCount)
    }
}
