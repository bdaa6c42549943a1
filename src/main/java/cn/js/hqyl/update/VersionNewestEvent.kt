package cn.js.hqyl.update

/**
 * The app is the newest version.
 */
class VersionNewestEvent(val description: String?)
