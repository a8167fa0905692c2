/*
 * Renders one piece of habitat-form content per fixed index. There are 27 shared instances,
 * indices 0 to 26, and each emits either an icon call with a French string or a text call with a
 * French string. invoke switches on the index, and every branch first tests whether composition
 * may be skipped, otherwise making exactly one call. The spec classes in this package wrap these
 * constants: indices 0–16 in HabitatFieldSpecs, 17–24 in HabitatMeasureFieldSpecs and 25–26 in
 * HabitatTitleFieldSpecs. Instances hold only their final index, so one constant can be shared
 * everywhere.
 */
package app.ui.habitat2;

import J.C4_2;
import J.U1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.u0_2;

// Label and icon contents of the habitat form, selected by index
public final class HabitatFormLabels implements Function2<Composer, Integer, Unit> {
   /**
    * The number given here is the only thing invoke looks at. Renaming a constant changes nothing
    * on screen, while changing its number swaps its content for that of another case.
    */
   public static final HabitatFormLabels BackLabel = new HabitatFormLabels(0);
   public static final HabitatFormLabels HeightLabel = new HabitatFormLabels(1);
   public static final HabitatFormLabels CavitiesLabel = new HabitatFormLabels(2);
   public static final HabitatFormLabels SurfaceLabel = new HabitatFormLabels(3);
   public static final HabitatFormLabels MaxDepthLabel = new HabitatFormLabels(4);
   public static final HabitatFormLabels LengthLabel = new HabitatFormLabels(5);
   public static final HabitatFormLabels DetailsLabel = new HabitatFormLabels(6);
   public static final HabitatFormLabels OtherElementLabel = new HabitatFormLabels(7);
   public static final HabitatFormLabels RemarksLabel = new HabitatFormLabels(8);
   public static final HabitatFormLabels SaveLabel = new HabitatFormLabels(9);
   public static final HabitatFormLabels SiteNameLabel = new HabitatFormLabels(10);
   public static final HabitatFormLabels PondM3Label = new HabitatFormLabels(11);
   public static final HabitatFormLabels PointLabel = new HabitatFormLabels(12);
   public static final HabitatFormLabels LineLabel = new HabitatFormLabels(13);
   public static final HabitatFormLabels PolygonLabel = new HabitatFormLabels(14);
   public static final HabitatFormLabels OtherSpeciesLabel = new HabitatFormLabels(15);
   public static final HabitatFormLabels DbhLabel = new HabitatFormLabels(16);
   /**
    * BackLabelTwo (17) and SaveLabelTwo (18) emit the same icon calls as indices 0 and 9. Text
    * labels resume at DateLabel (19) and run to CurageLabel (24).
    */
   public static final HabitatFormLabels BackLabelTwo = new HabitatFormLabels(17);
   public static final HabitatFormLabels SaveLabelTwo = new HabitatFormLabels(18);
   public static final HabitatFormLabels DateLabel = new HabitatFormLabels(19);
   public static final HabitatFormLabels ObserverLabel = new HabitatFormLabels(20);
   public static final HabitatFormLabels ChangeDescriptionLabel = new HabitatFormLabels(21);
   public static final HabitatFormLabels FilledPondLabel = new HabitatFormLabels(22);
   public static final HabitatFormLabels ActionsLabel = new HabitatFormLabels(23);
   public static final HabitatFormLabels CurageLabel = new HabitatFormLabels(24);
   public static final HabitatFormLabels BackLabelThree = new HabitatFormLabels(25);
   /**
    * Index 26 has no case of its own and is served by the default branch.
    */
   public static final HabitatFormLabels NewHabitatTitle = new HabitatFormLabels(26);
   /**
    * Fixed at construction and read on every invoke to choose the branch.
    */
   public final int index;

   /**
    * Any int is accepted. An index outside 0–25, for example -1 or 99, is not rejected: it renders
    * the default "Nouveau habitat" icon.
    */
   public HabitatFormLabels(int index) {
      this.index = index;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      switch (this.index) {
         case 0:
            // Worked example: changed = 6 gives 6 & 3 = 2, so when composer.getSkipping() is true
            // the group is skipped and nothing is emitted. changed = 7 gives 3, and changed = 0
            // gives 0, so the call runs. Both conditions are required, since low bits of 2 with
            // getSkipping() false still emit. Every case below opens with this same test.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Icon branch: passes the J2.g_2.v() value, the string "Retour" and the fixed
               // arguments 48 and 12. Cases 17 and 25 repeat this exact call.
               U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 1:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Text branches vary only the string literal. Every other argument is the same
               // null, zero or false value in all text cases, so changing one label's look means
               // editing each call separately.
               C4_2.b("Hauteur (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 2:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Cavités", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 3:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Surface (m²)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 4:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Prof. max (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 5:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Longueur (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 6:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Détails supplémentaires (libre)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 7:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Tout élément pertinent non couvert ci-dessus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 8:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 9:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Second icon branch, using the Y2.b_2.A() value with "Enregistrer"; case 18
               // repeats it.
               U1_2.a(Y2.b_2.A(), "Enregistrer", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 10:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Nom / identifiant terrain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 11:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Unlike the heading at index 10, this string is a list of sample names ending in
               // the single ellipsis character "…". Indices 22 and 24 follow the same pattern.
               C4_2.b("Mare M3, Chêne du carrefour…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 12:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Indices 12 to 14 prefix an emoji lying outside the Basic Multilingual Plane. Each
               // such symbol takes two chars in a Java String, which matters to any code that
               // measures or cuts these texts.
               C4_2.b("📍 Point", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 13:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("📏 Ligne", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 14:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("🔷 Polygone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 15:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Autre essence (texte libre)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 16:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Index 16 is the last label HabitatFieldSpecs wraps, as DbhSpec.
               C4_2.b("DHP (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 17:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to case 0.
               U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 18:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Identical to case 9.
               U1_2.a(Y2.b_2.A(), "Enregistrer", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         case 19:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // First of the six text labels, 19 to 24, that HabitatMeasureFieldSpecs wraps, here
               // through ChangeDescriptionSpec.
               C4_2.b("Date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 20:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Observateur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 21:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Description du changement observé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 22:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Mare comblée par remblais, arbre abattu…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 23:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Actions recommandées / réalisées", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 24:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               C4_2.b("Curage mare, pose nichoir, protection chantier…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 25:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Third copy of the case 0 call. HabitatTitleFieldSpecs wraps it as
               // NewHabitatTitleSpec.
               U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         // Reached by index 26 and by every index outside 0–25.
         default:
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The only branch that uses the u0_2.H() value, together with the string "Nouveau
               // habitat".
               U1_2.a(u0_2.H(), "Nouveau habitat", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
      }
   }
}
