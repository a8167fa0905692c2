/*
 * Holds the fixed French vocabularies that a field-survey form picks from. Most entries come as a
 * code list, which sets the display order, paired with a map from those codes to the labels shown
 * to users. Lookups use the codes and the label maps are only for display. Several codes, such as
 * "repos", "autre" or "bon", recur in more than one vocabulary with different labels, so each
 * lookup must use the map that belongs to its field. The one function builds behaviour choices per
 * species group on each call.
 */
package app.draft

/**
 * Being a Kotlin object, it is a single shared instance created on first access. Every property is
 * a read-only val, and listOf, mapOf and setOf keep insertion order, so iterating any map yields
 * its entries in the order written here.
 */
internal object SurveyVocabulary {

    // Types de refuges
    val SHELTER_TYPES = mapOf("caoutchouc" to "Caoutchouc","tole_ondulee" to "Tôle ondulée",
        "fibrociment" to "Fibrociment","moquette" to "Moquette","bois" to "Planche bois","bache" to "Bâche")

    // États des refuges
    val SHELTER_STATES = mapOf("active" to "Active","detruite" to "Détruite","deplacee" to "Déplacée","perdue" to "Perdue")

    // Types d'habitat
    val HABITAT_TYPES = listOf("prairie","friche","lisiere","haie","muret","bord_de_chemin","talus","dalle_rocheuse","jardin","autre")
    /**
     * Keys are the same ten codes as HABITAT_TYPES, in the same order, so iterating either one
     * gives the same sequence.
     */
    val HABITAT_TYPE_LABELS = mapOf("prairie" to "Prairie","friche" to "Friche","lisiere" to "Lisière","haie" to "Haie",
        "muret" to "Muret","bord_de_chemin" to "Bord de chemin","talus" to "Talus",
        "dalle_rocheuse" to "Dalle rocheuse","jardin" to "Jardin","autre" to "Autre")

    /**
     * Eight compass points plus "plat" for flat ground; SLOPE_EXPOSURES below repeats the eight
     * points without "plat".
     */
    val EXPOSITIONS = listOf("N","NE","E","SE","S","SO","O","NO","plat")
    /**
     * Each label equals its code except "plat", which becomes "Plat".
     */
    val EXPOSITION_LABELS = mapOf("N" to "N","NE" to "NE","E" to "E","SE" to "SE","S" to "S",
        "SO" to "SO","O" to "O","NO" to "NO","plat" to "Plat")

    // Éléments du paysage : icônes, libellés et groupes d'espèces associés
    val WATER_HABITAT_ICONS = mapOf("mare" to "💧","cours_eau" to "🌊","plan_eau" to "🏞","arbre_remarquable" to "🌳","haie" to "🌿","muret" to "🧱","talus" to "⛰","batiment" to "🏠","zone_humide" to "🏞","autre" to "📍")
    /**
     * Uses the same ten keys as WATER_HABITAT_ICONS and HABITAT_SPECIES_GROUPS, so one code looks
     * up its icon, label and species groups. "plan_eau" and "zone_humide" share an icon, so only
     * the label tells them apart.
     */
    val WATER_HABITAT_LABELS = mapOf("mare" to "Mare","cours_eau" to "Cours d'eau","plan_eau" to "Plan d'eau","arbre_remarquable" to "Arbre remarquable","haie" to "Haie","muret" to "Muret pierre sèche","talus" to "Talus","batiment" to "Bâtiment","zone_humide" to "Zone humide","autre" to "Autre")
    val WATER_REGIMES = listOf("permanent","temporaire","intermittent")
    /**
     * Keys match WATER_REGIMES one to one.
     */
    val WATER_REGIME_LABELS = mapOf("permanent" to "Permanent","temporaire" to "Temporaire","intermittent" to "Intermittent")
    /**
     * Maps each landscape element code to the taxon groups expected there, and every group name
     * used is an entry of TAXON_GROUPS. "autre" maps to an empty set rather than being absent, so
     * its lookup returns an empty set while an unknown code returns null. Set order follows the
     * order written, so "mare" yields Amphibiens first and "cours_eau" yields Odonates first.
     */
    val HABITAT_SPECIES_GROUPS = mapOf(
        "mare" to setOf("Amphibiens","Odonates","Plantes aquatiques"),
        "cours_eau" to setOf("Odonates","Amphibiens","Plantes aquatiques"),
        "plan_eau" to setOf("Odonates","Amphibiens","Oiseaux"),
        "arbre_remarquable" to setOf("Chiroptères","Oiseaux cavicoles","Insectes saproxyliques"),
        "haie" to setOf("Oiseaux","Reptiles","Petits mammifères"),
        "muret" to setOf("Reptiles","Insectes","Mollusques"),
        "talus" to setOf("Reptiles","Insectes"),
        "batiment" to setOf("Chiroptères","Oiseaux cavicoles"),
        "zone_humide" to setOf("Amphibiens","Odonates","Plantes hygrophiles"),
        "autre" to emptySet()
    )

