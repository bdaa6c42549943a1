// Stand-in for MobSDK (not served): records whether the user granted the privacy policy.
package com.mob;

public final class MobSDK {
    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The last result submitted, or null before any. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
