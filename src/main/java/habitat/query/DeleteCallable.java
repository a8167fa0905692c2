/*
 * Runs one of two shared statements held by ReferentielVigieChiroDaoImpl, chosen by kind, as a
 * single executeUpdateDelete inside a transaction on the dao's database. Both private methods nest
 * the same steps: get the statement from the adapter with a(), begin the transaction, execute,
 * mark it successful, end it, and finally pass the statement back to the adapter's d().
 */
package habitat.query;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {

    /**
     * 0 selects deleteAllEspeces; every other value, negative ones included, reaches
     * deleteAllIles.
     */
    public final int kind;
    public final ReferentielVigieChiroDaoImpl dao;

    // Builds the callable; kind selects which shared statement is run.
    public DeleteCallable(
        ReferentielVigieChiroDaoImpl dao_ref,
        int switch_enumeration
    ) {
        this.kind = switch_enumeration;
        this.dao = dao_ref;
    }

    @Override
    public final Object call() {
        switch (this.kind) {

            // Case 0: runs the deleteAdapter statement inside a transaction.
            case 0:
                return deleteAllEspeces();

            // Default: runs the countAdapter statement inside a transaction.
            default:
                return deleteAllIles();
        }
    }

    private Object deleteAllEspeces() {
        ReferentielVigieChiroDaoImpl dao = this.dao;
        androidx.room.E_2 deleteAdapter = dao.deleteAdapter;
        androidx.room.x_2 db = dao.database;
        K1.g_2 statement = deleteAdapter.a();
        // The outer try starts only after a() has returned, so d() runs for every statement
        // obtained, even when beginTransaction throws.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                // Reached only if executeUpdateDelete returns normally; if it throws,
                // setTransactionSuccessful is skipped and the exception propagates after
                // endTransaction.
                return M4.G.a;
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAdapter.d(statement);
        }
    }

    private Object deleteAllIles() {
        ReferentielVigieChiroDaoImpl dao = this.dao;
        // The local is named deleteAdapter but holds dao.countAdapter; apart from that the steps
        // match deleteAllEspeces.
        androidx.room.E_2 deleteAdapter = dao.countAdapter;
        androidx.room.x_2 db = dao.database;
        K1.g_2 statement = deleteAdapter.a();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return M4.G.a;
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAdapter.d(statement);

        }
    }
}
