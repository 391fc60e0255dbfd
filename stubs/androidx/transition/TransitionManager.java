// Stand-in for AndroidX TransitionManager.beginDelayedTransition: animates the changes made before the next draw.
package androidx.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class TransitionManager {
    /**
     * Captures the start values of every view under root now and the end values just before the
     * next draw; then starts, for each view whose values of a transition's properties changed,
     * the animator that transition creates.
     */
    public static void beginDelayedTransition(ViewGroup root, TransitionSet set) {
        // A repeat call before the next draw adds a second listener here; AndroidX skips a root
        // that already has a pending transition.
        if (!root.isLaidOut()) {
            return;
        }
        ArrayList<LinkedHashMap<View, TransitionValues>> starts = new ArrayList<>();
        for (Transition t : set.transitions) {
            starts.add(capture(root, t, true));
        }
        ViewTreeObserver observer = root.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                long delay = 0;
                for (int i = 0; i < set.transitions.size(); i++) {
                    Transition t = set.transitions.get(i);
                    LinkedHashMap<View, TransitionValues> ends = capture(root, t, false);
                    for (TransitionValues start : starts.get(i).values()) {
                        TransitionValues end = ends.get(start.view);
                        // A view found only at the start or only at the end gets no animator here;
                        // AndroidX calls createAnimator with a null side for it.
                        if (end != null && changed(t, start, end)) {
                            Animator animator = t.createAnimator(root, start, end);
                            if (animator != null) {
                                if (t.duration >= 0) {
                                    animator.setDuration(t.duration);
                                }
                                animator.setStartDelay(delay);
                                animator.start();
                            }
                        }
                    }
                    if (set.ordering == 1) {
                        delay += Math.max(t.duration, 0);
                    }
                }
                return true;
            }
        });
    }

    static boolean changed(Transition t, TransitionValues start, TransitionValues end) {
        String[] keys = t.getTransitionProperties();
        // Null keys mean no change here; AndroidX then compares every captured key.
        if (keys != null) {
            for (String key : keys) {
                if (!Objects.equals(start.values.get(key), end.values.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    static LinkedHashMap<View, TransitionValues> capture(ViewGroup root, Transition t, boolean start) {
        LinkedHashMap<View, TransitionValues> map = new LinkedHashMap<>();
        ArrayList<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            TransitionValues values = new TransitionValues(view);
            if (start) {
                t.captureStartValues(values);
            } else {
                t.captureEndValues(values);
            }
            map.put(view, values);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return map;
    }
}
