// Stand-in for play-services-ads' LoadAdError: an ad did not load (here: no ad service).
package com.google.android.gms.ads;

public class LoadAdError {

    public LoadAdError() {
    }
}