    /**
     * Fifteen group names, each serving as both code and label; the order here is the display
     * order.
     */
    val TAXON_GROUPS = listOf("Chiroptères","Oiseaux","Oiseaux cavicoles","Reptiles","Amphibiens",
        "Odonates","Lépidoptères","Orthoptères","Insectes","Insectes saproxyliques",
        "Petits mammifères","Mammifères","Mollusques","Plantes aquatiques","Plantes hygrophiles")
    /**
     * associateWith maps each name to itself, giving an identity map with the same 15 entries in
     * list order, for example "Reptiles" to "Reptiles".
     */
    val TAXON_GROUP_LABELS = TAXON_GROUPS.associateWith { it }

    /**
     * Six trend states held only as a map. "bon" reads "Bon état" here but "Bon" in
     * CONSERVATION_LEVEL_LABELS, so the two maps are not interchangeable.
     */
    val CONSERVATION_STATES = mapOf(
        "bon" to "Bon état","stable" to "Stable",
        "ameliore" to "Amélioré","degrade" to "Dégradé",
        "menace" to "Menacé","detruit" to "Détruit"
    )

    /**
     * Phases run in chronological order; after N+3 they jump to N+5 and N+10, with no N+4 code.
     */
    val MONITORING_PHASES = listOf("etat_initial","travaux","suivi_n1","suivi_n2","suivi_n3","suivi_n5","suivi_n10")
    /**
     * Keys match MONITORING_PHASES one to one.
     */
    val MONITORING_PHASE_LABELS = mapOf(
        "etat_initial" to "État initial","travaux" to "Travaux",
        "suivi_n1" to "Suivi N+1","suivi_n2" to "Suivi N+2","suivi_n3" to "Suivi N+3",
        "suivi_n5" to "Suivi N+5","suivi_n10" to "Suivi N+10"
    )

    // États de conservation : listes de référence
    val CONSERVATION_LEVELS = listOf("bon","moyen","degrade","detruit")
    /**
     * "degrade" and "detruit" also appear in CONSERVATION_STATES with the same labels, while
     * "moyen" exists only here.
     */
    val CONSERVATION_LEVEL_LABELS = mapOf("bon" to "Bon","moyen" to "Moyen","degrade" to "Dégradé","detruit" to "Détruit")

    val THREAT_TYPES = listOf("fauche_precoce","paturage_intensif","comblement","pollution","especes_invasives","pietinement","drainage","urbanisation","erosion","autre")
    /**
     * Keys match THREAT_TYPES, and the labels add accents; for example "erosion" shows as
     * "Érosion".
     */
    val THREAT_TYPE_LABELS = mapOf("fauche_precoce" to "Fauche précoce","paturage_intensif" to "Pâturage intensif","comblement" to "Comblement","pollution" to "Pollution","especes_invasives" to "Espèces invasives","pietinement" to "Piétinement","drainage" to "Drainage","urbanisation" to "Urbanisation","erosion" to "Érosion","autre" to "Autre")

