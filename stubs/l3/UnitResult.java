// Stand-in for Kotlin's Unit: the result of a function that returns nothing.
package l3;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
