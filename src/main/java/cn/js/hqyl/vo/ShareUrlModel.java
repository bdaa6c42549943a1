/*
 * Holds the text, link and picture of one share. The constructor sets every field except
 * detailModel, and afterwards only shareType and detailModel can change. toString joins title and
 * url into the plain text that is shared.
 */
package cn.js.hqyl.vo;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareUrlModel implements Serializable {
    private String title;
    private String url;
    private String picUrl;
    private String contend;
    private String shareType;
    private String showTitle;
    private String shareKey;
    private Object detailModel;

    public ShareUrlModel(String title, String url, String picUrl, String contend, String shareType,
                         String showTitle, String shareKey) {
        // A null title is stored as an empty string, so getTitle and toString never yield null for
        // it. The other arguments are kept exactly as given, nulls included.
        this.title = title == null ? "" : title;
        this.url = url;
        this.picUrl = picUrl;
        this.contend = contend;
        this.shareType = shareType;
        this.showTitle = showTitle;
        this.shareKey = shareKey;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getPicUrl() { return picUrl; }
    public String getContend() { return contend; }
    public String getShareType() { return shareType; }
    public void setShareType(String shareType) { this.shareType = shareType; }
    public String getShowTitle() { return showTitle; }
    public String getShareKey() { return shareKey; }
    public Object getDetailModel() { return detailModel; }
    public void setDetailModel(Object detailModel) { this.detailModel = detailModel; }

    /** 分享文字: 标题和链接 */
    @Override
    public String toString() {
        // With no url the text is the title alone. Title "A" and url "u" give "A u". A null title
        // and a null url give "".
        return url == null ? title : title + " " + url;
    }
}
