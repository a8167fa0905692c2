// Stand-in for androidx.sqlite SupportSQLiteStatement under the name sqlite.SqlStatement: R8's K1.g_2, which wraps the real statement
package sqlite

typealias SqlStatement = K1.g_2
