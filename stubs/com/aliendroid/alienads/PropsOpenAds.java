// Stand-in for AlienAds' PropsOpenAds: the open ad unit id and network name the app sets.
package com.aliendroid.alienads;

public class PropsOpenAds {
    public static String unitId = "";
    public static String network = "";
}
