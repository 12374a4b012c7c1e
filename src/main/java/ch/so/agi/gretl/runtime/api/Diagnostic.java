/*
 * Immutable diagnostic record whose compact constructor checks severity, code and message and
 * replaces details and artifacts with unmodifiable copies.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Structured user-facing diagnostic carried by runtime and operation errors. */
public record Diagnostic(
        DiagnosticSeverity severity,
        String code,
        String message,
        Map<String, String> details,
        List<DiagnosticArtifact> artifacts) {
    public Diagnostic {
        Objects.requireNonNull(severity, "severity");
        code = ApiChecks.text(code, "code");
        message = ApiChecks.text(message, "message");
        // Map.copyOf and List.copyOf throw on a null collection or null entries, and later changes
        // to the caller's collections do not reach this record.
        details = Map.copyOf(details);
        artifacts = List.copyOf(artifacts);
    }
}