    // Options complémentaires avifaune
    val BIRD_CONTACT_TYPES = listOf("chant","cri","visuel","tambourinage","autre")
    /**
     * Keys match BIRD_CONTACT_TYPES exactly.
     */
    val BIRD_CONTACT_TYPE_LABELS = mapOf("chant" to "Chant","cri" to "Cri","visuel" to "Visuel","tambourinage" to "Tambourinage","autre" to "Autre")
    /**
     * Each band code is its own display text, ">200m" included; "survol" is the only code that is
     * not a distance band.
     */
    val OBSERVATION_DISTANCES = listOf("0-25m","25-50m","50-100m","100-200m",">200m","survol")
    /**
     * An identity mapping except "survol", which gets a capital S.
     */
    val OBSERVATION_DISTANCE_LABELS = mapOf("0-25m" to "0-25m","25-50m" to "25-50m","50-100m" to "50-100m","100-200m" to "100-200m",">200m" to ">200m","survol" to "Survol")

    // Exposition
    val SLOPE_EXPOSURES = listOf("N","NE","E","SE","S","SO","O","NO")

    // Codes de nidification — 17 modalités
    val BREEDING_CODES = listOf(
        BreedingCode(2,"02 - Espèce observée en période de nidif."),
        BreedingCode(3,"03 - Mâle chanteur en période de nidif."),
        BreedingCode(4,"04 - Couple observé dans un habitat favorable"),
        BreedingCode(5,"05 - Comportement territorial"),
        BreedingCode(6,"06 - Visite d'un site de nidif. probable"),
        BreedingCode(7,"07 - Comportement agité"),
        BreedingCode(8,"08 - Plaque incubatrice"),
        BreedingCode(10,"10 - Transport de matériaux"),
        BreedingCode(11,"11 - Construction de nid"),
        BreedingCode(12,"12 - Adulte simulant une blessure"),
        BreedingCode(13,"13 - Nid vide utilisé"),
        BreedingCode(14,"14 - Adulte transportant des sacs fécaux"),
        BreedingCode(15,"15 - Adulte transportant de la nourriture"),
        BreedingCode(16,"16 - Nid avec œufs"),
        BreedingCode(17,"17 - Nid avec jeunes"),
        BreedingCode(18,"18 - Adulte couvant"),
        BreedingCode(19,"19 - Juvéniles non volants")
    )

    // Comportements des amphibiens
    val AMPHIBIAN_BEHAVIOURS = listOf("chant_nuptial","amplexus","ponte_en_cours","transit","alimentation","repos")
    /**
     * Keyed like AMPHIBIAN_BEHAVIOURS; "transit" is shown as "Transit terrestre".
     */
    val AMPHIBIAN_BEHAVIOUR_LABELS = mapOf(
        "chant_nuptial" to "Chant nuptial",
        "amplexus" to "Amplexus",
        "ponte_en_cours" to "Ponte en cours",
        "transit" to "Transit terrestre",
        "alimentation" to "Alimentation",
        "repos" to "Repos"
    )

    // Activité observée
    val BAT_BEHAVIOURS = listOf("aquatique","transit_terrestre","en_chasse","repos","estivation","hibernation","reproduction","indetermine")
    /**
     * Keyed like BAT_BEHAVIOURS; "repos" shows as "Au repos" here but as "Repos" in the amphibian
     * and bird maps.
     */
    val BAT_BEHAVIOUR_LABELS = mapOf(
        "aquatique" to "Aquatique",
        "transit_terrestre" to "Transit terrestre",
        "en_chasse" to "En chasse",
        "repos" to "Au repos",
        "estivation" to "Estivation",
        "hibernation" to "Hibernation",
        "reproduction" to "En reproduction",
        "indetermine" to "Indéterminé"
    )

    /**
     * "aquatique" is also a BAT_BEHAVIOURS code, and each vocabulary carries its own label map.
     */
    val AMPHIBIAN_SITES = listOf("aquatique","terrestre","bord_eau","sous_abri","routier")
    /**
     * Keys match AMPHIBIAN_SITES.
     */
    val AMPHIBIAN_SITE_LABELS = mapOf("aquatique" to "Aquatique","terrestre" to "Terrestre","bord_eau" to "Bord d'eau","sous_abri" to "Sous abri","routier" to "Routier")

