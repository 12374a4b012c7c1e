package ch.so.agi.gretl.runtime.api;

/**
 * Execution context available during cleanup.
 */
public interface CleanupContext extends ContextView {
    /**
     * Cleanup gets resources and a time budget, but no cancellation token.
     */
    ResourceScope resources();

    TimeBudget budget();
}
