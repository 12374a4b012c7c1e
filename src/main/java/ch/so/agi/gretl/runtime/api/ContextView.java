package ch.so.agi.gretl.runtime.api;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;

/** Common read capabilities exposed to execution contexts. */
public interface ContextView {
    /** Identity for diagnostics and event correlation. */
    ExecutionIdentity identity();

    /**
     * Reads a parameter as loosely typed value.
     *
     * @see #parameter(String, Class)
     */
    Object parameter(String name);

    /**
     * Reads a parameter with an expected Java type.
     *
     * @param <T> expected Java type of the parameter
     */
    <T> T parameter(String name, Class<T> type);

    /** Configuration map for the given name. */
    Map<String, Object> config(String name);

    /** File for the given name. */
    Path file(String name);

    /** Path for the given name. */
    Path path(String name);

    /** Writable work path for the given name. */
    Path workPath(String name) throws IOException;

    /** Logger for the executing task. */
    TaskLogger log();

    /** Reports a diagnostic. */
    void report(Diagnostic diagnostic);

    /** User-facing message locale for this execution. */
    default Locale locale() {
        // Unless a context overrides this, user-facing messages are in English.
        return Locale.ENGLISH;
    }
}
