// Stand-in for an AndroidX transition of the set that makes no animator here.
package y0;

public class FadeTransition extends Transition {
}
