package cn.js.hqyl.update

import cn.js.hqyl.vo.UpdataInfo

/**
 * A newer version exists; flag names the page that asked (main/about).
 */
class VersionNeedUpdateEvent(val updataInfo: UpdataInfo, val flag: String?)
