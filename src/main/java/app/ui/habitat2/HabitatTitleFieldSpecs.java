/*
 * Wraps HabitatFormLabels 25 and 26: NewHabitatTitleSpec renders the "Retour" icon, NoteSpec the
 * "Nouveau habitat" icon.
 */
package app.ui.habitat2;

public abstract class HabitatTitleFieldSpecs {
   public static final U.a_2 NewHabitatTitleSpec;
   public static final U.a_2 NoteSpec;

   static {
      NewHabitatTitleSpec = new U.a_2(HabitatFormLabels.BackLabelThree, false, -1855921703);
      NoteSpec = new U.a_2(HabitatFormLabels.NewHabitatTitle, false, -928846575);
   }
}
