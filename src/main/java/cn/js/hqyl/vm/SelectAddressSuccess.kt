/*
 * Posts the address list to success, which is typed as List<SelectAddressVo> rather than Any?.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData
import cn.js.hqyl.vo.SelectAddressVo

fun selectAddressSuccess(success: MutableLiveData<List<SelectAddressVo>>, list: List<SelectAddressVo>) {
    success.postValue(list)
}
