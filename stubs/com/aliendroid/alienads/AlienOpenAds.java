// Stand-in for AlienAds' AlienOpenAds: the app-open ad unit id the app sets.
package com.aliendroid.alienads;

public class AlienOpenAds {
    public static String unitId = "";
}
