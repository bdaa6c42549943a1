package cn.js.hqyl.view.home.entity

/**
 * Prices start at 0.0 and counts at 0 until filled.
 */
class AppStatistic {
    var currentPrice /*当前盒子价格*/ = 0.0
    var yesChangePrice /*昨日涨幅*/ = 0.0
    var haveCount /*持有数量*/ = 0
    var ifRise /*是否出售中（0=否 1=是）正常出售*/ = 0

}
