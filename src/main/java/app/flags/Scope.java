/*
 * Extends ScopeSource with sets of function, variable and property names and with two function
 * lookups keyed by an e_2 value; DEFAULT is BufferPoint.EMPTY.
 */
package app.flags;

import T5.e_2;
import z5.ComposableSingletons;
import z5.EntityInsertAdapter;

import java.util.Collection;
import java.util.Set;

public interface Scope extends ScopeSource {
    public static final BufferPoint DEFAULT = BufferPoint.EMPTY;

    Collection getFunctions(e_2 fieldTag, ComposableSingletons composableSingletons);

    Set getFunctionNames();

    Set getVariableNames();

    Collection getFunctionsFor(e_2 fieldTag, EntityInsertAdapter entityInsertAdapter);

    Set getPropertyNames();
}
