/*
 * Binds one EspeceFavorite into a twelve-column insert on especes_favorites for Room's
 * EntityInsertionAdapter, which calls createQuery for the SQL and bind once per entity. The mode
 * given to the constructor fixes the conflict clause, and the owner DAO supplies the Converters
 * used for the timestamp columns.
 */
package habitat.query

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.EspeceFavorite

// Shared adapter: mode 0 replaces existing rows, any other mode ignores conflicts.
internal class `EspeceFavoriteInsertAdapter`(
    db: AppDatabase_Impl,
    public val `owner`: EspecesFavoritesDaoImpl,
    private val mode: `Int`
) : EntityInsertionAdapter<EspeceFavorite>(db) {
  /**
   * Both branches list the same twelve columns in the same order, so bind's parameter indexes 1 to
   * 12 fit either statement; only the conflict keyword differs.
   */
  protected override fun createQuery(): String = when (mode) {
      0 ->
          "INSERT OR REPLACE INTO `especes_favorites` (`cd_nom`,`site_id`,`site_id_resolved`,`groupe_jalvedex`,`display_name`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      else ->
          "INSERT OR IGNORE INTO `especes_favorites` (`cd_nom`,`site_id`,`site_id_resolved`,`groupe_jalvedex`,`display_name`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  protected override fun bind(statement: SupportSQLiteStatement, entity: EspeceFavorite) {
    // Read once per entity; all three Instant columns go through this same Converters instance.
    val _tmpConverters: Converters = owner.converters
    // Index 1 is cd_nom, converted with toLong, so a value of 42 binds as 42L.
    statement.bindLong(1, entity.cdNom.toLong())
    // Nullable columns follow one pattern: a null value binds SQL NULL and anything else binds the
    // string, so a favorite without siteId stores NULL in site_id.
    val _tmpSiteId: String? = entity.siteId
    if (_tmpSiteId == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpSiteId)
    }
    // These three columns are bound directly, with no null branch.
    statement.bindString(3, entity.siteIdResolved)
    statement.bindString(4, entity.groupeJalvedex)
    statement.bindString(5, entity.displayName)
    // instantToString may give null, which the check below turns into NULL in created_at;
    // updated_at and deleted_at are handled the same way.
    val _tmp: String? = _tmpConverters.instantToString(entity.createdAt)
    if (_tmp == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmp)
    }
    val _tmp_1: String? = _tmpConverters.instantToString(entity.updatedAt)
    if (_tmp_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmp_1)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpDeviceId)
    }
    statement.bindString(10, entity.syncStatus)
    statement.bindLong(11, entity.syncVersion.toLong())
    val _tmp_2: String? = _tmpConverters.instantToString(entity.deletedAt)
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_2)
    }
  }
}
