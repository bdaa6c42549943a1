// Stand-in for ShareSDK (not served): a share platform whose client app is not installed, so every share ends in onError.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int SHARE_IMAGE = 1;
    public static final int SHARE_WEBPAGE = 2;
    private static final int ACTION_SHARE = 1;

    private PlatformActionListener listener;

    public abstract String getName();

    /** The message of the error a share reports when the platform's client is missing. */
    protected abstract String getClientMissingError();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores params and, when a listener is set, reports onError at once with the
     * client-missing message, whereas ShareSDK hands the share to the platform's client and
     * reports its result.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new Throwable(getClientMissingError()));
        }
    }

    public static class ShareParams {
        private int shareType;
        private String imageUrl;
        private String imagePath;
        private String title;
        private String text;
        private String titleUrl;
        private String url;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
