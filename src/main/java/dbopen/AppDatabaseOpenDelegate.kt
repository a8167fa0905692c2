/*
 * Drives Room's open helper for AppDatabase from three companion lists. CREATE_STATEMENTS builds
 * each table, FTS_TRIGGERS ties the two search indexes to especes_ref and referentiel_habitats,
 * and TABLES names what a destructive reset drops. onValidateSchema parses the same
 * CREATE_STATEMENTS strings again to learn which columns each table must have, so each entry
 * serves both as DDL and as the expected schema. onPreMigrate and onPostMigrate remove and restore
 * the triggers around the migrations. onOpen stores the live connection and starts the
 * invalidation tracker on RoomDatabase before any registered callback runs.
 */
package dbopen

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase


/**
 * The schema of AppDatabase at version 33: the tables as the DAOs' insert adapters write them
 * (timestamps as ISO TEXT, through Converters), and the two FTS4 indexes kept in step with their
 * content tables by triggers. A fresh install is created here; an older file goes through the
 * migrations. RoomDatabase keeps the open connection and the callbacks in protected fields, which
 * this delegate reaches by reflection, as Room's generated inner class reaches them directly.
 */
class AppDatabaseOpenDelegate(private val database: RoomDatabase) : RoomOpenHelper.Delegate(33) {
  /**
   * Tables come first and triggers second. Each CREATE TRIGGER names especes_ref or
   * referentiel_habitats in its ON clause, and SQLite refuses to create a trigger on a table that
   * does not exist yet.
   */
  override fun createAllTables(db: SupportSQLiteDatabase) {
    // IF NOT EXISTS makes a second run harmless, but it also means a table already in the file is
    // left exactly as it is, even when its columns differ from the statement.
    for (statement in CREATE_STATEMENTS) db.execSQL(statement)
    // Each trigger statement carries IF NOT EXISTS as well, so triggers that are already present
    // stay unchanged.
    for (statement in FTS_TRIGGERS) db.execSQL(statement)
  }

  /**
   * Drops in the reverse of TABLES, so especes_ref_fts goes before especes_ref and
   * releves_ibmr_taxons before releves_ibmr. Dropping a content table also removes the sync
   * triggers defined on it, so no separate trigger cleanup is needed here.
   */
  override fun dropAllTables(db: SupportSQLiteDatabase) {
    // IF EXISTS skips names that are absent from the file, so the reset does not fail on a table
    // that was never created. A table created by CREATE_STATEMENTS but left out of TABLES would
    // survive the reset, and the IF NOT EXISTS in createAllTables would then keep its old shape.
    for (table in TABLES.reversed()) db.execSQL("DROP TABLE IF EXISTS `$table`")
    // The callbacks are told only after the drop loop has finished. A null mCallbacks skips this
    // loop.
    callbacks()?.forEach { it.onDestructiveMigration(db) }
  }

  /**
   * Room has already run createAllTables on this db by the time this is called, so only the
   * registered callbacks are notified here.
   */
  override fun onCreate(db: SupportSQLiteDatabase) {
    callbacks()?.forEach { it.onCreate(db) }
  }

