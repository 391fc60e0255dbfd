package com.bumptech.glide;

import mobileads.AdView;

/** Holds the exit dialog's banner. */
public final class e {
    public static AdView a;
}
