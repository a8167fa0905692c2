/*
 * Abstract callback that handles an Event together with a raw List.
 */
package app.dispatch;

import i5.Event;

import java.util.List;

public abstract class Handler2 {
    public abstract void handle(Event event, List list);
}
