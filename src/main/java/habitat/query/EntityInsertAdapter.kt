/*
 * Turns one entity object into a single SQLite INSERT. The integer tableId, fixed at construction,
 * picks both the SQL text that b returns and the branch of e that binds the entity's fields. The
 * two must therefore agree column for column: the Nth column named in b's text for a given tableId
 * is filled at index N by e's branch for that same value. Values 0 to 22 each map to one table,
 * and any other value falls through both else branches to traces_gps. Nullable fields become NULL,
 * booleans become 1 or 0, and Float fields are widened to Double. Timestamps are turned into text
 * by converters read from converterHolder, which is cast to the DAO type that belongs to the
 * branch.
 */
package habitat.query

import K1.g_2
import androidx.room.j_2
import com.jalvedex.app.`data`.local.db.AppDatabase_Impl
import com.jalvedex.app.`data`.local.entity.ContactAcoustique
import com.jalvedex.app.`data`.local.entity.ExportLog
import com.jalvedex.app.`data`.local.entity.HabitatNaturel
import com.jalvedex.app.`data`.local.entity.IncrementLog
import com.jalvedex.app.`data`.local.entity.MesureCompensatoire
import com.jalvedex.app.`data`.local.entity.MesureEspeceDerogee
import com.jalvedex.app.`data`.local.entity.Observation
import com.jalvedex.app.`data`.local.entity.ObservationDraft
import com.jalvedex.app.`data`.local.entity.ObservationHerpeto
import com.jalvedex.app.`data`.local.entity.Photo
import com.jalvedex.app.`data`.local.entity.PlaqueReptile
import com.jalvedex.app.`data`.local.entity.PointProtocole
import com.jalvedex.app.`data`.local.entity.Projet
import com.jalvedex.app.`data`.local.entity.ReleveHerpeto
import com.jalvedex.app.`data`.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.`data`.local.entity.SectionBranedor
import com.jalvedex.app.`data`.local.entity.Session
import com.jalvedex.app.`data`.local.entity.SessionAcoustique
import com.jalvedex.app.`data`.local.entity.Site
import com.jalvedex.app.`data`.local.entity.SiteBuffer
import com.jalvedex.app.`data`.local.entity.SiteComptagePassage
import com.jalvedex.app.`data`.local.entity.StationAmphibien
import com.jalvedex.app.`data`.local.entity.StationZenvizaPhoto
import com.jalvedex.app.`data`.local.entity.TraceGps

/**
 * Insert adapter shared by the DAOs: [tableId] selects the table written to, and
 * [converterHolder] is the DAO whose converters format the date columns.
 */
