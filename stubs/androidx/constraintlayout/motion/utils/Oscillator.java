// Stand-in for AndroidX ConstraintLayout's Oscillator: only its log tag.
package androidx.constraintlayout.motion.utils;

public final class Oscillator {
    public static final String TAG = "Oscillator";
}
