// Stand-in for the UMP consent SDK's scoped provider: makes its provider's value once and keeps it.
package app.provider;

public final class ScopedProvider implements Provider {
    private final Provider provider;
    private Object value;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
