/*
 * A single static slot shared across the process, with no setter or lifecycle handling of its own.
 */
package com.bumptech.glide;

import mobileads.AdView;

/** Holds the exit dialog's banner. */
public final class ExitDialogBanner {
    public static AdView adView;
}
