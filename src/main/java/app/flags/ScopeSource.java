/*
 * Contract for getting a ScopeResult from an e_2 value and an insert adapter, and for collecting
 * items for ComposableLambdas with a Function1.
 */
package app.flags;

import T5.e_2;
import b5.Function1;
import r5.ScopeResult;
import z5.EntityInsertAdapter;

import java.util.Collection;

public interface ScopeSource {
    ScopeResult getScope(e_2 fieldTag, EntityInsertAdapter entityInsertAdapter);

    Collection collectFor(ComposableLambdas composableLambdas, Function1 function1);
}
