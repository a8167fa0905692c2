/*
 * Event with no data; only its type distinguishes it.
 */
package flow;

public final class Placeholder implements Event {
}
