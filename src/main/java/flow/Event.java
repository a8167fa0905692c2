package flow;

/**
 * An event sent through SharedFlowHolder: a Placeholder, or a DataHolder wrapping one.
 */
public interface Event {
}
