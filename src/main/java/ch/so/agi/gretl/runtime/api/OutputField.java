/*
 * Describes one value taken from an operation result, where read extracts that value from R.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.Objects;
import java.util.function.Function;

/** Metadata and reading logic of an operation result value. */
public record OutputField<R, V>(
        String name, String valueType, String description, boolean nullable, Function<R, V> read) {
    public OutputField {
        name = ApiChecks.text(name, "name");
        valueType = ApiChecks.text(valueType, "valueType");
        description = ApiChecks.text(description, "description");
        // Only the text fields and the reader are checked; nullable is stored as given and is not
        // enforced here.
        Objects.requireNonNull(read, "read");
    }
}
