/*
 * Event carrying a single Placeholder, fixed at construction.
 */
package flow;

public final class DataHolder implements Event {
    public final Placeholder wrapped;

    public DataHolder(Placeholder wrapped) {
        this.wrapped = wrapped;
    }
}
