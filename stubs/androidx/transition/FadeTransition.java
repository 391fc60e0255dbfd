// Stand-in for an AndroidX transition of the set that makes no animator here.
package androidx.transition;

public class FadeTransition extends Transition {
}
