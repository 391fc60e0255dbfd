// Stand-in for the UMP consent SDK's internal provider (dependency graph node).
package app.provider;

public interface Provider {
    Object get();
}
