package com.bumptech.glide;

/**
 * The ad config holder under the name MainActivity and SplashActivity read it by: its static
 * fields and methods are those of d_2, which SplashAdListener fills.
 */
public final class d extends d_2 {
}
