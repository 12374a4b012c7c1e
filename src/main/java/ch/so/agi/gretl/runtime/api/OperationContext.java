package ch.so.agi.gretl.runtime.api;

/**
 * Runtime capabilities supplied to a single operation invocation.
 */
public interface OperationContext extends ContextView {
    /**
     * Secrets come back wrapped, so their string form stays redacted.
     */
    SecretValue secret(String name);
    /**
     * Resolves a sensitive input.
     */
    String sensitive(String name);
    CancellationToken cancellation();
    TimeBudget budget();
    ResourceScope resources();
    void progress(Progress progress);
}
