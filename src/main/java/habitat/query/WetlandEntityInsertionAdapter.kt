/*
 * Inserts wetland survey records into three SQLite tables through Room, with each adapter instance
 * serving the one table chosen by kind. Room prepares the statement from createQuery and calls
 * bind for each entity before running the insert. Because of that, the placeholder index used in
 * each bind branch must match the column position in the query for the same kind. Timestamps go
 * through the dao's converters to strings, and booleans are stored as 0 or 1. Kinds 0 and 2 bind
 * horizons the same way and differ only in how a uniqueness conflict is handled.
 */
package habitat.query

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.SondageZoneHumide

// kind: 0 = horizons (insert or replace), 1 = sondages, 2 = horizons, otherwise especes
public class WetlandEntityInsertionAdapter(
  __db: AppDatabase_Impl,
  val dao: ZoneHumideDao_Impl,
  val kind: Int,
) : EntityInsertionAdapter<Any>(__db) {
  /**
   * The when branches here and in bind must cover the same kind values. A kind other than 0, 1 or
   * 2 falls to the especes query here and to the especes binding in bind, so the two stay paired.
   */
  protected override fun createQuery(): String = when (kind) {
      // Thirty columns and thirty placeholders, where the Nth column receives what bind puts at
      // index N. For example, latitude is index 4, est_zone_humide is 18 and deleted_at is 30.
      1 -> "INSERT INTO `sondages_zh` (`id`,`session_id`,`numero_sondage`,`latitude`,`longitude`,`profondeur_sondage_cm`,`nappe_profondeur_cm`,`geomorphologie`,`vegetation_spontanee`,`occupation_sol`,`conditions_meteo`,`refus_sondage`,`justification_arret`,`geometrie`,`conclusion_sol`,`conclusion_vegetation`,`conclusion_hydrologie`,`est_zone_humide`,`commentaire_expert`,`forcage_expert`,`justification_forcage`,`flore_realisee`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // OR REPLACE makes SQLite delete any existing row that conflicts with the new one on a
      // uniqueness constraint, then insert, instead of failing. Nineteen columns, in the same
      // order as kind 2.
      0 -> "INSERT OR REPLACE INTO `horizons_pedologiques` (`id`,`sondage_id`,`profondeur_debut_cm`,`profondeur_fin_cm`,`texture`,`couleur`,`code_munsell`,`oxydation`,`reduction`,`traits_redoxiques`,`classe_geppa`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Same nineteen columns as kind 0, but a uniqueness conflict aborts this insert with a
      // constraint error instead of replacing the row.
      2 -> "INSERT INTO `horizons_pedologiques` (`id`,`sondage_id`,`profondeur_debut_cm`,`profondeur_fin_cm`,`texture`,`couleur`,`code_munsell`,`oxydation`,`reduction`,`traits_redoxiques`,`classe_geppa`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      else -> "INSERT INTO `especes_zh` (`id`,`sondage_id`,`cd_nom`,`nom_espece`,`recouvrement_pct`,`est_hygrophile`,`coefficient_humidite`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  /**
   * Indices are 1-based and follow the column list of the query for the same kind. The cast at the
   * top of each branch throws ClassCastException if the entity is not the type that kind expects.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (kind) {
      1 -> {
        val sondage = entity as SondageZoneHumide
        // Ids are bound with bindString and no null check, so these properties must always hold a
        // value.
        statement.bindString(1, sondage.id)
        statement.bindString(2, sondage.sessionId)
        // Integer values are widened with toLong because the statement binds integers only through
        // bindLong.
        statement.bindLong(3, sondage.numeroSondage.toLong())
        // Each nullable field follows this pattern: null is bound as SQL NULL at the same index,
        // otherwise the typed value is bound. This way every placeholder gets a value for every
        // row.
        if (sondage.latitude == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, sondage.latitude)
        }
        if (sondage.longitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, sondage.longitude)
        }
        if (sondage.profondeurSondageCm == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, sondage.profondeurSondageCm.toLong())
        }
        if (sondage.nappeProfondeurCm == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, sondage.nappeProfondeurCm.toLong())
        }
        if (sondage.geomorphologie == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, sondage.geomorphologie)
        }
        // Booleans are stored as integers, so true binds 1 and false binds 0.
        val vegetationSpontanee: Int = if (sondage.vegetationSpontanee) 1 else 0
        statement.bindLong(9, vegetationSpontanee.toLong())
        if (sondage.occupationSol == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, sondage.occupationSol)
        }
        if (sondage.conditionsMeteo == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, sondage.conditionsMeteo)
        }
        if (sondage.refusSondage == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, sondage.refusSondage)
        }
        if (sondage.justificationArret == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, sondage.justificationArret)
        }
        if (sondage.geometrie == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, sondage.geometrie)
        }
        if (sondage.conclusionSol == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, sondage.conclusionSol)
        }
        if (sondage.conclusionVegetation == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, sondage.conclusionVegetation)
        }
        if (sondage.conclusionHydrologie == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, sondage.conclusionHydrologie)
        }
        // This flag is a nullable Boolean, so it maps to three states. Null stays SQL NULL, true
        // binds 1 and false binds 0, which keeps "no value" distinct from false in column 18.
        val estZoneHumide: Boolean? = sondage.estZoneHumide
        val estZoneHumideInt: Int? = when {
            estZoneHumide == null -> null
          estZoneHumide -> 1
          else -> 0
        }
        if (estZoneHumideInt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, estZoneHumideInt.toLong())
        }
        if (sondage.commentaireExpert == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, sondage.commentaireExpert)
        }
        // Same 0/1 mapping as column 9, here for column 20, with column 22 handled the same way
        // below.
        val forcageExpert: Int = if (sondage.forcageExpert) 1 else 0
        statement.bindLong(20, forcageExpert.toLong())
        if (sondage.justificationForcage == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, sondage.justificationForcage)
        }
        val floreRealisee: Int = if (sondage.floreRealisee) 1 else 0
        statement.bindLong(22, floreRealisee.toLong())
        if (sondage.remarques == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, sondage.remarques)
        }
        // The converter's result is what gets checked for null, not the source property, so
        // whatever instantToString returns decides between NULL and text in column 24.
        val createdAt: String? = dao.__converters.instantToString(sondage.createdAt)
        if (createdAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, createdAt)
        }
        val updatedAt: String? = dao.__converters.instantToString(sondage.updatedAt)
        if (updatedAt == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, updatedAt)
        }
        if (sondage.createdBy == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, sondage.createdBy)
        }
        if (sondage.deviceId == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, sondage.deviceId)
        }
        // Sync status and version are bound without null checks, like the ids, at columns 28 and
        // 29.
        statement.bindString(28, sondage.syncStatus)
        statement.bindLong(29, sondage.syncVersion.toLong())
        // The last placeholder, 30, is filled like the other timestamps. A null converter result
        // stores NULL in deleted_at.
        val deletedAt: String? = dao.__converters.instantToString(sondage.deletedAt)
        if (deletedAt == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, deletedAt)
        }
      }
      // Horizon binding for the INSERT OR REPLACE query, with indices 1 to 19 following the column
      // order of kind 0.
      0 -> {
        val horizon = entity as HorizonPedologique
        statement.bindString(1, horizon.id)
        statement.bindString(2, horizon.sondageId)
        // Start and end depths are bound as required integers at 3 and 4. Nothing here checks
        // their order or range.
        statement.bindLong(3, horizon.profondeurDebutCm.toLong())
        statement.bindLong(4, horizon.profondeurFinCm.toLong())
        if (horizon.texture == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, horizon.texture)
        }
        if (horizon.couleur == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, horizon.couleur)
        }
        if (horizon.codeMunsell == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, horizon.codeMunsell)
        }
        // The three horizon flags go to columns 8, 9 and 10 as 0 or 1.
        val oxydation: Int = if (horizon.oxydation) 1 else 0
        statement.bindLong(8, oxydation.toLong())
        val reduction: Int = if (horizon.reduction) 1 else 0
        statement.bindLong(9, reduction.toLong())
        val traitsRedoxiques: Int = if (horizon.traitsRedoxiques) 1 else 0
        statement.bindLong(10, traitsRedoxiques.toLong())
        if (horizon.classeGeppa == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, horizon.classeGeppa)
        }
        if (horizon.remarques == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, horizon.remarques)
        }
        // Timestamps use the same converter path as the sondage branch and land at 13, 14 and 19.
        val createdAt: String? = dao.__converters.instantToString(horizon.createdAt)
        if (createdAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, createdAt)
        }
        val updatedAt: String? = dao.__converters.instantToString(horizon.updatedAt)
        if (updatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, updatedAt)
        }
        if (horizon.createdBy == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, horizon.createdBy)
        }
        if (horizon.deviceId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, horizon.deviceId)
        }
        // Sync fields take columns 17 and 18 with no null check.
        statement.bindString(17, horizon.syncStatus)
        statement.bindLong(18, horizon.syncVersion.toLong())
        val deletedAt: String? = dao.__converters.instantToString(horizon.deletedAt)
        if (deletedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, deletedAt)
        }
      }
      // Same binding as kind 0, since both queries list the same nineteen columns in the same
      // order. Changing a horizon column means changing both queries and both branches together.
      2 -> {
        val horizon = entity as HorizonPedologique
        statement.bindString(1, horizon.id)
        statement.bindString(2, horizon.sondageId)
        statement.bindLong(3, horizon.profondeurDebutCm.toLong())
        statement.bindLong(4, horizon.profondeurFinCm.toLong())
        if (horizon.texture == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, horizon.texture)
        }
        if (horizon.couleur == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, horizon.couleur)
        }
        if (horizon.codeMunsell == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, horizon.codeMunsell)
        }
        val oxydation: Int = if (horizon.oxydation) 1 else 0
        statement.bindLong(8, oxydation.toLong())
        val reduction: Int = if (horizon.reduction) 1 else 0
        statement.bindLong(9, reduction.toLong())
        val traitsRedoxiques: Int = if (horizon.traitsRedoxiques) 1 else 0
        statement.bindLong(10, traitsRedoxiques.toLong())
        if (horizon.classeGeppa == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, horizon.classeGeppa)
        }
        if (horizon.remarques == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, horizon.remarques)
        }
        val createdAt: String? = dao.__converters.instantToString(horizon.createdAt)
        if (createdAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, createdAt)
        }
        val updatedAt: String? = dao.__converters.instantToString(horizon.updatedAt)
        if (updatedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, updatedAt)
        }
        if (horizon.createdBy == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, horizon.createdBy)
        }
        if (horizon.deviceId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, horizon.deviceId)
        }
        statement.bindString(17, horizon.syncStatus)
        statement.bindLong(18, horizon.syncVersion.toLong())
        val deletedAt: String? = dao.__converters.instantToString(horizon.deletedAt)
        if (deletedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, deletedAt)
        }
      }
      else -> {
        // Fifteen placeholders. The species name is always bound as a string, while cdNom and
        // recouvrementPct are nullable integers that may be NULL.
        val espece = entity as EspeceZoneHumide
        statement.bindString(1, espece.id)
        statement.bindString(2, espece.sondageId)
        if (espece.cdNom == null) {
          statement.bindNull(3)
        } else {
          // cdNom is widened to Long. For example, a value of 12 binds as 12 at column 3.
          statement.bindLong(3, espece.cdNom.toLong())
        }
        statement.bindString(4, espece.nomEspece)
        if (espece.recouvrementPct == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, espece.recouvrementPct.toLong())
        }
        // The hygrophile flag is stored at column 6 as 1 for true and 0 for false.
        val estHygrophile: Int = if (espece.estHygrophile) 1 else 0
        statement.bindLong(6, estHygrophile.toLong())
        if (espece.coefficientHumidite == null) {
          statement.bindNull(7)
        } else {
          // The humidity coefficient is stored as text at column 7, not as a number.
          statement.bindString(7, espece.coefficientHumidite)
        }
        if (espece.remarques == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, espece.remarques)
        }
        // Timestamps for species take columns 9, 10 and 15, each NULL when the converter returns
        // null.
        val createdAt: String? = dao.__converters.instantToString(espece.createdAt)
        if (createdAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, createdAt)
        }
        val updatedAt: String? = dao.__converters.instantToString(espece.updatedAt)
        if (updatedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, updatedAt)
        }
        if (espece.createdBy == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, espece.createdBy)
        }
        if (espece.deviceId == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, espece.deviceId)
        }
        // Sync status and version fill columns 13 and 14 and are required values.
        statement.bindString(13, espece.syncStatus)
        statement.bindLong(14, espece.syncVersion.toLong())
        val deletedAt: String? = dao.__converters.instantToString(espece.deletedAt)
        if (deletedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, deletedAt)
        }
      }
    }
  }
}
