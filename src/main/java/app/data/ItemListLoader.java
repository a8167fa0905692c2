/*
 * Defers one paged read. The constructor captures a connection, a U5.m_2 value, an offset, a limit
 * and a sort order. invoke later runs pageItems with them through the owner's query object and
 * returns N4.q_2.m1 applied to the page.
 */
package app.data;

import O5.b0_2;

import kotlin.jvm.functions.Function0;

public final class ItemListLoader implements Function0 {
    public final g6.t_2 owner;
    public final androidx.room.E_2 connection;
    public final int limit;
    public final int offset;
    public final U5.m_2 range;
    public final b0_2 sortOrder;

    public ItemListLoader(g6.t_2 uploadTask, androidx.room.E_2 dbConnection, U5.m_2 bufferPoint, int i, int i2, b0_2 sortOrder) {
        this.owner = uploadTask;
        this.connection = dbConnection;
        this.range = bufferPoint;
        this.offset = i;
        this.limit = i2;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke() {
        // The cast expects owner.a.a to be a g6.i_2; any other type throws ClassCastException
        // here.
        EntityQueries entityQueries = ((g6.i_2) this.owner.a.a).e;
        return N4.q_2.m1((Iterable) entityQueries.pageItems(this.connection, this.range, this.offset, this.limit, this.sortOrder));
    }
}
