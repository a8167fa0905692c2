package app.species.ui2

import com.jalvedex.app.data.local.db.AppDatabase

/** Runs a `SELECT COUNT(*) ...` with its arguments on the database and returns the count (0 for no row). */
fun countQueryRows(db: AppDatabase, sql: String, args: Array<String>): Int =
    db.openHelper.readableDatabase.query(sql, args).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
