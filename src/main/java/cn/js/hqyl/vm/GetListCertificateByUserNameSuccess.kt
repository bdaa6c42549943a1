/*
 * Posts a list of CertificateByUserName to a success LiveData; an empty list is posted like any
 * other.
 */
package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.view.home.entity.CertificateByUserName

class GetListCertificateByUserNameSuccess(private val success: MutableLiveData<List<CertificateByUserName>>) {

    suspend operator fun invoke(certificates: List<CertificateByUserName>) {
        success.postValue(certificates)
    }
}
