// Stand-in for AndroidX Fade (mode 1 in, 2 out); it makes no animator here.
package androidx.transition;

public class TransitionBase extends Transition {
    public int mode;
}
