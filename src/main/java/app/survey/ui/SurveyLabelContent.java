/*
 * Renders the fixed labels and icons of the survey screens as composer callbacks. One class stands
 * for 29 pieces of content: each shared constant carries an id, and invoke switches on it to
 * choose a French string or an icon vector with its description. Text branches all make the same
 * TextKt.b call, with only the string changing. Icon branches fetch an ImageVector, sometimes a
 * tint, and call IconKt.a. HabitatFieldKeys, ProfileFieldKeys and SoilFieldKeys wrap these
 * constants, each one exactly once.
 */
package app.survey.ui;

import J.N0_2;
import J.IconKt;
import J.P0_2;
import J.TextKt;

import M.Composer;
import M.ComposerImpl;
import M.e1_2;

import m3.u0_2;
import l0.ImageVector;
import M4.Unit;

import b5.Function2;

/**
 * Holds no state but id, so a single instance can be shared by every place that shows the same
 * content.
 */
public final class SurveyLabelContent implements Function2 {
   /**
    * Ids run from 0 to 28 without gaps. Each matches its own switch case except 28, which reaches
    * the default branch.
    */
   public static final SurveyLabelContent ProfMinLabel = new SurveyLabelContent(0);
   public static final SurveyLabelContent ProfMaxLabel = new SurveyLabelContent(1);
   public static final SurveyLabelContent TextureLabel = new SurveyLabelContent(2);
   public static final SurveyLabelContent TeinteLabel = new SurveyLabelContent(3);
   public static final SurveyLabelContent ValLabel = new SurveyLabelContent(4);
   public static final SurveyLabelContent ChrLabel = new SurveyLabelContent(5);
   public static final SurveyLabelContent RemarquesLabel = new SurveyLabelContent(6);
   public static final SurveyLabelContent RemoveButton = new SurveyLabelContent(7);
   public static final SurveyLabelContent BackButton = new SurveyLabelContent(8);
   public static final SurveyLabelContent CalcaireRefusError = new SurveyLabelContent(9);
   public static final SurveyLabelContent RemoveHorizonButton = new SurveyLabelContent(10);
   public static final SurveyLabelContent SpeciesNameLabel = new SurveyLabelContent(11);
   public static final SurveyLabelContent RecouvLabel = new SurveyLabelContent(12);
   public static final SurveyLabelContent HygrophileLabel = new SurveyLabelContent(13);
   public static final SurveyLabelContent ExpertCommentLabel = new SurveyLabelContent(14);
   public static final SurveyLabelContent ContextDescriptionLabel = new SurveyLabelContent(15);
   public static final SurveyLabelContent SaveButton = new SurveyLabelContent(16);
   public static final SurveyLabelContent ForceZhLabel = new SurveyLabelContent(17);
   public static final SurveyLabelContent ForceNonZhLabel = new SurveyLabelContent(18);
   public static final SurveyLabelContent ForceDouteuxLabel = new SurveyLabelContent(19);
   public static final SurveyLabelContent ForceJustificationLabel = new SurveyLabelContent(20);
   public static final SurveyLabelContent DepthLabel = new SurveyLabelContent(21);
   public static final SurveyLabelContent DepthValue120 = new SurveyLabelContent(22);
   public static final SurveyLabelContent NappeLabel = new SurveyLabelContent(23);
   public static final SurveyLabelContent EmptyValueLabel = new SurveyLabelContent(24);
   public static final SurveyLabelContent NoneLabel = new SurveyLabelContent(25);
   public static final SurveyLabelContent ArretJustificationLabel = new SurveyLabelContent(26);
   /**
    * ResultBackButton (27) renders the same 'Retour' icon as BackButton (8) but is a separate
    * instance, wrapped under its own key in HabitatFieldKeys.
    */
   public static final SurveyLabelContent ResultBackButton = new SurveyLabelContent(27);
   public static final SurveyLabelContent NewSurveyButton = new SurveyLabelContent(28);
   // Selects which label or icon this instance renders.
   public final int id;

   /**
    * No range check is done here, so the id alone decides the branch on every invoke.
    */
   public SurveyLabelContent(int id) {
      this.id = id;
   }

