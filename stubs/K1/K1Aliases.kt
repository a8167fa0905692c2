// Stand-in for R8's names of androidx.sqlite SupportSQLiteDatabase (a_2), SupportSQLiteOpenHelper.Configuration (b_2), SupportSQLiteOpenHelper (d), SupportSQLiteProgram (e_2): the real types, named for the Kotlin callers
package K1

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias d = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias e_2 = androidx.sqlite.db.SupportSQLiteProgram
