/*
 * Declares one check that returns a boxed Boolean, so implementations may return null.
 */
package app.data;

public interface EnabledCheck {
    Boolean isEnabled();
}
