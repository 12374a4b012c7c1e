package ch.so.agi.gretl.runtime.api;

import java.util.Collection;

/**
 * Factory for operation definitions.
 */
public interface OperationProvider {
    /**
     * Returns all operations provided by this plugin or module.
     *
     * @return available operation types
     */
    Collection<OperationType<?, ?>> operations();
}
