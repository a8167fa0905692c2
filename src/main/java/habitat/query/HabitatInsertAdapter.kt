/*
 * Writes habitat records and habitat visit records through Room's insertion adapter. The
 * constructor's kind picks the target: 0 selects the habitats_especes insert with 29 placeholders,
 * and any other value selects the habitats_visites insert with 16. Room calls createQuery to
 * prepare the statement and then calls bind for each entity. bind casts the entity to the matching
 * type and fills every placeholder in column order. Timestamps and the visit date are turned into
 * text by the converters held by the HabitatDaoImpl passed as holder.
 */
package habitat.query

import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

internal class HabitatInsertAdapter(
    database: AppDatabase_Impl,
    private val holder: HabitatDaoImpl,
    private val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * The Nth column name is filled by the bind call with index N. Adding or moving a column means
     * changing the name list, the placeholder count and every later bind index together.
     */
    override fun createQuery(): String =
        if (kind == 0) {
            "INSERT INTO `habitats_especes` (`id`,`site_id`,`type`,`sous_type`,`nom`,`geometrie`,`precision_gps_m`,`essence`,`diametre_cm`,`hauteur_m`,`nb_cavites`,`surface_m2`,`profondeur_cm`,`permanence`,`longueur_m`,`attributs_complementaires`,`potentialites_taxo`,`cd_hab_ref`,`cd_typo_ref`,`statut`,`phase`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        } else {
            "INSERT INTO `habitats_visites` (`id`,`habitat_id`,`date_visite`,`observateur`,`phase`,`etat_constate`,`description`,`menaces`,`actions_recommandees`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * The entity must match kind. A HabitatVisite passed with kind 0, or a HabitatEspece passed
     * with any other kind, makes the cast throw ClassCastException before anything is bound.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> bindHabitat(statement, entity as HabitatEspece)
            else -> bindHabitatVisite(statement, entity as HabitatVisite)
        }
    }

    /**
     * Fills all 29 slots. Only id, siteId, type, statut, syncStatus and syncVersion are bound
     * without a null check; every other field binds NULL when it is null. Whole-number fields are
     * widened with toLong, and decimal fields go through bindDouble. For example, diametreCm 35
     * becomes bindLong(9, 35L) for diametre_cm, the ninth column.
     */
    private fun bindHabitat(statement: SupportSQLiteStatement, entity: HabitatEspece) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.siteId)
        statement.bindString(3, entity.type)
        val sousType = entity.sousType
        if (sousType == null) statement.bindNull(4) else statement.bindString(4, sousType)
        val nom = entity.nom
        if (nom == null) statement.bindNull(5) else statement.bindString(5, nom)
        val geometrie = entity.geometrie
        if (geometrie == null) statement.bindNull(6) else statement.bindString(6, geometrie)
        val precisionGpsM = entity.precisionGpsM
        if (precisionGpsM == null) statement.bindNull(7) else statement.bindLong(7, precisionGpsM.toLong())
        val essence = entity.essence
        if (essence == null) statement.bindNull(8) else statement.bindString(8, essence)
        val diametreCm = entity.diametreCm
        if (diametreCm == null) statement.bindNull(9) else statement.bindLong(9, diametreCm.toLong())
        val hauteurM = entity.hauteurM
        if (hauteurM == null) statement.bindNull(10) else statement.bindDouble(10, hauteurM)
        val nbCavites = entity.nbCavites
        if (nbCavites == null) statement.bindNull(11) else statement.bindLong(11, nbCavites.toLong())
        val surfaceM2 = entity.surfaceM2
        if (surfaceM2 == null) statement.bindNull(12) else statement.bindDouble(12, surfaceM2)
        val profondeurCm = entity.profondeurCm
        if (profondeurCm == null) statement.bindNull(13) else statement.bindLong(13, profondeurCm.toLong())
        val permanence = entity.permanence
        if (permanence == null) statement.bindNull(14) else statement.bindString(14, permanence)
        val longueurM = entity.longueurM
        if (longueurM == null) statement.bindNull(15) else statement.bindDouble(15, longueurM)
        val attributsComplementaires = entity.attributsComplementaires
        if (attributsComplementaires == null) statement.bindNull(16) else statement.bindString(16, attributsComplementaires)
        val potentialitesTaxo = entity.potentialitesTaxo
        if (potentialitesTaxo == null) statement.bindNull(17) else statement.bindString(17, potentialitesTaxo)
        val cdHabRef = entity.cdHabRef
        // cd_hab_ref is bound as an integer, while the next column, cd_typo_ref, is bound as text.
        if (cdHabRef == null) statement.bindNull(18) else statement.bindLong(18, cdHabRef.toLong())
        val cdTypoRef = entity.cdTypoRef
        if (cdTypoRef == null) statement.bindNull(19) else statement.bindString(19, cdTypoRef)
        statement.bindString(20, entity.statut)
        val phase = entity.phase
        if (phase == null) statement.bindNull(21) else statement.bindString(21, phase)
        val remarques = entity.remarques
        if (remarques == null) statement.bindNull(22) else statement.bindString(22, remarques)
        // The string returned by instantToString is stored as is, and a null return binds NULL.
        // created_at, updated_at and deleted_at all follow this same path.
        val tmp = holder.converters.instantToString(entity.createdAt)
        if (tmp == null) statement.bindNull(23) else statement.bindString(23, tmp)
        val tmp_1 = holder.converters.instantToString(entity.updatedAt)
        if (tmp_1 == null) statement.bindNull(24) else statement.bindString(24, tmp_1)
        val createdBy = entity.createdBy
        if (createdBy == null) statement.bindNull(25) else statement.bindString(25, createdBy)
        val deviceId = entity.deviceId
        if (deviceId == null) statement.bindNull(26) else statement.bindString(26, deviceId)
        statement.bindString(27, entity.syncStatus)
        // syncVersion is a non-null value widened to long, so this slot is never NULL.
        statement.bindLong(28, entity.syncVersion.toLong())
        val tmp_2 = holder.converters.instantToString(entity.deletedAt)
        // Index 29 is the last slot and must equal the number of placeholders in the
        // habitats_especes query.
        if (tmp_2 == null) statement.bindNull(29) else statement.bindString(29, tmp_2)
    }

    /**
     * Fills 16 slots for habitats_visites. id, habitatId, etatConstate, syncStatus and syncVersion
     * are bound without a null check. The visit date goes through localDateToString, and the three
     * timestamps go through instantToString, each binding NULL when the converter returns null.
     */
    private fun bindHabitatVisite(statement: SupportSQLiteStatement, entity: HabitatVisite) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.habitatId)
        val tmp = holder.converters.localDateToString(entity.dateVisite)
        if (tmp == null) statement.bindNull(3) else statement.bindString(3, tmp)
        val observateur = entity.observateur
        if (observateur == null) statement.bindNull(4) else statement.bindString(4, observateur)
        val phase = entity.phase
        if (phase == null) statement.bindNull(5) else statement.bindString(5, phase)
        statement.bindString(6, entity.etatConstate)
        val description = entity.description
        if (description == null) statement.bindNull(7) else statement.bindString(7, description)
        val menaces = entity.menaces
        if (menaces == null) statement.bindNull(8) else statement.bindString(8, menaces)
        val actionsRecommandees = entity.actionsRecommandees
        if (actionsRecommandees == null) statement.bindNull(9) else statement.bindString(9, actionsRecommandees)
        val tmp_1 = holder.converters.instantToString(entity.createdAt)
        if (tmp_1 == null) statement.bindNull(10) else statement.bindString(10, tmp_1)
        val tmp_2 = holder.converters.instantToString(entity.updatedAt)
        if (tmp_2 == null) statement.bindNull(11) else statement.bindString(11, tmp_2)
        val createdBy = entity.createdBy
        if (createdBy == null) statement.bindNull(12) else statement.bindString(12, createdBy)
        val deviceId = entity.deviceId
        if (deviceId == null) statement.bindNull(13) else statement.bindString(13, deviceId)
        statement.bindString(14, entity.syncStatus)
        // The version is widened to long; index 16, bound next, is the last slot of the visits
        // query.
        statement.bindLong(15, entity.syncVersion.toLong())
        val tmp_3 = holder.converters.instantToString(entity.deletedAt)
        if (tmp_3 == null) statement.bindNull(16) else statement.bindString(16, tmp_3)
    }
}
