/*
 * Defines string constants naming share targets and actions; the class itself holds no instance
 * state.
 */
package cn.js.hqyl.vo

class ShareVo {

    companion object {

        const val TYPE_QQ = "qq"
        const val TYPE_CLOUD = "cloud" //收藏
        const val TYPE_WECHAT = "wechat"
        const val TYPE_WECHAT_MOMENTS = "wechat_moments"//朋友圈
        const val TYPE_PD = "pd"  //定制
        const val TYPE_COPY = "copy" //复制链接
        const val TYPE_MORE = "more" //更多
        const val TYPE_SAVE = "save" //保存
    }
}
