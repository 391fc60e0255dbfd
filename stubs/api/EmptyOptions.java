// Stand-in for Play services' Api.ApiOptions.NoOptions: an API that takes no options.
package api;

public final class EmptyOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
