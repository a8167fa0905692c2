/*
 * Adds two connection-based operations, loadItems and countItems, both returning an untyped
 * Object.
 */
package app.data;

import O5.I_2;

public interface EntityQuerySource extends EntityQueries {
    Object loadItems(androidx.room.E_2 dbConnection, I_2 habitatQueryCallable, k6.v_2 query);

    Object countItems(androidx.room.E_2 dbConnection, I_2 habitatQueryCallable, k6.v_2 query);
}
