/*
 * Copies a saved draft back into an observation form. invoke reads the string map returned by
 * DraftRecovery.getFormState and, key by key, writes each value it finds into the matching
 * reference the constructor received. Keys use French names while the fields use English ones.
 * Most values go in as plain text. Some are first turned into an Integer, Double, boolean or Set.
 * After the map is handled, invoke writes the draft's saved count into visitCounter, sets
 * resetFlag to false and sets clearedSelection to null, whatever the map held.
 */
package app.observation.ui;

import app.draft.DraftRecovery;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Keeps no state of its own besides the final references set once in the constructor. Each call to
 * invoke reads the draft again and writes into the same targets, so calling it twice applies
 * whatever the draft holds at that moment.
 */
public final class SurveyFormBinder implements b5.a_2 {
    /**
     * Gives both the field map and the saved count; invoke reads it through a local copy at the
     * start and uses the same copy at the end.
     */
    public final DraftRecovery draft;
    public final M.f0_2 currentObservationId;
    public final M.f0_2 searchQuery;
    public final M.f0_2 selectedCdNom;
    public final M.f0_2 selectedCdRef;
    public final M.f0_2 selectedSpeciesName;
    public final M.f0_2 selectedSpeciesGroup;
    public final M.f0_2 situationType;
    /**
     * Written through ObservationFormKt.setAbsence with a boolean, not through setValue with the
     * raw text.
     */
    public final M.f0_2 absence;
    public final M.f0_2 headcount;
    public final M.f0_2 stage;
    public final M.f0_2 behavior;
    public final M.f0_2 hour;
    public final M.f0_2 remarks;
    public final M.f0_2 classHeadcount;
    public final M.f0_2 headcountDetailJson;
    public final M.f0_2 countObject;
    public final M.f0_2 countType;
    public final M.f0_2 commonSex;
    public final M.f0_2 biologicalStatus;
    public final M.f0_2 commonDetectionMethod;
    public final M.f0_2 existenceProof;
    public final M.f0_2 latitude;
    public final M.f0_2 longitude;
    public final M.f0_2 geometryWkt;
    public final M.f0_2 geometryType;
    public final M.f0_2 atlasCode;
    public final M.f0_2 ipaScore;
    public final M.f0_2 contactType;
    public final M.f0_2 contactDistance;
    /**
     * Declared as M.d0_2 but cast to M.k0_2 inside invoke. The object passed in must therefore
     * also be an M.k0_2, or a ClassCastException is thrown whenever the draft holds a passageIpa
     * value.
     */
    public final M.d0_2 ipaPassageCounter;
    /**
     * Receives a Set built from "|"-separated text, or a shared empty set, not a String like most
     * fields.
     */
    public final M.f0_2 amphibianStages;
    public final M.f0_2 reproBehaviors;
    public final M.f0_2 amphibianActivity;
    public final M.f0_2 contactHabitat;
    /**
     * Like absence, written through an ObservationFormKt setter with a boolean.
     */
    public final M.f0_2 roadMortality;
    public final M.f0_2 eggClutchCount;
    public final M.f0_2 transitDirection;
    public final M.f0_2 reproCode;
    public final M.f0_2 detectionMethod;
    public final M.f0_2 abundanceClass;
    public final M.f0_2 amphibianSex;
    public final M.f0_2 aquaticHabitat;
    public final M.f0_2 aquaticVegetation;
    public final M.f0_2 cmrStatus;
    public final M.f0_2 cmrMarkingType;
    public final M.f0_2 cmrCode;
    public final M.f0_2 selectedStationId;
    public final M.f0_2 reptileBehavior;
    public final M.f0_2 reptileStage;
    public final M.f0_2 reptileDetectionMethod;
    public final M.f0_2 plaquePosition;
    public final M.f0_2 reptileSex;
    public final M.f0_2 estimatedSizeCm;
    public final M.f0_2 outboundPlate;
    public final M.f0_2 outboundCount;
    public final M.f0_2 returnPlate;
    public final M.f0_2 returnCount;
    public final M.f0_2 mammalDetectionMethod;
    public final M.f0_2 mammalPresenceIndex;
    public final M.f0_2 mammalStage;
    public final M.f0_2 mammalSex;
    public final M.f0_2 mammalBehavior;
    public final M.f0_2 odonateStage;
    public final M.f0_2 sterfDistance;
    public final M.f0_2 autochthonyLevel;
    public final M.f0_2 odonateSex;
    public final M.f0_2 odonateBehavior;
    /**
     * Also cast to M.k0_2 in invoke, and that cast runs on every call whatever the draft holds, so
     * a non-k0_2 object here always fails.
     */
    public final M.d0_2 visitCounter;
    /**
     * Not tied to any draft key; invoke always sets it to false at the end.
     */
    public final M.f0_2 resetFlag;
    /**
     * Not tied to any draft key; invoke always sets it to null at the end.
     */
    public final M.f0_2 clearedSelection;

