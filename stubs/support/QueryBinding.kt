// Stand-in for R8's outline of Room generated code under the name support.QueryBinding: bindWithSignal binds one string argument then createCancellationSignal()
package support

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteProgram

object QueryBinding {
  @JvmStatic fun bindWithSignal(statement: SupportSQLiteProgram, index: Int, arg: String): CancellationSignal {
    statement.bindString(index, arg)
    return createCancellationSignal()!!
  }
}
