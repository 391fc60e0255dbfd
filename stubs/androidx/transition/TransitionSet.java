// Stand-in for AndroidX TransitionSet: transitions run together (ordering 0) or one after another (1).
package androidx.transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public final ArrayList<Transition> transitions = new ArrayList<>();
    public int ordering;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public TransitionSet setOrdering(int ordering) {
        this.ordering = ordering;
        return this;
    }
}
