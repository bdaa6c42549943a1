// Stand-in for Huawei ScanKit (not served): the camera scanning view, with no camera; a frame handed to scanFrame is decoded as the camera's would be.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends FrameLayout {
    private OnResultCallback callback;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** What the camera does with each frame: codes found in it go to the result callback. */
    public void scanFrame(Bitmap frame) {
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame,
                new HmsScanAnalyzerOptions.Creator().create());
        if (result.length > 0 && callback != null) {
            callback.onResult(result);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** Without a camera there is no preview to frame: the box is not used. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
