package ch.so.agi.gretl.runtime.api;

/**
 * Typed reference to the result of a task.
 *
 * @param <R> type of the referenced result
 */
public interface TaskRef<R> {
    String id();
    /**
     * Keeps R available at runtime, because generics alone would erase it.
     */
    Class<R> resultType();
}
