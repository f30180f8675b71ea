// Stand-in for play-services-ads' MobileAds: there is no ad service here, so nothing starts.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