public class EntityInsertAdapter(
  db: AppDatabase_Impl,
  @JvmField public val converterHolder: Any,
  @JvmField public val tableId: Int,
) : j_2<Any?>(db, 1) {
  /**
   * Picks the SQL by tableId. Values 0 to 22 each name one table, and every other value, including
   * negatives and 23 or more, reaches the else branch and targets traces_gps, just as the else
   * branch of e binds a TraceGps. trimIndent drops the blank first and last lines of each raw
   * string and the shared indentation, so the text starts directly with INSERT. Plain INSERT and
   * INSERT OR ABORT both abort the statement on a constraint violation in SQLite. INSERT OR
   * REPLACE instead deletes the conflicting row and then inserts the new one.
   */
  public override fun b(): String = when (tableId) {
    // Lists 19 columns with 19 placeholders, filled by branch 0 of e at indices 1 to 19 in this
    // exact order. Adding or moving a column here shifts every later index in that branch. Because
    // the INSERT is plain, a row that breaks a uniqueness constraint aborts the statement instead
    // of replacing the stored row.
    0 -> """
        INSERT INTO `contacts_acoustiques` (`id`,`session_acoustique_id`,`heure`,`cd_nom`,`taxon_label`,`code_espece`,`nb_contacts`,`niveau_activite`,`type_activite`,`indice_confiance`,`methode_identification`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // OR ABORT is spelled out here but behaves like a plain INSERT in SQLite. All 22 columns are
    // export parameters and counts; there are no created_at, sync_status or deleted_at columns,
    // matching branch 1 of e, which calls no instant converter except for date_export.
    1 -> """
        INSERT OR ABORT INTO `exports_log` (`id`,`date_export`,`scope`,`projet_id`,`site_id`,`session_id`,`filtre_date_debut`,`filtre_date_fin`,`filtre_protocoles`,`filtre_mesure_id`,`filtre_points`,`filtre_groupes`,`filtre_inclure_en_cours`,`format`,`nb_observations`,`nb_sessions`,`nb_especes`,`fichier_nom`,`destinataire`,`motif`,`remarques`,`operateur`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 28 columns. The three flag columns is_n2000, is_prioritaire and is_zh sit at positions
    // 12 to 14 and always receive 1 or 0 from branch 2, never NULL, because the entity fields
    // behind them are non-null booleans.
    2 -> """
        INSERT INTO `habitats_naturels` (`id`,`site_id`,`geometrie`,`surface_m2`,`cd_hab`,`lb_habitat`,`cd_typo`,`lb_code`,`code_eunis`,`code_corine`,`code_n2000`,`is_n2000`,`is_prioritaire`,`is_zh`,`recouvrement_pct`,`strate_dominante`,`etat_conservation`,`dynamique`,`enjeu`,`confiance`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Has only five columns and no sync metadata. The explicit OR ABORT makes a repeated key fail
    // the statement rather than merge with the stored row, so a repeated insert is rejected, not
    // absorbed.
    3 -> """
        INSERT OR ABORT INTO `increment_logs` (`id`,`session_id`,`cd_nom`,`delta`,`timestamp`) VALUES (?,?,?,?,?)
    """.trimIndent()
    // OR REPLACE makes this insert act as an upsert: when a row with the same unique key already
    // exists, SQLite deletes it and stores this one, so every one of the 13 columns comes from the
    // new entity and nothing of the old row survives.
    4 -> """
        INSERT OR REPLACE INTO `mesures_especes_derogees` (`id`,`mesure_id`,`cd_nom`,`taxon_label`,`type_espece`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 33 columns, the widest plain INSERT here. The source column comes after deleted_at as
    // position 33, so the sync block occupies 26 to 32 rather than sitting at the end as in most
    // other tables.
    5 -> """
        INSERT INTO `mesures_compensatoires` (`id`,`site_id`,`nom_mesure`,`code`,`categorie_erc`,`sous_categorie_erc`,`type_procedure`,`ref_acte`,`ref_etude`,`date_acte`,`echeance_suivi`,`surface_ha`,`lineaire_prescrit_m`,`nb_points_prescrits`,`geometrie`,`communes_insee`,`description`,`objectifs`,`maitre_ouvrage`,`operateur_suivi`,`duree_obligation_annees`,`statut`,`remarques`,`type`,`date_debut_obligation`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 8 columns with OR REPLACE, so writing a draft whose key already exists replaces the
    // earlier draft. Only created_at and updated_at are converted timestamps; there are no sync
    // columns.
    6 -> """
        INSERT OR REPLACE INTO `observation_drafts` (`id`,`screen_key`,`form_state`,`session_id`,`espece_label`,`saved_count`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 19 columns with OR REPLACE. support at position 7 and plaque_id at 8 come before the
    // coordinate pair, and branch 7 binds them in that order.
    7 -> """
        INSERT OR REPLACE INTO `observations_herpeto` (`id`,`releve_id`,`cd_nom`,`effectif`,`stade`,`comportement`,`support`,`plaque_id`,`latitude`,`longitude`,`heure_obs`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 43 columns, the largest statement, all filled by branch 8 at indices 1 to 43. OR
    // REPLACE means a repeated key overwrites every stored column, including sync_status and
    // sync_version, with the values the entity carries.
    8 -> """
        INSERT OR REPLACE INTO `observations` (`id`,`session_id`,`cd_nom`,`taxon_label`,`type_situ`,`absence`,`geometrie`,`effectif`,`effectif_classe`,`denombrement_min`,`denombrement_max`,`objet_denombrement`,`type_denombrement`,`stade`,`sexe`,`comportement`,`methode_detection`,`determinateur`,`heure`,`statut_biologique`,`statut_observation`,`nature_donnee`,`preuve_existence`,`precision_geometrie`,`ds_publique`,`identifiant_origine`,`code_atlas`,`score_ipa`,`stade_odonate`,`autochtonie`,`dans_cube_sterf`,`section_branedor_id`,`plaque_id`,`sensibilite_diffusion`,`donnees_complementaires`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 18 columns. There is no created_at column: date_prise takes position 12, followed by
    // updated_at at 13, so bindPhoto's converted timestamps start at 12.
    9 -> """
        INSERT OR REPLACE INTO `photos` (`id`,`entite_type`,`entite_id`,`chemin_local`,`storage_path`,`legende`,`type_cliche`,`latitude`,`longitude`,`altitude`,`orientation_degres`,`date_prise`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 20 columns with a plain INSERT, so a duplicate key aborts. statut at 11 and
    // date_installation at 12 come before remarques.
    10 -> """
        INSERT INTO `plaques_reptiles` (`id`,`site_id`,`id_physique`,`ordre`,`materiau`,`latitude`,`longitude`,`habitat_contexte`,`exposition`,`dimensions_cm`,`statut`,`date_installation`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 15 columns with OR REPLACE. The altitude column at 7 receives an integer, as the
    // comment in bindPointProtocole notes.
    11 -> """
        INSERT OR REPLACE INTO `points_protocole` (`id`,`site_id`,`type_protocole`,`code`,`description`,`geometrie`,`altitude`,`actif`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 35 columns with a plain INSERT. source is the last column at 35, after the sync block
    // at 28 to 34.
    12 -> """
        INSERT INTO `projets` (`id`,`nom`,`code`,`nom_complet`,`client_nom`,`client_contact`,`client_email`,`client_telephone`,`chef_projet`,`chef_projet_email`,`chef_projet_telephone`,`cadre_reglementaire`,`date_arrete`,`duree_suivi_ans`,`date_debut`,`date_fin`,`departement`,`region`,`organisme_gestionnaire`,`jdd_id`,`jdd_code`,`cadre_acquisition_sinp`,`autorisations_acces`,`contraintes_terrain`,`consignes_securite`,`contacts_terrain`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 20 columns with OR REPLACE. date_releve at 4 is filled from a string the entity
    // already holds, not from a converter.
    13 -> """
        INSERT OR REPLACE INTO `releves_herpeto` (`id`,`session_id`,`site_id`,`date_releve`,`heure_debut`,`heure_fin`,`type_protocole`,`observateur`,`temperature_c`,`nebulosite`,`vent`,`conditions_terrain`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 23 columns with a plain INSERT. date_visite at 4 is the only column here filled
    // through localDateTimeToString; the three audit timestamps use instantToString.
    14 -> """
        INSERT INTO `releves_zenviza_photo` (`id`,`station_id`,`type_visite`,`date_visite`,`observateur`,`batterie_pct`,`batterie_remplacee`,`carte_sd_recuperee`,`carte_sd_inseree`,`nb_medias_estime`,`etat_materiel`,`repositionne`,`nouvelle_orientation`,`vegetation_degagee`,`appat_type`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 20 columns with a plain INSERT. The four start and end coordinates occupy 7 to 10.
    15 -> """
        INSERT INTO `sections_branedor` (`id`,`site_id`,`numero`,`longueur_m`,`habitat_description`,`code_habitat`,`latitude_debut`,`longitude_debut`,`latitude_fin`,`longitude_fin`,`exposition`,`ombrage_pct`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 25 columns with a plain INSERT. heure_debut and heure_fin at 5 and 6 come from
    // localDateTimeToString, unlike created_at, updated_at and deleted_at.
    16 -> """
        INSERT INTO `sessions_acoustiques` (`id`,`session_id`,`point_protocole_id`,`type_session`,`heure_debut`,`heure_fin`,`type_detecteur`,`micro_hauteur_m`,`micro_orientation`,`geometrie`,`habitat_dominant`,`distance_lisiere_m`,`distance_eau_m`,`eclairage_artificiel`,`code_maille`,`numero_point`,`numero_passage`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 30 columns with OR REPLACE. date_debut and date_fin at 7 and 8 come from
    // localDateTimeToString, and the ten meteo columns occupy 11 to 20.
    17 -> """
        INSERT OR REPLACE INTO `sessions` (`id`,`site_id`,`mesure_id`,`protocole_id`,`point_protocole_id`,`type`,`date_debut`,`date_fin`,`observateur`,`statut`,`meteo_temperature_air`,`meteo_temperature_eau`,`meteo_vent_beaufort`,`meteo_vent_direction`,`meteo_nebulosite_octas`,`meteo_pluie`,`meteo_humidite_pct`,`meteo_visibilite_km`,`meteo_etat_mer`,`meteo_commentaire`,`site_comptage_id`,`materiel_ids`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 15 columns with OR REPLACE. couleur_argb at 6 and sort_order at 7 receive integers;
    // visible at 8 receives 1 or 0.
    18 -> """
        INSERT OR REPLACE INTO `site_buffers` (`id`,`site_id`,`label`,`distance_m`,`geometrie`,`couleur_argb`,`sort_order`,`visible`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 18 columns with OR REPLACE. statut at 10 is always a non-null string from the entity.
    19 -> """
        INSERT OR REPLACE INTO `sites_comptage_passage` (`id`,`site_id`,`nom`,`contexte`,`orientation_principale`,`altitude_m`,`description`,`latitude`,`longitude`,`statut`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 22 columns with a plain INSERT. source is last at 22, after deleted_at at 21.
    20 -> """
        INSERT INTO `sites` (`id`,`projet_id`,`nom`,`code`,`lieu_dit`,`commune`,`code_insee`,`geometrie`,`surface_ha`,`altitude_min`,`altitude_max`,`contexte`,`acces_notes`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 22 columns with OR REPLACE. surface_m2 at 6 receives a Float widened to Double.
    21 -> """
        INSERT OR REPLACE INTO `stations_amphibien` (`id`,`site_id`,`nom`,`type_milieu`,`permanence`,`surface_m2`,`profondeur_max_cm`,`vegetation_pct`,`presence_poissons`,`ombrage`,`latitude`,`longitude`,`geometrie`,`statut`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    // Lists 23 columns with a plain INSERT. orientation_degres at 9 receives an integer here,
    // while photos stores its orientation as a REAL. The traces_gps text below is what every
    // tableId outside 0 to 22 gets.
    22 -> """
        INSERT INTO `stations_zenviza_photo` (`id`,`site_id`,`code_station`,`modele_appareil`,`numero_serie`,`latitude`,`longitude`,`altitude`,`orientation_degres`,`hauteur_cm`,`type_fixation`,`habitat_dominant`,`distance_piste_m`,`especes_cibles`,`statut`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
    else -> """
        INSERT INTO `traces_gps` (`id`,`session_id`,`geometrie`,`points_bruts`,`nb_points`,`distance_m`,`duree_secondes`,`vitesse_moy_kmh`,`statut`,`heure_debut`,`heure_fin`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
    """.trimIndent()
  }

  /**
   * Casts entity to the class that belongs to tableId, then fills the placeholders of b's text for
   * the same tableId, using 1-based indices in column order. A null entity, or one of another
   * class, makes the first cast in the branch throw before anything is bound. Each nullable field
   * is read once into a local, so the null test and the bind see the same value: null leads to
   * bindNull, anything else to the typed bind. Non-null fields are bound directly. The method
   * returns nothing; its only effect is on statement.
   */
  public override fun e(statement: g_2, entity: Any?) {
    // The branch keys here must stay identical to those in b. If one side gains a table and the
    // other does not, that tableId pairs SQL text with the wrong bindings and the wrong
    // placeholder count.
    when (tableId) {
      // Binds the 19 columns of contacts_acoustiques. The cast on the next line is the first step,
      // so a wrong entity type fails before any index is written.
      0 -> {
        val _tmpEntity = entity as ContactAcoustique
        // id and sessionAcoustiqueId are non-null on the entity and go straight in at 1 and 2 with
        // no null test.
        statement.bindString(1, _tmpEntity.id)
        statement.bindString(2, _tmpEntity.sessionAcoustiqueId)
        val _tmpHeure: String? = _tmpEntity.heure
        if (_tmpHeure == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpHeure)
        }
        // cdNom is an Int? here; a value such as 60015 is widened to the Long 60015, and null
        // becomes NULL at index 4.
        val _tmpCdNom: Int? = _tmpEntity.cdNom
        if (_tmpCdNom == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCdNom.toLong())
        }
        val _tmpTaxonLabel: String? = _tmpEntity.taxonLabel
        if (_tmpTaxonLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTaxonLabel)
        }
        val _tmpCodeEspece: String? = _tmpEntity.codeEspece
        if (_tmpCodeEspece == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpCodeEspece)
        }
        // nbContacts is a non-null Int bound as an integer at 7, so a zero count is stored as 0,
        // never NULL.
        statement.bindLong(7, _tmpEntity.nbContacts.toLong())
        val _tmpNiveauActivite: String? = _tmpEntity.niveauActivite
        if (_tmpNiveauActivite == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpNiveauActivite)
        }
        val _tmpTypeActivite: String? = _tmpEntity.typeActivite
        if (_tmpTypeActivite == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpTypeActivite)
        }
        val _tmpIndiceConfiance: String? = _tmpEntity.indiceConfiance
        if (_tmpIndiceConfiance == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpIndiceConfiance)
        }
        val _tmpMethodeIdentification: String? = _tmpEntity.methodeIdentification
        if (_tmpMethodeIdentification == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpMethodeIdentification)
        }
        val _tmpRemarques: String? = _tmpEntity.remarques
        if (_tmpRemarques == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpRemarques)
        }
        // converterHolder is cast only at this point, after indices 1 to 12 are already bound; a
        // holder of another DAO class throws a ClassCastException here. The single cast result is
        // reused for all three timestamps in this branch.
        val _tmp: ContactAcoustiqueDaoImpl = (converterHolder as ContactAcoustiqueDaoImpl)
        // Whatever instantToString returns is stored as text; when it returns null, index 13 is
        // set to NULL.
        val _tmp_1: String? = _tmp.converters.instantToString(_tmpEntity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_1)
        }
        val _tmp_2: String? = _tmp.converters.instantToString(_tmpEntity.updatedAt)
        if (_tmp_2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_2)
        }
        val _tmpCreatedBy: String? = _tmpEntity.createdBy
        if (_tmpCreatedBy == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpCreatedBy)
        }
        val _tmpDeviceId: String? = _tmpEntity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpDeviceId)
        }
        // syncStatus is a non-null string and syncVersion a non-null Int widened to Long, so both
        // columns are always filled, at 17 and 18.
        statement.bindString(17, _tmpEntity.syncStatus)
        statement.bindLong(18, _tmpEntity.syncVersion.toLong())
        // deleted_at is last at 19; a null converter result leaves it NULL in the stored row.
        val _tmp_3: String? = _tmp.converters.instantToString(_tmpEntity.deletedAt)
        if (_tmp_3 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_3)
        }
      }
      // Binds the 22 columns of exports_log. Only dateExport needs a converter, so the holder cast
      // is done inline on that one line, not kept in a local.
      1 -> {
        val _tmpEntity_1 = entity as ExportLog
        statement.bindString(1, _tmpEntity_1.id)
        // The holder is cast after id is bound at 1; a mismatched holder throws with only index 1
        // set.
        val _tmp_4: String? = (converterHolder as ExportLogDaoImpl).converters.instantToString(_tmpEntity_1.dateExport)
        if (_tmp_4 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_4)
        }
        // scope and projetId are non-null strings at 3 and 4, while siteId and sessionId after
        // them are nullable.
        statement.bindString(3, _tmpEntity_1.scope)
        statement.bindString(4, _tmpEntity_1.projetId)
        val _tmpSiteId: String? = _tmpEntity_1.siteId
        if (_tmpSiteId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpSiteId)
        }
        val _tmpSessionId: String? = _tmpEntity_1.sessionId
        if (_tmpSessionId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSessionId)
        }
        // The two date filters are plain strings on the entity and are stored as-is, with no
        // converter involved, unlike dateExport.
        val _tmpFiltreDateDebut: String? = _tmpEntity_1.filtreDateDebut
        if (_tmpFiltreDateDebut == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpFiltreDateDebut)
        }
        val _tmpFiltreDateFin: String? = _tmpEntity_1.filtreDateFin
        if (_tmpFiltreDateFin == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpFiltreDateFin)
        }
        val _tmpFiltreProtocoles: String? = _tmpEntity_1.filtreProtocoles
        if (_tmpFiltreProtocoles == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpFiltreProtocoles)
        }
        val _tmpFiltreMesureId: String? = _tmpEntity_1.filtreMesureId
        if (_tmpFiltreMesureId == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpFiltreMesureId)
        }
        val _tmpFiltrePoints: String? = _tmpEntity_1.filtrePoints
        if (_tmpFiltrePoints == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpFiltrePoints)
        }
        val _tmpFiltreGroupes: String? = _tmpEntity_1.filtreGroupes
        if (_tmpFiltreGroupes == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpFiltreGroupes)
        }
        // The Boolean is mapped to an integer: true gives 1 and false gives 0 at index 13. The
        // field is non-null, so this column is never NULL.
        val _tmp_5: Int = if (_tmpEntity_1.filtreInclureEnCours) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        statement.bindString(14, _tmpEntity_1.format)
        // The three counts nbObservations, nbSessions and nbEspeces are non-null Ints bound at 15
        // to 17; an export with no observations stores 0.
        statement.bindLong(15, _tmpEntity_1.nbObservations.toLong())
        statement.bindLong(16, _tmpEntity_1.nbSessions.toLong())
        statement.bindLong(17, _tmpEntity_1.nbEspeces.toLong())
        val _tmpFichierNom: String? = _tmpEntity_1.fichierNom
        if (_tmpFichierNom == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpFichierNom)
        }
        val _tmpDestinataire: String? = _tmpEntity_1.destinataire
        if (_tmpDestinataire == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpDestinataire)
        }
        val _tmpMotif: String? = _tmpEntity_1.motif
        if (_tmpMotif == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpMotif)
        }
        val _tmpRemarques_1: String? = _tmpEntity_1.remarques
        if (_tmpRemarques_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpRemarques_1)
        }
        val _tmpOperateur: String? = _tmpEntity_1.operateur
        if (_tmpOperateur == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpOperateur)
        }
      }
      // Binds the 28 columns of habitats_naturels, starting with the non-null id and siteId.
      2 -> {
        val _tmpEntity_2 = entity as HabitatNaturel
        statement.bindString(1, _tmpEntity_2.id)
        statement.bindString(2, _tmpEntity_2.siteId)
        val _tmpGeometrie: String? = _tmpEntity_2.geometrie
        if (_tmpGeometrie == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpGeometrie)
        }
        // surfaceM2 is a Double? bound at index 4, or NULL when absent.
        val _tmpSurfaceM2: Double? = _tmpEntity_2.surfaceM2
        if (_tmpSurfaceM2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpSurfaceM2)
        }
        // cdHab is an Int? widened to Long at 5.
        val _tmpCdHab: Int? = _tmpEntity_2.cdHab
        if (_tmpCdHab == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCdHab.toLong())
        }
        val _tmpLbHabitat: String? = _tmpEntity_2.lbHabitat
        if (_tmpLbHabitat == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpLbHabitat)
        }
        val _tmpCdTypo: String? = _tmpEntity_2.cdTypo
        if (_tmpCdTypo == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpCdTypo)
        }
        val _tmpLbCode: String? = _tmpEntity_2.lbCode
        if (_tmpLbCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpLbCode)
        }
        val _tmpCodeEunis: String? = _tmpEntity_2.codeEunis
        if (_tmpCodeEunis == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpCodeEunis)
        }
        val _tmpCodeCorine: String? = _tmpEntity_2.codeCorine
        if (_tmpCodeCorine == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpCodeCorine)
        }
        val _tmpCodeN2000: String? = _tmpEntity_2.codeN2000
        if (_tmpCodeN2000 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpCodeN2000)
        }
        // Each non-null flag becomes 1 or 0. For example, isN2000 true, isPrioritaire false and
        // isZh true give 1, 0 and 1 at indices 12, 13 and 14.
        val _tmp_6: Int = if (_tmpEntity_2.isN2000) 1 else 0
        statement.bindLong(12, _tmp_6.toLong())
        val _tmp_7: Int = if (_tmpEntity_2.isPrioritaire) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpEntity_2.isZh) 1 else 0
        statement.bindLong(14, _tmp_8.toLong())
        // recouvrementPct is stored as given. Nothing here limits it to 0 to 100, so a value of
        // 120 would be stored as 120.
        val _tmpRecouvrementPct: Int? = _tmpEntity_2.recouvrementPct
        if (_tmpRecouvrementPct == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpRecouvrementPct.toLong())
        }
        val _tmpStrateDominante: String? = _tmpEntity_2.strateDominante
        if (_tmpStrateDominante == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpStrateDominante)
        }
        val _tmpEtatConservation: String? = _tmpEntity_2.etatConservation
        if (_tmpEtatConservation == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpEtatConservation)
        }
        val _tmpDynamique: String? = _tmpEntity_2.dynamique
        if (_tmpDynamique == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpDynamique)
        }
        val _tmpEnjeu: String? = _tmpEntity_2.enjeu
        if (_tmpEnjeu == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpEnjeu)
        }
        // confiance is the only non-null string among columns 15 to 21, so index 20 is always
        // filled.
        statement.bindString(20, _tmpEntity_2.confiance)
        val _tmpRemarques_2: String? = _tmpEntity_2.remarques
        if (_tmpRemarques_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpRemarques_2)
        }
        // The holder is cast after 21 columns are bound, and the result serves created_at,
        // updated_at and deleted_at.
        val _tmp_9: HabitatsNaturelsDaoImpl = (converterHolder as HabitatsNaturelsDaoImpl)
        val _tmp_10: String? = _tmp_9.converters.instantToString(_tmpEntity_2.createdAt)
        if (_tmp_10 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_10)
        }
        val _tmp_11: String? = _tmp_9.converters.instantToString(_tmpEntity_2.updatedAt)
        if (_tmp_11 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_11)
        }
        val _tmpCreatedBy_1: String? = _tmpEntity_2.createdBy
        if (_tmpCreatedBy_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpCreatedBy_1)
        }
        val _tmpDeviceId_1: String? = _tmpEntity_2.deviceId
        if (_tmpDeviceId_1 == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpDeviceId_1)
        }
        statement.bindString(26, _tmpEntity_2.syncStatus)
        statement.bindLong(27, _tmpEntity_2.syncVersion.toLong())
        val _tmp_12: String? = _tmp_9.converters.instantToString(_tmpEntity_2.deletedAt)
        if (_tmp_12 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_12)
        }
      }
      // Binds the five columns of increment_logs. Every field except the converted timestamp is
      // non-null and bound directly.
      3 -> {
        val _tmpEntity_3 = entity as IncrementLog
        statement.bindString(1, _tmpEntity_3.id)
        statement.bindString(2, _tmpEntity_3.sessionId)
        // cdNom and delta are non-null Ints widened to Long. A negative delta keeps its sign, so
        // -1 is stored as -1.
        statement.bindLong(3, _tmpEntity_3.cdNom.toLong())
        statement.bindLong(4, _tmpEntity_3.delta.toLong())
        // The timestamp is converted inline through the cast holder; a null converter result
        // leaves index 5 NULL.
        val _tmp_13: String? = (converterHolder as IncrementLogDaoImpl).converters.instantToString(_tmpEntity_3.timestamp)
        if (_tmp_13 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_13)
        }
      }
      // Binds the 13 columns of mesures_especes_derogees, the target of an OR REPLACE insert.
      4 -> {
        val _tmpEntity_4 = entity as MesureEspeceDerogee
        statement.bindString(1, _tmpEntity_4.id)
        statement.bindString(2, _tmpEntity_4.mesureId)
        // cdNom is non-null here, unlike the nullable cdNom of ContactAcoustique and Observation,
        // so index 3 is always an integer.
        statement.bindLong(3, _tmpEntity_4.cdNom.toLong())
        val _tmpTaxonLabel_1: String? = _tmpEntity_4.taxonLabel
        if (_tmpTaxonLabel_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpTaxonLabel_1)
        }
        // typeEspece is a non-null string at 5, placed between the nullable taxonLabel and
        // remarques.
        statement.bindString(5, _tmpEntity_4.typeEspece)
        val _tmpRemarques_3: String? = _tmpEntity_4.remarques
        if (_tmpRemarques_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpRemarques_3)
        }
        // The holder is cast after six columns are bound; the three timestamps at 7, 8 and 13 all
        // use this one result.
        val _tmp_14: MesureEspeceDerogeeDaoImpl = (converterHolder as MesureEspeceDerogeeDaoImpl)
        val _tmp_15: String? = _tmp_14.converters.instantToString(_tmpEntity_4.createdAt)
        if (_tmp_15 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_15)
        }
        val _tmp_16: String? = _tmp_14.converters.instantToString(_tmpEntity_4.updatedAt)
        if (_tmp_16 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_16)
        }
        val _tmpCreatedBy_2: String? = _tmpEntity_4.createdBy
        if (_tmpCreatedBy_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpCreatedBy_2)
        }
        val _tmpDeviceId_2: String? = _tmpEntity_4.deviceId
        if (_tmpDeviceId_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDeviceId_2)
        }
        // sync_status and sync_version at 11 and 12 are always filled from non-null fields.
        statement.bindString(11, _tmpEntity_4.syncStatus)
        statement.bindLong(12, _tmpEntity_4.syncVersion.toLong())
        val _tmp_17: String? = _tmp_14.converters.instantToString(_tmpEntity_4.deletedAt)
        if (_tmp_17 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_17)
        }
      }
      // Binds the 33 columns of mesures_compensatoires. Only id and siteId at the start are
      // non-null before statut at 22.
      5 -> {
        val _tmpEntity_5 = entity as MesureCompensatoire
        statement.bindString(1, _tmpEntity_5.id)
        statement.bindString(2, _tmpEntity_5.siteId)
        val _tmpNomMesure: String? = _tmpEntity_5.nomMesure
        if (_tmpNomMesure == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpNomMesure)
        }
        val _tmpCode: String? = _tmpEntity_5.code
        if (_tmpCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpCode)
        }
        val _tmpCategorieErc: String? = _tmpEntity_5.categorieErc
        if (_tmpCategorieErc == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpCategorieErc)
        }
        val _tmpSousCategorieErc: String? = _tmpEntity_5.sousCategorieErc
        if (_tmpSousCategorieErc == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSousCategorieErc)
        }
        val _tmpTypeProcedure: String? = _tmpEntity_5.typeProcedure
        if (_tmpTypeProcedure == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpTypeProcedure)
        }
        val _tmpRefActe: String? = _tmpEntity_5.refActe
        if (_tmpRefActe == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpRefActe)
        }
        val _tmpRefEtude: String? = _tmpEntity_5.refEtude
        if (_tmpRefEtude == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpRefEtude)
        }
        // dateActe and echeanceSuivi are strings already held by the entity and are stored
        // unchanged, without the converter that created_at goes through.
        val _tmpDateActe: String? = _tmpEntity_5.dateActe
        if (_tmpDateActe == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDateActe)
        }
        val _tmpEcheanceSuivi: String? = _tmpEntity_5.echeanceSuivi
        if (_tmpEcheanceSuivi == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpEcheanceSuivi)
        }
        // surfaceHa and lineairePrescritM are independent Double? values at 12 and 13; either can
        // be NULL while the other is set.
        val _tmpSurfaceHa: Double? = _tmpEntity_5.surfaceHa
        if (_tmpSurfaceHa == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpSurfaceHa)
        }
        val _tmpLineairePrescritM: Double? = _tmpEntity_5.lineairePrescritM
        if (_tmpLineairePrescritM == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpLineairePrescritM)
        }
        // nbPointsPrescrits is an Int? widened to Long, or NULL when absent.
        val _tmpNbPointsPrescrits: Int? = _tmpEntity_5.nbPointsPrescrits
        if (_tmpNbPointsPrescrits == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpNbPointsPrescrits.toLong())
        }
        val _tmpGeometrie_1: String? = _tmpEntity_5.geometrie
        if (_tmpGeometrie_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpGeometrie_1)
        }
        val _tmpCommunesInsee: String? = _tmpEntity_5.communesInsee
        if (_tmpCommunesInsee == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpCommunesInsee)
        }
        val _tmpDescription: String? = _tmpEntity_5.description
        if (_tmpDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpDescription)
        }
        val _tmpObjectifs: String? = _tmpEntity_5.objectifs
        if (_tmpObjectifs == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpObjectifs)
        }
        val _tmpMaitreOuvrage: String? = _tmpEntity_5.maitreOuvrage
        if (_tmpMaitreOuvrage == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpMaitreOuvrage)
        }
        val _tmpOperateurSuivi: String? = _tmpEntity_5.operateurSuivi
        if (_tmpOperateurSuivi == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpOperateurSuivi)
        }
        // dureeObligationAnnees is an Int? at 21; null is stored as NULL, not as zero.
        val _tmpDureeObligationAnnees: Int? = _tmpEntity_5.dureeObligationAnnees
        if (_tmpDureeObligationAnnees == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpDureeObligationAnnees.toLong())
        }
        // statut is non-null and is always bound at 22.
        statement.bindString(22, _tmpEntity_5.statut)
        val _tmpRemarques_4: String? = _tmpEntity_5.remarques
        if (_tmpRemarques_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpRemarques_4)
        }
        val _tmpType: String? = _tmpEntity_5.type
        if (_tmpType == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpType)
        }
        // dateDebutObligation is another plain string date, stored as-is at 25.
        val _tmpDateDebutObligation: String? = _tmpEntity_5.dateDebutObligation
        if (_tmpDateDebutObligation == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpDateDebutObligation)
        }
        // The holder is cast after 25 columns are bound; a mismatch throws at this point.
        val _tmp_18: MesuresCompensatoiresDaoImpl = (converterHolder as MesuresCompensatoiresDaoImpl)
        val _tmp_19: String? = _tmp_18.converters.instantToString(_tmpEntity_5.createdAt)
        if (_tmp_19 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_19)
        }
        val _tmp_20: String? = _tmp_18.converters.instantToString(_tmpEntity_5.updatedAt)
        if (_tmp_20 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_20)
        }
        val _tmpCreatedBy_3: String? = _tmpEntity_5.createdBy
        if (_tmpCreatedBy_3 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpCreatedBy_3)
        }
        val _tmpDeviceId_3: String? = _tmpEntity_5.deviceId
        if (_tmpDeviceId_3 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpDeviceId_3)
        }
        statement.bindString(30, _tmpEntity_5.syncStatus)
        statement.bindLong(31, _tmpEntity_5.syncVersion.toLong())
        val _tmp_21: String? = _tmp_18.converters.instantToString(_tmpEntity_5.deletedAt)
        if (_tmp_21 == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmp_21)
        }
        // source is non-null and fills the last placeholder at 33, after deleted_at.
        statement.bindString(33, _tmpEntity_5.source)
      }
      // Binds the 8 columns of observation_drafts. screenKey and formState are non-null and follow
      // id at 2 and 3.
      6 -> {
        val _tmpEntity_6 = entity as ObservationDraft
        statement.bindString(1, _tmpEntity_6.id)
        statement.bindString(2, _tmpEntity_6.screenKey)
        // formState is stored as one string at 3, whatever its length or content.
        statement.bindString(3, _tmpEntity_6.formState)
        val _tmpSessionId_1: String? = _tmpEntity_6.sessionId
        if (_tmpSessionId_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpSessionId_1)
        }
        val _tmpEspeceLabel: String? = _tmpEntity_6.especeLabel
        if (_tmpEspeceLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpEspeceLabel)
        }
        // savedCount is a non-null Int, so a fresh draft stores 0 at index 6.
        statement.bindLong(6, _tmpEntity_6.savedCount.toLong())
        // The holder serves only created_at and updated_at; this table has no sync columns.
        val _tmp_22: ObservationDraftDaoImpl = (converterHolder as ObservationDraftDaoImpl)
        val _tmp_23: String? = _tmp_22.converters.instantToString(_tmpEntity_6.createdAt)
        if (_tmp_23 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_23)
        }
        val _tmp_24: String? = _tmp_22.converters.instantToString(_tmpEntity_6.updatedAt)
        if (_tmp_24 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_24)
        }
      }
      // Binds the 19 columns of observations_herpeto, with four non-null leading fields: id,
      // releveId, cdNom and effectif.
      7 -> {
        val _tmpEntity_7 = entity as ObservationHerpeto
        statement.bindString(1, _tmpEntity_7.id)
        statement.bindString(2, _tmpEntity_7.releveId)
        // cdNom and effectif are non-null Ints here, so indices 3 and 4 are always integers,
        // unlike in Observation, where both are nullable.
        statement.bindLong(3, _tmpEntity_7.cdNom.toLong())
        statement.bindLong(4, _tmpEntity_7.effectif.toLong())
        val _tmpStade: String? = _tmpEntity_7.stade
        if (_tmpStade == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpStade)
        }
        val _tmpComportement: String? = _tmpEntity_7.comportement
        if (_tmpComportement == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpComportement)
        }
        // support is non-null and is bound at 7 even when plaqueId at 8 is NULL.
        statement.bindString(7, _tmpEntity_7.support)
        val _tmpPlaqueId: String? = _tmpEntity_7.plaqueId
        if (_tmpPlaqueId == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpPlaqueId)
        }
        // latitude and longitude are checked one by one, so a row can hold a latitude with a NULL
        // longitude.
        val _tmpLatitude: Double? = _tmpEntity_7.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLatitude)
        }
        val _tmpLongitude: Double? = _tmpEntity_7.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLongitude)
        }
        val _tmpHeureObs: String? = _tmpEntity_7.heureObs
        if (_tmpHeureObs == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpHeureObs)
        }
        val _tmpRemarques_5: String? = _tmpEntity_7.remarques
        if (_tmpRemarques_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpRemarques_5)
        }
        // The holder is cast after 12 columns are bound; its converters fill 13, 14 and 19.
        val _tmp_25: ObservationHerpetoDaoImpl = (converterHolder as ObservationHerpetoDaoImpl)
        val _tmp_26: String? = _tmp_25.converters.instantToString(_tmpEntity_7.createdAt)
        if (_tmp_26 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_26)
        }
        val _tmp_27: String? = _tmp_25.converters.instantToString(_tmpEntity_7.updatedAt)
        if (_tmp_27 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_27)
        }
        val _tmpCreatedBy_4: String? = _tmpEntity_7.createdBy
        if (_tmpCreatedBy_4 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpCreatedBy_4)
        }
        val _tmpDeviceId_4: String? = _tmpEntity_7.deviceId
        if (_tmpDeviceId_4 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpDeviceId_4)
        }
        statement.bindString(17, _tmpEntity_7.syncStatus)
        statement.bindLong(18, _tmpEntity_7.syncVersion.toLong())
        val _tmp_28: String? = _tmp_25.converters.instantToString(_tmpEntity_7.deletedAt)
        if (_tmp_28 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_28)
        }
      }
      // Binds all 43 columns of observations; only id, sessionId, absence, syncStatus and
      // syncVersion are bound without a null test.
      8 -> {
        val _tmpEntity_8 = entity as Observation
        statement.bindString(1, _tmpEntity_8.id)
        statement.bindString(2, _tmpEntity_8.sessionId)
        // cdNom is an Int? here; an observation with no taxon code stores NULL at 3.
        val _tmpCdNom_1: Int? = _tmpEntity_8.cdNom
        if (_tmpCdNom_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCdNom_1.toLong())
        }
        val _tmpTaxonLabel_2: String? = _tmpEntity_8.taxonLabel
        if (_tmpTaxonLabel_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpTaxonLabel_2)
        }
        val _tmpTypeSitu: String? = _tmpEntity_8.typeSitu
        if (_tmpTypeSitu == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTypeSitu)
        }
        // absence is a non-null Boolean: true gives 1 and false gives 0 at index 6.
        val _tmp_29: Int = if (_tmpEntity_8.absence) 1 else 0
        statement.bindLong(6, _tmp_29.toLong())
        val _tmpGeometrie_2: String? = _tmpEntity_8.geometrie
        if (_tmpGeometrie_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpGeometrie_2)
        }
        // effectif is nullable here, so an observation can store NULL at 8 while effectifClasse at
        // 9 holds a class label.
        val _tmpEffectif: Int? = _tmpEntity_8.effectif
        if (_tmpEffectif == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpEffectif.toLong())
        }
        val _tmpEffectifClasse: String? = _tmpEntity_8.effectifClasse
        if (_tmpEffectifClasse == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpEffectifClasse)
        }
        // denombrementMin and denombrementMax are bound one by one with no comparison between
        // them. For example, a min of 3 with a null max stores 3 and NULL.
        val _tmpDenombrementMin: Int? = _tmpEntity_8.denombrementMin
        if (_tmpDenombrementMin == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDenombrementMin.toLong())
        }
        val _tmpDenombrementMax: Int? = _tmpEntity_8.denombrementMax
        if (_tmpDenombrementMax == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDenombrementMax.toLong())
        }
        val _tmpObjetDenombrement: String? = _tmpEntity_8.objetDenombrement
        if (_tmpObjetDenombrement == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpObjetDenombrement)
        }
        val _tmpTypeDenombrement: String? = _tmpEntity_8.typeDenombrement
        if (_tmpTypeDenombrement == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpTypeDenombrement)
        }
        val _tmpStade_1: String? = _tmpEntity_8.stade
        if (_tmpStade_1 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpStade_1)
        }
        val _tmpSexe: String? = _tmpEntity_8.sexe
        if (_tmpSexe == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpSexe)
        }
        val _tmpComportement_1: String? = _tmpEntity_8.comportement
        if (_tmpComportement_1 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpComportement_1)
        }
        val _tmpMethodeDetection: String? = _tmpEntity_8.methodeDetection
        if (_tmpMethodeDetection == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpMethodeDetection)
        }
        val _tmpDeterminateur: String? = _tmpEntity_8.determinateur
        if (_tmpDeterminateur == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpDeterminateur)
        }
        val _tmpHeure_1: String? = _tmpEntity_8.heure
        if (_tmpHeure_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpHeure_1)
        }
        val _tmpStatutBiologique: String? = _tmpEntity_8.statutBiologique
        if (_tmpStatutBiologique == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpStatutBiologique)
        }
        val _tmpStatutObservation: String? = _tmpEntity_8.statutObservation
        if (_tmpStatutObservation == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpStatutObservation)
        }
        val _tmpNatureDonnee: String? = _tmpEntity_8.natureDonnee
        if (_tmpNatureDonnee == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpNatureDonnee)
        }
        val _tmpPreuveExistence: String? = _tmpEntity_8.preuveExistence
        if (_tmpPreuveExistence == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpPreuveExistence)
        }
        // precisionGeometrie is an Int? widened to Long at 24.
        val _tmpPrecisionGeometrie: Int? = _tmpEntity_8.precisionGeometrie
        if (_tmpPrecisionGeometrie == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpPrecisionGeometrie.toLong())
        }
        val _tmpDsPublique: String? = _tmpEntity_8.dsPublique
        if (_tmpDsPublique == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpDsPublique)
        }
        val _tmpIdentifiantOrigine: String? = _tmpEntity_8.identifiantOrigine
        if (_tmpIdentifiantOrigine == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmpIdentifiantOrigine)
        }
        // codeAtlas is an Int? at 27, and scoreIpa just after it is a Double? at 28.
        val _tmpCodeAtlas: Int? = _tmpEntity_8.codeAtlas
        if (_tmpCodeAtlas == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpCodeAtlas.toLong())
        }
        val _tmpScoreIpa: Double? = _tmpEntity_8.scoreIpa
        if (_tmpScoreIpa == null) {
          statement.bindNull(28)
        } else {
          statement.bindDouble(28, _tmpScoreIpa)
        }
        val _tmpStadeOdonate: String? = _tmpEntity_8.stadeOdonate
        if (_tmpStadeOdonate == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpStadeOdonate)
        }
        val _tmpAutochtonie: String? = _tmpEntity_8.autochtonie
        if (_tmpAutochtonie == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmpAutochtonie)
        }
        // The Boolean? gives three stored states: null leads to NULL, true to 1 and false to 0 at
        // index 31, so "unknown" stays apart from "no".
        val _tmpDansCubeSterf: Boolean? = _tmpEntity_8.dansCubeSterf
        val _tmp_30: Int? = _tmpDansCubeSterf?.let { if (it) 1 else 0 }
        if (_tmp_30 == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmp_30.toLong())
        }
        val _tmpSectionBranedorId: String? = _tmpEntity_8.sectionBranedorId
        if (_tmpSectionBranedorId == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmpSectionBranedorId)
        }
        val _tmpPlaqueId_1: String? = _tmpEntity_8.plaqueId
        if (_tmpPlaqueId_1 == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, _tmpPlaqueId_1)
        }
        val _tmpSensibiliteDiffusion: String? = _tmpEntity_8.sensibiliteDiffusion
        if (_tmpSensibiliteDiffusion == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _tmpSensibiliteDiffusion)
        }
        val _tmpDonneesComplementaires: String? = _tmpEntity_8.donneesComplementaires
        if (_tmpDonneesComplementaires == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpDonneesComplementaires)
        }
        val _tmpRemarques_6: String? = _tmpEntity_8.remarques
        if (_tmpRemarques_6 == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, _tmpRemarques_6)
        }
        // The holder is cast only after 36 columns are bound; a mismatch throws at this point with
        // those indices already set.
        val _tmp_31: ObservationDaoImpl = (converterHolder as ObservationDaoImpl)
        val _tmp_32: String? = _tmp_31.converters.instantToString(_tmpEntity_8.createdAt)
        if (_tmp_32 == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, _tmp_32)
        }
        val _tmp_33: String? = _tmp_31.converters.instantToString(_tmpEntity_8.updatedAt)
        if (_tmp_33 == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, _tmp_33)
        }
        val _tmpCreatedBy_5: String? = _tmpEntity_8.createdBy
        if (_tmpCreatedBy_5 == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _tmpCreatedBy_5)
        }
        val _tmpDeviceId_5: String? = _tmpEntity_8.deviceId
        if (_tmpDeviceId_5 == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, _tmpDeviceId_5)
        }
        // syncStatus and syncVersion at 41 and 42 are always filled; deleted_at at 43 closes the
        // list.
        statement.bindString(41, _tmpEntity_8.syncStatus)
        statement.bindLong(42, _tmpEntity_8.syncVersion.toLong())
        val _tmp_34: String? = _tmp_31.converters.instantToString(_tmpEntity_8.deletedAt)
        if (_tmp_34 == null) {
          statement.bindNull(43)
        } else {
          statement.bindString(43, _tmp_34)
        }
      }
      // tableId 9 to 17 and 19 to 22 are handed to private helpers; tableId 18 is bound inline
      // below. The entity is cast here, so a wrong class throws before the helper starts.
      9 -> bindPhoto(statement, entity as Photo)
      10 -> bindPlaqueReptile(statement, entity as PlaqueReptile)
      11 -> bindPointProtocole(statement, entity as PointProtocole)
      12 -> bindProjet(statement, entity as Projet)
      13 -> bindReleveHerpeto(statement, entity as ReleveHerpeto)
      14 -> bindReleveZenvizaPhoto(statement, entity as ReleveZenvizaPhoto)
      15 -> bindSectionBranedor(statement, entity as SectionBranedor)
      16 -> bindSessionAcoustique(statement, entity as SessionAcoustique)
      17 -> bindSession(statement, entity as Session)
      // Binds the 15 columns of site_buffers.
      18 -> {
        val _tmpEntity_9 = entity as SiteBuffer
        statement.bindString(1, _tmpEntity_9.id)
        statement.bindString(2, _tmpEntity_9.siteId)
        // label is non-null at 3, and distanceM is a non-null Double at 4, so both are always
        // filled.
        statement.bindString(3, _tmpEntity_9.label)
        statement.bindDouble(4, _tmpEntity_9.distanceM)
        val _tmpGeometrie_3: String? = _tmpEntity_9.geometrie
        if (_tmpGeometrie_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpGeometrie_3)
        }
        // couleurArgb is an Int widened with sign extension. A colour with full alpha, such as
        // 0xFF00FF00, is the Int -16711936 and is stored as -16711936, not as 4278255360.
        statement.bindLong(6, _tmpEntity_9.couleurArgb.toLong())
        // sortOrder is stored as given; nothing here keeps the values of one site distinct or
        // gap-free.
        statement.bindLong(7, _tmpEntity_9.sortOrder.toLong())
        // visible is a non-null Boolean stored as 1 or 0 at 8.
        val _tmp_35: Int = if (_tmpEntity_9.visible) 1 else 0
        statement.bindLong(8, _tmp_35.toLong())
        // The holder is cast after 8 columns; its converters fill 9, 10 and 15.
        val _tmp_36: SiteBufferDaoImpl = (converterHolder as SiteBufferDaoImpl)
        val _tmp_37: String? = _tmp_36.converters.instantToString(_tmpEntity_9.createdAt)
        if (_tmp_37 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_37)
        }
        val _tmp_38: String? = _tmp_36.converters.instantToString(_tmpEntity_9.updatedAt)
        if (_tmp_38 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_38)
        }
        val _tmpCreatedBy_6: String? = _tmpEntity_9.createdBy
        if (_tmpCreatedBy_6 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpCreatedBy_6)
        }
        val _tmpDeviceId_6: String? = _tmpEntity_9.deviceId
        if (_tmpDeviceId_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpDeviceId_6)
        }
        statement.bindString(13, _tmpEntity_9.syncStatus)
        statement.bindLong(14, _tmpEntity_9.syncVersion.toLong())
        val _tmp_39: String? = _tmp_36.converters.instantToString(_tmpEntity_9.deletedAt)
        if (_tmp_39 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_39)
        }
      }
      19 -> bindSiteComptagePassage(statement, entity as SiteComptagePassage)
      20 -> bindSite(statement, entity as Site)
      21 -> bindStationAmphibien(statement, entity as StationAmphibien)
      22 -> bindStationZenvizaPhoto(statement, entity as StationZenvizaPhoto)
      else -> {
        // Runs for every tableId not matched above, so the entity must be a TraceGps. Any other
        // class throws here.
        val _tmpEntity_10 = entity as TraceGps
        statement.bindString(1, _tmpEntity_10.id)
        statement.bindString(2, _tmpEntity_10.sessionId)
        val _tmpGeometrie_4: String? = _tmpEntity_10.geometrie
        if (_tmpGeometrie_4 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpGeometrie_4)
        }
        val _tmpPointsBruts: String? = _tmpEntity_10.pointsBruts
        if (_tmpPointsBruts == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPointsBruts)
        }
        // nbPoints, distanceM, dureeSecondes and vitesseMoyKmh are non-null and stored as the
        // entity holds them; nothing here derives one from the others.
        statement.bindLong(5, _tmpEntity_10.nbPoints.toLong())
        statement.bindDouble(6, _tmpEntity_10.distanceM)
        statement.bindLong(7, _tmpEntity_10.dureeSecondes.toLong())
        statement.bindDouble(8, _tmpEntity_10.vitesseMoyKmh)
        // statut is a non-null string at 9.
        statement.bindString(9, _tmpEntity_10.statut)
        // Four timestamps use this holder. heureDebut and heureFin go through instantToString,
        // unlike Session and SessionAcoustique, whose start and end times go through
        // localDateTimeToString.
        val _tmp_40: TraceGpsDaoImpl = (converterHolder as TraceGpsDaoImpl)
        val _tmp_41: String? = _tmp_40.converters.instantToString(_tmpEntity_10.heureDebut)
        if (_tmp_41 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_41)
        }
        val _tmp_42: String? = _tmp_40.converters.instantToString(_tmpEntity_10.heureFin)
        if (_tmp_42 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_42)
        }
        val _tmp_43: String? = _tmp_40.converters.instantToString(_tmpEntity_10.createdAt)
        if (_tmp_43 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_43)
        }
        val _tmp_44: String? = _tmp_40.converters.instantToString(_tmpEntity_10.updatedAt)
        if (_tmp_44 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_44)
        }
        val _tmpCreatedBy_7: String? = _tmpEntity_10.createdBy
        if (_tmpCreatedBy_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpCreatedBy_7)
        }
        val _tmpDeviceId_7: String? = _tmpEntity_10.deviceId
        if (_tmpDeviceId_7 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpDeviceId_7)
        }
        // sync_status and sync_version at 16 and 17 are always filled, and deleted_at at 18 is
        // last.
        statement.bindString(16, _tmpEntity_10.syncStatus)
        statement.bindLong(17, _tmpEntity_10.syncVersion.toLong())
        val _tmp_45: String? = _tmp_40.converters.instantToString(_tmpEntity_10.deletedAt)
        if (_tmp_45 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_45)
        }
      }
    }
  }

  /**
   * Binds the 18 photos columns for tableId 9. The indices follow the photos column list in b,
   * which has no created_at.
   */
  private fun bindPhoto(statement: g_2, entity: Photo) {
    statement.bindString(1, entity.id)
    // entiteType, entiteId and cheminLocal are non-null strings at 2 to 4, so every photo row
    // names its owning entity and a local path.
    statement.bindString(2, entity.entiteType)
    statement.bindString(3, entity.entiteId)
    statement.bindString(4, entity.cheminLocal)
    val _tmpStoragePath: String? = entity.storagePath
    if (_tmpStoragePath == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpStoragePath)
    }
    val _tmpLegende: String? = entity.legende
    if (_tmpLegende == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpLegende)
    }
    val _tmpTypeCliche: String? = entity.typeCliche
    if (_tmpTypeCliche == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpTypeCliche)
    }
    // latitude, longitude and altitude are independent Double? values at 8 to 10; any of them can
    // be NULL alone.
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpLongitude)
    }
    val _tmpAltitude: Double? = entity.altitude
    if (_tmpAltitude == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpAltitude)
    }
    // orientationDegres is a Double here and is bound as REAL. StationZenvizaPhoto stores its
    // orientation as an integer.
    val _tmpOrientationDegres: Double? = entity.orientationDegres
    if (_tmpOrientationDegres == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpOrientationDegres)
    }
    // The holder is cast after 11 columns; datePrise goes at 12, where other tables place
    // created_at.
    val _tmp: PhotosDaoImpl = (converterHolder as PhotosDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.datePrise)
    if (_tmp_1 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_1)
    }
    // updated_at is at 13 and is followed directly by created_by at 14, because this table has no
    // created_at.
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpDeviceId)
    }
    // sync_status and sync_version at 16 and 17 are always filled.
    statement.bindString(16, entity.syncStatus)
    statement.bindLong(17, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp_3)
    }
  }

  /**
   * Binds the 20 plaques_reptiles columns for tableId 10.
   */
  private fun bindPlaqueReptile(statement: g_2, entity: PlaqueReptile) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    // idPhysique is a non-null string and ordre a non-null Int, at 3 and 4.
    statement.bindString(3, entity.idPhysique)
    statement.bindLong(4, entity.ordre.toLong())
    val _tmpMateriau: String? = entity.materiau
    if (_tmpMateriau == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpMateriau)
    }
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpLongitude)
    }
    val _tmpHabitatContexte: String? = entity.habitatContexte
    if (_tmpHabitatContexte == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpHabitatContexte)
    }
    val _tmpExposition: String? = entity.exposition
    if (_tmpExposition == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpExposition)
    }
    val _tmpDimensionsCm: String? = entity.dimensionsCm
    if (_tmpDimensionsCm == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpDimensionsCm)
    }
    // statut is non-null at 11, between the nullable dimensions and installation date.
    statement.bindString(11, entity.statut)
    // dateInstallation is a string the entity already holds and is stored unchanged, without a
    // converter.
    val _tmpDateInstallation: String? = entity.dateInstallation
    if (_tmpDateInstallation == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpDateInstallation)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpRemarques)
    }
    // The holder is cast after 13 columns; its converters fill 14, 15 and 20.
    val _tmp: PlaqueReptileDaoImpl = (converterHolder as PlaqueReptileDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpDeviceId)
    }
    statement.bindString(18, entity.syncStatus)
    statement.bindLong(19, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmp_3)
    }
  }

  /**
   * Binds the 15 points_protocole columns for tableId 11.
   */
  private fun bindPointProtocole(statement: g_2, entity: PointProtocole) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    // typeProtocole and code are non-null strings at 3 and 4; description and geometrie after them
    // may be NULL.
    statement.bindString(3, entity.typeProtocole)
    statement.bindString(4, entity.code)
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpDescription)
    }
    val _tmpGeometrie: String? = entity.geometrie
    if (_tmpGeometrie == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpGeometrie)
    }
    // altitude is an Int here and is bound as INTEGER. Photo and StationZenvizaPhoto bind altitude
    // as a Double.
    val _tmpAltitude: Int? = entity.altitude
    if (_tmpAltitude == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpAltitude.toLong())
    }
    // actif is a non-null Boolean stored as 1 or 0 at 8.
    val _tmp: Int = if (entity.actif) 1 else 0
    statement.bindLong(8, _tmp.toLong())
    // The holder is cast after 8 columns; created_at and updated_at go at 9 and 10, and deleted_at
    // at 15.
    val _tmp_1: PointProtocoleDaoImpl = (converterHolder as PointProtocoleDaoImpl)
    val _tmp_2: String? = _tmp_1.converters.instantToString(entity.createdAt)
    if (_tmp_2 == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmp_2)
    }
    val _tmp_3: String? = _tmp_1.converters.instantToString(entity.updatedAt)
    if (_tmp_3 == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmp_3)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpDeviceId)
    }
    statement.bindString(13, entity.syncStatus)
    statement.bindLong(14, entity.syncVersion.toLong())
    val _tmp_4: String? = _tmp_1.converters.instantToString(entity.deletedAt)
    if (_tmp_4 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_4)
    }
  }

  /**
   * Binds the 35 projets columns for tableId 12.
   */
  private fun bindProjet(statement: g_2, entity: Projet) {
    statement.bindString(1, entity.id)
    // nom is the only non-null field besides id among columns 1 to 27; every other descriptive
    // field in that range may be NULL.
    statement.bindString(2, entity.nom)
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpCode)
    }
    val _tmpNomComplet: String? = entity.nomComplet
    if (_tmpNomComplet == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpNomComplet)
    }
    val _tmpClientNom: String? = entity.clientNom
    if (_tmpClientNom == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpClientNom)
    }
    val _tmpClientContact: String? = entity.clientContact
    if (_tmpClientContact == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpClientContact)
    }
    val _tmpClientEmail: String? = entity.clientEmail
    if (_tmpClientEmail == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpClientEmail)
    }
    val _tmpClientTelephone: String? = entity.clientTelephone
    if (_tmpClientTelephone == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpClientTelephone)
    }
    val _tmpChefProjet: String? = entity.chefProjet
    if (_tmpChefProjet == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpChefProjet)
    }
    val _tmpChefProjetEmail: String? = entity.chefProjetEmail
    if (_tmpChefProjetEmail == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpChefProjetEmail)
    }
    val _tmpChefProjetTelephone: String? = entity.chefProjetTelephone
    if (_tmpChefProjetTelephone == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpChefProjetTelephone)
    }
    val _tmpCadreReglementaire: String? = entity.cadreReglementaire
    if (_tmpCadreReglementaire == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpCadreReglementaire)
    }
    // dateArrete, dateDebut and dateFin are plain strings stored as-is at 13, 15 and 16, not
    // passed through a converter.
    val _tmpDateArrete: String? = entity.dateArrete
    if (_tmpDateArrete == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpDateArrete)
    }
    // dureeSuiviAns is an Int? at 14; a null duration is stored as NULL, not as zero.
    val _tmpDureeSuiviAns: Int? = entity.dureeSuiviAns
    if (_tmpDureeSuiviAns == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpDureeSuiviAns.toLong())
    }
    val _tmpDateDebut: String? = entity.dateDebut
    if (_tmpDateDebut == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpDateDebut)
    }
    val _tmpDateFin: String? = entity.dateFin
    if (_tmpDateFin == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpDateFin)
    }
    val _tmpDepartement: String? = entity.departement
    if (_tmpDepartement == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpDepartement)
    }
    val _tmpRegion: String? = entity.region
    if (_tmpRegion == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpRegion)
    }
    val _tmpOrganismeGestionnaire: String? = entity.organismeGestionnaire
    if (_tmpOrganismeGestionnaire == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpOrganismeGestionnaire)
    }
    val _tmpJddId: String? = entity.jddId
    if (_tmpJddId == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpJddId)
    }
    val _tmpJddCode: String? = entity.jddCode
    if (_tmpJddCode == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmpJddCode)
    }
    val _tmpCadreAcquisitionSinp: String? = entity.cadreAcquisitionSinp
    if (_tmpCadreAcquisitionSinp == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmpCadreAcquisitionSinp)
    }
    val _tmpAutorisationsAcces: String? = entity.autorisationsAcces
    if (_tmpAutorisationsAcces == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmpAutorisationsAcces)
    }
    val _tmpContraintesTerrain: String? = entity.contraintesTerrain
    if (_tmpContraintesTerrain == null) {
      statement.bindNull(24)
    } else {
      statement.bindString(24, _tmpContraintesTerrain)
    }
    val _tmpConsignesSecurite: String? = entity.consignesSecurite
    if (_tmpConsignesSecurite == null) {
      statement.bindNull(25)
    } else {
      statement.bindString(25, _tmpConsignesSecurite)
    }
    val _tmpContactsTerrain: String? = entity.contactsTerrain
    if (_tmpContactsTerrain == null) {
      statement.bindNull(26)
    } else {
      statement.bindString(26, _tmpContactsTerrain)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmpRemarques)
    }
    // The holder is cast after 27 columns; its converters fill 28, 29 and 34.
    val _tmp: ProjetsDaoImpl = (converterHolder as ProjetsDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(28)
    } else {
      statement.bindString(28, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(29)
    } else {
      statement.bindString(29, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(30)
    } else {
      statement.bindString(30, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(31)
    } else {
      statement.bindString(31, _tmpDeviceId)
    }
    statement.bindString(32, entity.syncStatus)
    statement.bindLong(33, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(34)
    } else {
      statement.bindString(34, _tmp_3)
    }
    // source is non-null and fills the final placeholder at 35.
    statement.bindString(35, entity.source)
  }

  /**
   * Binds the 20 releves_herpeto columns for tableId 13.
   */
  private fun bindReleveHerpeto(statement: g_2, entity: ReleveHerpeto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.sessionId)
    statement.bindString(3, entity.siteId)
    // dateReleve is a non-null string stored as given at 4, so its format is whatever the entity
    // holds.
    statement.bindString(4, entity.dateReleve)
    val _tmpHeureDebut: String? = entity.heureDebut
    if (_tmpHeureDebut == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpHeureDebut)
    }
    val _tmpHeureFin: String? = entity.heureFin
    if (_tmpHeureFin == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpHeureFin)
    }
    // typeProtocole is non-null at 7, between the nullable end hour and observer.
    statement.bindString(7, entity.typeProtocole)
    val _tmpObservateur: String? = entity.observateur
    if (_tmpObservateur == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpObservateur)
    }
    // temperatureC is a Float widened to Double, which shows its binary value. For example, 12.3f
    // is stored as 12.300000190734863, not as 12.3.
    val _tmpTemperatureC: Float? = entity.temperatureC
    if (_tmpTemperatureC == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpTemperatureC.toDouble())
    }
    val _tmpNebulosite: String? = entity.nebulosite
    if (_tmpNebulosite == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpNebulosite)
    }
    val _tmpVent: String? = entity.vent
    if (_tmpVent == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpVent)
    }
    val _tmpConditionsTerrain: String? = entity.conditionsTerrain
    if (_tmpConditionsTerrain == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpConditionsTerrain)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpRemarques)
    }
    // The holder is cast after 13 columns; its converters fill 14, 15 and 20.
    val _tmp: ReleveHerpetoDaoImpl = (converterHolder as ReleveHerpetoDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpDeviceId)
    }
    statement.bindString(18, entity.syncStatus)
    statement.bindLong(19, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmp_3)
    }
  }

  /**
   * Binds the 23 releves_zenviza_photo columns for tableId 14.
   */
  private fun bindReleveZenvizaPhoto(statement: g_2, entity: ReleveZenvizaPhoto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.stationId)
    statement.bindString(3, entity.typeVisite)
    // The holder is cast early, after only three binds, because dateVisite at 4 needs
    // localDateTimeToString. The same result later serves the three instant timestamps.
    val _tmp: RelevesZenvizaPhotoDaoImpl = (converterHolder as RelevesZenvizaPhotoDaoImpl)
    val _tmp_1: String? = _tmp.converters.localDateTimeToString(entity.dateVisite)
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmp_1)
    }
    val _tmpObservateur: String? = entity.observateur
    if (_tmpObservateur == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpObservateur)
    }
    val _tmpBatteriePct: Int? = entity.batteriePct
    if (_tmpBatteriePct == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpBatteriePct.toLong())
    }
    // The three non-null Booleans fill 7, 8 and 9. For example, a battery swapped and a card
    // collected with none inserted gives 1, 1 and 0.
    val _tmp_2: Int = if (entity.batterieRemplacee) 1 else 0
    statement.bindLong(7, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.carteSdRecuperee) 1 else 0
    statement.bindLong(8, _tmp_3.toLong())
    val _tmp_4: Int = if (entity.carteSdInseree) 1 else 0
    statement.bindLong(9, _tmp_4.toLong())
    val _tmpNbMediasEstime: Int? = entity.nbMediasEstime
    if (_tmpNbMediasEstime == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpNbMediasEstime.toLong())
    }
    val _tmpEtatMateriel: String? = entity.etatMateriel
    if (_tmpEtatMateriel == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpEtatMateriel)
    }
    // repositionne at 12 and vegetationDegagee at 14 are always 1 or 0, while nouvelleOrientation
    // at 13 between them is an Int? that can be NULL.
    val _tmp_5: Int = if (entity.repositionne) 1 else 0
    statement.bindLong(12, _tmp_5.toLong())
    val _tmpNouvelleOrientation: Int? = entity.nouvelleOrientation
    if (_tmpNouvelleOrientation == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpNouvelleOrientation.toLong())
    }
    val _tmp_6: Int = if (entity.vegetationDegagee) 1 else 0
    statement.bindLong(14, _tmp_6.toLong())
    val _tmpAppatType: String? = entity.appatType
    if (_tmpAppatType == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpAppatType)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpRemarques)
    }
    // created_at and updated_at use instantToString on the same holder that formatted dateVisite
    // with localDateTimeToString.
    val _tmp_7: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_7 == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmp_7)
    }
    val _tmp_8: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_8 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp_8)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpDeviceId)
    }
    statement.bindString(21, entity.syncStatus)
    statement.bindLong(22, entity.syncVersion.toLong())
    val _tmp_9: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_9 == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmp_9)
    }
  }

  /**
   * Binds the 20 branedor-section columns. Start and end coordinates are four independent nullable
   * REALs.
   */
  private fun bindSectionBranedor(statement: g_2, entity: SectionBranedor) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    // numero and longueurM are both converted with toLong and bound as integers at 3 and 4;
    // neither is ever NULL.
    statement.bindLong(3, entity.numero.toLong())
    statement.bindLong(4, entity.longueurM.toLong())
    val _tmpHabitatDescription: String? = entity.habitatDescription
    if (_tmpHabitatDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpHabitatDescription)
    }
    val _tmpCodeHabitat: String? = entity.codeHabitat
    if (_tmpCodeHabitat == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpCodeHabitat)
    }
    val _tmpLatitudeDebut: Double? = entity.latitudeDebut
    if (_tmpLatitudeDebut == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpLatitudeDebut)
    }
    val _tmpLongitudeDebut: Double? = entity.longitudeDebut
    if (_tmpLongitudeDebut == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpLongitudeDebut)
    }
    val _tmpLatitudeFin: Double? = entity.latitudeFin
    if (_tmpLatitudeFin == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpLatitudeFin)
    }
    val _tmpLongitudeFin: Double? = entity.longitudeFin
    if (_tmpLongitudeFin == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpLongitudeFin)
    }
    val _tmpExposition: String? = entity.exposition
    if (_tmpExposition == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpExposition)
    }
    // ombragePct is stored as given, with no 0 to 100 check here.
    val _tmpOmbragePct: Int? = entity.ombragePct
    if (_tmpOmbragePct == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpOmbragePct.toLong())
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpRemarques)
    }
    // The holder is cast after 13 columns; its converters fill 14, 15 and 20.
    val _tmp: SectionsBranedorDaoImpl = (converterHolder as SectionsBranedorDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpDeviceId)
    }
    statement.bindString(18, entity.syncStatus)
    statement.bindLong(19, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmp_3)
    }
  }

  /**
   * Binds the 25 sessions_acoustiques columns for tableId 16.
   */
  private fun bindSessionAcoustique(statement: g_2, entity: SessionAcoustique) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.sessionId)
    val _tmpPointProtocoleId: String? = entity.pointProtocoleId
    if (_tmpPointProtocoleId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpPointProtocoleId)
    }
    statement.bindString(4, entity.typeSession)
    // The holder is cast after four binds, because heureDebut and heureFin at 5 and 6 need
    // localDateTimeToString.
    val _tmp: AcousticSessionDaoImpl = (converterHolder as AcousticSessionDaoImpl)
    val _tmp_1: String? = _tmp.converters.localDateTimeToString(entity.heureDebut)
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.localDateTimeToString(entity.heureFin)
    if (_tmp_2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmp_2)
    }
    val _tmpTypeDetecteur: String? = entity.typeDetecteur
    if (_tmpTypeDetecteur == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpTypeDetecteur)
    }
    // microHauteurM is a Double? at 8, while the distances at 12 and 13 are Int? values bound as
    // integers.
    val _tmpMicroHauteurM: Double? = entity.microHauteurM
    if (_tmpMicroHauteurM == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpMicroHauteurM)
    }
    val _tmpMicroOrientation: String? = entity.microOrientation
    if (_tmpMicroOrientation == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpMicroOrientation)
    }
    val _tmpGeometrie: String? = entity.geometrie
    if (_tmpGeometrie == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpGeometrie)
    }
    val _tmpHabitatDominant: String? = entity.habitatDominant
    if (_tmpHabitatDominant == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpHabitatDominant)
    }
    val _tmpDistanceLisiereM: Int? = entity.distanceLisiereM
    if (_tmpDistanceLisiereM == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpDistanceLisiereM.toLong())
    }
    val _tmpDistanceEauM: Int? = entity.distanceEauM
    if (_tmpDistanceEauM == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpDistanceEauM.toLong())
    }
    // eclairageArtificiel is a non-null Boolean stored as 1 or 0 at 14.
    val _tmp_3: Int = if (entity.eclairageArtificiel) 1 else 0
    statement.bindLong(14, _tmp_3.toLong())
    val _tmpCodeMaille: String? = entity.codeMaille
    if (_tmpCodeMaille == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpCodeMaille)
    }
    // numeroPoint is a String? but numeroPassage is an Int?, so the point number is stored as text
    // and the passage number as an integer.
    val _tmpNumeroPoint: String? = entity.numeroPoint
    if (_tmpNumeroPoint == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpNumeroPoint)
    }
    val _tmpNumeroPassage: Int? = entity.numeroPassage
    if (_tmpNumeroPassage == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpNumeroPassage.toLong())
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpRemarques)
    }
    // The same holder now formats the audit timestamps with instantToString, so one row mixes
    // values from both converters.
    val _tmp_4: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_4 == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmp_4)
    }
    val _tmp_5: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_5 == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmp_5)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmpDeviceId)
    }
    statement.bindString(23, entity.syncStatus)
    statement.bindLong(24, entity.syncVersion.toLong())
    val _tmp_6: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_6 == null) {
      statement.bindNull(25)
    } else {
      statement.bindString(25, _tmp_6)
    }
  }

  /**
   * Binds the 30 sessions columns for tableId 17.
   */
  private fun bindSession(statement: g_2, entity: Session) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    val _tmpMesureId: String? = entity.mesureId
    if (_tmpMesureId == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpMesureId)
    }
    val _tmpProtocoleId: String? = entity.protocoleId
    if (_tmpProtocoleId == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpProtocoleId)
    }
    val _tmpPointProtocoleId: String? = entity.pointProtocoleId
    if (_tmpPointProtocoleId == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpPointProtocoleId)
    }
    // type is non-null at 6, after the three nullable links at 3 to 5.
    statement.bindString(6, entity.type)
    // The holder is cast after six binds; dateDebut and dateFin at 7 and 8 use
    // localDateTimeToString.
    val _tmp: SessionDaoImpl = (converterHolder as SessionDaoImpl)
    val _tmp_1: String? = _tmp.converters.localDateTimeToString(entity.dateDebut)
    if (_tmp_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.localDateTimeToString(entity.dateFin)
    if (_tmp_2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmp_2)
    }
    val _tmpObservateur: String? = entity.observateur
    if (_tmpObservateur == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpObservateur)
    }
    // statut is non-null and is always bound at 10.
    statement.bindString(10, entity.statut)
    // The ten meteo fields at 11 to 20 are each optional and have no range check here. For
    // example, a Beaufort force of 13 or nine octas would be stored exactly as given.
    val _tmpMeteoTemperatureAir: Double? = entity.meteoTemperatureAir
    if (_tmpMeteoTemperatureAir == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpMeteoTemperatureAir)
    }
    val _tmpMeteoTemperatureEau: Double? = entity.meteoTemperatureEau
    if (_tmpMeteoTemperatureEau == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpMeteoTemperatureEau)
    }
    val _tmpMeteoVentBeaufort: Int? = entity.meteoVentBeaufort
    if (_tmpMeteoVentBeaufort == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpMeteoVentBeaufort.toLong())
    }
    val _tmpMeteoVentDirection: String? = entity.meteoVentDirection
    if (_tmpMeteoVentDirection == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpMeteoVentDirection)
    }
    val _tmpMeteoNebulositeOctas: Int? = entity.meteoNebulositeOctas
    if (_tmpMeteoNebulositeOctas == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpMeteoNebulositeOctas.toLong())
    }
    val _tmpMeteoPluie: String? = entity.meteoPluie
    if (_tmpMeteoPluie == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpMeteoPluie)
    }
    val _tmpMeteoHumiditePct: Int? = entity.meteoHumiditePct
    if (_tmpMeteoHumiditePct == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmpMeteoHumiditePct.toLong())
    }
    val _tmpMeteoVisibiliteKm: Double? = entity.meteoVisibiliteKm
    if (_tmpMeteoVisibiliteKm == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, _tmpMeteoVisibiliteKm)
    }
    val _tmpMeteoEtatMer: String? = entity.meteoEtatMer
    if (_tmpMeteoEtatMer == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpMeteoEtatMer)
    }
    val _tmpMeteoCommentaire: String? = entity.meteoCommentaire
    if (_tmpMeteoCommentaire == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpMeteoCommentaire)
    }
    val _tmpSiteComptageId: String? = entity.siteComptageId
    if (_tmpSiteComptageId == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmpSiteComptageId)
    }
    // materielIds is a single String?, stored as one text value at 22 rather than as separate
    // rows.
    val _tmpMaterielIds: String? = entity.materielIds
    if (_tmpMaterielIds == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmpMaterielIds)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmpRemarques)
    }
    // The audit timestamps use instantToString at 24, 25 and 30, unlike the local date-times at 7
    // and 8.
    val _tmp_3: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_3 == null) {
      statement.bindNull(24)
    } else {
      statement.bindString(24, _tmp_3)
    }
    val _tmp_4: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_4 == null) {
      statement.bindNull(25)
    } else {
      statement.bindString(25, _tmp_4)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(26)
    } else {
      statement.bindString(26, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmpDeviceId)
    }
    statement.bindString(28, entity.syncStatus)
    statement.bindLong(29, entity.syncVersion.toLong())
    val _tmp_5: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_5 == null) {
      statement.bindNull(30)
    } else {
      statement.bindString(30, _tmp_5)
    }
  }

  /**
   * Binds the 18 sites_comptage_passage columns for tableId 19.
   */
  private fun bindSiteComptagePassage(statement: g_2, entity: SiteComptagePassage) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    // nom and contexte are non-null strings at 3 and 4.
    statement.bindString(3, entity.nom)
    statement.bindString(4, entity.contexte)
    val _tmpOrientationPrincipale: String? = entity.orientationPrincipale
    if (_tmpOrientationPrincipale == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpOrientationPrincipale)
    }
    // altitudeM is an Int? bound as an integer, while latitude and longitude at 8 and 9 are
    // Double? values.
    val _tmpAltitudeM: Int? = entity.altitudeM
    if (_tmpAltitudeM == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpAltitudeM.toLong())
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpDescription)
    }
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpLongitude)
    }
    // statut is non-null at 10.
    statement.bindString(10, entity.statut)
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpRemarques)
    }
    // The holder is cast after 11 columns; its converters fill 12, 13 and 18.
    val _tmp: SitesComptagePassageDaoImpl = (converterHolder as SitesComptagePassageDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpDeviceId)
    }
    statement.bindString(16, entity.syncStatus)
    statement.bindLong(17, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp_3)
    }
  }

  /**
   * Binds the 22 sites columns for tableId 20.
   */
  private fun bindSite(statement: g_2, entity: Site) {
    statement.bindString(1, entity.id)
    // projetId and nom are non-null at 2 and 3; code and the location fields after them may be
    // NULL.
    statement.bindString(2, entity.projetId)
    statement.bindString(3, entity.nom)
    val _tmpCode: String? = entity.code
    if (_tmpCode == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpCode)
    }
    val _tmpLieuDit: String? = entity.lieuDit
    if (_tmpLieuDit == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpLieuDit)
    }
    val _tmpCommune: String? = entity.commune
    if (_tmpCommune == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpCommune)
    }
    val _tmpCodeInsee: String? = entity.codeInsee
    if (_tmpCodeInsee == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpCodeInsee)
    }
    val _tmpGeometrie: String? = entity.geometrie
    if (_tmpGeometrie == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpGeometrie)
    }
    val _tmpSurfaceHa: Double? = entity.surfaceHa
    if (_tmpSurfaceHa == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpSurfaceHa)
    }
    // altitudeMin and altitudeMax are bound separately with no comparison between them, so either
    // can be NULL alone.
    val _tmpAltitudeMin: Int? = entity.altitudeMin
    if (_tmpAltitudeMin == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpAltitudeMin.toLong())
    }
    val _tmpAltitudeMax: Int? = entity.altitudeMax
    if (_tmpAltitudeMax == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpAltitudeMax.toLong())
    }
    val _tmpContexte: String? = entity.contexte
    if (_tmpContexte == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpContexte)
    }
    val _tmpAccesNotes: String? = entity.accesNotes
    if (_tmpAccesNotes == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpAccesNotes)
    }
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpRemarques)
    }
    // The holder is cast after 14 columns; its converters fill 15, 16 and 21.
    val _tmp: SitesDaoImpl = (converterHolder as SitesDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpDeviceId)
    }
    statement.bindString(19, entity.syncStatus)
    statement.bindLong(20, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmp_3)
    }
    // source is non-null and fills the last placeholder at 22.
    statement.bindString(22, entity.source)
  }

  /**
   * Binds the 22 stations_amphibien columns for tableId 21.
   */
  private fun bindStationAmphibien(statement: g_2, entity: StationAmphibien) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    statement.bindString(3, entity.nom)
    val _tmpTypeMilieu: String? = entity.typeMilieu
    if (_tmpTypeMilieu == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpTypeMilieu)
    }
    val _tmpPermanence: String? = entity.permanence
    if (_tmpPermanence == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpPermanence)
    }
    // surfaceM2 is a Float widened to Double, so a value such as 0.1f is stored as
    // 0.10000000149011612.
    val _tmpSurfaceM2: Float? = entity.surfaceM2
    if (_tmpSurfaceM2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpSurfaceM2.toDouble())
    }
    // profondeurMaxCm and vegetationPct are Int? values bound as integers at 7 and 8, with no
    // range check.
    val _tmpProfondeurMaxCm: Int? = entity.profondeurMaxCm
    if (_tmpProfondeurMaxCm == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpProfondeurMaxCm.toLong())
    }
    val _tmpVegetationPct: Int? = entity.vegetationPct
    if (_tmpVegetationPct == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpVegetationPct.toLong())
    }
    // presencePoissons is a String?, so it is stored as text, not as a 1 or 0 flag.
    val _tmpPresencePoissons: String? = entity.presencePoissons
    if (_tmpPresencePoissons == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpPresencePoissons)
    }
    val _tmpOmbrage: String? = entity.ombrage
    if (_tmpOmbrage == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpOmbrage)
    }
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpLongitude)
    }
    val _tmpGeometrie: String? = entity.geometrie
    if (_tmpGeometrie == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpGeometrie)
    }
    statement.bindString(14, entity.statut)
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpRemarques)
    }
    // The holder must be a StationsAmphibienDao_Impl; any other class throws at this cast, after
    // 15 columns are bound.
    val _tmp: StationsAmphibienDao_Impl = (converterHolder as StationsAmphibienDao_Impl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpDeviceId)
    }
    statement.bindString(20, entity.syncStatus)
    statement.bindLong(21, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmp_3)
    }
  }

  /**
   * Binds the 23 stations_zenviza_photo columns for tableId 22.
   */
  private fun bindStationZenvizaPhoto(statement: g_2, entity: StationZenvizaPhoto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.siteId)
    // codeStation is non-null at 3; the camera model and serial number after it may be NULL.
    statement.bindString(3, entity.codeStation)
    val _tmpModeleAppareil: String? = entity.modeleAppareil
    if (_tmpModeleAppareil == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpModeleAppareil)
    }
    val _tmpNumeroSerie: String? = entity.numeroSerie
    if (_tmpNumeroSerie == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpNumeroSerie)
    }
    val _tmpLatitude: Double? = entity.latitude
    if (_tmpLatitude == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpLatitude)
    }
    val _tmpLongitude: Double? = entity.longitude
    if (_tmpLongitude == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpLongitude)
    }
    val _tmpAltitude: Double? = entity.altitude
    if (_tmpAltitude == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpAltitude)
    }
    val _tmpOrientationDegres: Int? = entity.orientationDegres
    if (_tmpOrientationDegres == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpOrientationDegres.toLong())
    }
    // hauteurCm and distancePisteM are Int? values bound as integers at 10 and 13.
    val _tmpHauteurCm: Int? = entity.hauteurCm
    if (_tmpHauteurCm == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpHauteurCm.toLong())
    }
    val _tmpTypeFixation: String? = entity.typeFixation
    if (_tmpTypeFixation == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpTypeFixation)
    }
    val _tmpHabitatDominant: String? = entity.habitatDominant
    if (_tmpHabitatDominant == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpHabitatDominant)
    }
    val _tmpDistancePisteM: Int? = entity.distancePisteM
    if (_tmpDistancePisteM == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpDistancePisteM.toLong())
    }
    val _tmpEspecesCibles: String? = entity.especesCibles
    if (_tmpEspecesCibles == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpEspecesCibles)
    }
    // statut is non-null at 15.
    statement.bindString(15, entity.statut)
    val _tmpRemarques: String? = entity.remarques
    if (_tmpRemarques == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpRemarques)
    }
    // The holder is cast after 16 columns; its converters fill 17, 18 and 23.
    val _tmp: StationZenvizaPhotoDaoImpl = (converterHolder as StationZenvizaPhotoDaoImpl)
    val _tmp_1: String? = _tmp.converters.instantToString(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmp_1)
    }
    val _tmp_2: String? = _tmp.converters.instantToString(entity.updatedAt)
    if (_tmp_2 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmp_2)
    }
    val _tmpCreatedBy: String? = entity.createdBy
    if (_tmpCreatedBy == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpCreatedBy)
    }
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpDeviceId)
    }
    // sync_status and sync_version at 21 and 22 are always filled, and deleted_at at 23 is the
    // last placeholder.
    statement.bindString(21, entity.syncStatus)
    statement.bindLong(22, entity.syncVersion.toLong())
    val _tmp_3: String? = _tmp.converters.instantToString(entity.deletedAt)
    if (_tmp_3 == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmp_3)
    }
  }
}
