/*
 * Implements the LogSink methods shown here as final no-ops, and isLoggable answers false for any
 * tag. A subclass therefore gets a sink that discards every message and report passed to these
 * methods and cannot override them.
 */
package unnamed;

import java.util.Map;

public abstract class NullLogger implements LogSink {

    @Override
    public final void debug(String tag, String message) {
    }

    @Override
    public final void error(String tag, String message) {
    }

    @Override
    public final void log(String message) {
    }

    @Override
    public final boolean isLoggable(String tag) {
        return false;
    }

    @Override
    public final void info(String tag, String message, Map map) {
    }

    @Override
    public final void report(String tag, String message, Throwable throwable, Map map) {
    }
}
