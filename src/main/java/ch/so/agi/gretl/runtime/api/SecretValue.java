/*
 * Holds a supplier instead of a string, so the secret is fetched only when reveal is called, and
 * again on every call.
 */
package ch.so.agi.gretl.runtime.api;

import java.util.Objects;
import java.util.function.Supplier;

/** Opaque secret resolved on demand; its string form is redacted. */
public final class SecretValue {
    private final Supplier<String> resolver;
    private SecretValue(Supplier<String> resolver) { this.resolver = Objects.requireNonNull(resolver, "resolver"); }
    public static SecretValue deferred(Supplier<String> resolver) { return new SecretValue(resolver); }
    /**
     * A null from the supplier throws NullPointerException instead of returning null.
     */
    public String reveal() { return Objects.requireNonNull(resolver.get(), "secret value"); }
    @Override public String toString() { return "[REDACTED]"; }
}
