/*
 * Pairs a value key with a sku key, both set by the constructor and still changeable.
 */
package cn.js.hqyl.view.home.entity

class ReleaseSumBean(var valueKey: String, var sukKey: String)
