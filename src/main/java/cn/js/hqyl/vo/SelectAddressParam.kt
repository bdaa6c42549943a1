/*
 * Serializable state holding coordinates, a selection index, layer strings, a flag pair and a
 * mutable list of SelectAddressVo levels.
 */
package cn.js.hqyl.vo

import java.io.Serializable

class SelectAddressParam : Serializable{

    var longitude = 0.0
    var latitude = 0.0
    /**
     * Starts at -1, below any list index.
     */
    var mSelectPosition: Int = -1  //选中的信息
    var mKqName: String = ""  //快乔字符串
    var mKqLayer: String = ""  //快乔字符串
    var mLastLayer: String = ""  //最后一层的code
    var mLast = false
    var mTopList: MutableList<SelectAddressVo> = mutableListOf()//记录层级

    var isCollection = true

}
