/*
 * Builds seventeen U.a_2 values once, at class initialisation, and each wraps the
 * HabitatFormLabels constant of the matching name together with false and an integer constant. The
 * fields cover label indices 0 to 16, but not in index order. BackButtonSpec and SaveSpec take 0
 * and 9, SiteNameSpec through DbhSpec take 10 to 16, and HeightSpec through RemarksSpec take 1 to
 * 8.
 */
package app.ui.habitat2;

// Composable lambdas wrapping the habitat form labels
public abstract class HabitatFieldSpecs {
   public static final U.a_2 BackButtonSpec;
   public static final U.a_2 SaveSpec;
   public static final U.a_2 SiteNameSpec;
   public static final U.a_2 PondM3Spec;
   public static final U.a_2 PointSpec;
   public static final U.a_2 LineSpec;
   public static final U.a_2 PolygonSpec;
   public static final U.a_2 OtherSpeciesSpec;
   public static final U.a_2 DbhSpec;
   public static final U.a_2 HeightSpec;
   public static final U.a_2 CavitiesSpec;
   public static final U.a_2 SurfaceSpec;
   public static final U.a_2 MaxDepthSpec;
   public static final U.a_2 LengthSpec;
   public static final U.a_2 DetailsSpec;
   public static final U.a_2 OtherElementSpec;
   public static final U.a_2 RemarksSpec;

   static {
      // Reading HabitatFormLabels here runs that class's static initialiser first, so every label
      // passed in is non-null. HabitatFormLabels refers to no spec class, so no initialisation
      // cycle can hand over a null.
      BackButtonSpec = new U.a_2(HabitatFormLabels.BackLabel, false, 17632718);
      SaveSpec = new U.a_2(HabitatFormLabels.SaveLabel, false, 1370381277);
      SiteNameSpec = new U.a_2(HabitatFormLabels.SiteNameLabel, false, -1758773616);
      PondM3Spec = new U.a_2(HabitatFormLabels.PondM3Label, false, -92899921);
      PointSpec = new U.a_2(HabitatFormLabels.PointLabel, false, 1417514317);
      LineSpec = new U.a_2(HabitatFormLabels.LineLabel, false, 1203541508);
      PolygonSpec = new U.a_2(HabitatFormLabels.PolygonLabel, false, 972278789);
      OtherSpeciesSpec = new U.a_2(HabitatFormLabels.OtherSpeciesLabel, false, -949102325);
      DbhSpec = new U.a_2(HabitatFormLabels.DbhLabel, false, -799740140);
      HeightSpec = new U.a_2(HabitatFormLabels.HeightLabel, false, -1532731509);
      CavitiesSpec = new U.a_2(HabitatFormLabels.CavitiesLabel, false, -2118874100);
      SurfaceSpec = new U.a_2(HabitatFormLabels.SurfaceLabel, false, 1013763275);
      MaxDepthSpec = new U.a_2(HabitatFormLabels.MaxDepthLabel, false, 983694210);
      LengthSpec = new U.a_2(HabitatFormLabels.LengthLabel, false, -1458460568);
      DetailsSpec = new U.a_2(HabitatFormLabels.DetailsLabel, false, 264895830);
      OtherElementSpec = new U.a_2(HabitatFormLabels.OtherElementLabel, false, -669090525);
      RemarksSpec = new U.a_2(HabitatFormLabels.RemarksLabel, false, 1531699655);
   }
}
