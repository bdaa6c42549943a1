/*
 * Holds the fields of one released item for editing; each is a string that defaults to empty.
 */
package cn.js.hqyl.view.home.entity

class ReleasePublishOrEdit {
    var id = ""
    var copyright = ""
    var certificate = ""
    var sellPrice = ""
    var hashCountValue = ""
    var userName = ""
    var image = ""
    var publishLocation = ""
    var state = ""
}
