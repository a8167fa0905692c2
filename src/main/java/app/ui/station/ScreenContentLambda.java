/*
 * A single class that stands in for many small composable content blocks, chosen by an integer
 * switchId and a shared callback held in content. Each invoke first runs the same guard on the
 * composer and flag arguments. It then calls one of H2_2.i, H2_2.m, O1_2.b, O1_2.a or J.G.d, with
 * a prebuilt U.a_2 singleton from another screen as the inner content. Four cases build their
 * inner slot by creating another instance of this class with a lower switchId and the same
 * callback, then wrapping it through b_2.c. The title cases 11, 13 and 28 reuse the icon cases 10,
 * 12 and 27 that way, and case 16 reuses case 15.
 */
package app.ui.station;

import J.H2_2;
import J.N0_2;
import J.O1_2;
import J.P0_2;
import J.h5_2;

import M.m_2;
import M.q_2;

import U.b_2;

import b5.n_2;

import app.branedor.HabitatLambdas;
import app.branedor.ItemLambdas;
import app.survey.ui.HabitatFieldKeys;
import app.survey.ui.SoilFieldKeys;
import app.photos.SettingsKeys;
import app.ticket.TicketComposableSingletons;
import app.ticket.TicketScreenTopBarSingletons;
import app.ticket.TicketTopBarSingletons;
import app.site.AreaComposableSingletons;
import app.site.HeadingComposableSingletons;
import app.site.Options;
import app.site.ZoneComposableSingletons;
import app.species.ui2.FieldDescriptors;
import app.species.ui2.FilterDescriptors;
import app.species.ui2.FormActionCache;
import app.ui.comptage.EspeceActionsHolder;
import app.ui.comptage.ScreenActionsHolder;
import app.ui.comptage.SecondaryActionsHolder;
import app.ui.export.ExportLabelStyles;
import dashboard.DashboardTopBarSingletons;