    // Stades de développement. Les libellés couvrent aussi "poussin" et les stades
    // de la flore : "vegetatif", "floraison", "fructification", "plantule".
    val LIFE_STAGES = listOf("adulte","sub_adulte","juvenile","immature",
        "larve","chenille","chrysalide","tetard","oeuf","indetermine")
    /**
     * There are fifteen keys here against ten codes in LIFE_STAGES, so a successful lookup here
     * does not show that a code belongs to that list.
     */
    val LIFE_STAGE_LABELS = mapOf(
        "adulte" to "Adulte",
        "sub_adulte" to "Sub-adulte",
        "juvenile" to "Juvénile",
        "immature" to "Immature",
        "poussin" to "Poussin",
        "larve" to "Larve",
        "chenille" to "Chenille",
        "chrysalide" to "Chrysalide",
        "tetard" to "Têtard",
        "oeuf" to "Œuf",
        "indetermine" to "Indéterminé",
        "vegetatif" to "Végétatif",
        "floraison" to "Floraison",
        "fructification" to "Fructification",
        "plantule" to "Plantule"
    )

    // Comportements oiseaux
    val BIRD_BEHAVIOURS = listOf("en_vol","pose","chant_cri","alimentation","repos","deplacement","parade","accouplement","transport_materiaux","transport_nourriture","thermoregulation","alarme","mort_blesse","autre")
    /**
     * Keys match all fourteen BIRD_BEHAVIOURS codes. itemsForGroup repeats these labels for birds
     * but leaves out "thermoregulation".
     */
    val BIRD_BEHAVIOUR_LABELS = mapOf(
        "en_vol" to "En vol",
        "pose" to "Posé",
        "chant_cri" to "Chant / cri",
        "alimentation" to "Alimentation",
        "repos" to "Repos",
        "deplacement" to "Déplacement",
        "parade" to "Parade",
        "accouplement" to "Accouplement",
        "transport_materiaux" to "Transport de matériaux",
        "transport_nourriture" to "Transport de nourriture",
        "thermoregulation" to "Thermorégulation",
        "alarme" to "Alarme",
        "mort_blesse" to "Mort / blessé",
        "autre" to "Autre"
    )

    // Contexte des stations
    val LANDFORMS = listOf("plateau","versant","fond_vallee","depression","plaine","terrasse")
    /**
     * Keys match LANDFORMS.
     */
    val LANDFORM_LABELS = mapOf("plateau" to "Plateau","versant" to "Versant","fond_vallee" to "Fond de vallée","depression" to "Dépression","plaine" to "Plaine","terrasse" to "Terrasse")
    /**
     * "friche" also appears in HABITAT_TYPES, with the same label.
     */
    val LAND_USES = listOf("culture","prairie_permanente","friche","bois","zone_urbanisee","autre")
    val LAND_USE_LABELS = mapOf("culture" to "Culture","prairie_permanente" to "Prairie permanente","friche" to "Friche","bois" to "Bois","zone_urbanisee" to "Zone urbanisée","autre" to "Autre")
    val WEATHER_CONDITIONS = listOf("sec","humide","pluie_recente","gel","neige")
    /**
     * Keys match WEATHER_CONDITIONS.
     */
    val WEATHER_CONDITION_LABELS = mapOf("sec" to "Sec","humide" to "Humide","pluie_recente" to "Pluie récente","gel" to "Gel","neige" to "Neige")