  /**
   * The order matters: first the connection is stored, then the invalidation tracker is set up
   * with it, and only then do the user callbacks run, so each step finds the state of the one
   * before.
   */
  override fun onOpen(db: SupportSQLiteDatabase) {
    // getDeclaredField looks only at fields declared on RoomDatabase itself. If the Room library
    // in use has no field of this name, NoSuchFieldException is thrown and the open fails.
    field("mDatabase").set(database, db)
    // The method is looked up by its name and its single SupportSQLiteDatabase parameter on every
    // open and made accessible before being invoked with this db. A different signature in the
    // Room library would surface here as NoSuchMethodException.
    RoomDatabase::class.java.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase::class.java)
        .apply { isAccessible = true }.invoke(database, db)
    // The user callbacks run last, once the connection and tracker are in place.
    callbacks()?.forEach { it.onOpen(db) }
  }

  /**
   * After the migrations every table must be there with every column the schema gives it. Types
   * are not compared: the migrations create timestamp columns as INTEGER, which hold the
   * converters' ISO text all the same.
   */
  override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    // Each statement yields one table name and its expected column names. The loop returns on the
    // first table that falls short, so a single result never reports more than one table.
    for (statement in CREATE_STATEMENTS) {
      // The first backticked word of a statement is its table name; for example, the materiels
      // statement yields materiels. The !! cannot fail for the statements listed, since each one
      // starts its table name in backticks.
      val table = Regex("`(\\w+)`").find(statement)!!.groupValues[1]
      // A column counts only when written as a backticked name, one space and one of TEXT,
      // INTEGER, REAL or BLOB. For materiels that gives id, nom, categorie and actif. The table
      // name (followed by a parenthesis), PRIMARY KEY(`id`) and content=`especes_ref` do not
      // match. A column written with another type word or other spacing would drop out of this
      // check.
      val expected = Regex("`(\\w+)` (TEXT|INTEGER|REAL|BLOB)").findAll(statement).map { it.groupValues[1] }.toSet()
      val found = db.query("PRAGMA table_info(`$table`)").use { c -> buildSet { while (c.moveToNext()) add(c.getString(1)) } }
      // containsAll ignores extra columns present in the file. If materiels lacked categorie, the
      // message would read "materiels lacks [categorie]".
      if (!found.containsAll(expected)) return RoomOpenHelper.ValidationResult(false, "$table lacks ${expected - found}")
    }
    // Reached only when each table had all of its expected columns.
    return RoomOpenHelper.ValidationResult(true, null)
  }

  /**
   * dropFtsSyncTriggers removes the triggers whose names start with room_fts_content_sync_, as
   * each entry of FTS_TRIGGERS does. While the migrations run, writes to especes_ref and
   * referentiel_habitats therefore leave the FTS tables untouched.
   */
  override fun onPreMigrate(db: SupportSQLiteDatabase) {
    dropFtsSyncTriggers(db)
  }

  /**
   * Recreates the triggers once the migrations have run. IF NOT EXISTS keeps this from failing on
   * a trigger that a migration has already created.
   */
  override fun onPostMigrate(db: SupportSQLiteDatabase) {
    for (statement in FTS_TRIGGERS) db.execSQL(statement)
  }

  /**
   * Looks the field up and makes it accessible on each call; nothing is cached between calls.
   */
  private fun field(name: String) = RoomDatabase::class.java.getDeclaredField(name).apply { isAccessible = true }

  /**
   * The cast is unchecked: the elements are taken to be RoomDatabase.Callback, and a null field
   * comes back as null so that callers skip their loop with ?.
   */
  @Suppress("UNCHECKED_CAST")
  private fun callbacks(): List<RoomDatabase.Callback>? = field("mCallbacks").get(database) as List<RoomDatabase.Callback>?

  private companion object {
    // Table names in the same order as CREATE_STATEMENTS, including the two FTS virtual tables.
    // Only dropAllTables reads this list, and it walks the list backwards. A table added to
    // CREATE_STATEMENTS needs its name added here too, or a reset will not drop it.
    val TABLES = listOf(
        "groupes_taxonomiques",
        "habitats_ref",
        "especes_ref",
        "especes_ref_fts",
        "referentiel_habitats",
        "referentiel_habitats_fts",
        "habref_correspondances",
        "bdc_statuts_especes",
        "bdc_statuts_detail",
        "protocoles",
        "materiels",
        "referentiel_vigiechiro",
        "projets",
        "sites",
        "site_buffers",
        "sessions",
        "observations",
        "photos",
        "traces_gps",
        "mesures_compensatoires",
        "mesures_especes_derogees",
        "plaques_reptiles",
        "habitats_especes",
        "habitats_visites",
        "habitats_naturels",
        "sessions_acoustiques",
        "contacts_acoustiques",
        "releves_phyto",
        "releves_phyto_especes",
        "sondages_zh",
        "horizons_pedologiques",
        "especes_zh",
        "stations_zenviza_photo",
        "releves_zenviza_photo",
        "sections_branedor",
        "stations_amphibien",
        "increment_logs",
        "sites_comptage_passage",
        "points_protocole",
        "especes_favorites",
        "observation_drafts",
        "releves_herpeto",
        "observations_herpeto",
        "exports_log",
        "vigiechiro_referentiel",
        "ibmr_taxons",
        "releves_ibmr",
        "releves_ibmr_taxons",
    )

    // Each entry is one CREATE TABLE or CREATE VIRTUAL TABLE, run in list order by createAllTables
    // and parsed by onValidateSchema. Timestamp columns such as created_at are TEXT. Links such as
    // session_id are plain TEXT columns with no FOREIGN KEY clause, so the database neither checks
    // them nor cascades deletes through them. especes_favorites is keyed on (cd_nom,
    // site_id_resolved) and vigiechiro_referentiel on (code_espece, saison), while
    // habref_correspondances, bdc_statuts_detail and ibmr_taxons number their rows by
    // AUTOINCREMENT. Because especes_ref and referentiel_habitats each declare a single INTEGER
    // primary key, cd_nom and cd_hab are their rowids.
    val CREATE_STATEMENTS = listOf(
        "CREATE TABLE IF NOT EXISTS `groupes_taxonomiques` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `nom` TEXT NOT NULL, `ordre_affichage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `habitats_ref` (`id` TEXT NOT NULL, `cd_hab` TEXT, `code` TEXT NOT NULL, `nom` TEXT NOT NULL, `referentiel` TEXT, `actif` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `especes_ref` (`cd_nom` INTEGER NOT NULL, `cd_ref` INTEGER NOT NULL, `rang` TEXT NOT NULL, `lb_nom` TEXT NOT NULL, `nom_vern` TEXT NOT NULL, `nom_vern_complet` TEXT NOT NULL, `nom_recherche` TEXT NOT NULL, `group2_inpn` TEXT NOT NULL, `groupe_jalvedex` TEXT NOT NULL, `famille` TEXT NOT NULL, `fr_status` TEXT NOT NULL, `is_invasif` INTEGER NOT NULL, `in_bdc` INTEGER NOT NULL, `liste_rouge_nat` TEXT, `protection_nat` TEXT, PRIMARY KEY(`cd_nom`))",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `especes_ref_fts` USING FTS4(`nom_recherche` TEXT NOT NULL, content=`especes_ref`)",
        "CREATE TABLE IF NOT EXISTS `referentiel_habitats` (`cd_hab` INTEGER NOT NULL, `lb_code` TEXT NOT NULL, `lb_hab_fr` TEXT NOT NULL, `lb_hab_fr_complet` TEXT NOT NULL, `nom_recherche` TEXT NOT NULL, `cd_typo` TEXT NOT NULL, `lb_typo` TEXT NOT NULL, `niveau` INTEGER NOT NULL, `cd_hab_sup` INTEGER, `is_n2000` INTEGER NOT NULL, `code_n2000` TEXT, `is_prioritaire` INTEGER NOT NULL, `is_zh` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`cd_hab`))",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `referentiel_habitats_fts` USING FTS4(`nom_recherche` TEXT NOT NULL, content=`referentiel_habitats`)",
        "CREATE TABLE IF NOT EXISTS `habref_correspondances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cd_hab_entre` INTEGER NOT NULL, `cd_hab_sortie` INTEGER NOT NULL, `cd_type_relation` INTEGER NOT NULL, `cd_typo_entre` TEXT NOT NULL, `cd_typo_sortie` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `bdc_statuts_especes` (`cd_ref` INTEGER NOT NULL, `lb_nom` TEXT NOT NULL, `group2_inpn` TEXT NOT NULL, `famille` TEXT NOT NULL, `is_protected` INTEGER NOT NULL, `is_dh` INTEGER NOT NULL, `is_do` INTEGER NOT NULL, `is_pna` INTEGER NOT NULL, PRIMARY KEY(`cd_ref`))",
        "CREATE TABLE IF NOT EXISTS `bdc_statuts_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cd_nom` INTEGER NOT NULL, `cd_ref` INTEGER NOT NULL, `cd_type_statut` TEXT NOT NULL, `code_statut` TEXT NOT NULL, `label_statut` TEXT NOT NULL, `cd_sig` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `protocoles` (`id` TEXT NOT NULL, `groupe_id` TEXT NOT NULL, `code` TEXT NOT NULL, `nom` TEXT NOT NULL, `description` TEXT, `duree_defaut_min` INTEGER, `validations_meteo` TEXT, `materiel_par_defaut` TEXT, `actif` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `materiels` (`id` TEXT NOT NULL, `nom` TEXT NOT NULL, `categorie` TEXT, `actif` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `referentiel_vigiechiro` (`id` TEXT NOT NULL, `code_espece` TEXT NOT NULL, `nom_espece` TEXT NOT NULL, `saison` TEXT NOT NULL, `quantile_25` INTEGER NOT NULL, `quantile_75` INTEGER NOT NULL, `quantile_98` INTEGER NOT NULL, `confiance` TEXT, `cd_ref` INTEGER, `cd_nom` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `projets` (`id` TEXT NOT NULL, `nom` TEXT NOT NULL, `code` TEXT, `nom_complet` TEXT, `client_nom` TEXT, `client_contact` TEXT, `client_email` TEXT, `client_telephone` TEXT, `chef_projet` TEXT, `chef_projet_email` TEXT, `chef_projet_telephone` TEXT, `cadre_reglementaire` TEXT, `date_arrete` TEXT, `duree_suivi_ans` INTEGER, `date_debut` TEXT, `date_fin` TEXT, `departement` TEXT, `region` TEXT, `organisme_gestionnaire` TEXT, `jdd_id` TEXT, `jdd_code` TEXT, `cadre_acquisition_sinp` TEXT, `autorisations_acces` TEXT, `contraintes_terrain` TEXT, `consignes_securite` TEXT, `contacts_terrain` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sites` (`id` TEXT NOT NULL, `projet_id` TEXT NOT NULL, `nom` TEXT NOT NULL, `code` TEXT, `lieu_dit` TEXT, `commune` TEXT, `code_insee` TEXT, `geometrie` TEXT, `surface_ha` REAL, `altitude_min` INTEGER, `altitude_max` INTEGER, `contexte` TEXT, `acces_notes` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `site_buffers` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `label` TEXT NOT NULL, `distance_m` REAL NOT NULL, `geometrie` TEXT, `couleur_argb` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sessions` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `mesure_id` TEXT, `protocole_id` TEXT, `point_protocole_id` TEXT, `type` TEXT NOT NULL, `date_debut` TEXT NOT NULL, `date_fin` TEXT, `observateur` TEXT, `statut` TEXT NOT NULL, `meteo_temperature_air` REAL, `meteo_temperature_eau` REAL, `meteo_vent_beaufort` INTEGER, `meteo_vent_direction` TEXT, `meteo_nebulosite_octas` INTEGER, `meteo_pluie` TEXT, `meteo_humidite_pct` INTEGER, `meteo_visibilite_km` REAL, `meteo_etat_mer` TEXT, `meteo_commentaire` TEXT, `site_comptage_id` TEXT, `materiel_ids` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `observations` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `cd_nom` INTEGER, `taxon_label` TEXT, `type_situ` TEXT, `absence` INTEGER NOT NULL, `geometrie` TEXT, `effectif` INTEGER, `effectif_classe` TEXT, `denombrement_min` INTEGER, `denombrement_max` INTEGER, `objet_denombrement` TEXT, `type_denombrement` TEXT, `stade` TEXT, `sexe` TEXT, `comportement` TEXT, `methode_detection` TEXT, `determinateur` TEXT, `heure` TEXT, `statut_biologique` TEXT, `statut_observation` TEXT, `nature_donnee` TEXT, `preuve_existence` TEXT, `precision_geometrie` INTEGER, `ds_publique` TEXT, `identifiant_origine` TEXT, `code_atlas` INTEGER, `score_ipa` REAL, `stade_odonate` TEXT, `autochtonie` TEXT, `dans_cube_sterf` INTEGER, `section_branedor_id` TEXT, `plaque_id` TEXT, `sensibilite_diffusion` TEXT, `donnees_complementaires` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `photos` (`id` TEXT NOT NULL, `entite_type` TEXT NOT NULL, `entite_id` TEXT NOT NULL, `chemin_local` TEXT NOT NULL, `storage_path` TEXT, `legende` TEXT, `type_cliche` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `orientation_degres` REAL, `date_prise` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `traces_gps` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `geometrie` TEXT, `points_bruts` TEXT, `nb_points` INTEGER NOT NULL, `distance_m` REAL NOT NULL, `duree_secondes` INTEGER NOT NULL, `vitesse_moy_kmh` REAL NOT NULL, `statut` TEXT NOT NULL, `heure_debut` TEXT NOT NULL, `heure_fin` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `mesures_compensatoires` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `nom_mesure` TEXT, `code` TEXT, `categorie_erc` TEXT, `sous_categorie_erc` TEXT, `type_procedure` TEXT, `ref_acte` TEXT, `ref_etude` TEXT, `date_acte` TEXT, `echeance_suivi` TEXT, `surface_ha` REAL, `lineaire_prescrit_m` REAL, `nb_points_prescrits` INTEGER, `geometrie` TEXT, `communes_insee` TEXT, `description` TEXT, `objectifs` TEXT, `maitre_ouvrage` TEXT, `operateur_suivi` TEXT, `duree_obligation_annees` INTEGER, `statut` TEXT NOT NULL, `remarques` TEXT, `type` TEXT, `date_debut_obligation` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `mesures_especes_derogees` (`id` TEXT NOT NULL, `mesure_id` TEXT NOT NULL, `cd_nom` INTEGER NOT NULL, `taxon_label` TEXT, `type_espece` TEXT NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `plaques_reptiles` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `id_physique` TEXT NOT NULL, `ordre` INTEGER NOT NULL, `materiau` TEXT, `latitude` REAL, `longitude` REAL, `habitat_contexte` TEXT, `exposition` TEXT, `dimensions_cm` TEXT, `statut` TEXT NOT NULL, `date_installation` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `habitats_especes` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `type` TEXT NOT NULL, `sous_type` TEXT, `nom` TEXT, `geometrie` TEXT, `precision_gps_m` INTEGER, `essence` TEXT, `diametre_cm` INTEGER, `hauteur_m` REAL, `nb_cavites` INTEGER, `surface_m2` REAL, `profondeur_cm` INTEGER, `permanence` TEXT, `longueur_m` REAL, `attributs_complementaires` TEXT, `potentialites_taxo` TEXT, `cd_hab_ref` INTEGER, `cd_typo_ref` TEXT, `statut` TEXT NOT NULL, `phase` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `habitats_visites` (`id` TEXT NOT NULL, `habitat_id` TEXT NOT NULL, `date_visite` TEXT NOT NULL, `observateur` TEXT, `phase` TEXT, `etat_constate` TEXT NOT NULL, `description` TEXT, `menaces` TEXT, `actions_recommandees` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `habitats_naturels` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `geometrie` TEXT, `surface_m2` REAL, `cd_hab` INTEGER, `lb_habitat` TEXT, `cd_typo` TEXT, `lb_code` TEXT, `code_eunis` TEXT, `code_corine` TEXT, `code_n2000` TEXT, `is_n2000` INTEGER NOT NULL, `is_prioritaire` INTEGER NOT NULL, `is_zh` INTEGER NOT NULL, `recouvrement_pct` INTEGER, `strate_dominante` TEXT, `etat_conservation` TEXT, `dynamique` TEXT, `enjeu` TEXT, `confiance` TEXT NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sessions_acoustiques` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `point_protocole_id` TEXT, `type_session` TEXT NOT NULL, `heure_debut` TEXT NOT NULL, `heure_fin` TEXT, `type_detecteur` TEXT, `micro_hauteur_m` REAL, `micro_orientation` TEXT, `geometrie` TEXT, `habitat_dominant` TEXT, `distance_lisiere_m` INTEGER, `distance_eau_m` INTEGER, `eclairage_artificiel` INTEGER NOT NULL, `code_maille` TEXT, `numero_point` TEXT, `numero_passage` INTEGER, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `contacts_acoustiques` (`id` TEXT NOT NULL, `session_acoustique_id` TEXT NOT NULL, `heure` TEXT, `cd_nom` INTEGER, `taxon_label` TEXT, `code_espece` TEXT, `nb_contacts` INTEGER NOT NULL, `niveau_activite` TEXT, `type_activite` TEXT, `indice_confiance` TEXT, `methode_identification` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `releves_phyto` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `numero_releve` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `surface_releve_m2` REAL, `pente` TEXT, `exposition` TEXT, `recouvrement_total_pct` INTEGER, `recouvrement_arboree_pct` INTEGER, `recouvrement_arbustive_pct` INTEGER, `recouvrement_herbacee_pct` INTEGER, `recouvrement_muscinale_pct` INTEGER, `habitat_code` TEXT, `habitat_label` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `releves_phyto_especes` (`id` TEXT NOT NULL, `releve_id` TEXT NOT NULL, `cd_nom` INTEGER, `nom_espece` TEXT NOT NULL, `strate` TEXT, `coefficient_abondance` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sondages_zh` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `numero_sondage` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `profondeur_sondage_cm` INTEGER, `nappe_profondeur_cm` INTEGER, `geomorphologie` TEXT, `vegetation_spontanee` INTEGER NOT NULL, `occupation_sol` TEXT, `conditions_meteo` TEXT, `refus_sondage` TEXT, `justification_arret` TEXT, `geometrie` TEXT, `conclusion_sol` TEXT, `conclusion_vegetation` TEXT, `conclusion_hydrologie` TEXT, `est_zone_humide` INTEGER, `commentaire_expert` TEXT, `forcage_expert` INTEGER NOT NULL, `justification_forcage` TEXT, `flore_realisee` INTEGER NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `horizons_pedologiques` (`id` TEXT NOT NULL, `sondage_id` TEXT NOT NULL, `profondeur_debut_cm` INTEGER NOT NULL, `profondeur_fin_cm` INTEGER NOT NULL, `texture` TEXT, `couleur` TEXT, `code_munsell` TEXT, `oxydation` INTEGER NOT NULL, `reduction` INTEGER NOT NULL, `traits_redoxiques` INTEGER NOT NULL, `classe_geppa` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `especes_zh` (`id` TEXT NOT NULL, `sondage_id` TEXT NOT NULL, `cd_nom` INTEGER, `nom_espece` TEXT NOT NULL, `recouvrement_pct` INTEGER, `est_hygrophile` INTEGER NOT NULL, `coefficient_humidite` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `stations_zenviza_photo` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `code_station` TEXT NOT NULL, `modele_appareil` TEXT, `numero_serie` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `orientation_degres` INTEGER, `hauteur_cm` INTEGER, `type_fixation` TEXT, `habitat_dominant` TEXT, `distance_piste_m` INTEGER, `especes_cibles` TEXT, `statut` TEXT NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `releves_zenviza_photo` (`id` TEXT NOT NULL, `station_id` TEXT NOT NULL, `type_visite` TEXT NOT NULL, `date_visite` TEXT NOT NULL, `observateur` TEXT, `batterie_pct` INTEGER, `batterie_remplacee` INTEGER NOT NULL, `carte_sd_recuperee` INTEGER NOT NULL, `carte_sd_inseree` INTEGER NOT NULL, `nb_medias_estime` INTEGER, `etat_materiel` TEXT, `repositionne` INTEGER NOT NULL, `nouvelle_orientation` INTEGER, `vegetation_degagee` INTEGER NOT NULL, `appat_type` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sections_branedor` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `numero` INTEGER NOT NULL, `longueur_m` INTEGER NOT NULL, `habitat_description` TEXT, `code_habitat` TEXT, `latitude_debut` REAL, `longitude_debut` REAL, `latitude_fin` REAL, `longitude_fin` REAL, `exposition` TEXT, `ombrage_pct` INTEGER, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `stations_amphibien` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `nom` TEXT NOT NULL, `type_milieu` TEXT, `permanence` TEXT, `surface_m2` REAL, `profondeur_max_cm` INTEGER, `vegetation_pct` INTEGER, `presence_poissons` TEXT, `ombrage` TEXT, `latitude` REAL, `longitude` REAL, `geometrie` TEXT, `statut` TEXT NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `increment_logs` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `cd_nom` INTEGER NOT NULL, `delta` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sites_comptage_passage` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `nom` TEXT NOT NULL, `contexte` TEXT NOT NULL, `orientation_principale` TEXT, `altitude_m` INTEGER, `description` TEXT, `latitude` REAL, `longitude` REAL, `statut` TEXT NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `points_protocole` (`id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `type_protocole` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT, `geometrie` TEXT, `altitude` INTEGER, `actif` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `especes_favorites` (`cd_nom` INTEGER NOT NULL, `site_id` TEXT, `site_id_resolved` TEXT NOT NULL, `groupe_jalvedex` TEXT NOT NULL, `display_name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`cd_nom`, `site_id_resolved`))",
        "CREATE TABLE IF NOT EXISTS `observation_drafts` (`id` TEXT NOT NULL, `screen_key` TEXT NOT NULL, `form_state` TEXT NOT NULL, `session_id` TEXT, `espece_label` TEXT, `saved_count` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `releves_herpeto` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `site_id` TEXT NOT NULL, `date_releve` TEXT NOT NULL, `heure_debut` TEXT, `heure_fin` TEXT, `type_protocole` TEXT NOT NULL, `observateur` TEXT, `temperature_c` REAL, `nebulosite` TEXT, `vent` TEXT, `conditions_terrain` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `observations_herpeto` (`id` TEXT NOT NULL, `releve_id` TEXT NOT NULL, `cd_nom` INTEGER NOT NULL, `effectif` INTEGER NOT NULL, `stade` TEXT, `comportement` TEXT, `support` TEXT NOT NULL, `plaque_id` TEXT, `latitude` REAL, `longitude` REAL, `heure_obs` TEXT, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `exports_log` (`id` TEXT NOT NULL, `date_export` TEXT NOT NULL, `scope` TEXT NOT NULL, `projet_id` TEXT NOT NULL, `site_id` TEXT, `session_id` TEXT, `filtre_date_debut` TEXT, `filtre_date_fin` TEXT, `filtre_protocoles` TEXT, `filtre_mesure_id` TEXT, `filtre_points` TEXT, `filtre_groupes` TEXT, `filtre_inclure_en_cours` INTEGER NOT NULL, `format` TEXT NOT NULL, `nb_observations` INTEGER NOT NULL, `nb_sessions` INTEGER NOT NULL, `nb_especes` INTEGER NOT NULL, `fichier_nom` TEXT, `destinataire` TEXT, `motif` TEXT, `remarques` TEXT, `operateur` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `vigiechiro_referentiel` (`code_espece` TEXT NOT NULL, `saison` TEXT NOT NULL, `cd_nom` INTEGER, `nom_latin` TEXT NOT NULL, `nom_francais` TEXT NOT NULL, `moy_global` REAL NOT NULL, `etyp_global` REAL NOT NULL, `moy_si_present` REAL NOT NULL, `etyp_si_present` REAL NOT NULL, `q25` INTEGER NOT NULL, `q75` INTEGER NOT NULL, `q98` INTEGER NOT NULL, `nb_occurrences` INTEGER NOT NULL, `dm25` INTEGER NOT NULL, `dm10` INTEGER NOT NULL, `dm02` INTEGER NOT NULL, `confiance` TEXT NOT NULL, PRIMARY KEY(`code_espece`, `saison`))",
        "CREATE TABLE IF NOT EXISTS `ibmr_taxons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cd_nom` INTEGER, `nom_taxon` TEXT NOT NULL, `groupe` TEXT NOT NULL, `csi` REAL NOT NULL, `ei` INTEGER NOT NULL, `det_labo_recommande` INTEGER NOT NULL, `note` TEXT, `source` TEXT)",
        "CREATE TABLE IF NOT EXISTS `releves_ibmr` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `station_nom` TEXT NOT NULL, `longueur_troncon_m` INTEGER NOT NULL, `type_ecoulement` TEXT NOT NULL, `profondeur_max_cm` INTEGER, `substrat_dominant` TEXT, `latitude` REAL, `longitude` REAL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `releves_ibmr_taxons` (`id` TEXT NOT NULL, `releve_id` TEXT NOT NULL, `ibmr_taxon_id` INTEGER NOT NULL, `nom_taxon` TEXT NOT NULL, `csi` REAL NOT NULL, `ei` INTEGER NOT NULL, `ki` INTEGER NOT NULL, `facies` TEXT NOT NULL, `determine_labo` INTEGER NOT NULL, `remarques` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_by` TEXT, `device_id` TEXT, `sync_status` TEXT NOT NULL, `sync_version` INTEGER NOT NULL, `deleted_at` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`))",
    )

    // content=`especes_ref` and content=`referentiel_habitats` make the two FTS4 tables
    // external-content indexes, which read row text back from their content table by rowid. These
    // triggers are what keep them in step. Each content table has four triggers: before an update
    // or delete, the old rowid's entry leaves the index, and after an insert or update, the new
    // nom_recherche enters it under the new rowid. For example, updating the especes_ref row with
    // cd_nom 12 deletes docid 12 and then inserts docid 12 again with the new text.
    val FTS_TRIGGERS = listOf(
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_especes_ref_fts_BEFORE_UPDATE` BEFORE UPDATE ON `especes_ref` BEGIN DELETE FROM `especes_ref_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_especes_ref_fts_BEFORE_DELETE` BEFORE DELETE ON `especes_ref` BEGIN DELETE FROM `especes_ref_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_especes_ref_fts_AFTER_UPDATE` AFTER UPDATE ON `especes_ref` BEGIN INSERT INTO `especes_ref_fts`(`docid`, `nom_recherche`) VALUES (NEW.`rowid`, NEW.`nom_recherche`); END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_especes_ref_fts_AFTER_INSERT` AFTER INSERT ON `especes_ref` BEGIN INSERT INTO `especes_ref_fts`(`docid`, `nom_recherche`) VALUES (NEW.`rowid`, NEW.`nom_recherche`); END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_referentiel_habitats_fts_BEFORE_UPDATE` BEFORE UPDATE ON `referentiel_habitats` BEGIN DELETE FROM `referentiel_habitats_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_referentiel_habitats_fts_BEFORE_DELETE` BEFORE DELETE ON `referentiel_habitats` BEGIN DELETE FROM `referentiel_habitats_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_referentiel_habitats_fts_AFTER_UPDATE` AFTER UPDATE ON `referentiel_habitats` BEGIN INSERT INTO `referentiel_habitats_fts`(`docid`, `nom_recherche`) VALUES (NEW.`rowid`, NEW.`nom_recherche`); END",
        "CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_referentiel_habitats_fts_AFTER_INSERT` AFTER INSERT ON `referentiel_habitats` BEGIN INSERT INTO `referentiel_habitats_fts`(`docid`, `nom_recherche`) VALUES (NEW.`rowid`, NEW.`nom_recherche`); END",
    )
  }
}
