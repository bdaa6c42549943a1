/*
 * Holds the issuable count and its range text, starting at zero and an empty string.
 */
package cn.js.hqyl.view.home.entity

class UsableHashCount {
    //可发券数量
    var hashCount: Int = 0
    //可发券区间
    var hashStr = ""
}