    // Stations pédologiques
    val SUBSTRATES = listOf("roche","racines","nappe","remblai","beton","aucun")
    /**
     * Labels are longer than the codes; for example "nappe" shows as "Nappe affleurante" and
     * "beton" as "Béton/construction".
     */
    val SUBSTRATE_LABELS = mapOf("roche" to "Roche","racines" to "Racines","nappe" to "Nappe affleurante","remblai" to "Remblai","beton" to "Béton/construction","aucun" to "Aucun refus")
    /**
     * Twelve texture abbreviations, ordered from clay-rich through silty to sandy as the labels
     * show. They are capitals, and map lookups are case-sensitive.
     */
    val SOIL_TEXTURES = listOf("A","AL","AS","LA","LAS","LS","L","LMS","LM","SA","SL","S")
    /**
     * Each abbreviation expands to its full French name, for example "LAS" to
     * "Limono-argilo-sableux".
     */
    val SOIL_TEXTURE_LABELS = mapOf(
        "A" to "Argileux","AL" to "Argilo-limoneux","AS" to "Argilo-sableux",
        "LA" to "Limono-argileux","LAS" to "Limono-argilo-sableux","LS" to "Limono-sableux",
        "L" to "Limoneux","LMS" to "Limon moyen sableux","LM" to "Limon moyen",
        "SA" to "Sablo-argileux","SL" to "Sablo-limoneux","S" to "Sableux"
    )
    // Planches Munsell : 10R 2.5YR 5YR 7.5YR 10YR 2.5Y 5Y N, plus GLEY1 et GLEY2
    val SOIL_COLOURS = listOf("10R","2.5YR","5YR","7.5YR","10YR","2.5Y","5Y","N","GLEY1","GLEY2")

    /**
     * All three entries also appear in SOIL_COLOURS. No label map exists for them, so they are
     * shown as they are.
     */
    val HYDROMORPHIC_COLOURS = listOf("7.5YR","10YR","2.5Y")
    val PEAT_TYPES = listOf("fibrique","mesique","saprique")
    /**
     * Each label adds the degree of decomposition in parentheses.
     */
    val PEAT_TYPE_LABELS = mapOf("fibrique" to "Fibrique (peu décomposé)","mesique" to "Mésique (moyennement décomposé)","saprique" to "Saprique (très décomposé)")
    /**
     * Ordered from least to most abundant.
     */
    val ABUNDANCE_CLASSES = listOf("rare","peu","assez","abondant","tres_abondant")
    /**
     * The percentage ranges exist only in the label text and the codes carry no number. A 20%
     * estimate, for instance, reads as "assez" (15-30%), and boundary values such as 15 appear in
     * two adjacent labels.
     */
    val ABUNDANCE_CLASS_LABELS = mapOf("rare" to "Rare (<5%)","peu" to "Peu abondant (5-15%)","assez" to "Assez abondant (15-30%)","abondant" to "Abondant (30-50%)","tres_abondant" to "Très abondant (>50%)")
    /**
     * Ordered from faintest to strongest contrast.
     */
    val MOTTLING_CONTRASTS = listOf("diffus","distinct","prominent")
    val MOTTLING_CONTRAST_LABELS = mapOf("diffus" to "Diffus","distinct" to "Distinct","prominent" to "Proéminent")
    val PEDOLOGICAL_FEATURES = listOf("matrice","revetements_agregats","revetements_pores","revetements_racines","nodules")
    /**
     * Keys match PEDOLOGICAL_FEATURES, and three of the five are kinds of coating.
     */
    val PEDOLOGICAL_FEATURE_LABELS = mapOf("matrice" to "Matrice","revetements_agregats" to "Revêtements d'agrégats","revetements_pores" to "Revêtements de pores","revetements_racines" to "Revêtements de racines","nodules" to "Nodules")

    // Recouvrement par strate
    val VEGETATION_STRATA = listOf("arboree","arbustive","herbacee","muscinale")
    /**
     * Keys match VEGETATION_STRATA, which runs from the tree layer down to the moss layer.
     */
    val VEGETATION_STRATA_LABELS = mapOf("arboree" to "Arborée","arbustive" to "Arbustive","herbacee" to "Herbacée","muscinale" to "Muscinale")
    // Classes de recouvrement avec '+' en tête
    val COVER_CLASSES = listOf("+","1","2","3","4","5")
    // Classes de recouvrement '1' à '5' uniquement
    val COVER_CLASSES_NUMERIC = listOf("1","2","3","4","5")
    val SOIL_TYPES = listOf("brun","brun_calcaire","rendzine","podzol","alluvial","hydromorphe","tourbeux","autre")
    /**
     * Keys match SOIL_TYPES, with "autre" last.
     */
    val SOIL_TYPE_LABELS = mapOf("brun" to "Brun","brun_calcaire" to "Brun calcaire","rendzine" to "Rendzine","podzol" to "Podzol","alluvial" to "Alluvial","hydromorphe" to "Hydromorphe","tourbeux" to "Tourbeux","autre" to "Autre")

