/*
 * Holds a site id, a database holder, a callback and flags so that one of three site screens can
 * be composed again. invoke switches on caseId and forwards the fields in each callee's own
 * argument order.
 */
package app.site;

import core.Unit;
import app.data.DatabaseHolder;
import app.ui.screens.ScreenHelpers;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtil;
import runtime.Composer;
import app.data.ComposeScreens;
import bridge.BridgeComposer;

/**
 * Restarts one of three screens with the same captured arguments. caseId picks it: 0 is site
 * detail, 1 is the export screen (its restart), and anything else is the photo gallery.
 */
public final class ComposableDispatch implements Function2 {
    public final int caseId;
    public final DatabaseHolder screenState;
    public final String siteId;
    public final Function0 content;
    public final int flags;

    /**
     * Fixes caseId to 2, so an instance built here always takes the default branch.
     */
    public ComposableDispatch(DatabaseHolder screenState, String siteId, Function0 content, int flags) {
        this.caseId = 2;
        this.screenState = screenState;
        this.siteId = siteId;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 of the captured flags before updateChangedFlags, so flags 4 becomes
                // 5; the changed mask passed to invoke is only cast, never used.
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                String siteId = this.siteId;
                // The site detail screen takes the composer returned by BridgeComposer.unwrap
                // rather than the composer itself.
                SiteDetailScreenKt.siteDetailScreen(siteId, this.screenState, this.content, BridgeComposer.unwrap(composer), changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                String siteId = this.siteId;
                // content must also be a b5.a_2 for this branch, otherwise this cast throws
                // ClassCastException; flags and composer come first in this call.
                ComposeScreens.ExportScreen(changedFlags, composer, this.screenState, (b5.a_2) this.content, siteId);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                String siteId = this.siteId;
                // Uses the same argument order as the export screen: flags, composer, holder,
                // content, site id.
                ScreenHelpers.renderPhotoGallery(changedFlags, composer, this.screenState, this.content, siteId);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes caseId from the caller; 0 and 1 pick their screens and any other value falls to the
     * default branch.
     */
    public ComposableDispatch(String siteId, DatabaseHolder screenState, Function0 content, int flags, int caseId) {
        this.caseId = caseId;
        this.siteId = siteId;
        this.screenState = screenState;
        this.content = content;
        this.flags = flags;
    }
}
