// Stand-in for a descriptive alias of okio.AsyncTimeout: extends the real one (subclasses override timedOut / newTimeoutException).
package io.bytes;

public class TimeoutBase extends okio.AsyncTimeout {
}
