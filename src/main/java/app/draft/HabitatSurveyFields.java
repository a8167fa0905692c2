/*
 * Holds, as static constants built once when the class is initialized, the fixed code lists,
 * French display labels and field definitions for surveys of nine habitat kinds: pools,
 * watercourses, ponds, trees, hedges, walls, cliffs, buildings and wet meadows. Each kind gets a
 * list of type codes and a list of AttributeDef entries. Four kinds (pools, trees, walls,
 * buildings) also get a code-to-label map keyed by their type codes. Nothing in the class changes
 * these values after initialization. Every type list except hedgeTypes ends with the catch-all
 * code autre.
 */
package app.draft;

import java.util.List;

import maps.MapUtil;
import pairs.PairUtil;
import util.DbUtil;

// Listes et libellés prédéfinis pour les relevés d'habitats.
// Le dernier argument d'AttributeDef est un masque des paramètres laissés à leur valeur par défaut.
public abstract class HabitatSurveyFields {

    // --- Mares ---------------------------------------------------------------
    public static final List mareTypes = DbUtil.listOf(new String[]{"mare_permanente", "mare_temporaire", "orniere",
            "flaque_inondation", "abreuvoir", "bassin_retention", "autre"});
    /**
     * Pairs each of the seven codes in mareTypes, in the same order, with its display label, so a
     * code added to mareTypes needs a pair here as well or this map has no label for it. The field
     * is declared as Object, so a caller must cast it before using it as a map.
     */
    public static final Object mareTypeLabels = MapUtil.mapOf(
            PairUtil.pair("mare_permanente", "Mare permanente"),
            PairUtil.pair("mare_temporaire", "Mare temporaire / saisonnière"),
            PairUtil.pair("orniere", "Ornière"),
            PairUtil.pair("flaque_inondation", "Flaque d'inondation"),
            PairUtil.pair("abreuvoir", "Abreuvoir / lavoir"),
            PairUtil.pair("bassin_retention", "Bassin de rétention"),
            PairUtil.pair("autre", "Autre"));
    /**
     * Each AttributeDef takes its arguments in this order: key, label, AttributeType, option
     * codes, option-label map, unit, help text, then the default mask. In every entry of this
     * class, bit n of the mask (counting arguments from zero) is set exactly when argument n is
     * null. For example, ensoleillement leaves only the unit (5) and help (6) null, giving
     * 32+64=96. vegetation_aquatique_pct leaves only options (3) and labels (4) null, giving
     * 8+16=24, and vegetation_emergente_pct also drops its help text, giving 88. Replacing a null
     * with a value therefore means clearing that bit too.
     */
    public static final List mareAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("ensoleillement", "Ensoleillement", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"plein_soleil", "mi_ombre", "ombre"}),
                    MapUtil.mapOf(PairUtil.pair("plein_soleil", "Plein soleil"), PairUtil.pair("mi_ombre", "Mi-ombre"),
                            PairUtil.pair("ombre", "Ombre")),
                    null, null, 96),
            new AttributeDef("vegetation_aquatique_pct", "Végétation aquatique", AttributeType.ENTIER, null, null, "%",
                    "Recouvrement estimé de la surface en eau", 24),
            new AttributeDef("vegetation_emergente_pct", "Végétation émergente", AttributeType.ENTIER, null, null, "%",
                    null, 88),
            new AttributeDef("substrat", "Substrat", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"vaseux", "argileux", "rocheux", "sableux", "beton", "bache"}),
                    MapUtil.mapOf(PairUtil.pair("vaseux", "Vaseux"), PairUtil.pair("argileux", "Argileux"),
                            PairUtil.pair("rocheux", "Rocheux"), PairUtil.pair("sableux", "Sableux"),
                            PairUtil.pair("beton", "Béton / maçonnerie"), PairUtil.pair("bache", "Bâche")),
                    null, null, 96),
            new AttributeDef("turbidite", "Turbidité", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"claire", "trouble", "opaque"}),
                    MapUtil.mapOf(PairUtil.pair("claire", "Claire"), PairUtil.pair("trouble", "Trouble"),
                            PairUtil.pair("opaque", "Opaque / verte")),
                    null, null, 96),
            new AttributeDef("berges", "Type de berges", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"pente_douce", "abruptes", "amenagees", "mixtes"}),
                    MapUtil.mapOf(PairUtil.pair("pente_douce", "Pente douce"), PairUtil.pair("abruptes", "Abruptes"),
                            PairUtil.pair("amenagees", "Aménagées"), PairUtil.pair("mixtes", "Mixtes")),
                    null, null, 96),
            new AttributeDef("alimentation", "Alimentation en eau", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"source", "ruissellement", "nappe", "pluie", "artificielle"}),
                    MapUtil.mapOf(PairUtil.pair("source", "Source"), PairUtil.pair("ruissellement", "Ruissellement"),
                            PairUtil.pair("nappe", "Nappe"), PairUtil.pair("pluie", "Pluie seule"),
                            PairUtil.pair("artificielle", "Artificielle (pompe…)")),
                    null, null, 96),
            new AttributeDef("connexion_reseau_hydro", "Connexion réseau hydro", AttributeType.BOOLEEN, null, null, null,
                    "Reliée à un cours d'eau ou fossé", 56),
            new AttributeDef("presence_poissons", "Présence poissons", AttributeType.BOOLEEN, null, null, null,
                    "Défavorable aux amphibiens si oui", 56),
            new AttributeDef("presence_ecrevisses_exotiques", "Écrevisses exotiques", AttributeType.BOOLEEN, null, null,
                    null, "Menace forte pour les amphibiens", 56),
            new AttributeDef("assec_estival", "Assec estival", AttributeType.BOOLEEN, null, null, null,
                    "La mare s'assèche-t-elle en été ?", 56)
    });

    // --- Cours d'eau ---------------------------------------------------------
    public static final List watercourseTypes = DbUtil.listOf(new String[]{"ruisseau", "source", "fosse_humide", "canal",
            "torrent", "autre"});

    static {
        // Libellés des types de cours d'eau : construits mais non conservés.
        MapUtil.mapOf(
                PairUtil.pair("ruisseau", "Ruisseau"), PairUtil.pair("source", "Source / résurgence"),
                PairUtil.pair("fosse_humide", "Fossé humide"), PairUtil.pair("canal", "Canal"),
                PairUtil.pair("torrent", "Torrent"), PairUtil.pair("autre", "Autre"));
    }

    /**
     * Keys are unique only within one list. substrat appears here with an option set (graveleux,
     * blocs) that differs from the pool version (argileux, beton, bache), so a stored substrat
     * code has to be read against the list of its own habitat. The two cm fields are ENTIER with
     * no options, labels or help, hence 8+16+64=88. Under debit_estime, nul is an ordinary option
     * code meaning the stream is dry, not an empty answer.
     */
    public static final List watercourseAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("largeur_cm", "Largeur", AttributeType.ENTIER, null, null, "cm", null, 88),
            new AttributeDef("profondeur_moy_cm", "Profondeur moyenne", AttributeType.ENTIER, null, null, "cm", null, 88),
            new AttributeDef("debit_estime", "Débit estimé", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"nul", "faible", "moyen", "fort"}),
                    MapUtil.mapOf(PairUtil.pair("nul", "Nul / à sec"), PairUtil.pair("faible", "Faible (filet)"),
                            PairUtil.pair("moyen", "Moyen"), PairUtil.pair("fort", "Fort")),
                    null, null, 96),
            new AttributeDef("substrat", "Substrat dominant", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"vaseux", "sableux", "graveleux", "rocheux", "blocs"}),
                    MapUtil.mapOf(PairUtil.pair("vaseux", "Vaseux / limoneux"), PairUtil.pair("sableux", "Sableux"),
                            PairUtil.pair("graveleux", "Graveleux"), PairUtil.pair("rocheux", "Rocheux"),
                            PairUtil.pair("blocs", "Blocs")),
                    null, null, 96),
            new AttributeDef("ripisylve", "Ripisylve", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"absente", "partielle", "continue"}),
                    MapUtil.mapOf(PairUtil.pair("absente", "Absente"), PairUtil.pair("partielle", "Partielle"),
                            PairUtil.pair("continue", "Continue")),
                    null, null, 96),
            new AttributeDef("ombrage_pct", "Ombrage", AttributeType.ENTIER, null, null, "%", null, 88),
            new AttributeDef("encaissement", "Encaissement", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"faible", "moyen", "fort"}),
                    MapUtil.mapOf(PairUtil.pair("faible", "Faible (lit plat)"), PairUtil.pair("moyen", "Moyen"),
                            PairUtil.pair("fort", "Fort (encaissé)")),
                    null, null, 96),
            new AttributeDef("obstacles_franchissement", "Obstacles", AttributeType.BOOLEEN, null, null, null,
                    "Busage, seuil, barrage… bloquant la libre circulation", 56),
            new AttributeDef("qualite_eau_apparente", "Qualité eau apparente", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"bonne", "moyenne", "mauvaise"}),
                    MapUtil.mapOf(PairUtil.pair("bonne", "Bonne (claire, sans odeur)"), PairUtil.pair("moyenne", "Moyenne"),
                            PairUtil.pair("mauvaise", "Mauvaise (odeur, couleur anormale)")),
                    null, null, 96)
    });

    // --- Étangs --------------------------------------------------------------
    public static final List pondTypes = DbUtil.listOf(new String[]{"etang", "retenue_collinaire", "graviere", "lavoir",
            "autre"});
    /**
     * ensoleillement repeats the pool definition code for code, but it is built as a separate set
     * of objects. berges swaps the pool code mixtes for enrochement, so a berges value taken from
     * a pool survey is not necessarily valid here. presence_poissons has no help text in this
     * list, so its mask is 120 (bits 3 to 6) rather than the 56 used for pools, where a help text
     * is passed.
     */
    public static final List pondAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("ensoleillement", "Ensoleillement", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"plein_soleil", "mi_ombre", "ombre"}),
                    MapUtil.mapOf(PairUtil.pair("plein_soleil", "Plein soleil"), PairUtil.pair("mi_ombre", "Mi-ombre"),
                            PairUtil.pair("ombre", "Ombre")),
                    null, null, 96),
            new AttributeDef("vegetation_aquatique_pct", "Végétation aquatique", AttributeType.ENTIER, null, null, "%",
                    null, 88),
            new AttributeDef("ceinture_vegetale", "Ceinture végétale", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"absente", "partielle", "complete"}),
                    MapUtil.mapOf(PairUtil.pair("absente", "Absente"), PairUtil.pair("partielle", "Partielle"),
                            PairUtil.pair("complete", "Complète (roselière…)")),
                    null, null, 96),
            new AttributeDef("berges", "Type de berges", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"pente_douce", "abruptes", "amenagees", "enrochement"}),
                    MapUtil.mapOf(PairUtil.pair("pente_douce", "Pente douce"), PairUtil.pair("abruptes", "Abruptes"),
                            PairUtil.pair("amenagees", "Aménagées"), PairUtil.pair("enrochement", "Enrochement")),
                    null, null, 96),
            new AttributeDef("presence_poissons", "Présence poissons", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("usage", "Usage", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"naturel", "peche", "irrigation", "loisir", "mixte"}),
                    MapUtil.mapOf(PairUtil.pair("naturel", "Naturel"), PairUtil.pair("peche", "Pêche"),
                            PairUtil.pair("irrigation", "Irrigation"), PairUtil.pair("loisir", "Loisir / baignade"),
                            PairUtil.pair("mixte", "Mixte")),
                    null, null, 96)
    });

    // --- Arbres à cavités ----------------------------------------------------
    public static final List treeTypes = DbUtil.listOf(new String[]{"arbre_cavites", "arbre_fissures", "arbre_mort_pied",
            "chandelle", "souche_haute", "arbre_tetard", "autre"});
    /**
     * Labels the seven codes of treeTypes in the same order. Like the other label maps, it is
     * typed as Object, so callers need a cast to read entries from it.
     */
    public static final Object treeTypeLabels = MapUtil.mapOf(
            PairUtil.pair("arbre_cavites", "Arbre à cavités"),
            PairUtil.pair("arbre_fissures", "Arbre à fissures / décollement"),
            PairUtil.pair("arbre_mort_pied", "Arbre mort sur pied"),
            PairUtil.pair("chandelle", "Chandelle (tronc cassé haut)"),
            PairUtil.pair("souche_haute", "Souche haute / chicot"), PairUtil.pair("arbre_tetard", "Arbre têtard"),
            PairUtil.pair("autre", "Autre"));
    /**
     * A flat list of 25 species codes ending with autre. No label map for these codes exists in
     * this class, so the codes themselves are the only text available here.
     */
    public static final List treeSpecies = DbUtil.listOf(new String[]{"chene_sessile", "chene_pubescent",
            "chene_pedoncule", "hetre", "frene", "erable_champetre", "erable_sycomore", "tilleul", "orme", "noyer",
            "chataignier", "saule", "peuplier", "aulne", "bouleau", "pin_sylvestre", "pin_noir", "epicea", "cerisier",
            "pommier", "poirier", "robinia", "platane", "marronnier", "autre"});
    /**
     * orientation_cavites is a multiple-choice field over the eight compass codes with no label
     * map, so only the labels, unit and help bits are set: 16+32+64=112. type_cavites is also
     * multiple-choice but does pass labels, so it uses 96. hauteur_cavites_m is the only DECIMAL
     * field here, in metres, with mask 88. The Boolean fields take either 56 (help text given) or
     * 120 (no help), depending on whether a help string is passed.
     */
    public static final List treeAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("fissures", "Fissures", AttributeType.BOOLEEN, null, null, null,
                    "Gîte potentiel chiroptères/insectes", 56),
            new AttributeDef("decollement_ecorce", "Décollement d'écorce", AttributeType.BOOLEEN, null, null, null,
                    "Gîte chiroptères derrière les plaques d'écorce", 56),
            new AttributeDef("hauteur_cavites_m", "Hauteur cavités", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("orientation_cavites", "Orientation cavités", AttributeType.CHOIX_MULTIPLE,
                    DbUtil.listOf(new String[]{"N", "NE", "E", "SE", "S", "SO", "O", "NO"}), null, null, null, 112),
            new AttributeDef("type_cavites", "Type cavités", AttributeType.CHOIX_MULTIPLE,
                    DbUtil.listOf(new String[]{"pic", "naturelle", "branche_cassee", "charpentiere", "pied"}),
                    MapUtil.mapOf(PairUtil.pair("pic", "Loge de pic"), PairUtil.pair("naturelle", "Cavité naturelle"),
                            PairUtil.pair("branche_cassee", "Branche cassée (moignon)"),
                            PairUtil.pair("charpentiere", "Charpentière creuse"),
                            PairUtil.pair("pied", "Cavité au pied")),
                    null, null, 96),
            new AttributeDef("trous_emergence", "Trous d'émergence", AttributeType.BOOLEEN, null, null, null,
                    "Trous de sortie de coléoptères saproxyliques (Grand Capricorne, Lucane…)", 56),
            new AttributeDef("sciure_vermoulure", "Sciure / vermoulure au pied", AttributeType.BOOLEEN, null, null, null,
                    null, 120),
            new AttributeDef("lierre_pct", "Lierre recouvrement", AttributeType.ENTIER, null, null, "%",
                    "Le lierre offre gîte et nourriture (floraison automnale)", 24),
            new AttributeDef("champignons_lignicoles", "Champignons lignicoles", AttributeType.BOOLEEN, null, null, null,
                    "Polypores, amadouviers — indicateur de bois mort interne", 56),
            new AttributeDef("bois_mort_branches", "Bois mort (branches)", AttributeType.BOOLEEN, null, null, null, null,
                    120),
            new AttributeDef("bois_mort_tronc", "Bois mort (tronc)", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("gui", "Gui", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("nid_visible", "Nid visible", AttributeType.BOOLEEN, null, null, null,
                    "Rapaces, hérons, cigognes…", 56),
            new AttributeDef("etat_sanitaire", "État sanitaire", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"sain", "senescent", "mourant", "mort"}),
                    MapUtil.mapOf(PairUtil.pair("sain", "Sain / vigoureux"), PairUtil.pair("senescent", "Sénescent"),
                            PairUtil.pair("mourant", "Mourant / dépérissant"), PairUtil.pair("mort", "Mort")),
                    null, null, 96)
    });

    // --- Haies ---------------------------------------------------------------
    public static final List hedgeTypes = DbUtil.listOf(new String[]{"arbustive", "arborescente", "mixte", "taillee",
            "relictuelle"});
    /**
     * The nb_strates options are the strings 1, 2 and 3 under CHOIX_UNIQUE, not ENTIER, so a
     * stored value is the text code, and its meaning (which layers are present) comes from the
     * label map. essences_principales is free TEXTE, and its help string only offers an example,
     * so it places no limit on what is entered. Width and height are DECIMAL metres with mask 88.
     */
    public static final List hedgeAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("largeur_m", "Largeur", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("hauteur_moy_m", "Hauteur moyenne", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("nb_strates", "Nombre de strates", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"1", "2", "3"}),
                    MapUtil.mapOf(PairUtil.pair("1", "1 (arbustive seule)"), PairUtil.pair("2", "2 (arbustive + arborée)"),
                            PairUtil.pair("3", "3 (herbacée + arbustive + arborée)")),
                    null, null, 96),
            new AttributeDef("essences_principales", "Essences principales", AttributeType.TEXTE, null, null, null,
                    "Ex: Prunellier, Aubépine, Cornouiller…", 56),
            new AttributeDef("continuite", "Continuité", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"continue", "trouee", "relictuelle"}),
                    MapUtil.mapOf(PairUtil.pair("continue", "Continue"), PairUtil.pair("trouee", "Trouée (lacunes)"),
                            PairUtil.pair("relictuelle", "Relictuelle (fragments)")),
                    null, null, 96),
            new AttributeDef("connexion_boisement", "Connexion boisement", AttributeType.BOOLEEN, null, null, null,
                    "Reliée à un bois ou une forêt (corridor)", 56),
            new AttributeDef("ourlet_herbace", "Ourlet herbacé", AttributeType.BOOLEEN, null, null, null,
                    "Bande herbeuse au pied (refuge reptiles, pollinisateurs)", 56),
            new AttributeDef("entretien", "Mode d'entretien", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"aucun", "taille_manuelle", "lamier", "broyage"}),
                    MapUtil.mapOf(PairUtil.pair("aucun", "Aucun (libre)"), PairUtil.pair("taille_manuelle", "Taille manuelle"),
                            PairUtil.pair("lamier", "Lamier mécanique"), PairUtil.pair("broyage", "Broyage")),
                    null, null, 96)
    });

    // --- Murets et tas de pierres --------------------------------------------
    public static final List wallTypes = DbUtil.listOf(new String[]{"muret_pierre_seche", "tas_pierres", "cairn",
            "muret_cimente", "enrochement", "autre"});
    /**
     * Labels the six codes of wallTypes in the same order. The map is declared as Object, so
     * callers must cast it to use it as a map.
     */
    public static final Object wallTypeLabels = MapUtil.mapOf(
            PairUtil.pair("muret_pierre_seche", "Muret en pierre sèche"),
            PairUtil.pair("tas_pierres", "Tas de pierres / pierrier"), PairUtil.pair("cairn", "Cairn / clapas"),
            PairUtil.pair("muret_cimente", "Muret cimenté (joints ouverts)"),
            PairUtil.pair("enrochement", "Enrochement"), PairUtil.pair("autre", "Autre"));
    /**
     * exposition here adds a ninth code, variable, to the eight compass points used by
     * orientation_cavites and the cliff exposition, and it still takes mask 112 because it has no
     * label map. ombrage reuses the sunlight codes and labels of ensoleillement under a different
     * key, so code that looks for ensoleillement will not find this field. vegetation_pct passes a
     * help text, so only bits 3 and 4 are set: 8+16=24.
     */
    public static final List wallAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("hauteur_m", "Hauteur", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("largeur_m", "Largeur", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("materiau", "Matériau", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"calcaire", "gres", "schiste", "granite", "basalte", "mixte"}),
                    MapUtil.mapOf(PairUtil.pair("calcaire", "Calcaire"), PairUtil.pair("gres", "Grès"),
                            PairUtil.pair("schiste", "Schiste"), PairUtil.pair("granite", "Granite"),
                            PairUtil.pair("basalte", "Basalte"), PairUtil.pair("mixte", "Mixte")),
                    null, null, 96),
            new AttributeDef("exposition", "Exposition", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"N", "NE", "E", "SE", "S", "SO", "O", "NO", "variable"}), null, null, null,
                    112),
            new AttributeDef("joints_ouverts", "Joints ouverts / interstices", AttributeType.BOOLEEN, null, null, null,
                    "Interstices accessibles aux reptiles et invertébrés", 56),
            new AttributeDef("vegetation_pct", "Végétation", AttributeType.ENTIER, null, null, "%",
                    "Recouvrement végétal sur le muret", 24),
            new AttributeDef("ombrage", "Ombrage", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"plein_soleil", "mi_ombre", "ombre"}),
                    MapUtil.mapOf(PairUtil.pair("plein_soleil", "Plein soleil"), PairUtil.pair("mi_ombre", "Mi-ombre"),
                            PairUtil.pair("ombre", "Ombre")),
                    null, null, 96),
            new AttributeDef("etat_conservation", "État de conservation", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"bon", "moyen", "degrade", "eboule"}),
                    MapUtil.mapOf(PairUtil.pair("bon", "Bon (structure intacte)"),
                            PairUtil.pair("moyen", "Moyen (quelques éboulements)"), PairUtil.pair("degrade", "Dégradé"),
                            PairUtil.pair("eboule", "Éboulé / effondré")),
                    null, null, 96)
    });

    // --- Talus et falaises ---------------------------------------------------
    public static final List cliffTypes = DbUtil.listOf(new String[]{"talus_routier", "front_rocheux", "micro_falaise",
            "berge_erodee", "autre"});
    /**
     * pente_degres is ENTIER with the degree sign as its unit. exposition offers only the eight
     * compass codes, without the variable code used for walls. vegetation_pct has the same key as
     * the wall field but no help text, so its mask is 88 rather than 24, and the two definitions
     * differ even though their keys match.
     */
    public static final List cliffAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("hauteur_m", "Hauteur", AttributeType.DECIMAL, null, null, "m", null, 88),
            new AttributeDef("pente_degres", "Pente", AttributeType.ENTIER, null, null, "°", null, 88),
            new AttributeDef("exposition", "Exposition", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"N", "NE", "E", "SE", "S", "SO", "O", "NO"}), null, null, null, 112),
            new AttributeDef("substrat", "Substrat", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"terre", "sable", "roche", "argile", "mixte"}),
                    MapUtil.mapOf(PairUtil.pair("terre", "Terre"), PairUtil.pair("sable", "Sable / gravier"),
                            PairUtil.pair("roche", "Roche"), PairUtil.pair("argile", "Argile"),
                            PairUtil.pair("mixte", "Mixte")),
                    null, null, 96),
            new AttributeDef("sol_nu_pct", "Sol nu", AttributeType.ENTIER, null, null, "%",
                    "Zones de sol nu favorables aux reptiles, hyménoptères fouisseurs", 24),
            new AttributeDef("terriers_visibles", "Terriers / galeries visibles", AttributeType.BOOLEEN, null, null, null,
                    "Guêpiers, hirondelles de rivage, mammifères fouisseurs", 56),
            new AttributeDef("vegetation_pct", "Végétation", AttributeType.ENTIER, null, null, "%", null, 88)
    });

    // --- Bâtiments et cavités anthropiques -----------------------------------
    public static final List buildingTypes = DbUtil.listOf(new String[]{"grange", "maison", "ruine", "eglise", "pont",
            "tunnel", "buse_genie_civil", "mine_cavite", "autre"});
    /**
     * Labels the nine codes of buildingTypes in the same order, so the code list and this map have
     * to be extended together. The field is declared as Object, so a caller needs a cast to read
     * it as a map.
     */
    public static final Object buildingTypeLabels = MapUtil.mapOf(
            PairUtil.pair("grange", "Grange / hangar / bergerie"), PairUtil.pair("maison", "Maison habitée"),
            PairUtil.pair("ruine", "Ruine / bâtiment abandonné"), PairUtil.pair("eglise", "Église / clocher"),
            PairUtil.pair("pont", "Pont / viaduc"), PairUtil.pair("tunnel", "Tunnel / passage souterrain"),
            PairUtil.pair("buse_genie_civil", "Buse / ouvrage hydraulique"),
            PairUtil.pair("mine_cavite", "Mine / cavité souterraine"), PairUtil.pair("autre", "Autre"));
    /**
     * The inline section comments only group the 19 entries for the reader, and the list order is
     * simply the order written. Some pairs are meant to be read together, such as presence_guano
     * with localisation_guano and nids_visibles with type_nids, but each is a separate entry, and
     * nothing here ties the text field to its Boolean. materiaux_toiture includes absente as an
     * ordinary option code for roofless ruins.
     */
    public static final List buildingAttributes = DbUtil.listOf(new AttributeDef[]{
            // --- Structure et matériaux -------------------------------------------
            new AttributeDef("materiaux_murs", "Matériaux murs", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"pierre", "beton", "brique", "bois", "mixte"}),
                    MapUtil.mapOf(PairUtil.pair("pierre", "Pierre"), PairUtil.pair("beton", "Béton"),
                            PairUtil.pair("brique", "Brique"), PairUtil.pair("bois", "Bois"),
                            PairUtil.pair("mixte", "Mixte")),
                    null, null, 96),
            new AttributeDef("materiaux_toiture", "Matériaux toiture", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"tuile", "ardoise", "lauze", "tole", "fibrociment", "absente"}),
                    MapUtil.mapOf(PairUtil.pair("tuile", "Tuile"), PairUtil.pair("ardoise", "Ardoise"),
                            PairUtil.pair("lauze", "Lauze"), PairUtil.pair("tole", "Tôle"),
                            PairUtil.pair("fibrociment", "Fibrociment"), PairUtil.pair("absente", "Absente (ruine)")),
                    null, null, 96),
            new AttributeDef("fissures_murs", "Fissures dans les murs", AttributeType.BOOLEEN, null, null, null,
                    "Gîte potentiel chiroptères (pipistrelles, oreillards…)", 56),
            new AttributeDef("joints_ouverts", "Joints ouverts / descellés", AttributeType.BOOLEEN, null, null, null,
                    null, 120),
            // --- Gîtes chiroptères ------------------------------------------------
            new AttributeDef("ouverture_grenier", "Accès combles / grenier", AttributeType.BOOLEEN, null, null, null,
                    "Ouverture permettant l'accès des chauves-souris", 56),
            new AttributeDef("accessibilite_combles", "Accessibilité combles", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"accessible", "partielle", "inaccessible"}),
                    MapUtil.mapOf(PairUtil.pair("accessible", "Accessible"), PairUtil.pair("partielle", "Partielle"),
                            PairUtil.pair("inaccessible", "Inaccessible")),
                    null, null, 96),
            new AttributeDef("bardage", "Bardage bois", AttributeType.BOOLEEN, null, null, null,
                    "Gîte derrière le bardage (chiroptères, reptiles)", 56),
            new AttributeDef("lardage", "Lardage / linteau bois", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("volets_clos", "Volets persiennes / clos", AttributeType.BOOLEEN, null, null, null,
                    "Gîte derrière les volets pour pipistrelles", 56),
            new AttributeDef("presence_guano", "Présence de guano", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("localisation_guano", "Localisation guano", AttributeType.TEXTE, null, null, null,
                    "Ex: sous charpente, au sol grenier, façade sud…", 56),
            // --- Avifaune ---------------------------------------------------------
            new AttributeDef("pelotes_rejection", "Pelotes de réjection", AttributeType.BOOLEEN, null, null, null,
                    "Indice de rapaces nocturnes (Effraie, Hulotte…)", 56),
            new AttributeDef("fientes_oiseaux", "Fientes d'oiseaux", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("nids_visibles", "Nids visibles", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("type_nids", "Type de nids", AttributeType.TEXTE, null, null, null,
                    "Ex: hirondelles (rustique/fenêtre), rougequeue, moineau…", 56),
            // --- Entomofaune, perturbateurs et gestion ----------------------------
            new AttributeDef("trous_emergence", "Trous d'émergence insectes", AttributeType.BOOLEEN, null, null, null,
                    null, 120),
            new AttributeDef("eclairage_nocturne", "Éclairage nocturne", AttributeType.BOOLEEN, null, null, null,
                    "Perturbant pour les chiroptères et insectes nocturnes", 56),
            new AttributeDef("travaux_prevus", "Travaux prévus / en cours", AttributeType.BOOLEEN, null, null, null,
                    null, 120),
            new AttributeDef("frequentation_humaine", "Fréquentation humaine", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"nulle", "occasionnelle", "reguliere", "permanente"}),
                    MapUtil.mapOf(PairUtil.pair("nulle", "Nulle (abandonné)"),
                            PairUtil.pair("occasionnelle", "Occasionnelle"), PairUtil.pair("reguliere", "Régulière"),
                            PairUtil.pair("permanente", "Permanente (habité)")),
                    null, null, 96)
    });

    // --- Prairies humides et tourbières --------------------------------------
    public static final List wetMeadowTypes = DbUtil.listOf(new String[]{"prairie_humide", "tourbiere", "suintement",
            "bas_marais", "megaphorbiaie", "boisement_humide", "autre"});
    /**
     * alimentation here shares its key with the pool field but not its codes: it adds debordement
     * and mixte and lacks pluie and artificielle, so values from the two habitats cannot be
     * compared code for code. Three of the seven entries are free TEXTE with help strings, which
     * gives mask 56. The two Boolean fields take 120 or 56, depending on whether a help text is
     * passed.
     */
    public static final List wetMeadowAttributes = DbUtil.listOf(new AttributeDef[]{
            new AttributeDef("engorgement", "Engorgement sol", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"surface", "subsurface", "profond", "non_visible"}),
                    MapUtil.mapOf(PairUtil.pair("surface", "Surface (eau visible)"),
                            PairUtil.pair("subsurface", "Sub-surface (sol spongieux)"),
                            PairUtil.pair("profond", "Profond (indices végétation)"),
                            PairUtil.pair("non_visible", "Non visible")),
                    null, null, 96),
            new AttributeDef("vegetation_dominante", "Végétation dominante", AttributeType.TEXTE, null, null, null,
                    "Ex: joncs, carex, sphaignes, reine des prés…", 56),
            new AttributeDef("especes_indicatrices", "Espèces indicatrices ZH", AttributeType.TEXTE, null, null, null,
                    "Flore hygrophile observée", 56),
            new AttributeDef("traces_hydromorpie", "Traces d'hydromorphie sol", AttributeType.BOOLEEN, null, null, null,
                    "Taches rouille/gris visibles si sol remué", 56),
            new AttributeDef("alimentation", "Alimentation", AttributeType.CHOIX_UNIQUE,
                    DbUtil.listOf(new String[]{"source", "debordement", "ruissellement", "nappe", "mixte"}),
                    MapUtil.mapOf(PairUtil.pair("source", "Source"), PairUtil.pair("debordement", "Débordement cours d'eau"),
                            PairUtil.pair("ruissellement", "Ruissellement"), PairUtil.pair("nappe", "Remontée de nappe"),
                            PairUtil.pair("mixte", "Mixte")),
                    null, null, 96),
            new AttributeDef("paturage", "Pâturage", AttributeType.BOOLEEN, null, null, null, null, 120),
            new AttributeDef("drainage", "Drainage / fossé", AttributeType.BOOLEEN, null, null, null,
                    "Présence de drains ou fossés d'assèchement", 56)
    });
}
