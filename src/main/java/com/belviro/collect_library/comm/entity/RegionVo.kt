/*
 * Serializable region entry with a name, a code, a parent code, a YES/NO last flag, a slash-joined
 * area path and coordinates.
 */
package com.belviro.collect_library.comm.entity

import java.io.Serializable

class RegionVo : Serializable {

    var name = ""
    var code = ""
    var parentCode = ""
    var islast = "" //NO/ YES
    var areapath = "" //"610000/610200/610202"

    /**
     * Reading longitude or latitude returns 0.0 when the value is unset, so callers never see
     * null.
     */
    var longitude : Double? = null
        get() = field ?: 0.0
    var latitude : Double?  = null
        get() = field ?: 0.0

    /**
     * Equality uses only name and code. The hash uses only name, so equal objects always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RegionVo
        return name == other.name && code == other.code
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    companion object {
        const val KEY_YES = "YES"
        const val KEY_NO = "NO"
    }
}
