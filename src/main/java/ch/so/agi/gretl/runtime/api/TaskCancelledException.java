package ch.so.agi.gretl.runtime.api;

import java.util.Objects;

/**
 * Wird von kooperativer Arbeit geworfen, sobald ein Laufzeit-Abbruch für die aktuelle
 * Ausführung angefordert wurde.
 */
public final class TaskCancelledException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final CancelReason reason;

    /**
     * Erstellt eine Abbruch-Ausnahme mit dem angeforderten Grund.
     *
     * @param reason Grund des Abbruchs
     */
    public TaskCancelledException(CancelReason reason) {
        // A null reason fails before super builds a message such as "Execution cancelled:
        // TIMEOUT".
        super("Execution cancelled: " + Objects.requireNonNull(reason));
        this.reason = reason;
    }

    /**
     * Liefert den Grund des Abbruchs.
     *
     * @return der Abbruchgrund
     */
    public CancelReason reason() { return reason; }
}
