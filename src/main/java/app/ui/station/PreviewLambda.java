/*
 * Forwards one stored pair of values to one of twenty-five target functions chosen by kind,
 * passing along the composer that invoke receives as its first argument. The constructor captures
 * the flags, the kind and the two values. invoke casts the two values to the types its chosen
 * target expects and adds a flags value derived from $changed. The second argument of invoke is
 * never read, and every branch returns M4.G.a.
 */
package app.ui.station;

import app.observation.ui.AtlasFormUi;

import cards.ActionRunner;

import com.jalvedex.app.data.local.entity.EspeceRef;
import com.jalvedex.app.data.local.entity.HabitatEspece;
import com.jalvedex.app.data.local.entity.HabitatNaturel;
import com.jalvedex.app.data.local.entity.HabitatRef;
import com.jalvedex.app.data.local.entity.Photo;
import com.jalvedex.app.data.local.entity.PlaqueReptile;
import com.jalvedex.app.data.local.entity.RelevePhytoEspece;
import com.jalvedex.app.data.local.entity.SectionBranedor;
import com.jalvedex.app.data.local.entity.Site;
import com.jalvedex.app.data.local.entity.SiteComptagePassage;
import com.jalvedex.app.data.local.entity.SondageZoneHumide;
import com.jalvedex.app.data.local.entity.StationAmphibien;
import com.jalvedex.app.data.remote.tickets.TicketDto;

import components.ButtonStyleComposables;
import components.SiteCards;

import app.ui.comptage.ObservationUiKt;

import app.data.DatabaseHolder;

import app.ui.compose.ComposeUtils;

import app.ui.screens.ScreenHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import navigation.Strings;

import app.species.ui2.ScreensKt;

import offline.PromptInfo;

import app.ui.releve.ReleveComposablesKt;

import app.keys.AppUtilsKt;

import app.photos.HabitatRefComposables;
import app.photos.SpeciesListContent2;
import app.photos.SyncStatusBar;

import screens.ComposeScreens;
import screens.HabitatNaturelComposables;

import sections.RemoveIcons;

import app.site.SiteScreens;
import app.site.SiteScreens2;

import app.survey.ui.SondageScreensKt;

import app.sync.SyncStatus;

import app.observations.BranedorRecord;
import app.observations.BranedorScreenKt;

import app.draft.UpdateInfo;

public final class PreviewLambda implements b5.n_2 {
    /**
     * Cases 0 to 23 each name a target. Any other value, negative included, falls through to the
     * default branch and SiteCard.
     */
    public final int kind;
    /**
     * Whatever its name, this is simply the first argument of the chosen target. Depending on kind
     * it holds an entity, a list, a map, a navigation controller, a lambda, an Integer or another
     * type.
     */
    public final Object $station;
    /**
     * This is the second argument of the target. It is usually a b5.a_2 callback, but some kinds
     * store a List, a Y.q_2, a DatabaseHolder, a b5.k_2 or a String here.
     */
    public final Object $onSave;
    /**
     * This value is never passed on as stored: each branch ORs in the lowest bit and runs the
     * result through M.d.c0. A stored 4 therefore becomes c0(5), and a stored 5 stays c0(5).
     */
    public final int $changed;

    /**
     * The parameter order differs from the field order: the flags come first, then kind, then the
     * two values.
     */
    public PreviewLambda(int changed, int kind, Object station, Object onSave) {
        this.kind = kind;
        $station = station;
        $onSave = onSave;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        M.m_2 composer = (M.m_2) first;
        // The kind and the two stored values must match. A kind paired with values of other types
        // fails with a ClassCastException at the cast inside its branch.
        switch (kind) {
            case 0:
                {
                    // Every branch sets bit 0 and then calls M.d.c0 in the same way, so any change
                    // to how the flags are derived must be made in all twenty-five branches.
                    int updatedFlags = M.d.c0($changed | 1);
                    // Kinds 0 and 7 both call into ActionRunner, with a StationAmphibien and a
                    // TicketDto respectively.
                    ActionRunner.StationItem((StationAmphibien) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 1:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    RemoveIcons.SectionBranedorRow((SectionBranedor) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 2:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    SondageScreensKt.ZoneHumideRow((SondageZoneHumide) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 3:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Unlike most branches, this one takes a List as the second value instead of a
                    // callback.
                    SpeciesListContent2.speciesLabel((EspeceRef) $station, (List) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 4:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    HabitatRefComposables.HabitatRefRow((HabitatRef) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 5:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Cases 5, 10 and 11 pass a Y.q_2 as the second value instead of a b5.a_2
                    // callback.
                    SyncStatusBar.RenderSyncStatus((SyncStatus) $station, (Y.q_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 6:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ComposeUtils.DismissableDialog((UpdateInfo) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 7:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ActionRunner.TicketItem((TicketDto) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 8:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // The first value is a NavHostController and the second the DatabaseHolder.
                    Strings.AppNavigation((androidx.navigation.NavHostController) $station, (DatabaseHolder) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 9:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Here the first value is itself a b5.n_2 lambda, not a data object.
                    SiteScreens2.showInputDialog((b5.n_2) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 10:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    SiteScreens.RankedBarChart((ArrayList) $station, (Y.q_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 11:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    SiteScreens.CountBreakdown((Map) $station, (Y.q_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 12:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    AppUtilsKt.offlineSkipPrompt((PromptInfo) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 13:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ObservationUiKt.renderPassageStatus((SiteComptagePassage) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 14:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Here the DatabaseHolder is the first value, whereas case 15 takes it as the
                    // second.
                    ScreensKt.ObservationListScreen((DatabaseHolder) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 15:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // A String comes first and the DatabaseHolder second.
                    ComposeScreens.showExportLogs((String) $station, (DatabaseHolder) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 16:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Cases 16 and 21 both call into ScreenHelpers and differ in the entity type
                    // cast from the first value.
                    ScreenHelpers.renderHabitatItem((HabitatEspece) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 17:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    HabitatNaturelComposables.HabitatNaturelRow((HabitatNaturel) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 18:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // The first value is an Integer, and the second is a b5.k_2 rather than a
                    // b5.a_2.
                    AtlasFormUi.NidificationPicker((Integer) $station, (b5.k_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 19:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    BranedorScreenKt.BranedorRecordItem((BranedorRecord) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 20:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // Neither value is a callback here: the first is an l0.d and the second a
                    // String.
                    ButtonStyleComposables.LabeledIcon((l0.d) $station, (String) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 21:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ScreenHelpers.renderPhotoPreview((Photo) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 22:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ReleveComposablesKt.SpeciesItem((RelevePhytoEspece) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            case 23:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    ScreensKt.PlaqueStatusBadge((PlaqueReptile) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
            default:
                {
                    int updatedFlags = M.d.c0($changed | 1);
                    // This branch runs for kind 24 and for every value outside 0 to 23.
                    SiteCards.SiteCard((Site) $station, (b5.a_2) $onSave, composer, updatedFlags);
                    return M4.G.a;
                }
        }
    }
}
