// Stand-in for R8's name of androidx.room.migration.Migration (a_2): the real class (AppDatabase_Impl.getAutoMigrations)
package F1

typealias a_2 = androidx.room.migration.Migration
