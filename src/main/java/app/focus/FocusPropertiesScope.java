/*
 * Contract for reading and setting focus properties, whose enter and exit handler setters do
 * nothing unless an implementation overrides them.
 */
package app.focus;

import coroutines.GeometryUrlBuilder;

public interface FocusPropertiesScope {
    boolean isEnabled();

    void setEnabled(boolean z6);

    default void setEnterHandler(GeometryUrlBuilder geometryUrlBuilder) {
    }

    default void setExitHandler(GeometryUrlBuilder geometryUrlBuilder) {
    }
}
