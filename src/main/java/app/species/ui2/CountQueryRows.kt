package app.species.ui2

import com.jalvedex.app.data.local.db.AppDatabase

/** Runs a "SELECT COUNT(*) ..." with its arguments bound and returns the count (0 when no row). */
fun countQueryRows(db: AppDatabase, sql: String, args: Array<out Any?>): Int =
    db.query(sql, args).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
