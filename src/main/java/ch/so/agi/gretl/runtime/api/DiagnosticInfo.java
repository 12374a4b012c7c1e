/*
 * Code-keyed diagnostic details that DiagnosticCarrier exceptions hand out; each Optional must be
 * non-null but may be empty.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public record DiagnosticInfo(
        String code,
        Optional<String> taskId,
        Optional<String> field,
        List<String> available,
        Optional<String> hint) {
    public DiagnosticInfo {
        // A null, empty or whitespace-only code is rejected directly here.
        if (code == null || code.isBlank()) throw new IllegalArgumentException("code must not be blank");
        Objects.requireNonNull(taskId, "taskId");
        Objects.requireNonNull(field, "field");
        // Produces an unmodifiable copy that throws on null entries.
        available = List.copyOf(available);
        Objects.requireNonNull(hint, "hint");
    }
}
