/*
 * Abstract handler whose subclasses receive a value together with a ResultCallback.
 */
package util.sequence;

import S4.ResultCallback;

public abstract class ActionHandler {
    public abstract void accept(Object obj, ResultCallback resultCallback);
}
