package app.ui.comptage;

/**
 * Common base of the counting holders. It carries no state of its own.
 */
public abstract class ComptageBase {
}
