// Stand-in for ShareSDK (not served): the WechatMoments platform, its client app not installed.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientMissingError() {
        return "WechatClientNotExistException";
    }
}
