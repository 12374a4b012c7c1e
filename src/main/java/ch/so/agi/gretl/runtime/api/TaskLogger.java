/*
 * Structured logging sink in which log is the single write method; the four shortcuts forward to
 * it with event gretl.task.message and an empty field map.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.Map;

/** Structured task logger. */
public interface TaskLogger {
    boolean isEnabled(LogLevel level);
    void log(
            LogLevel level,
            String event,
            String message,
            Map<String, String> fields,
            Throwable throwable);
    /**
     * The shortcuts do not consult isEnabled and pass a null throwable, so log must accept null
     * there; only error forwards a caller-supplied throwable.
     */
    default void info(String message) {
        log(LogLevel.INFO, "gretl.task.message", message, Map.of(), null);
    }
    default void debug(String message) {
        log(LogLevel.DEBUG, "gretl.task.message", message, Map.of(), null);
    }
    default void warn(String message) {
        log(LogLevel.WARN, "gretl.task.message", message, Map.of(), null);
    }
    default void error(String message, Throwable throwable) {
        log(LogLevel.ERROR, "gretl.task.message", message, Map.of(), throwable);
    }
}
