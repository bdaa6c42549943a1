// Stand-in for the vivo push SDK (not served): a device without the vivo push service, so no feature is enabled and no activity is blocked.
package com.vivo.push.restructure;

import android.app.Activity;

public class PushRuntime {
    private static final PushRuntime INSTANCE = new PushRuntime();
    private final FeatureConfig featureConfig = new FeatureConfig();
    private final ActivityChecker activityChecker = new ActivityChecker();

    public static PushRuntime getInstance() {
        return INSTANCE;
    }

    public FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public ActivityChecker getActivityChecker() {
        return activityChecker;
    }

    public static class FeatureConfig {
        public boolean isEnabled(int feature) {
            return false;
        }
    }

    public static class ActivityChecker {
        public boolean isBlocked(Activity activity) {
            return false;
        }
    }
}
