package ch.so.agi.gretl.runtime.api;

/**
 * Builder, der Parameter sammelt und daraus den Auftrag erzeugt.
 *
 * @param <C> Typ des resultierenden Auftrags
 */
public interface ConfigBuilder<C> {
    /**
     * Baut den fertigen Auftrag auf Basis der gesetzten Parameter.
     *
     * @return der erzeugte Auftrag
     */
    C build();
}
