package ch.so.agi.gretl.runtime.api;

import java.time.Duration;
import java.util.Optional;

/** Available time budget. */
public interface TimeBudget {
    /** Remaining execution time, if limited. */
    Optional<Duration> remaining();
    /** Indicates whether the budget has run out. */
    boolean expired();
}