// Composable content picked by switchId; every case skips when the composer reports nothing changed.
public final class ScreenContentLambda implements n_2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including 29 or a negative number, falls to the default branch that draws the export back
     * button.
     */
    public final int switchId;
    /**
     * The callback forwarded to every drawing call. In the nested cases it is also passed
     * unchanged to the inner instance, so the outer title and its inner icon share one callback.
     */
    public final b5.a_2 content;

    public ScreenContentLambda(int switchId, b5.a_2 content) {
        this.switchId = switchId;
        this.content = content;
    }

    /**
     * composerArg must be an m_2 that is also a q_2, and flags must be a Number, because every
     * case casts them without checking.
     */
    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The return value of every case, on both the skipped path and the drawn path.
        kotlin.Unit unit = M4.G.a;
        b5.a_2 onClick = this.content;
        switch (this.switchId) {
            case 0:
                m_2 composer = (m_2) composerArg;
                // Only the low two bits of flags are tested. For example, flags 6 gives 6 & 3 = 2
                // and enters the guard, while flags 3 or 1 draw unconditionally. The guard returns
                // early only when composerImpl.C() also returns true, after calling P().
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda = CoroutinesRoomExecutor.buttonContent;
                // H2_2.i gets the callback first and the singleton in the sixth position. It ends
                // with the pair 196608 and 30, which every H2_2.i call in this class repeats
                // unchanged.
                H2_2.i(this.content, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            case 1:
                m_2 composer2 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl2 = (q_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda2 = ComposableSingletons.buttonContent;
                // The same call shape as case 0, differing only in the singleton read from
                // ComposableSingletons in this package.
                H2_2.i(this.content, null, false, null, null, composableLambda2, composer2, 196608, 30);
                return unit;
            case 2:
                m_2 composer3 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl3 = (q_2) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda3 = ComposableSingletons.floatingButtonContent;
                // O1_2.b takes the callback first and the singleton eighth, with the trailing pair
                // 12582912 and 126 shared by cases 7 and 26.
                O1_2.b(this.content, null, null, 0L, 0L, null, null, composableLambda3, composer3, 12582912, 126);
                return unit;
            case 3:
                m_2 composer4 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl4 = (q_2) composer4;
                    if (composerImpl4.C()) {
                        composerImpl4.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda4 = HabitatLambdas.backButtonItem;
                // Draws the back item from HabitatLambdas with the same H2_2.i shape, so changing
                // that singleton changes this button without touching this class.
                H2_2.i(this.content, null, false, null, null, composableLambda4, composer4, 196608, 30);
                return unit;
            case 4:
                m_2 composer5 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl5 = (q_2) composer5;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda5 = ItemLambdas.helpItem;
                // Case 4 differs from case 3 only in reading the help item from ItemLambdas.
                H2_2.i(this.content, null, false, null, null, composableLambda5, composer5, 196608, 30);
                return unit;
            case 5:
                m_2 composer6 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl6 = (q_2) composer6;
                    if (composerImpl6.C()) {
                        composerImpl6.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda6 = ItemLambdas.searchHintItem;
                // H2_2.m takes four more null arguments than H2_2.i and places the singleton
                // tenth. The pair 805306368 and 510 repeats in cases 8, 22 and 23.
                H2_2.m(this.content, null, false, null, null, null, null, null, null, composableLambda6, composer6, 805306368, 510);
                return unit;
            case 6:
                m_2 composer7 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl7 = (q_2) composer7;
                    if (composerImpl7.C()) {
                        composerImpl7.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda7 = SoilFieldKeys.BackField;
                // Uses SoilFieldKeys.BackField as inner content. Despite the class name, here it
                // is passed as a U.a_2 to the same H2_2.i call as the other back buttons.
                H2_2.i(this.content, null, false, null, null, composableLambda7, composer7, 196608, 30);
                return unit;
            case 7:
                m_2 composer8 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl8 = (q_2) composer8;
                    if (composerImpl8.C()) {
                        composerImpl8.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda8 = HabitatFieldKeys.NewSurveyField;
                // Same O1_2.b shape as case 2, with the new-survey content from HabitatFieldKeys.
                O1_2.b(this.content, null, null, 0L, 0L, null, null, composableLambda8, composer8, 12582912, 126);
                return unit;
            case 8:
                m_2 composer9 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl9 = (q_2) composer9;
                    if (composerImpl9.C()) {
                        composerImpl9.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda9 = SettingsKeys.secondaryKey;
                // Uses the H2_2.m shape with the singleton from SettingsKeys.
                H2_2.m(this.content, null, false, null, null, null, null, null, null, composableLambda9, composer9, 805306368, 510);
                return unit;
            case 9:
                m_2 composer10 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl10 = (q_2) composer10;
                    if (composerImpl10.C()) {
                        composerImpl10.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda10 = TicketComposableSingletons.backButtonContent;
                // Ticket back button content in the H2_2.i shape. It is not reused by any nested
                // case here, unlike the navigation icons of cases 10 and 12.
                H2_2.i(this.content, null, false, null, null, composableLambda10, composer10, 196608, 30);
                return unit;
            case 10:
                m_2 composer11 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl11 = (q_2) composer11;
                    if (composerImpl11.C()) {
                        composerImpl11.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda11 = TicketTopBarSingletons.navigationIconContent;
                // This case is also drawn as the inner slot of case 11, so any change here shows
                // up inside that title bar.
                H2_2.i(this.content, null, false, null, null, composableLambda11, composer11, 196608, 30);
                return unit;
            case 11:
                m_2 composer12 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl12 = (q_2) composer12;
                    if (composerImpl12.C()) {
                        composerImpl12.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda12 = TicketTopBarSingletons.title;
                // Builds a fresh case-10 instance with the same callback on each pass through this
                // branch, and gives it to b_2.c with the constant key 899031485.
                ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(10, onClick);
                float topBarDefault = h5_2.a;
                U.a_2 composableLambda13 = b_2.c(899031485, screenContentLambda2, composer12);
                // J.G.d receives the title singleton first and the wrapped case-10 content third.
                // Its seventh argument comes from h5_2.b applied to the p field of the N0_2 that
                // the composer returns for P0_2.a. When that argument is supplied, the trailing
                // ints are 390 and 186.
                J.G.d(composableLambda12, null, composableLambda13, null, 0.0f, null, h5_2.b(((N0_2) ((q_2) composer12).l(P0_2.a)).p, composer12), composer12, 390, 186);
                return unit;
            case 12:
                m_2 composer13 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl13 = (q_2) composer13;
                    if (composerImpl13.C()) {
                        composerImpl13.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda14 = TicketScreenTopBarSingletons.navigationIconContent;
                // Icon content for the ticket screen top bar, embedded by case 13 below.
                H2_2.i(this.content, null, false, null, null, composableLambda14, composer13, 196608, 30);
                return unit;
            case 13:
                m_2 composer14 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl14 = (q_2) composer14;
                    if (composerImpl14.C()) {
                        composerImpl14.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda15 = TicketScreenTopBarSingletons.title;
                ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(12, onClick);
                float topBarDefault2 = h5_2.a;
                // Mirrors case 11 with TicketScreenTopBarSingletons, nesting case 12 under key
                // 1312243241. Each nesting site uses its own distinct key constant.
                U.a_2 composableLambda16 = b_2.c(1312243241, screenContentLambda3, composer14);
                // Same call as in case 11, with the seventh argument derived from the same
                // composer lookup.
                J.G.d(composableLambda15, null, composableLambda16, null, 0.0f, null, h5_2.b(((N0_2) ((q_2) composer14).l(P0_2.a)).p, composer14), composer14, 390, 186);
                return unit;
            case 14:
                m_2 composer15 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl15 = (q_2) composer15;
                    if (composerImpl15.C()) {
                        composerImpl15.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda17 = AreaComposableSingletons.ReturnButtonLambda;
                // Return button from AreaComposableSingletons, in the plain H2_2.i shape.
                H2_2.i(this.content, null, false, null, null, composableLambda17, composer15, 196608, 30);
                return unit;
            case 15:
                m_2 composer16 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl16 = (q_2) composer16;
                    if (composerImpl16.C()) {
                        composerImpl16.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda18 = ZoneComposableSingletons.ReturnButtonSecondLambda;
                // Also used as the inner content of case 16, which depends on this case number
                // staying 15.
                H2_2.i(this.content, null, false, null, null, composableLambda18, composer16, 196608, 30);
                return unit;
            case 16:
                m_2 composer17 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl17 = (q_2) composer17;
                    if (composerImpl17.C()) {
                        composerImpl17.P();
                        return unit;
                    }
                }
                // Nests case 15 under key -460080420. This call passes null as the seventh
                // argument, and the last int becomes 250 instead of the 186 used when that slot is
                // filled.
                J.G.d(ZoneComposableSingletons.StudyAreasLambda, null, b_2.c(-460080420, new ScreenContentLambda(15, onClick), composer17), null, 0.0f, null, null, composer17, 390, 250);
                return unit;
            case 17:
                m_2 composer18 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl18 = (q_2) composer18;
                    if (composerImpl18.C()) {
                        composerImpl18.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda19 = HeadingComposableSingletons.ReturnButtonHeadingLambda;
                // Return button from HeadingComposableSingletons, in the same H2_2.i shape.
                H2_2.i(this.content, null, false, null, null, composableLambda19, composer18, 196608, 30);
                return unit;
            case 18:
                m_2 composer19 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl19 = (q_2) composer19;
                    if (composerImpl19.C()) {
                        composerImpl19.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda20 = Options.buttonContent;
                // Uses the button content of Options in the H2_2.i shape.
                H2_2.i(this.content, null, false, null, null, composableLambda20, composer19, 196608, 30);
                return unit;
            case 19:
                m_2 composer20 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl20 = (q_2) composer20;
                    if (composerImpl20.C()) {
                        composerImpl20.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda21 = FormActionCache.BackButtonAction;
                // The back button read from FormActionCache, drawn like the other back buttons.
                H2_2.i(this.content, null, false, null, null, composableLambda21, composer20, 196608, 30);
                return unit;
            case 20:
                m_2 composer21 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl21 = (q_2) composer21;
                    if (composerImpl21.C()) {
                        composerImpl21.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda22 = FieldDescriptors.lbNom;
                // Passes FieldDescriptors.lbNom as the inner content of an H2_2.i button.
                H2_2.i(this.content, null, false, null, null, composableLambda22, composer21, 196608, 30);
                return unit;
            case 21:
                m_2 composer22 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl22 = (q_2) composer22;
                    if (composerImpl22.C()) {
                        composerImpl22.P();
                        return unit;
                    }
                }
                // The only O1_2.a call. The two filter singletons go first and the callback third,
                // with trailing ints 54 and 1016, and no local U.a_2 is read.
                O1_2.a(FilterDescriptors.dateFilter, FilterDescriptors.typeFilter, this.content, null, false, null, 0L, 0L, null, null, composer22, 54, 1016);
                return unit;
            case 22:
                m_2 composer23 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl23 = (q_2) composer23;
                    if (composerImpl23.C()) {
                        composerImpl23.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda23 = ScreenActionsHolder.buttonContent;
                // First of two adjacent H2_2.m cases that differ only in which ScreenActionsHolder
                // field is drawn.
                H2_2.m(this.content, null, false, null, null, null, null, null, null, composableLambda23, composer23, 805306368, 510);
                return unit;
            case 23:
                m_2 composer24 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl24 = (q_2) composer24;
                    if (composerImpl24.C()) {
                        composerImpl24.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda24 = ScreenActionsHolder.otherButtonContent;
                // Reads otherButtonContent, the second field used from ScreenActionsHolder.
                H2_2.m(this.content, null, false, null, null, null, null, null, null, composableLambda24, composer24, 805306368, 510);
                return unit;
            case 24:
                m_2 composer25 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl25 = (q_2) composer25;
                    if (composerImpl25.C()) {
                        composerImpl25.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda25 = EspeceActionsHolder.buttonContent;
                // Content from EspeceActionsHolder, drawn with H2_2.i.
                H2_2.i(this.content, null, false, null, null, composableLambda25, composer25, 196608, 30);
                return unit;
            case 25:
                m_2 composer26 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl26 = (q_2) composer26;
                    if (composerImpl26.C()) {
                        composerImpl26.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda26 = SecondaryActionsHolder.buttonContent;
                // Case 25 and case 26 share SecondaryActionsHolder but draw it with different
                // calls, H2_2.i here and O1_2.b next.
                H2_2.i(this.content, null, false, null, null, composableLambda26, composer26, 196608, 30);
                return unit;
            case 26:
                m_2 composer27 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl27 = (q_2) composer27;
                    if (composerImpl27.C()) {
                        composerImpl27.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda27 = SecondaryActionsHolder.floatingButtonContent;
                // Uses the O1_2.b shape of case 2 with the floating content of
                // SecondaryActionsHolder.
                O1_2.b(this.content, null, null, 0L, 0L, null, null, composableLambda27, composer27, 12582912, 126);
                return unit;
            case 27:
                m_2 composer28 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl28 = (q_2) composer28;
                    if (composerImpl28.C()) {
                        composerImpl28.P();
                        return unit;
                    }
                }
                U.a_2 composableLambda28 = DashboardTopBarSingletons.navigationIconContent;
                // Case 28 embeds this icon, so renumbering it requires updating that nesting.
                H2_2.i(this.content, null, false, null, null, composableLambda28, composer28, 196608, 30);
                return unit;
            case 28:
                m_2 composer29 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl29 = (q_2) composer29;
                    if (composerImpl29.C()) {
                        composerImpl29.P();
                        return unit;
                    }
                }
                // The inner instance is created before the title singleton is read. Neither step
                // depends on the other, and both feed the J.G.d call below.
                ScreenContentLambda screenContentLambda4 = new ScreenContentLambda(27, onClick);
                U.a_2 composableLambda29 = DashboardTopBarSingletons.title;
                U.a_2 composableLambda30 = b_2.c(1786773411, screenContentLambda4, composer29);
                // The dashboard title uses the null seventh argument and the 250 ending, matching
                // case 16 rather than the ticket title cases.
                J.G.d(composableLambda29, null, composableLambda30, null, 0.0f, null, null, composer29, 390, 250);
                return unit;
            default:
                m_2 composer30 = (m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    q_2 composerImpl30 = (q_2) composer30;
                    if (composerImpl30.C()) {
                        composerImpl30.P();
                        return unit;
                    }
                }
                // Reached for switchId 29 and for any value outside 0 to 28, so an unintended id
                // still draws this export back button rather than failing.
                U.a_2 composableLambda31 = ExportLabelStyles.backButtonComposable;
                H2_2.i(this.content, null, false, null, null, composableLambda31, composer30, 196608, 30);
                return unit;
        }
    }
}
