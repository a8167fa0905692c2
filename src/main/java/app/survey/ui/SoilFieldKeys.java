/*
 * Builds the static a_2 values for the soil survey form in one static block. Labels, hint texts
 * and some icons come from SurveyLabelContent constants, while the pointer, horizon, verify,
 * add-species and save-survey buttons come from getters on SurveyButtonContent.INSTANCE. Each
 * value pairs its content with false and its own int key, and all of them are assigned during
 * class initialization, before any field can be read.
 */
package app.survey.ui;

import U.a_2;

public abstract class SoilFieldKeys {
   public static final a_2 backButton;
   public static final a_2 saveButton;
   public static final a_2 pointerButton;
   public static final a_2 depthLabel;
   public static final a_2 depthValue120;
   public static final a_2 nappeLabel;
   public static final a_2 emptyValueLabel;
   public static final a_2 noneLabel;
   public static final a_2 arretJustificationLabel;
   public static final a_2 calcaireRefusError;
   public static final a_2 horizonButton;
   public static final a_2 verifyButton;
   public static final a_2 removeHorizonButton;
   public static final a_2 speciesNameLabel;
   public static final a_2 recouvLabel;
   public static final a_2 hygrophileLabel;
   public static final a_2 addSpeciesButton;
   public static final a_2 expertCommentLabel;
   public static final a_2 contextDescriptionLabel;
   public static final a_2 forceZhLabel;
   public static final a_2 forceNonZhLabel;
   public static final a_2 forceDouteuxLabel;
   public static final a_2 forceJustificationLabel;
   public static final a_2 saveSurveyButton;

   static {
      // The variables content and buttonContent are reassigned before every field, so each a_2
      // keeps only the object set on the line just above it.
      SurveyLabelContent content = SurveyLabelContent.BackButton;
      backButton = new a_2(content, false, 1441084831);
      // saveButton wraps id 16, the 'Enregistrer' icon, whereas saveSurveyButton at the end of the
      // block comes from SurveyButtonContent.
      content = SurveyLabelContent.SaveButton;
      saveButton = new a_2(content, false, -1071113488);
      Object buttonContent = SurveyButtonContent.INSTANCE.getPointerButton();
      pointerButton = new a_2(buttonContent, false, -1606640775);
      content = SurveyLabelContent.DepthLabel;
      depthLabel = new a_2(content, false, 2104699874);
      // depthValue120 wraps id 22, which renders the fixed text '120' rather than a value read
      // from any state.
      content = SurveyLabelContent.DepthValue120;
      depthValue120 = new a_2(content, false, 1705987107);
      content = SurveyLabelContent.NappeLabel;
      nappeLabel = new a_2(content, false, 1338773259);
      // Id 24 renders a single dash, and the noneLabel below, id 25, renders 'Aucun'.
      content = SurveyLabelContent.EmptyValueLabel;
      emptyValueLabel = new a_2(content, false, 427893516);
      content = SurveyLabelContent.NoneLabel;
      noneLabel = new a_2(content, false, 89089798);
      content = SurveyLabelContent.ArretJustificationLabel;
      arretJustificationLabel = new a_2(content, false, 2032751722);
      // calcaireRefusError wraps id 9, a fixed sample sentence beginning 'Ex:', not an error
      // message built at runtime.
      content = SurveyLabelContent.CalcaireRefusError;
      calcaireRefusError = new a_2(content, false, 2135228715);
      buttonContent = SurveyButtonContent.INSTANCE.getHorizonButton();
      horizonButton = new a_2(buttonContent, false, -2021159831);
      buttonContent = SurveyButtonContent.INSTANCE.getVerifyButton();
      verifyButton = new a_2(buttonContent, false, -1801394807);
      // removeHorizonButton wraps id 10, whose icon description is 'Supprimer'. The 'Supprimer
      // l'horizon' icon, id 7, belongs to ProfileFieldKeys.removeButton.
      content = SurveyLabelContent.RemoveHorizonButton;
      removeHorizonButton = new a_2(content, false, -863676024);
      content = SurveyLabelContent.SpeciesNameLabel;
      speciesNameLabel = new a_2(content, false, 123488349);
      content = SurveyLabelContent.RecouvLabel;
      recouvLabel = new a_2(content, false, -783259399);
      content = SurveyLabelContent.HygrophileLabel;
      hygrophileLabel = new a_2(content, false, 846978816);
      buttonContent = SurveyButtonContent.INSTANCE.getAddSpeciesButton();
      addSpeciesButton = new a_2(buttonContent, false, -1977738297);
      content = SurveyLabelContent.ExpertCommentLabel;
      expertCommentLabel = new a_2(content, false, 578677277);
      content = SurveyLabelContent.ContextDescriptionLabel;
      contextDescriptionLabel = new a_2(content, false, 254668894);
      // The four force-related fields take ids 17 to 20, and the text for id 20 ends in an
      // asterisk.
      content = SurveyLabelContent.ForceZhLabel;
      forceZhLabel = new a_2(content, false, -1837499087);
      content = SurveyLabelContent.ForceNonZhLabel;
      forceNonZhLabel = new a_2(content, false, -2134338854);
      content = SurveyLabelContent.ForceDouteuxLabel;
      forceDouteuxLabel = new a_2(content, false, -1950330503);
      content = SurveyLabelContent.ForceJustificationLabel;
      forceJustificationLabel = new a_2(content, false, 923195567);
      buttonContent = SurveyButtonContent.INSTANCE.getSaveSurveyButton();
      saveSurveyButton = new a_2(buttonContent, false, -805737465);
   }
}
