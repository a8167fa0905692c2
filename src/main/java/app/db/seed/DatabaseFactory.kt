package app.db.seed

import android.content.Context
import com.jalvedex.app.data.local.db.AppDatabase
import i5.I_2
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

object DatabaseFactory {
  fun build(activity: Context, passphrase: ByteArray): AppDatabase {
    // An existing file can only be opened with the same passphrase bytes it was created with.
    val factory = SupportOpenHelperFactory(passphrase)

    val applicationContext = activity.applicationContext

    // applicationContext : évite qu'AppDatabase retienne l'Activity.
    val db = AppDatabase::class.java
    // Changing this name opens a new, empty file and leaves the old data behind.
    val databaseName = "jalvedex.db"
    val builder = I_2.t(applicationContext, db, databaseName)

    // The chain must stay consecutive from 21 to 33. A schema version bump needs a new step
    // appended here.
    val lastMigration = AppDatabase.MIGRATION_32_33
    builder
      .i = factory

    // Migrations explicites déclarées pour préserver les données lors des montées de version.
    builder.a(
      AppDatabase.MIGRATION_21_22,
      AppDatabase.MIGRATION_22_23,
      AppDatabase.MIGRATION_23_24,
      AppDatabase.MIGRATION_24_25,
      AppDatabase.MIGRATION_25_26,
      AppDatabase.MIGRATION_26_27,
      AppDatabase.MIGRATION_27_28,
      AppDatabase.MIGRATION_28_29,
      AppDatabase.MIGRATION_29_30,
      AppDatabase.MIGRATION_30_31,
      AppDatabase.MIGRATION_31_32,
      lastMigration,
    )
    builder.l = false

    // Fallback destructif : recréation de la base si aucune migration ne s'applique.
    builder.m = true

    // applicationContext : évite que le callback retienne l'Activity.
    val seedingCallback = SeedingCallback(activity.applicationContext)
    builder.d.add(seedingCallback)
    return builder.b() as AppDatabase
  }
}
