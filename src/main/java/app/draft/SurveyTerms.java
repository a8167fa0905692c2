/*
 * Defines the controlled vocabularies of the naturalist observation forms. Each list gives the
 * stored codes in display order, and most lists have a companion table pairing each code with its
 * French display text. Fields with inline initializers are set first, in textual order, and then
 * the static block fills the rest in the order written. Several codes, such as accouplement,
 * capture_temp or adulte, occur in more than one vocabulary with different labels, so a code only
 * makes sense together with the field it belongs to.
 */
package app.draft;

import java.util.List;
import java.util.Set;

import M4.l_2;
import N4.E_2;
import N4.m_2;
import m3.u0_2;

/**
 * Vocabulaires contrôlés pour les observations naturalistes.
 */
public abstract class SurveyTerms {

    // method
    public static final List observationMethods = u0_2.S(new String[]{"visuel", "auditif", "epuisette", "nasse", "torche", "sous_abri"});
    /**
     * Pairs each observation method with its label. The six codes are the same as in
     * observationMethods and in the same order, so adding a method means editing both.
     */
    public static final Object observationMethodLabels = E_2.b0(new l_2("visuel", "Visuel (à vue)"), new l_2("auditif", "Auditif (chant)"), new l_2("epuisette", "Épuisette / troubleau"), new l_2("nasse", "Nasse"), new l_2("torche", "Torche / lampe (nocturne)"), new l_2("sous_abri", "Sous abri (pierre, planche)"));
    // abundance
    public static final List countClasses = u0_2.S(new String[]{"1", "2-5", "6-25", "26-100", "101-500", ">500"});
    /**
     * The codes are text ranges, not numbers. The classes are contiguous, so any positive count
     * fits exactly one: a count of 30 falls in 26-100 and a count of 600 in >500.
     */
    public static final Object countClassLabels = E_2.b0(new l_2("1", "1 individu"), new l_2("2-5", "2-5"), new l_2("6-25", "6-25"), new l_2("26-100", "26-100"), new l_2("101-500", "101-500"), new l_2(">500", "> 500 (masse)"));
    // abundance
    public static final List certainties = u0_2.S(new String[]{"exact", "classe", "estimation"});
    // life_stage (csv values + labels)
    public static final List lifeStages = u0_2.S(new String[]{"adulte", "sub_adulte", "juvenile", "larve_tetard", "oeuf_ponte", "chant"});
    /**
     * chant is a life-stage code even though it describes a sound, and its label limits it to
     * auditory records. adulte, sub_adulte and juvenile reappear in ages with shorter labels.
     */
    public static final Object lifeStageLabels = E_2.b0(new l_2("adulte", "Adulte"), new l_2("sub_adulte", "Sub-adulte (métamorphosé récent)"), new l_2("juvenile", "Juvénile"), new l_2("larve_tetard", "Larve / têtard"), new l_2("oeuf_ponte", "Œuf / ponte"), new l_2("chant", "Chant (auditif uniquement)"));
    // sex
    public static final List sexes = u0_2.S(new String[]{"male", "femelle", "indetermine"});
    /**
     * indetermine is shared with ages and has the same label there.
     */
    public static final Object sexLabels = E_2.b0(new l_2("male", "Mâle"), new l_2("femelle", "Femelle"), new l_2("indetermine", "Indéterminé"));
    // contactType
    public static final List contactTypes = u0_2.S(new String[]{"a_vue", "sous_plaque", "capture_temp", "ecrase", "photo"});
    /**
     * capture_temp and ecrase also appear in indexKinds with identical labels.
     */
    public static final Object contactTypeLabels = E_2.b0(new l_2("a_vue", "À vue (observation directe)"), new l_2("sous_plaque", "Sous plaque / abri"), new l_2("capture_temp", "Capture temporaire"), new l_2("ecrase", "Écrasé (mortalité routière)"), new l_2("photo", "Identification photo"));

    // position
    public static final List positions = u0_2.S(new String[]{"dessus", "dessous", "proximite"});
    public static final Object positionLabels = E_2.b0(new l_2("dessus", "Dessus (thermorégulation)"), new l_2("dessous", "Dessous (refuge)"), new l_2("proximite", "Proximité < 1m (fuite)"));

    // behaviour
    public static final List behaviours = u0_2.S(new String[]{"immobile", "basking", "fuite", "alimentation", "combat", "accouplement", "thermoregulation", "transit"});

