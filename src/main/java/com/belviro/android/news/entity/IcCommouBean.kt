package com.belviro.android.news.entity

/**
 * One entry of the common-function grid: label, mipmap icon id and the code its tap acts on.
 */
class IcCommouBean(var name: String, var icon: Int, var code: Int)
