/*
 * Serializable selection level holding a code, name, selected child index, last flag, query type
 * and horizontal RegionVo list.
 */
package com.belviro.collect_library.comm.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HmCFrVo : Serializable {
    var mLast: Boolean = false //是否是最后一项
    var mSelectPosition = -1 //选中的子级索引
    var mCode = ""
    var mName = ""
    var queryType = 1

    /**
     * Gson fills this list from the JSON key horizontalList, not from the field name.
     */
    @SerializedName("horizontalList")
    var mTopList = mutableListOf<RegionVo>() //横向数据
}
