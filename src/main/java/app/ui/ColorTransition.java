/*
 * Transition that animates a view's color between its captured start and end states. Both capture
 * phases store one value under a single key: a TextView's current text color or an ImageView's
 * solid color. createAnimator runs a 0-to-1 animator, and its listener blends the two stored
 * colors onto the end view as a TextView text color.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class ColorTransition extends Transition {
    public static final String[] TRANSITION_PROPERTIES = new String[]{"example:textColorTransition:textColor"};

    /**
     * A view that is neither a TextView nor an ImageView records nothing, so reading the key later
     * returns null.
     */
    public static void captureValues(TransitionValues values) {
        View target = values.view;
        if (target instanceof TextView) {
            String text = "example:textColorTransition:textColor";
            HashMap transitionValuesMap1 = values.values;
            transitionValuesMap1.put(text, ((TextView) target).getCurrentTextColor());
        }
        if (target instanceof ImageView) {
            String colorString = "example:textColorTransition:textColor";
            HashMap transitionValuesMap2 = values.values;
            transitionValuesMap2.put(colorString, target.getSolidColor());
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Both captured states are needed; when either is missing the transition adds no
        // animation.
        if (startValues != null && endValues != null) {
            HashMap startMap = startValues.values;
            HashMap endMap = endValues.values;
            String key = "example:textColorTransition:textColor";
            Integer fromColor = (Integer) startMap.get(key);
            Integer toColor = (Integer) endMap.get(key);
            TextView textView = (TextView) endValues.view;
            ArgbEvaluator evaluator = new ArgbEvaluator();
            // The animator only produces a fraction from 0 to 1; the listener turns it into a
            // color. The duration comes from this transition's settings.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addUpdateListener(new TextColorAnimListener(evaluator, fromColor, toColor, textView));
            return animator;
        } else {
            return null;
        }
    }

    @Override
    public final String[] getTransitionProperties() {
        // The one property name tells the framework which captured value this transition compares.
        return TRANSITION_PROPERTIES;
    }
}