    // Détecteurs et enregistreurs
    val BAT_DETECTORS = listOf("SM4BAT","SM Mini","SM Micro","Audiomoth","Batlogger M","Batlogger C","Anabat Swift","Anabat Express","Pettersson D500X","Autre")
    /**
     * Plain display strings with no label map; three of them, "Autre" included, also appear in
     * BAT_DETECTORS.
     */
    val AUDIO_RECORDERS = listOf("SM4","SM Mini","Audiomoth","Zoom H1n","Zoom H5","Zoom H6","Olympus LS-P5","Tascam DR-05X","Tascam DR-40X","Autre")
    /**
     * Shares codes such as "lisiere", "haie", "plan_eau" and "cours_eau" with other vocabularies,
     * but these have their own labels in HABITAT_LANDSCAPE_LABELS.
     */
    val HABITAT_LANDSCAPES = listOf("foret","lisiere","haie","plan_eau","cours_eau","prairie","village_bati","verger","clairiere","autre")
    /**
     * Keys match HABITAT_LANDSCAPES.
     */
    val HABITAT_LANDSCAPE_LABELS = mapOf("foret" to "Forêt","lisiere" to "Lisière","haie" to "Haie","plan_eau" to "Plan d'eau","cours_eau" to "Cours d'eau","prairie" to "Prairie","village_bati" to "Village/bâti","verger" to "Verger","clairiere" to "Clairière","autre" to "Autre")

    // Sons identifiés
    val BAT_SOUND_LABELS = listOf("Chiroptère indéterminé","Pipistrelle sp.","Myotis sp.","Nyctaloid sp.","Plecotus sp.","Oreillard sp.","Sérotine/Noctule sp.","Rhinolophus sp.")

    /**
     * Returns (code, label) behaviour choices for a group key, building a new list on each call.
     * Matching is exact and case-sensitive, so "Oiseaux" or any unrecognised key gets the
     * five-item default list. "chiropteres" reuses BIRD_BEHAVIOURS codes with its own labels, for
     * example "chant_cri" as "Activité acoustique". "oiseaux" gives 13 of the 14 bird codes, and
     * "flore" gives an empty list, so callers must handle having no choices.
     */
    fun itemsForGroup(groupe: String): List<Pair<String, String>> = when (groupe) {
        "chiropteres" -> listOf(
            Pair("en_vol", "En vol (chasse)"),
            Pair("repos", "Repos / gîte"),
            Pair("chant_cri", "Activité acoustique"),
            Pair("deplacement", "Transit"),
            Pair("alimentation", "Alimentation"),
            Pair("accouplement", "Swarming / accouplement"),
            Pair("mort_blesse", "Mort / blessé"),
            Pair("autre", "Autre")
        )
        "oiseaux" -> listOf(
            Pair("en_vol", "En vol"),
            Pair("pose", "Posé"),
            Pair("chant_cri", "Chant / cri"),
            Pair("alimentation", "Alimentation"),
            Pair("repos", "Repos"),
            Pair("deplacement", "Déplacement"),
            Pair("parade", "Parade"),
            Pair("accouplement", "Accouplement"),
            Pair("transport_materiaux", "Transport de matériaux"),
            Pair("transport_nourriture", "Transport de nourriture"),
            Pair("alarme", "Alarme"),
            Pair("mort_blesse", "Mort / blessé"),
            Pair("autre", "Autre")
        )
        "flore" -> emptyList()
        else -> listOf(
            Pair("alimentation", "Alimentation"),
            Pair("repos", "Repos"),
            Pair("deplacement", "Déplacement"),
            Pair("mort_blesse", "Mort / blessé"),
            Pair("autre", "Autre")
        )
    }
}
