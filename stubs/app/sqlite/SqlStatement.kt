// Stand-in for androidx.sqlite SupportSQLiteStatement under the name app.sqlite.SqlStatement: R8's K1.g_2, which wraps the real statement
package app.sqlite

typealias SqlStatement = K1.g_2
