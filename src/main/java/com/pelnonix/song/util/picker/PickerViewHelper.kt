/*
 * Loads province, city and area data from the JSON text that GetJsonDataUtil returns for
 * province.json, and shows a three-level picker over it. initJsonData has to finish before
 * showPickerView has data to show. It parses the text into ProvinceBean objects with Moshi and
 * flattens them into three parallel lists indexed by province, then city, then area. The picker's
 * selection listener reads the chosen indices back out of the same lists. It passes the three
 * names to the callback and uses an empty string where a level has no entries.
 */
package com.pelnonix.song.util.picker

import android.app.Activity
import android.content.Context
import androidx.annotation.WorkerThread
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.squareup.moshi.Moshi
import com.pelnonix.song.R
import com.pelnonix.song.util.GetJsonDataUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONArray

/**
 * 省市区的选择
 */
class PickerViewHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi
) {

    /**
     * The three lists share indices: options2Items[p] holds the city names of province p, and
     * options3Items[p][c] holds the areas of city c. For example, options3Items[0][1][2] is the
     * third area of the second city in the first province.
     */
    private val options1Items: ArrayList<ProvinceBean> = ArrayList() // 省
    private val options2Items: ArrayList<MutableList<String>> = ArrayList() // 市
    private val options3Items: ArrayList<MutableList<MutableList<String>>> = ArrayList()// 区

    /**
     * Reads and parses the file in a blocking way on the calling thread and returns true once the
     * lists are filled. Malformed JSON throws from parseData instead.
     */
    @WorkerThread
    suspend fun initJsonData(): Boolean {
        val JsonData = GetJsonDataUtil.getJson(context, "province.json") //获取json中的数据

        val jsonBean = parseData(JsonData) //用Moshi转成实体

        // Clearing first means a repeated call rebuilds the lists instead of appending duplicates.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        /**
         * 添加省份数据
         */
        options1Items.addAll(jsonBean)
        // Lists are added once per province and in order, so position i in each list matches
        // options1Items[i].
        for (i in jsonBean.indices) { //遍历省份
            val CityList = ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList =
                ArrayList<MutableList<String>>() //该省的所有地区列表（第三极）
            val cityCount = jsonBean[i].city.size
            for (c in 0 until cityCount) { //遍历该省份的所有城市
                val cityName: String = jsonBean[i].city[c].name
                CityList.add(cityName) //添加城市
                val city_AreaList: MutableList<String> =
                    ArrayList()

                //该城市的所有地区列表
                city_AreaList.addAll(jsonBean[i].city[c].area)
                Province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
        return true
    }

    /**
     * Each array element goes through the Moshi adapter. Elements for which fromJson returns null
     * are skipped, so later provinces move up one index.
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> { // Moshi 解析
        val detail: ArrayList<ProvinceBean> = ArrayList()
        val data = JSONArray(result)
        val adapter = moshi.adapter(ProvinceBean::class.java)
        for (i in 0 until data.length()) {
            val entity: ProvinceBean = adapter.fromJson(data.optJSONObject(i).toString()) ?: continue
            detail.add(entity)
        }
        return detail
    }

    /**
     * The Activity parameter hides the injected application context, so the picker is built on the
     * passed Activity.
     */
    fun showPickerView(context: Activity, onSelected: ((province: String, city: String, area: String) -> Unit)?) {

        //条件选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val province: String =
                if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
            // For example, the selection (2, 0, 1) gives options2Items[2][0] as the city and
            // options3Items[2][0][1] as the area.
            val city =
                if (options2Items.size > 0 && options2Items[options1].size > 0) {
                    options2Items[options1][options2]
                } else ""
            val area =
                if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0
                ) options3Items[options1][options2][options3] else ""
            onSelected?.invoke(province, city, area)
        })
            .setTitleText("地址选择")
            .setTextColorCenter(R.color.black)
            .setContentTextSize(16)
            .build()

        // The same three lists that the listener indexes are passed here, so each column's choices
        // follow the index chosen in the column before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
        pvOptions.show()
    }
}
