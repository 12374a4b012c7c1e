package ch.so.agi.gretl.runtime.api;

/** Severity scale for runtime diagnostics. */
public enum DiagnosticSeverity { INFO, WARN, ERROR }
