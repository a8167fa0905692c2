/*
 * Builds eight U.a_2 values over HabitatFormLabels indices 17 to 24, in declaration order. Content
 * comes from the wrapped index, not the field name. DateSpec renders index 17's "Retour" icon and
 * ObserverSpec index 18's "Enregistrer" icon. ChangeDescriptionSpec through SaveSpec render the
 * texts from "Date" to the curage examples.
 */
package app.ui.habitat2;

// Composable lambdas wrapping the habitat change form labels
public abstract class HabitatMeasureFieldSpecs {
   public static final U.a_2 DateSpec;
   public static final U.a_2 ObserverSpec;
   public static final U.a_2 ChangeDescriptionSpec;
   public static final U.a_2 FilledPondSpec;
   public static final U.a_2 ActionsSpec;
   public static final U.a_2 CurageSpec;
   public static final U.a_2 BackSpec;
   public static final U.a_2 SaveSpec;

   static {
      DateSpec = new U.a_2(HabitatFormLabels.BackLabelTwo, false, 348301242);
      ObserverSpec = new U.a_2(HabitatFormLabels.SaveLabelTwo, false, 419778889);
      ChangeDescriptionSpec = new U.a_2(HabitatFormLabels.DateLabel, false, 1475910240);
      FilledPondSpec = new U.a_2(HabitatFormLabels.ObserverLabel, false, 252437719);
      ActionsSpec = new U.a_2(HabitatFormLabels.ChangeDescriptionLabel, false, -940371588);
      CurageSpec = new U.a_2(HabitatFormLabels.FilledPondLabel, false, -1989743589);
      BackSpec = new U.a_2(HabitatFormLabels.ActionsLabel, false, 1265402931);
      SaveSpec = new U.a_2(HabitatFormLabels.CurageLabel, false, 2136224530);
   }
}
