/*
 * Signals a context call made outside its allowed boundary and carries a code, which is returned
 * by code() and also reported through diagnostic().
 */
package ch.so.agi.gretl.runtime.api;

import java.util.List;
import java.util.Optional;

/** A handler attempted to use a context API outside its allowed execution boundary. */
public final class ContextAccessException extends IllegalStateException implements DiagnosticCarrier {
    private static final long serialVersionUID = 1L;

    private final String code;

    public ContextAccessException(String code, String message) {
        super(message);
        this.code = ApiChecks.text(code, "code");
    }

    public String code() {
        return code;
    }

    @Override
    public DiagnosticInfo diagnostic() {
        // Only the code is filled in; task id, field and hint stay empty and the list of available
        // values is empty.
        return new DiagnosticInfo(code, Optional.empty(), Optional.empty(), List.of(), Optional.empty());
    }
}
