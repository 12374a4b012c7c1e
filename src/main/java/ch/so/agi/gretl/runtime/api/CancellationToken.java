package ch.so.agi.gretl.runtime.api;

import java.util.Optional;

/**
 * Kooperative Signalisierung eines angeforderten Laufzeit-Abbruchs für laufende Arbeit.
 */
public interface CancellationToken {
    /**
     * Prüft, ob für die aktuelle Ausführung ein Abbruch angefordert wurde.
     *
     * @return {@code true}, wenn abgebrochen werden soll
     */
    boolean isCancellationRequested();

    /**
     * Liefert den Grund eines angeforderten Abbruchs, falls einer vorliegt.
     *
     * @return der Abbruchgrund bzw. ein leeres Optional ohne Abbruchanforderung
     */
    Optional<CancelReason> reason();

    /**
     * Wirft eine {@link TaskCancelledException}, sobald ein Abbruch angefordert wurde.
     *
     * @throws TaskCancelledException wenn die Ausführung abgebrochen werden soll
     */
    void throwIfCancellationRequested() throws TaskCancelledException;
}
