package ch.so.agi.gretl.runtime.api;

/**
 * User-provided handler that performs an operation.
 *
 * @param <C> type of the submitted operation configuration
 * @param <R> type of the returned result
 */
@FunctionalInterface
public interface OperationHandler<C, R> {
    /**
     * Executes the operation for the submitted configuration.
     *
     * @param config submitted configuration
     * @param context runtime capabilities supplied to the operation
     * @return result of the operation
     */
    R execute(C config, OperationContext context) throws Exception;
}
