package ch.so.agi.gretl.runtime.api;

/** Grund für einen angeforderten Abbruch einer Ausführung. */
public enum CancelReason {
    /**
     * Der Abbruch wurde bewusst angefordert.
     */
    REQUESTED,
    /**
     * Der Abbruch wurde durch eine unterbrochene (interrupted) Ausführung ausgelöst.
     */
    INTERRUPTED,
    /**
     * Der Abbruch erfolgte, weil ein Zeitlimit abgelaufen war.
     */
    TIMEOUT
}
