package ch.so.agi.gretl.runtime.api;

import java.util.Optional;

/**
 * Execution context of a task.
 */
public interface TaskContext extends OperationContext {
    <R> R result(TaskRef<R> ref);
    <R> Optional<R> resultOptional(TaskRef<R> ref);
    <C, R> R call(OperationType<C, R> type, C request) throws Exception;

    /** Requests an early end of this job. */
    void finishJob(String reason);
}
