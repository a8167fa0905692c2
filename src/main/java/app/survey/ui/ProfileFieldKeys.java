/*
 * Holds eight static a_2 values, each wrapping the SurveyLabelContent constant with ids 0 through
 * 7, in that order, together with false and its own int key.
 */
package app.survey.ui;

import U.a_2;

public abstract class ProfileFieldKeys {
   public static final a_2 profMinLabel;
   public static final a_2 profMaxLabel;
   public static final a_2 textureLabel;
   public static final a_2 teinteLabel;
   public static final a_2 valLabel;
   public static final a_2 chrLabel;
   public static final a_2 remarquesLabel;
   public static final a_2 removeButton;

   static {
      SurveyLabelContent content = SurveyLabelContent.ProfMinLabel;
      profMinLabel = new a_2(content, false, -250491263);
      content = SurveyLabelContent.ProfMaxLabel;
      profMaxLabel = new a_2(content, false, 1100494136);
      content = SurveyLabelContent.TextureLabel;
      textureLabel = new a_2(content, false, 381010995);
      content = SurveyLabelContent.TeinteLabel;
      teinteLabel = new a_2(content, false, 1643019790);
      content = SurveyLabelContent.ValLabel;
      valLabel = new a_2(content, false, -529570696);
      content = SurveyLabelContent.ChrLabel;
      chrLabel = new a_2(content, false, 687274351);
      content = SurveyLabelContent.RemarquesLabel;
      remarquesLabel = new a_2(content, false, 298378909);
      // removeButton wraps id 7, the icon described as 'Supprimer l'horizon' and tinted from the
      // color scheme, not the plain 'Supprimer' icon that SoilFieldKeys.removeHorizonButton uses.
      content = SurveyLabelContent.RemoveButton;
      removeButton = new a_2(content, false, 850786176);
   }
}