    /**
     * Parameter order differs from field order: draft comes first, then the two counters, then the
     * M.f0_2 references. Callers passing arguments by position must follow this list. Swapping two
     * M.f0_2 arguments still compiles but sends a draft value to the wrong field.
     */
    public SurveyFormBinder(DraftRecovery draft, M.d0_2 ipaPassageCounter, M.d0_2 visitCounter, M.f0_2 currentObservationId, M.f0_2 searchQuery, M.f0_2 selectedCdNom, M.f0_2 selectedCdRef, M.f0_2 selectedSpeciesName, M.f0_2 selectedSpeciesGroup, M.f0_2 situationType, M.f0_2 absence, M.f0_2 headcount, M.f0_2 stage, M.f0_2 behavior, M.f0_2 hour, M.f0_2 remarks, M.f0_2 classHeadcount, M.f0_2 headcountDetailJson, M.f0_2 countObject, M.f0_2 countType, M.f0_2 commonSex, M.f0_2 biologicalStatus, M.f0_2 commonDetectionMethod, M.f0_2 existenceProof, M.f0_2 latitude, M.f0_2 longitude, M.f0_2 geometryWkt, M.f0_2 geometryType, M.f0_2 atlasCode, M.f0_2 ipaScore, M.f0_2 contactType, M.f0_2 contactDistance, M.f0_2 amphibianStages, M.f0_2 reproBehaviors, M.f0_2 amphibianActivity, M.f0_2 contactHabitat, M.f0_2 roadMortality, M.f0_2 eggClutchCount, M.f0_2 transitDirection, M.f0_2 reproCode, M.f0_2 detectionMethod, M.f0_2 abundanceClass, M.f0_2 amphibianSex, M.f0_2 aquaticHabitat, M.f0_2 aquaticVegetation, M.f0_2 cmrStatus, M.f0_2 cmrMarkingType, M.f0_2 cmrCode, M.f0_2 selectedStationId, M.f0_2 reptileBehavior, M.f0_2 reptileStage, M.f0_2 reptileDetectionMethod, M.f0_2 plaquePosition, M.f0_2 reptileSex, M.f0_2 estimatedSizeCm, M.f0_2 outboundPlate, M.f0_2 outboundCount, M.f0_2 returnPlate, M.f0_2 returnCount, M.f0_2 mammalDetectionMethod, M.f0_2 mammalPresenceIndex, M.f0_2 mammalStage, M.f0_2 mammalSex, M.f0_2 mammalBehavior, M.f0_2 odonateStage, M.f0_2 sterfDistance, M.f0_2 autochthonyLevel, M.f0_2 odonateSex, M.f0_2 odonateBehavior, M.f0_2 resetFlag, M.f0_2 clearedSelection) {
        // Nothing is checked for null here; a null draft only fails when invoke calls
        // getFormState.
        this.draft = draft;
        this.currentObservationId = currentObservationId;
        this.searchQuery = searchQuery;
        this.selectedCdNom = selectedCdNom;
        this.selectedCdRef = selectedCdRef;
        this.selectedSpeciesName = selectedSpeciesName;
        this.selectedSpeciesGroup = selectedSpeciesGroup;
        this.situationType = situationType;
        this.absence = absence;
        this.headcount = headcount;
        this.stage = stage;
        this.behavior = behavior;
        this.hour = hour;
        this.remarks = remarks;
        this.classHeadcount = classHeadcount;
        this.headcountDetailJson = headcountDetailJson;
        this.countObject = countObject;
        this.countType = countType;
        this.commonSex = commonSex;
        this.biologicalStatus = biologicalStatus;
        this.commonDetectionMethod = commonDetectionMethod;
        this.existenceProof = existenceProof;
        this.latitude = latitude;
        this.longitude = longitude;
        this.geometryWkt = geometryWkt;
        this.geometryType = geometryType;
        this.atlasCode = atlasCode;
        this.ipaScore = ipaScore;
        this.contactType = contactType;
        this.contactDistance = contactDistance;
        this.ipaPassageCounter = ipaPassageCounter;
        this.amphibianStages = amphibianStages;
        this.reproBehaviors = reproBehaviors;
        this.amphibianActivity = amphibianActivity;
        this.contactHabitat = contactHabitat;
        this.roadMortality = roadMortality;
        this.eggClutchCount = eggClutchCount;
        this.transitDirection = transitDirection;
        this.reproCode = reproCode;
        this.detectionMethod = detectionMethod;
        this.abundanceClass = abundanceClass;
        this.amphibianSex = amphibianSex;
        this.aquaticHabitat = aquaticHabitat;
        this.aquaticVegetation = aquaticVegetation;
        this.cmrStatus = cmrStatus;
        this.cmrMarkingType = cmrMarkingType;
        this.cmrCode = cmrCode;
        this.selectedStationId = selectedStationId;
        this.reptileBehavior = reptileBehavior;
        this.reptileStage = reptileStage;
        this.reptileDetectionMethod = reptileDetectionMethod;
        this.plaquePosition = plaquePosition;
        this.reptileSex = reptileSex;
        this.estimatedSizeCm = estimatedSizeCm;
        this.outboundPlate = outboundPlate;
        this.outboundCount = outboundCount;
        this.returnPlate = returnPlate;
        this.returnCount = returnCount;
        this.mammalDetectionMethod = mammalDetectionMethod;
        this.mammalPresenceIndex = mammalPresenceIndex;
        this.mammalStage = mammalStage;
        this.mammalSex = mammalSex;
        this.mammalBehavior = mammalBehavior;
        this.odonateStage = odonateStage;
        this.sterfDistance = sterfDistance;
        this.autochthonyLevel = autochthonyLevel;
        this.odonateSex = odonateSex;
        this.odonateBehavior = odonateBehavior;
        this.visitCounter = visitCounter;
        this.resetFlag = resetFlag;
        this.clearedSelection = clearedSelection;
    }

