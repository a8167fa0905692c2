// Stand-in for a descriptive alias of okio.Timeout: extends the real one.
package io.bytes;

public class Timeout extends okio.Timeout {
}
