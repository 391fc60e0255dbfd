/*
 * On each animation frame, sets a TextView's text color to the ARGB blend of two colors at the
 * animator's current fraction; ColorTransition builds it with the colors it captured.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextColorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final Integer colorFrom;
    public final ArgbEvaluator evaluator;
    public final Integer colorTo;
    public final TextView textView;

    public TextColorAnimListener(ArgbEvaluator _evaluator, Integer _colorFrom, Integer _colorTo, TextView _textView) {
        evaluator = _evaluator;
        colorFrom = _colorFrom;
        colorTo = _colorTo;
        textView = _textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedFraction includes the animator's interpolator, so the interpolator shapes how
        // the color changes over time.
        textView.setTextColor((Integer) evaluator.evaluate(animator.getAnimatedFraction(), colorFrom, colorTo));
    }
}
