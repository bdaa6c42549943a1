package cn.js.hqyl.view.home.entity

class ClassificationAllList {
    var id = ""
    var name = "" //名称
    /**
     * state is a String, so compare it with "0" or "1", not with numbers.
     */
    var state = "" //0-下架 1-正常
}
