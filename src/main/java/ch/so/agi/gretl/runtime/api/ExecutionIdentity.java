/*
 * Correlation identity of a run, optionally narrowed to a task and to one invocation within it.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * Correlation fields exposed to user operations. An invocation requires a task.
 */
public record ExecutionIdentity(UUID runId, String jobName, Optional<String> taskId, Optional<String> invocationId) {
    public ExecutionIdentity {
        Objects.requireNonNull(runId, "runId");
        jobName = ApiChecks.text(jobName, "jobName");
        Objects.requireNonNull(taskId, "taskId");
        Objects.requireNonNull(invocationId, "invocationId");
        // Any present task or invocation id is checked like jobName, but the result is discarded,
        // so the stored Optional keeps the original string.
        taskId.ifPresent(value -> ApiChecks.text(value, "taskId"));
        invocationId.ifPresent(value -> ApiChecks.text(value, "invocationId"));
        // An invocation needs a task; for example, an empty taskId with invocationId
        // Optional.of("i1") throws.
        if (invocationId.isPresent() && taskId.isEmpty()) {
            throw new IllegalArgumentException("Invocation requires a task");
        }
    }
}
