// Stand-in for AlienAds' PropsOpenAds: the open ad unit id (l) and network name (n) the app sets.
package com.aliendroid.alienads;

public class PropsOpenAds {
    public static String l = "";
    public static String n = "";
}
