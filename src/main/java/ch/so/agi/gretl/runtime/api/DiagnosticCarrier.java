package ch.so.agi.gretl.runtime.api;

/** Marker for exceptions that explicitly expose a diagnostic. */
public interface DiagnosticCarrier {
    /**
     * Gives callers the code and context without parsing the message.
     */
    DiagnosticInfo diagnostic();
}
