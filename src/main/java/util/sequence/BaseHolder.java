/*
 * Abstract subclass of ComptageBase that adds no members of its own.
 */
package util.sequence;

import app.ui.comptage.ComptageBase;

public abstract class BaseHolder extends ComptageBase {
}
