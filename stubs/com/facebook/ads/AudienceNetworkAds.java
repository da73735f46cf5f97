/* Stand-in for Audience Network: no ad ever fills and nothing reaches a network. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing in this stub, unlike the real one, which initializes the SDK.
     */
    public static void initialize(Context context) {
    }
}
