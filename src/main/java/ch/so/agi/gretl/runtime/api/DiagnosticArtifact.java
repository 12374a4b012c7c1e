/*
 * Names one artifact of a diagnostic, with its path stored absolute and normalized.
 */
package ch.so.agi.gretl.runtime.api;

import java.nio.file.Path;
import java.util.Objects;

/** Diagnostic artifact with a normalized absolute path. */
public record DiagnosticArtifact(String name, Path path, String mediaType, boolean restricted) {
    public DiagnosticArtifact {
        name = ApiChecks.text(name, "name");
        Objects.requireNonNull(path, "path");
        // Relative paths resolve against the working directory; for example, a/../b.txt becomes
        // <cwd>/b.txt.
        path = path.toAbsolutePath().normalize();
        mediaType = ApiChecks.text(mediaType, "mediaType");
    }
}