    /**
     * Set in the static block from behaviourEntries, after all the inline initializers above have
     * run.
     */
    public static final Object behaviourLabels;

    // life_stage
    public static final List odonateStages;
    /**
     * Assigned in the static block; its keys are the seven odonateStages codes.
     */
    public static final Object odonateStageLabels;

    // life_stage
    public static final Object reproductionEvidence;

    // odonateBehavior
    public static final List odonateBehaviours;
    /**
     * accouplement and thermoregulation are also behaviours codes, but they carry different labels
     * here.
     */
    public static final Object odonateBehaviourLabels;

    /**
     * Holds exactly the stages whose reproductionEvidence level is certaine: exuvie, larve and
     * teneral. Editing one of the two without the other makes them disagree.
     */
    public static final Set breedingStages;

    // cubeStatus
    public static final List cubeStatuses;
    public static final Object cubeStatusLabels;

    // habitat
    public static final List habitats;

    // indexKind
    public static final List indexKinds;
    /**
     * Shares feces, empreintes, poils and terrier with indexTypes, but each of these codes has a
     * different label in the two tables.
     */
    public static final Object indexKindLabels;

    // indexType
    public static final List indexTypes;
    /**
     * gite is a separate code here, while in indexKinds nests fall under the terrier label.
     */
    public static final Object indexTypeLabels;

    // age
    public static final List ages;
    /**
     * jeune_annee exists only here, while adulte, sub_adulte and juvenile match lifeStages codes.
     */
    public static final Object ageLabels;

    // waterBodyType
    public static final List waterBodies;
    /**
     * Twelve water-body codes with autre as the catch-all; habitats also has an autre code.
     */
    public static final Object waterBodyLabels;

    // vegetationCover
    public static final List vegetationCovers;
    public static final Object vegetationCoverLabels;

    // markingState
    public static final List markingStates;
    /**
     * non_marque is the unmarked state, and nouveau and recapture are the two marked ones.
     */
    public static final Object markingStateLabels;

    // markingMethod
    public static final List markingMethods;
    /**
     * vie and elastomere are separate codes even though both labels name an elastomer.
     */
    public static final Object markingMethodLabels;

