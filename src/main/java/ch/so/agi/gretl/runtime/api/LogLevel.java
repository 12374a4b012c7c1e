package ch.so.agi.gretl.runtime.api;

/** Runtime log severity used by task and operation loggers. */
public enum LogLevel { TRACE, DEBUG, INFO, WARN, ERROR }
