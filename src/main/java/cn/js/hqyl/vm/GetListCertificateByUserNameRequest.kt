/*
 * Fetches the certificate list for a user name from the LoginServer API; the nullable userName is
 * passed through as given, null included.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.CertificateByUserName

import com.belviro.collect_library.http.RetrofitManager

class GetListCertificateByUserNameRequest(private val userName: String?) {

    suspend operator fun invoke(): List<CertificateByUserName> {
        return RetrofitManager.getApiService(LoginServer::class.java).getListCertificateByUserName(userName).data()
    }

}
