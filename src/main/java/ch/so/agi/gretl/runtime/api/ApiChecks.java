/*
 * Static argument checks that throw IllegalArgumentException naming the offending value, so
 * callers can validate in a single line.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Argument checks shared by the API's records and exceptions. */
final class ApiChecks {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private ApiChecks() {}

    /** Returns the value unchanged, or rejects it when it is null or blank. */
    static String text(String value, String name) {
        if (value == null || value.isBlank()) throw new IllegalArgumentException(name + " must not be blank");
        return value;
    }

    /** Rejects the first name that appears twice. */
    static void unique(List<String> names) {
        Set<String> seen = new HashSet<>();
        for (String name : names) {
            // Set.add returns false on a repeat, so for [a, b, a] the third entry fails with
            // "Duplicate name: a"; an empty list passes.
            if (!seen.add(name)) throw new IllegalArgumentException("Duplicate name: " + name);
        }
    }
}