    static {
        // Eight entries in the same order as behaviours, so every behaviour code has a label.
        l_2[] behaviourEntries = {
                new l_2("immobile", "Immobile"),
                new l_2("basking", "Basking (bain de soleil)"),
                new l_2("fuite", "Fuite"),
                new l_2("alimentation", "Alimentation / chasse"),
                new l_2("combat", "Combat / interaction"),
                new l_2("accouplement", "Accouplement"),
                new l_2("thermoregulation", "Thermorégulation"),
                new l_2("transit", "Transit / déplacement"),
        };
        behaviourLabels = E_2.b0(behaviourEntries);
        // Seven stages; reproductionEvidence below assigns each one a level.
        odonateStages = u0_2.S(new String[]{"imago", "teneral", "copula", "tandem", "ponte", "larve", "exuvie"});
        l_2[] odonateStageEntries = {
                new l_2("imago", "Imago (adulte volant)"),
                new l_2("teneral", "Ténéral (émergence récente)"),
                new l_2("copula", "Copula (accouplement)"),
                new l_2("tandem", "Tandem (pré-accouplement)"),
                new l_2("ponte", "Ponte"),
                new l_2("larve", "Larve"),
                new l_2("exuvie", "Exuvie (mue)"),
        };
        odonateStageLabels = E_2.b0(odonateStageEntries);
        // Each odonate stage gets a level (certaine, probable or possible) and an explanation. The
        // entries run from strongest evidence to weakest rather than following the order of
        // odonateStages.
        l_2[] reproductionEntries = {
                new l_2("exuvie", new AutochtonieInfo("certaine", "Exuvie = reproduction locale certaine")),
                new l_2("larve", new AutochtonieInfo("certaine", "Larve = reproduction locale certaine")),
                new l_2("teneral", new AutochtonieInfo("certaine", "Ténéral = émergence récente = reproduction locale")),
                new l_2("ponte", new AutochtonieInfo("probable", "Ponte observée = reproduction probable")),
                new l_2("copula", new AutochtonieInfo("probable", "Copula = reproduction probable")),
                new l_2("tandem", new AutochtonieInfo("probable", "Tandem = reproduction probable")),
                new l_2("imago", new AutochtonieInfo("possible", "Imago seul = présence simple")),
        };
        reproductionEvidence = E_2.b0(reproductionEntries);
        // The ponte_obs code keeps this behaviour distinct from the ponte life stage in
        // odonateStages.
        odonateBehaviours = u0_2.S(new String[]{"vol_territorial", "chasse", "ponte_obs", "accouplement", "repos", "emergence", "thermoregulation", "erratisme"});
        l_2[] odonateBehaviourEntries = {
                new l_2("vol_territorial", "Vol territorial (patrouille)"),
                new l_2("chasse", "Chasse / alimentation en vol"),
                new l_2("ponte_obs", "Ponte observée"),
                new l_2("accouplement", "Accouplement / tandem / copula"),
                new l_2("repos", "Repos / posé"),
                new l_2("emergence", "Émergence"),
                new l_2("thermoregulation", "Thermorégulation (ailes déployées)"),
                new l_2("erratisme", "Erratisme / transit"),
        };
        odonateBehaviourLabels = E_2.b0(odonateBehaviourEntries);
        breedingStages = m_2.S0(new String[]{"exuvie", "larve", "teneral"});
        cubeStatuses = u0_2.S(new String[]{"dans_cube", "hors_cube"});
        cubeStatusLabels = E_2.b0(
                new l_2("dans_cube", "Dans le cube 5×5×5m (compté)"),
                new l_2("hors_cube", "Hors cube (inventaire seul)"));
        // Ten habitat codes with no companion label field, so callers have only the codes to
        // display.
        habitats = u0_2.S(new String[]{"prairie_maigre", "prairie_mesophile", "prairie_humide", "friche", "pelouse_calcaire", "lisiere", "haie", "culture", "boisement", "autre"});
        // Libellés d'habitat : la table construite n'est pas conservée.
        E_2.b0(new l_2("prairie_maigre", "Prairie maigre"), new l_2("prairie_mesophile", "Prairie mésophile"), new l_2("prairie_humide", "Prairie humide"), new l_2("friche", "Friche"), new l_2("pelouse_calcaire", "Pelouse calcaire / causse"), new l_2("lisiere", "Lisière"), new l_2("haie", "Haie"), new l_2("culture", "Culture"), new l_2("boisement", "Boisement"), new l_2("autre", "Autre"));
        // Ten kinds mixing direct sightings, traps and signs; autres_indices gathers the signs not
        // listed separately.
        indexKinds = u0_2.S(new String[]{"visuel", "feces", "empreintes", "poils", "zenviza_photo", "zenviza_sherman", "capture_temp", "ecrase", "terrier", "autres_indices"});
        indexKindLabels = E_2.b0(
                new l_2("visuel", "Observation directe"),
                new l_2("feces", "Fèces / crottes"),
                new l_2("empreintes", "Empreintes / traces"),
                new l_2("poils", "Poils (tube, piège à poils)"),
                new l_2("zenviza_photo", "Piège photographique"),
                new l_2("zenviza_sherman", "Piège Sherman / Longworth"),
                new l_2("capture_temp", "Capture temporaire"),
                new l_2("ecrase", "Écrasé (mortalité routière)"),
                new l_2("terrier", "Terrier / gîte / nid"),
                new l_2("autres_indices", "Autres indices (coulées, restes repas…)"));
        // Nine sign types; coulee, restes_repas, grattage, marquage and gite appear only here.
        indexTypes = u0_2.S(new String[]{"feces", "empreintes", "poils", "coulee", "restes_repas", "grattage", "marquage", "terrier", "gite"});
        indexTypeLabels = E_2.b0(
                new l_2("feces", "Fèces / crottes / laissées"),
                new l_2("empreintes", "Empreintes"),
                new l_2("poils", "Poils"),
                new l_2("coulee", "Coulée / passage"),
                new l_2("restes_repas", "Restes de repas"),
                new l_2("grattage", "Grattage / frottis"),
                new l_2("marquage", "Marquage territorial"),
                new l_2("terrier", "Terrier actif"),
                new l_2("gite", "Gîte / nid"));
        ages = u0_2.S(new String[]{"adulte", "sub_adulte", "juvenile", "jeune_annee", "indetermine"});
        ageLabels = E_2.b0(
                new l_2("adulte", "Adulte"),
                new l_2("sub_adulte", "Sub-adulte"),
                new l_2("juvenile", "Juvénile"),
                new l_2("jeune_annee", "Jeune de l'année"),
                new l_2("indetermine", "Indéterminé"));
        waterBodies = u0_2.S(new String[]{"mare_permanente", "mare_temporaire", "orniere", "fosse", "ruisseau", "canal", "bassin_artificiel", "lavoir", "source", "tourbiere", "prairie_inondee", "autre"});
        waterBodyLabels = E_2.b0(
                new l_2("mare_permanente", "Mare permanente"),
                new l_2("mare_temporaire", "Mare temporaire / abreuvoir"),
                new l_2("orniere", "Ornière forestière"),
                new l_2("fosse", "Fossé en eau"),
                new l_2("ruisseau", "Ruisseau / cours d'eau lent"),
                new l_2("canal", "Canal / béal"),
                new l_2("bassin_artificiel", "Bassin artificiel / citerne"),
                new l_2("lavoir", "Lavoir / fontaine"),
                new l_2("source", "Source / résurgence"),
                new l_2("tourbiere", "Tourbière / sphaignes"),
                new l_2("prairie_inondee", "Prairie inondée"),
                new l_2("autre", "Autre point d'eau"));
        vegetationCovers = u0_2.S(new String[]{"absente", "eparses", "moderee", "dense", "totale"});
        // The labels give cover bands below 25%, 25-50%, 50-75% and above 75%. The edges 25, 50
        // and 75 each appear in two bands, so a cover of exactly 50% matches both moderee and
        // dense by label alone.
        vegetationCoverLabels = E_2.b0(
                new l_2("absente", "Absente (eau libre)"),
                new l_2("eparses", "Éparses (< 25%)"),
                new l_2("moderee", "Modérée (25-50%)"),
                new l_2("dense", "Dense (50-75%)"),
                new l_2("totale", "Totale / atterrissement (> 75%)"));
        markingStates = u0_2.S(new String[]{"non_marque", "nouveau", "recapture"});
        markingStateLabels = E_2.b0(
                new l_2("non_marque", "Non marqué (pas de CMR)"),
                new l_2("nouveau", "Nouveau marquage"),
                new l_2("recapture", "Recapture (déjà marqué)"));
        // Six marking methods; phalanges is labelled for amphibians and ecaille for reptiles.
        markingMethods = u0_2.S(new String[]{"photo_id", "phalanges", "vie", "pit_tag", "elastomere", "ecaille"});
        markingMethodLabels = E_2.b0(
                new l_2("photo_id", "Photo-identification (patron)"),
                new l_2("phalanges", "Phalanges (amphibiens)"),
                new l_2("vie", "VIE (Visible Implant Elastomer)"),
                new l_2("pit_tag", "PIT-tag (transpondeur)"),
                new l_2("elastomere", "Élastomère fluorescent"),
                new l_2("ecaille", "Comptage écailles (reptiles)"));

        // Paramètres de passage : les tables construites ne sont pas conservées.
        l_2[] nightSurveyParams = {
                new l_2("temperature_min", 5.0),
                new l_2("heure_debut_min", "20:00"),
                new l_2("heure_fin_max", "02:00"),
                new l_2("mois_debut", 2),
                new l_2("mois_fin", 5),
                new l_2("nb_passages_min", 3),
        };
        // The night-survey parameters mix value types: temperatures autobox to Double, months and
        // pass counts to Integer, and times stay String. heure_fin_max 02:00 is earlier than
        // heure_debut_min 20:00, so the window crosses midnight. The months run from 2 to 5, and
        // at least 3 passes are listed.
        E_2.b0(nightSurveyParams);

        l_2[] daySurveyParams = {
                new l_2("temperature_min", 15.0),
                new l_2("temperature_max", 30.0),
                new l_2("heure_debut_min", "09:00"),
                new l_2("heure_fin_max", "17:00"),
                new l_2("mois_debut", 4),
                new l_2("mois_fin", 9),
                new l_2("nb_passages_min", 3),
        };
        // The day-survey parameters add a temperature_max of 30.0 above the 15.0 minimum. The
        // 09:00 to 17:00 window stays within one day, and the months run from 4 to 9.
        E_2.b0(daySurveyParams);
    }
}
