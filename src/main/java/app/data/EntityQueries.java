/*
 * Declares the query set the loaders use: three finders that return lists from a query, listener
 * or code with a projection or criteria, and five listings that each take a connection plus either
 * a callable or a U5.m_2 value with counts.
 */
package app.data;

import O5.I_2;
import O5.T_2;
import O5.Y_2;
import O5.b0_2;

import java.util.ArrayList;
import java.util.List;

public interface EntityQueries {
    ArrayList findAll(g6.v_2 query);

    ArrayList findDetails(T_2 detailsClickListener, Q5.g_2 projection);

    List findFiltered(g6.v_2 query, O5.v_2 criteria);

    ArrayList findSessions(Y_2 breedingCode, Q5.g_2 projection);

    List listAll(androidx.room.E_2 dbConnection, I_2 habitatQueryCallable);

    List listFirst(androidx.room.E_2 dbConnection, U5.m_2 bufferPoint, int i);

    List listLast(androidx.room.E_2 dbConnection, U5.m_2 bufferPoint, int i);

    List listRecent(androidx.room.E_2 dbConnection, I_2 habitatQueryCallable);

    /**
     * ItemListLoader passes its offset as i and its limit as i2.
     */
    List pageItems(androidx.room.E_2 dbConnection, U5.m_2 bufferPoint, int i, int i2, b0_2 sortOrder);
}
