/*
 * Holds a list of certificate records, empty until one is assigned.
 */
package cn.js.hqyl.view.home.entity

class ExchangeFicateByUserName {
    var list: List<CertificateByUserName> = ArrayList()
}
