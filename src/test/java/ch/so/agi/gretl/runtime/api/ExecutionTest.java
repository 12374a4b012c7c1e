/*
 * Exercises the execution-side value types and interfaces: ExecutionIdentity, Progress,
 * SecretValue, TaskCancelledException, and the default methods of TaskLogger and ContextView. Each
 * test builds the object directly and checks either its validation or what a default method
 * delegates to.
 */
package ch.so.agi.gretl.runtime.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class ExecutionTest {
    /**
     * Fixes the run id to a random UUID and the job to "job", so only the task and invocation ids
     * vary between cases.
     */
    private static ExecutionIdentity identity(Optional<String> taskId, Optional<String> invocationId) {
        return new ExecutionIdentity(UUID.randomUUID(), "job", taskId, invocationId);
    }

    @Test
    void identityNeedsTaskForInvocationAndRefusesBlankIds() {
        // An invocation id needs a task id, and blank task or invocation ids are refused even when
        // present.
        assertThrows(IllegalArgumentException.class, () -> identity(Optional.empty(), Optional.of("i1")));
        assertThrows(IllegalArgumentException.class, () -> identity(Optional.of(" "), Optional.empty()));
        assertThrows(IllegalArgumentException.class, () -> identity(Optional.of("t1"), Optional.of("")));
        assertEquals(Optional.of("t1"), identity(Optional.of("t1"), Optional.empty()).taskId());
    }

    @Test
    void progressStaysWithinZeroAndTotal() {
        // Completed may equal the total (3 of 3) but not exceed it (4 of 3), and a negative count
        // fails even with no total.
        assertEquals(3, new Progress("read", 3, OptionalLong.of(3), "rows").completed());
        assertThrows(IllegalArgumentException.class, () -> new Progress("read", 4, OptionalLong.of(3), "rows"));
        assertThrows(IllegalArgumentException.class, () -> new Progress("read", -1, OptionalLong.empty(), "rows"));
    }

    @Test
    void secretIsRedactedAndResolvedOnEveryReveal() {
        AtomicInteger calls = new AtomicInteger();
        // The counter makes each supplier call return a new value, so pw1 then pw2 proves that
        // reveal calls the supplier every time instead of caching.
        SecretValue secret = SecretValue.deferred(() -> "pw" + calls.incrementAndGet());
        assertEquals("[REDACTED]", secret.toString());
        assertEquals("pw1", secret.reveal());
        assertEquals("pw2", secret.reveal());
        // A supplier yielding null ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> SecretValue.deferred(() -> null).reveal());
    }

    @Test
    void cancelledExceptionNamesItsReason() {
        TaskCancelledException e = new TaskCancelledException(CancelReason.TIMEOUT);
        assertEquals("Execution cancelled: TIMEOUT", e.getMessage());
        assertEquals(CancelReason.TIMEOUT, e.reason());
    }

    @Test
    void loggerShortcutsReachLogWithTheirLevel() {
        List<Object[]> calls = new ArrayList<>();
        // Records the arguments of every log call in order and reports every level as enabled.
        TaskLogger logger = new TaskLogger() {
            @Override
            public boolean isEnabled(LogLevel level) {
                return true;
            }

            @Override
            public void log(LogLevel level, String event, String message, Map<String, String> fields, Throwable t) {
                calls.add(new Object[] {level, event, message, fields, t});
            }
        };
        RuntimeException failure = new RuntimeException();
        logger.info("i");
        logger.debug("d");
        logger.warn("w");
        logger.error("e", failure);

        LogLevel[] levels = {LogLevel.INFO, LogLevel.DEBUG, LogLevel.WARN, LogLevel.ERROR};
        // Each shortcut maps to its own level, the fixed event gretl.task.message and an empty
        // field map; only error, at index 3, passes its throwable.
        for (int i = 0; i < levels.length; i++) {
            Object[] call = calls.get(i);
            assertEquals(levels[i], call[0]);
            assertEquals("gretl.task.message", call[1]);
            assertEquals(Map.of(), call[3]);
            assertSame(i == 3 ? failure : null, call[4]);
        }
        assertEquals(List.of("i", "d", "w", "e"), calls.stream().map(call -> call[2]).toList());
    }

    @Test
    void contextLocaleIsEnglishByDefault() {
        // Only the abstract members are written out, returning null since the test never calls
        // them, so locale() must come from the interface's default.
        ContextView context = new ContextView() {
            public ExecutionIdentity identity() { return null; }
            public Object parameter(String name) { return null; }
            public <T> T parameter(String name, Class<T> type) { return null; }
            public Map<String, Object> config(String name) { return null; }
            public Path file(String name) { return null; }
            public Path path(String name) { return null; }
            public Path workPath(String name) { return null; }
            public TaskLogger log() { return null; }
            public void report(Diagnostic diagnostic) {}
        };
        assertEquals(Locale.ENGLISH, context.locale());
    }
}
