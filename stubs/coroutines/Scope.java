// Stand-in for kotlinx.coroutines CoroutineScope: the dispatcher jobs started in it use.
package coroutines;

public final class Scope {
    public final Dispatcher dispatcher;

    public Scope(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
