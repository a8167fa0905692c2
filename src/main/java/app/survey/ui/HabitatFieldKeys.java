/*
 * Holds four static a_2 values created once at class load. Two wrap SurveyLabelContent constants
 * 27 and 28, the 'Retour' and 'Nouveau sondage' icons, and two wrap objects from
 * SurveyButtonContent.INSTANCE.
 */
package app.survey.ui;

import U.a_2;

public abstract class HabitatFieldKeys {
   public static final a_2 resultBackButton;
   public static final a_2 newSurveyButton;
   public static final a_2 emptyStateItem;
   public static final a_2 spacerItem;

   static {
      SurveyLabelContent content = SurveyLabelContent.ResultBackButton;
      resultBackButton = new a_2(content, false, 1827024448);
      content = SurveyLabelContent.NewSurveyButton;
      newSurveyButton = new a_2(content, false, 471456776);
      Object buttonContent = SurveyButtonContent.INSTANCE.getEmptyStateItem();
      emptyStateItem = new a_2(buttonContent, false, -953688441);
      buttonContent = SurveyButtonContent.INSTANCE.getSpacerItem();
      spacerItem = new a_2(buttonContent, false, -979797318);
   }
}
