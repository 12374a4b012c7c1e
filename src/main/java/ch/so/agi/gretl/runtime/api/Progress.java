package ch.so.agi.gretl.runtime.api;

import java.util.Objects;
import java.util.OptionalLong;

/** Progress snapshot reported by an operation handler. */
public record Progress(String phase, long completed, OptionalLong total, String unit) {
    /**
     * Creates validated progress information.
     *
     * @param phase non-empty phase name
     * @param completed non-negative completed units
     * @param total optional target units, greater than or equal to completed
     * @param unit non-empty unit label
     */
    public Progress(String phase, long completed, OptionalLong total, String unit) {
        // An explicit canonical constructor, so the fields are assigned only after every check
        // passes.
        phase = ApiChecks.text(phase, "phase");
        unit = ApiChecks.text(unit, "unit");
        Objects.requireNonNull(total, "total");
        // For example, completed 5 with total 3 fails, while completed 3 with total 3 or with no
        // total passes.
        if (completed < 0 || (total.isPresent() && total.getAsLong() < completed)) {
            throw new IllegalArgumentException("Ungueltiger Fortschritt");
        }
        this.phase = phase;
        this.completed = completed;
        this.total = total;
        this.unit = unit;
    }
}