   /**
    * Unboxes the second argument through Number, so any boxed numeric type is accepted. The cast
    * to ComposerImpl runs only when the low bits read 2, because of short-circuit evaluation; a
    * wrong composer type fails there with ClassCastException.
    */
   public Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer;
      int changed;
      // Each branch skips rendering when the composer reports nothing changed.
      switch (this.id) {
         // Cases 0 to 6 share one shape: read the composer and flags, run the skip test, and
         // otherwise pass one string.
         case 0:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            // Only the low two bits are tested. Changed 6 gives 6 & 3 = 2, so C() is consulted,
            // while 7 gives 3 and 0 gives 0, and those always render without consulting it.
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The trailing arguments 6, 0, 131070 are the same in every text branch. Only the
               // string differs between cases 0 to 6, 9, 11 to 15 and 17 to 26.
               TextKt.b("Prof. min (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            // Every branch returns Unit.INSTANCE whether it skipped or rendered, so the caller
            // gets no sign of which path ran.
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Prof. max (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Texture", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 3:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Teinte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 4:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The abbreviated labels 'Val.' and 'Chr.' are shown verbatim, and the trailing dot
               // is part of the literal.
               TextKt.b("Val.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 5:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Chr.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 6:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 7:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // changed is reused to hold 48, the flags argument for IconKt.a, once the incoming
               // value has served its only purpose in the skip test.
               changed = 48;
               // The icon comes from m7.l_2.z(); id 10 uses m7.d.B() with the shorter description
               // 'Supprimer'.
               ImageVector icon = m7.l_2.z();
               String description = "Supprimer l'horizon";
               // Ids 7 and 10 are the only branches that read a tint. The value returned by
               // composer.l(P0_2.a) is cast to N0_2, its w field is passed, and these calls end
               // with 4 instead of the 12 used where the tint is 0L.
               e1_2 colorSchemeLocal = P0_2.a;
               N0_2 colorScheme = (N0_2)((ComposerImpl)composer).l(colorSchemeLocal);
               long tint = colorScheme.w;
               IconKt.a(icon, description, null, tint, composer, changed, 4);
            }

            return Unit.INSTANCE;
         case 8:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               changed = 48;
               // Ids 8 and 27 are identical branches: the same icon from J2.g_2.v(), the
               // description 'Retour', tint 0L and a final 12.
               ImageVector icon = J2.g_2.v();
               String description = "Retour";
               // Passing tint 0L together with a final 12 is the pattern shared by ids 8, 16, 27
               // and 28.
               IconKt.a(icon, description, null, 0L, composer, changed, 12);
            }

            return Unit.INSTANCE;
         case 9:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Shows a fixed example sentence beginning 'Ex:', and nothing in it is computed.
               TextKt.b("Ex: Refus sur dalle calcaire à 85 cm, impossible de poursuivre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 10:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               changed = 48;
               ImageVector icon = m7.d.B();
               String description = "Supprimer";
               e1_2 colorSchemeLocal = P0_2.a;
               N0_2 colorScheme = (N0_2)((ComposerImpl)composer).l(colorSchemeLocal);
               // Same lookup as id 7, so a different color scheme object changes the tint of both
               // icons together.
               long tint = colorScheme.w;
               IconKt.a(icon, description, null, tint, composer, changed, 4);
            }

            return Unit.INSTANCE;
         case 11:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Nom de l'espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 12:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The text for id 12 carries its unit, '%', the way ids 0, 1, 21 and 23 carry
               // '(cm)'.
               TextKt.b("Recouv. %", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 13:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The '(ZH)' suffix is literal text, the same 'ZH' that ids 17 and 18 use in their
               // 'Forcer' labels.
               TextKt.b("Hygrophile (ZH)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 14:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Commentaire expert", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 15:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The text ends with a single ellipsis character, not three dots.
               TextKt.b("Description du contexte, observations…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 16:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               changed = 48;
               // Ids 16 and 28 are the only icon branches that wrap the factory result in new
               // l0.d(...) before passing it. The others pass the ImageVector returned by the
               // factory directly.
               ImageVector icon = new l0.d(H2.a_2.z());
               String description = "Enregistrer";
               IconKt.a(icon, description, null, 0L, composer, changed, 12);
            }

            return Unit.INSTANCE;
         case 17:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Ids 17, 18 and 19 differ only in the suffix after 'Forcer ': ZH, Non-ZH and
               // Douteux.
               TextKt.b("Forcer ZH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 18:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Forcer Non-ZH", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 19:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Forcer Douteux", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 20:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The trailing asterisk is part of the string itself and is not added by styling.
               TextKt.b("Justification du forçage *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 21:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               TextKt.b("Profondeur (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 22:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Shows the constant text '120'. Changing the displayed depth means editing this
               // literal, since no value is passed in.
               TextKt.b("120", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 23:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Like id 21, the unit '(cm)' is in the literal; only id 22 shows a bare number.
               TextKt.b("Nappe (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 24:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Renders a single em dash character.
               TextKt.b("—", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 25:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Renders the word 'Aucun'. Like every text branch, it takes no text from outside.
               TextKt.b("Aucun", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 26:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // The '< 120 cm' in this text repeats the fixed 120 shown by id 22, but the two are
               // separate literals.
               TextKt.b("Justification arrêt < 120 cm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         case 27:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               // Duplicates the id 8 branch, so changing the icon or description here does not
               // change the other.
               changed = 48;
               ImageVector icon = J2.g_2.v();
               String description = "Retour";
               IconKt.a(icon, description, null, 0L, composer, changed, 12);
            }

            return Unit.INSTANCE;
         // Reached by id 28 (NewSurveyButton) and by any id outside 0 to 27. For example, new
         // SurveyLabelContent(29) or (-1) would also draw the 'Nouveau sondage' icon.
         default:
            composer = (Composer)rawComposer;
            changed = ((Number)rawChanged).intValue();
            if ((changed & 3) == 2 && ((ComposerImpl)composer).C()) {
               ((ComposerImpl)composer).P();
            } else {
               changed = 48;
               ImageVector icon = new l0.d(u0_2.H());
               // 'Nouveau sondage' is the only description in the default branch and is shared by
               // every id that lands here.
               String description = "Nouveau sondage";
               IconKt.a(icon, description, null, 0L, composer, changed, 12);
            }

            return Unit.INSTANCE;
      }
   }
}
