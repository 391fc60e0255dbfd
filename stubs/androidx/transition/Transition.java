// Stand-in for AndroidX Transition: captures values of its properties and makes an animator between them.
package androidx.transition;

import android.animation.Animator;
import android.view.ViewGroup;

public abstract class Transition {
    /** The animator's duration in ms; negative keeps the animator's own. */
    public long duration = -1;

    /**
     * These capture methods have empty bodies here; they are abstract in AndroidX.
     */
    public void captureStartValues(TransitionValues transitionValues) {
    }

    public void captureEndValues(TransitionValues transitionValues) {
    }

    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    /** The keys this transition compares; null compares none. */
    public String[] getTransitionProperties() {
        return null;
    }
}
