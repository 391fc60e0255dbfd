// Stand-in for Kotlin's Lambda base class: a function object with its arity.
package x3;

public abstract class ContinuationImpl {
    public final int arity;

    public ContinuationImpl(int arity) {
        this.arity = arity;
    }
}
