// Stand-in for R8's outlines of Room generated code under the name app.data.local.QueryArgBinder: bind one query argument then createCancellationSignal(); concat/join/joinAll/joinNumber = R8's string-concatenation outlines
package app.data.local

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Binds one query argument to a Room statement and then creates a cancellation signal. Every bind
 * variant leads to either the string path or the long path, and int arguments are widened to long
 * first. The remaining members are plain concatenations in which a null part prints as "null".
 */
object QueryArgBinder {
  @JvmStatic fun bindWithSignal(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal {
    statement.bindString(index, arg)
    return createCancellationSignal()!!
  }

  @JvmStatic fun bind(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal = bindWithSignal(statement, index, arg)

  @JvmStatic fun bindAndCreateSignal(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal = bindWithSignal(statement, index, arg)

  @JvmStatic fun bindString(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal = bindWithSignal(statement, index, arg)

  @JvmStatic fun bindStringSignal(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal = bindWithSignal(statement, index, arg)

  @JvmStatic fun bindStringArg(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal = bindWithSignal(statement, index, arg)

  @JvmStatic fun bindLong(statement: SupportSQLiteProgram, index: Int, arg: Long): CancellationSignal {
    statement.bindLong(index, arg)
    return createCancellationSignal()!!
  }

  @JvmStatic fun bindLong(statement: SupportSQLiteProgram, index: Int, arg: Int): CancellationSignal = bindLong(statement, index, arg.toLong())

  @JvmStatic fun bindIntSignal(statement: SupportSQLiteProgram, index: Int, arg: Int): CancellationSignal = bindLong(statement, index, arg.toLong())

  @JvmStatic fun bindNumberArg(statement: SupportSQLiteProgram, index: Int, arg: Long): CancellationSignal = bindLong(statement, index, arg)

  @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c

  @JvmStatic fun joinNumber(number: Int, suffix: String?): String = number.toString() + suffix

  @JvmStatic fun joinAll(vararg parts: String?): StringBuilder {
    val builder = StringBuilder()
    for (part in parts) builder.append(part)
    return builder
  }

  @JvmStatic fun join(head: Any?, a: String?, b: String?): String = head.toString() + a + b
}