    // Restores every form field from the values saved in the draft.
    @Override
    public final Object invoke() {
        // Both getFormState and, at the very end, getSavedCount are called on this one reference.
        DraftRecovery recovered = this.draft;
        // The map is raw and each value is cast to String. A non-String value under any key throws
        // ClassCastException partway through. Fields set before that point keep their new values
        // and later ones are left as they were.
        LinkedHashMap fields = recovered.getFormState();
        String obsIdText = (String) fields.get("currentObsId");
        // Same rule for every key below: a missing key or null value leaves the field's current
        // value alone. A partial draft is laid over what the form already holds, rather than
        // clearing the fields it lacks.
        if (obsIdText != null) {
            currentObservationId.setValue(obsIdText);
        }
        String searchQueryText = (String) fields.get("searchQuery");
        if (searchQueryText != null) {
            searchQuery.setValue(searchQueryText);
        }
        String cdNomText = (String) fields.get("selectedCdNom");
        if (cdNomText != null) {
            // The Integer from w6.w_2.Q is stored even when it is null, so a present key can set
            // selectedCdNom to null. No default applies here, unlike passageIpa.
            Integer parsed = w6.w_2.Q(cdNomText);
            selectedCdNom.setValue(parsed);
        }
        String cdRefText = (String) fields.get("selectedCdRef");
        if (cdRefText != null) {
            // Handled exactly like selectedCdNom. The two are read independently, so one can end
            // up null while the other holds a number.
            Integer parsed = w6.w_2.Q(cdRefText);
            selectedCdRef.setValue(parsed);
        }
        String speciesNameText = (String) fields.get("selectedEspeceNom");
        if (speciesNameText != null) {
            selectedSpeciesName.setValue(speciesNameText);
        }
        String speciesGroupText = (String) fields.get("selectedEspeceGroupe");
        if (speciesGroupText != null) {
            selectedSpeciesGroup.setValue(speciesGroupText);
        }
        String situationText = (String) fields.get("typeSitu");
        if (situationText != null) {
            situationType.setValue(situationText);
        }
        String absenceText = (String) fields.get("absence");
        // Used later as the default for roadMortality; the absence branch below writes its own
        // literal false, so both flags default the same way.
        boolean fallback = false;
        if (absenceText != null) {
            Boolean parsed = w6.p_2.F0(absenceText);
            // When w6.p_2.F0 returns null, the flag becomes false. A present absence key therefore
            // always sets the field, to false at worst, rather than being skipped.
            boolean flag = parsed != null ? parsed.booleanValue() : false;
            ObservationFormKt.setAbsence(absence, flag);
        }
        String headcountText = (String) fields.get("effectif");
        if (headcountText != null) {
            // Headcount is restored as text with no numeric conversion, so whatever string was
            // saved comes back unchanged.
            headcount.setValue(headcountText);
        }
        String stageText = (String) fields.get("stade");
        if (stageText != null) {
            stage.setValue(stageText);
        }
        String behaviorText = (String) fields.get("comportement");
        if (behaviorText != null) {
            behavior.setValue(behaviorText);
        }
        String hourText = (String) fields.get("heure");
        if (hourText != null) {
            hour.setValue(hourText);
        }
        String remarksText = (String) fields.get("remarques");
        if (remarksText != null) {
            remarks.setValue(remarksText);
        }
        String classHeadcountText = (String) fields.get("effectifClasse");
        if (classHeadcountText != null) {
            classHeadcount.setValue(classHeadcountText);
        }
        // The JSON text is passed through as-is; nothing here parses or checks it.
        String detailJsonText = (String) fields.get("detailEffectifJson");
        if (detailJsonText != null) {
            headcountDetailJson.setValue(detailJsonText);
        }
        String countObjectText = (String) fields.get("objetDenombrement");
        if (countObjectText != null) {
            countObject.setValue(countObjectText);
        }
        String countTypeText = (String) fields.get("typeDenombrement");
        if (countTypeText != null) {
            countType.setValue(countTypeText);
        }
        String commonSexText = (String) fields.get("sexeCommun");
        if (commonSexText != null) {
            commonSex.setValue(commonSexText);
        }
        String biologicalStatusText = (String) fields.get("statutBiologique");
        if (biologicalStatusText != null) {
            biologicalStatus.setValue(biologicalStatusText);
        }
        String commonDetectionText = (String) fields.get("methodeDetectionCommun");
        if (commonDetectionText != null) {
            commonDetectionMethod.setValue(commonDetectionText);
        }
        String existenceProofText = (String) fields.get("preuveExistence");
        if (existenceProofText != null) {
            existenceProof.setValue(existenceProofText);
        }
        String latitudeText = (String) fields.get("observationLat");
        if (latitudeText != null) {
            // The Double from w6.v_2.B is stored even when null. Latitude and longitude are
            // handled separately, so a draft can restore one coordinate and null the other.
            Double parsed = w6.v_2.B(latitudeText);
            latitude.setValue(parsed);
        }
        String longitudeText = (String) fields.get("observationLon");
        if (longitudeText != null) {
            Double parsed = w6.v_2.B(longitudeText);
            longitude.setValue(parsed);
        }
        String wktText = (String) fields.get("geometryWkt");
        // Geometry text and its type are two separate keys with no check between them.
        if (wktText != null) {
            geometryWkt.setValue(wktText);
        }
        String geometryTypeText = (String) fields.get("geometryType");
        if (geometryTypeText != null) {
            geometryType.setValue(geometryTypeText);
        }
        String atlasCodeText = (String) fields.get("codeAtlas");
        if (atlasCodeText != null) {
            // Like the taxon codes, atlasCode takes the Integer from Q directly, null included.
            Integer parsed = w6.w_2.Q(atlasCodeText);
            atlasCode.setValue(parsed);
        }
        String ipaScoreText = (String) fields.get("scoreIpa");
        if (ipaScoreText != null) {
            // The IPA score becomes a Double through the same B call as the coordinates, with the
            // same null behavior.
            Double parsed = w6.v_2.B(ipaScoreText);
            ipaScore.setValue(parsed);
        }
        String contactTypeText = (String) fields.get("typeContact");
        if (contactTypeText != null) {
            contactType.setValue(contactTypeText);
        }
        String contactDistanceText = (String) fields.get("distanceContact");
        if (contactDistanceText != null) {
            contactDistance.setValue(contactDistanceText);
        }
        String ipaPassageText = (String) fields.get("passageIpa");
        if (ipaPassageText != null) {
            Integer parsed = w6.w_2.Q(ipaPassageText);
            // Falls back to 1 when Q returns null. For example, a saved value that Q turns into 3
            // gives passage 3, while one it turns into null gives passage 1. The result is handed
            // to h on the counter, not to setValue.
            int passage = parsed != null ? parsed.intValue() : 1;
            ((M.k0_2) ipaPassageCounter).h(passage);
        }
        // Multi-value fields are stored as "|"-separated text.
        String amphibianStagesText = (String) fields.get("stadesAmphibiens");
        // This one N4.z_2.m instance is the empty value for both multi-value fields below, so both
        // may end up holding the same object.
        Set emptySet = N4.z_2.m;
        if (amphibianStagesText != null) {
            // When w6.p_2.d0 is true for the text, the shared empty set is stored. Otherwise the
            // text is split on "|" by s0 with arguments 0 and 6, and the pieces go through
            // N4.q_2.r1 to form the Set.
            Set set = w6.p_2.d0(amphibianStagesText) ? emptySet : N4.q_2.r1((Iterable) w6.p_2.s0(amphibianStagesText, new String[]{"|"}, 0, 6));
            amphibianStages.setValue(set);
        }
        String reproBehaviorsText = (String) fields.get("comportementsRepro");
        if (reproBehaviorsText != null) {
            // Same logic as the amphibian stages with the condition negated and the branches
            // swapped, so both fields behave the same for the same text.
            Set set = !w6.p_2.d0(reproBehaviorsText) ? N4.q_2.r1((Iterable) w6.p_2.s0(reproBehaviorsText, new String[]{"|"}, 0, 6)) : emptySet;
            reproBehaviors.setValue(set);
        }
        String amphibianActivityText = (String) fields.get("activiteAmphibien");
        if (amphibianActivityText != null) {
            amphibianActivity.setValue(amphibianActivityText);
        }
        String contactHabitatText = (String) fields.get("milieuContact");
        if (contactHabitatText != null) {
            contactHabitat.setValue(contactHabitatText);
        }
        String roadMortalityText = (String) fields.get("mortaliteRoute");
        if (roadMortalityText != null) {
            Boolean parsed = w6.p_2.F0(roadMortalityText);
            // Defaults to fallback, which is false, when F0 returns null, matching the absence
            // handling.
            boolean flag = parsed != null ? parsed.booleanValue() : fallback;
            ObservationFormKt.setRoadMortality(roadMortality, flag);
        }
        String eggClutchText = (String) fields.get("nbPontes");
        if (eggClutchText != null) {
            // The clutch count stays as text, like headcount.
            eggClutchCount.setValue(eggClutchText);
        }
        String transitText = (String) fields.get("directionTransit");
        if (transitText != null) {
            transitDirection.setValue(transitText);
        }
        String reproCodeText = (String) fields.get("codeReproAmphibien");
        if (reproCodeText != null) {
            // The amphibian breeding code is the fourth key converted through Q. A null result is
            // stored as is.
            Integer parsed = w6.w_2.Q(reproCodeText);
            reproCode.setValue(parsed);
        }
        String detectionText = (String) fields.get("methodeDetection");
        if (detectionText != null) {
            detectionMethod.setValue(detectionText);
        }
        String abundanceText = (String) fields.get("classeAbondance");
        if (abundanceText != null) {
            abundanceClass.setValue(abundanceText);
        }
        String amphibianSexText = (String) fields.get("sexeAmphibien");
        if (amphibianSexText != null) {
            amphibianSex.setValue(amphibianSexText);
        }
        String aquaticHabitatText = (String) fields.get("habitatAquatique");
        if (aquaticHabitatText != null) {
            aquaticHabitat.setValue(aquaticHabitatText);
        }
        String aquaticVegetationText = (String) fields.get("vegetationAquatique");
        if (aquaticVegetationText != null) {
            aquaticVegetation.setValue(aquaticVegetationText);
        }
        String cmrStatusText = (String) fields.get("cmrStatut");
        if (cmrStatusText != null) {
            cmrStatus.setValue(cmrStatusText);
        }
        String cmrMarkingText = (String) fields.get("cmrTypeMarquage");
        if (cmrMarkingText != null) {
            cmrMarkingType.setValue(cmrMarkingText);
        }
        String cmrCodeText = (String) fields.get("cmrCode");
        if (cmrCodeText != null) {
            // The CMR code is kept as text, unlike the Integer codes above.
            cmrCode.setValue(cmrCodeText);
        }
        String stationIdText = (String) fields.get("selectedStationId");
        if (stationIdText != null) {
            // The station id is restored as text, not converted like the taxon codes.
            selectedStationId.setValue(stationIdText);
        }
        String reptileBehaviorText = (String) fields.get("comportementReptile");
        if (reptileBehaviorText != null) {
            reptileBehavior.setValue(reptileBehaviorText);
        }
        String reptileStageText = (String) fields.get("stadeReptile");
        if (reptileStageText != null) {
            reptileStage.setValue(reptileStageText);
        }
        String reptileDetectionText = (String) fields.get("methodeDetectionReptile");
        if (reptileDetectionText != null) {
            reptileDetectionMethod.setValue(reptileDetectionText);
        }
        String plaquePositionText = (String) fields.get("positionPlaque");
        if (plaquePositionText != null) {
            plaquePosition.setValue(plaquePositionText);
        }
        String reptileSexText = (String) fields.get("sexeReptile");
        if (reptileSexText != null) {
            reptileSex.setValue(reptileSexText);
        }
        String sizeText = (String) fields.get("tailleEstimeeCm");
        // The size stays as text despite its unit name; no conversion or range check is done.
        if (sizeText != null) {
            estimatedSizeCm.setValue(sizeText);
        }
        String outboundPlateText = (String) fields.get("allerPlaque");
        if (outboundPlateText != null) {
            // The outbound and return plate and count keys are four independent entries. A draft
            // may restore one direction without the other.
            outboundPlate.setValue(outboundPlateText);
        }
        String outboundCountText = (String) fields.get("allerNombre");
        if (outboundCountText != null) {
            outboundCount.setValue(outboundCountText);
        }
        String returnPlateText = (String) fields.get("retourPlaque");
        if (returnPlateText != null) {
            returnPlate.setValue(returnPlateText);
        }
        String returnCountText = (String) fields.get("retourNombre");
        if (returnCountText != null) {
            returnCount.setValue(returnCountText);
        }
        String mammalDetectionText = (String) fields.get("methodeDetectionMammifere");
        if (mammalDetectionText != null) {
            mammalDetectionMethod.setValue(mammalDetectionText);
        }
        // Each mammal key is optional on its own. Fields from other taxon groups are only touched
        // when their keys are present too.
        String mammalPresenceText = (String) fields.get("indicePresenceMammifere");
        if (mammalPresenceText != null) {
            mammalPresenceIndex.setValue(mammalPresenceText);
        }
        String mammalStageText = (String) fields.get("stadeMammifere");
        if (mammalStageText != null) {
            mammalStage.setValue(mammalStageText);
        }
        String mammalSexText = (String) fields.get("sexeMammifere");
        if (mammalSexText != null) {
            mammalSex.setValue(mammalSexText);
        }
        String mammalBehaviorText = (String) fields.get("comportementMammifere");
        if (mammalBehaviorText != null) {
            mammalBehavior.setValue(mammalBehaviorText);
        }
        String odonateStageText = (String) fields.get("stadeOdonate");
        if (odonateStageText != null) {
            odonateStage.setValue(odonateStageText);
        }
        String sterfDistanceText = (String) fields.get("distanceSterf");
        if (sterfDistanceText != null) {
            // The distance is kept as text, the same as contactDistance.
            sterfDistance.setValue(sterfDistanceText);
        }
        String autochthonyText = (String) fields.get("autochtonieNiveau");
        if (autochthonyText != null) {
            autochthonyLevel.setValue(autochthonyText);
        }
        String odonateSexText = (String) fields.get("sexeOdonate");
        if (odonateSexText != null) {
            odonateSex.setValue(odonateSexText);
        }
        String odonateBehaviorText = (String) fields.get("comportementOdonate");
        if (odonateBehaviorText != null) {
            odonateBehavior.setValue(odonateBehaviorText);
        }
        ((M.k0_2) visitCounter).h(recovered.getSavedCount());
        // Runs after the visitCounter update and after every key has been read, on every call.
        // resetFlag ends false even when the map was empty.
        resetFlag.setValue(Boolean.FALSE);
        // Set to null on every call, after the map has been fully applied.
        clearedSelection.setValue(null);
        // Returns M4.G.a whatever the map held, so the result says nothing about which keys were
        // found.
        return M4.G.a;
    }
}
