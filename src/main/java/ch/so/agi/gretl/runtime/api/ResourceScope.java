package ch.so.agi.gretl.runtime.api;

/**
 * Scope for resources that are closed when the scope ends.
 */
public interface ResourceScope {
    /**
     * Registers a resource for automatic closure at the end of the scope.
     *
     * @param resource resource to manage
     * @param <T> type of the resource
     * @return the same resource for optional direct use
     */
    <T extends AutoCloseable> T manage(T resource);
}
