/*
 * Checks that Diagnostic, DiagnosticArtifact, DiagnosticInfo and ContextAccessException validate
 * their arguments and keep the values they were given.
 */
package ch.so.agi.gretl.runtime.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class DiagnosticTest {
    @Test
    void diagnosticKeepsOwnCopiesAndRefusesMissingParts() {
        Map<String, String> details = new HashMap<>(Map.of("line", "3"));
        List<DiagnosticArtifact> artifacts = new ArrayList<>();
        Diagnostic diagnostic = new Diagnostic(DiagnosticSeverity.ERROR, "E1", "Broken", details, artifacts);
        // Both collections are changed only after construction, so the unchanged details and empty
        // artifacts prove the diagnostic holds its own copies.
        details.put("column", "7");
        artifacts.add(new DiagnosticArtifact("log", Path.of("a.txt"), "text/plain", false));
        assertEquals(Map.of("line", "3"), diagnostic.details());
        assertEquals(List.of(), diagnostic.artifacts());

        // A blank code or an empty message gives IllegalArgumentException, while a null severity
        // gives NullPointerException instead.
        assertThrows(IllegalArgumentException.class,
                () -> new Diagnostic(DiagnosticSeverity.ERROR, " ", "Broken", Map.of(), List.of()));
        assertThrows(IllegalArgumentException.class,
                () -> new Diagnostic(DiagnosticSeverity.ERROR, "E1", "", Map.of(), List.of()));
        assertThrows(NullPointerException.class, () -> new Diagnostic(null, "E1", "Broken", Map.of(), List.of()));
    }

    @Test
    void artifactPathIsAbsoluteAndNormalized() {
        DiagnosticArtifact artifact = new DiagnosticArtifact("log", Path.of("out/../a.txt"), "text/plain", true);
        // out/../a.txt normalizes to a.txt and is then resolved against the working directory.
        assertEquals(Path.of("a.txt").toAbsolutePath(), artifact.path());
    }

    @Test
    void diagnosticInfoRefusesBlankCode() {
        assertThrows(IllegalArgumentException.class,
                () -> new DiagnosticInfo(" ", Optional.empty(), Optional.empty(), List.of(), Optional.empty()));
    }

    @Test
    void contextAccessExceptionCarriesItsCode() {
        ContextAccessException e = new ContextAccessException("ctx.closed", "Context closed");
        assertEquals("ctx.closed", e.code());
        // The exception's diagnostic carries only the code, with every optional part empty and no
        // entries in the list.
        assertEquals(new DiagnosticInfo("ctx.closed", Optional.empty(), Optional.empty(), List.of(), Optional.empty()),
                e.diagnostic());
        // An empty code is refused here just as a blank one is in DiagnosticInfo.
        assertThrows(IllegalArgumentException.class, () -> new ContextAccessException("", "Context closed"));
    }
}
