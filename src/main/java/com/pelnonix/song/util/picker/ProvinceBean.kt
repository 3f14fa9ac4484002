/*
 * Moshi reads each province and its city list through a built adapter, and the picker lists
 * provinces by name.
 */
package com.pelnonix.song.util.picker

import com.contrarywind.interfaces.IPickerViewData
import com.squareup.moshi.JsonClass

/**
 * 省份: the picker shows its name
 */
@JsonClass(generateAdapter = true)
data class ProvinceBean(val name: String, val city: List<CityBean>) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
