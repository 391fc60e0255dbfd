// Stand-in for Kotlin's Function1: a one-argument function.
package w3;

public interface Handler2 {
    Object invoke(Object arg);
}
