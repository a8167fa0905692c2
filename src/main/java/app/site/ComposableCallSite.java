/*
 * Packs the arguments of one of five composable screen calls into a single Function2 so the call
 * can be repeated later with a composer and a changed mask. Each constructor fixes caseId and
 * stores its parameters in shared fields, several typed only as Object. invoke switches on caseId,
 * casts those fields back and forwards them to the matching screen in that screen's own parameter
 * order. The casts hold because caseId is final and set only together with the matching field
 * types.
 */
package app.site;

import app.ui.comptage.ComptageScreensKt;
import core.FunctionType;
import core.Unit;
import app.data.DatabaseHolder;
import app.ui.screens.ScreenHelpers;
import functions.ContentLambda;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import java.util.List;
import java.util.Set;
import projets.ProjetsScreens;
import runtime.ComposeUtil;
import runtime.Composer;
import screens.ComposeScreens;

public final class ComposableCallSite implements Function2 {
    /**
     * Chosen only by the constructor that built the instance: 0 is the SiteScreens2 site editor, 1
     * the passage observations sheet, 2 the ComposeScreens site editor, 3 the protocol form, and 4
     * the projects screen.
     */
    public final int caseId;
    /**
     * callback, items and label are Object because their types differ by case; items, for example,
     * is a String for cases 0 and 2, a Set for case 1, a Function2 for case 3 and a Function0 for
     * case 4.
     */
    public final Object callback;
    public final Object items;
    public final Object label;
    /**
     * modifier and onValue likewise hold a different function kind per case, such as a
     * ContentLambda in modifier for cases 0 and 2, and a Function1 or a Function0 in onValue.
     */
    public final FunctionType modifier;
    public final DatabaseHolder screenState;
    public final Function0 content;
    public final int flags;
    public final FunctionType onValue;

    /**
     * Builds the caseId 4 call site for the projects screen, storing the holder plus three
     * Function1 and three Function0 callbacks for the default branch to cast back.
     */
    public ComposableCallSite(DatabaseHolder screenState, Function1 onValue, Function1 label, Function0 content, Function1 callback, Function0 items, Function0 modifier, int flags) {
        this.caseId = 4;
        this.screenState = screenState;
        this.onValue = onValue;
        this.label = label;
        this.content = content;
        this.callback = callback;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 of the captured flags before updateChangedFlags, so flags 6 becomes 7
                // and flags 7 stays 7; every branch opens with this step.
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                Object labelRef = this.label;
                String labelText = (String) labelRef;
                Object callbackRef = this.callback;
                String callbackText = (String) callbackRef;
                DatabaseHolder databaseHolder = this.screenState;
                Object itemsRef = this.items;
                String itemsText = (String) itemsRef;
                Object modifierRef = this.modifier;
                ContentLambda contentLambda = (ContentLambda) modifierRef;
                Object onValueRef = this.onValue;
                Function1 onValueCallback = (Function1) onValueRef;
                Function0 contentCallback = this.content;
                // Argument order follows this showSiteEditor: label, callback and items as Strings
                // around the holder, then the ContentLambda, the Function1 and the Function0.
                SiteScreens2.showSiteEditor(labelText, callbackText, databaseHolder, itemsText, contentLambda, onValueCallback, contentCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                // content leads this argument list, and callback and items are cast back to the
                // List and Set that the case 1 constructor required.
                ComptageScreensKt.PassageObservationsSheet(this.content, (List) this.callback, (Set) this.items, this.screenState, (String) this.label, (Function1) this.onValue, (Function0) this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                Object labelRef = this.label;
                String labelText = (String) labelRef;
                Object callbackRef = this.callback;
                String callbackText = (String) callbackRef;
                DatabaseHolder databaseHolder = this.screenState;
                Object itemsRef = this.items;
                String itemsText = (String) itemsRef;
                Object modifierRef = this.modifier;
                ContentLambda contentLambda = (ContentLambda) modifierRef;
                Function0 contentCallback = this.content;
                Object onValueRef = this.onValue;
                Function0 onValueCallback = (Function0) onValueRef;
                // Differs from case 0 in the callee and in passing content before onValue, which
                // here is a Function0 rather than a Function1.
                ComposeScreens.showSiteEditor(labelText, callbackText, databaseHolder, itemsText, contentLambda, contentCallback, onValueCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                Object labelRef = this.label;
                String labelText = (String) labelRef;
                DatabaseHolder databaseHolder = this.screenState;
                Object itemsRef = this.items;
                Function2 itemsCallback = (Function2) itemsRef;
                Function0 contentCallback = this.content;
                Object modifierRef = this.modifier;
                Function2 modifierCallback = (Function2) modifierRef;
                Object callbackRef = this.callback;
                String callbackText = (String) callbackRef;
                Object onValueRef = this.onValue;
                Function0 onValueCallback = (Function0) onValueRef;
                // items and modifier come back as Function2, callback as a String and onValue as a
                // Function0, matching the case 3 constructor's parameter types.
                ScreenHelpers.renderProtocolForm(labelText, databaseHolder, itemsCallback, contentCallback, modifierCallback, callbackText, onValueCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Only the first constructor leads here, since the others fix caseId to 0 through 3.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeUtil.updateChangedFlags(this.flags | 1);
                DatabaseHolder databaseHolder = this.screenState;
                Object itemsRef = this.items;
                Function0 itemsCallback = (Function0) itemsRef;
                Object modifierRef = this.modifier;
                Function0 modifierCallback = (Function0) modifierRef;
                Object callbackRef = this.callback;
                Function1 callbackFunction = (Function1) callbackRef;
                Object labelRef = this.label;
                Function1 labelCallback = (Function1) labelRef;
                Function0 contentCallback = this.content;
                Object onValueRef = this.onValue;
                Function1 onValueCallback = (Function1) onValueRef;
                ProjetsScreens.ProjetsScreen(databaseHolder, onValueCallback, labelCallback, contentCallback, callbackFunction, itemsCallback, modifierCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the caseId 3 call site for the protocol form.
     */
    public ComposableCallSite(String label, DatabaseHolder screenState, Function2 items, Function0 content, Function2 modifier, String callback, Function0 onValue, int flags) {
        this.caseId = 3;
        this.label = label;
        this.screenState = screenState;
        this.items = items;
        this.content = content;
        this.modifier = modifier;
        this.callback = callback;
        this.onValue = onValue;
        this.flags = flags;
    }

    /**
     * Builds the caseId 0 call site; its parameter list matches case 2's except that the sixth
     * parameter is a Function1 onValue, and overload resolution picks between the two on that.
     */
    public ComposableCallSite(String label, String callback, DatabaseHolder screenState, String items, ContentLambda modifier, Function1 onValue, Function0 content, int flags) {
        this.caseId = 0;
        this.label = label;
        this.callback = callback;
        this.screenState = screenState;
        this.items = items;
        this.modifier = modifier;
        this.onValue = onValue;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Builds the caseId 2 call site; of its two Function0 parameters, the sixth is stored as
     * content and the seventh as onValue.
     */
    public ComposableCallSite(String label, String callback, DatabaseHolder screenState, String items, ContentLambda modifier, Function0 content, Function0 onValue, int flags) {
        this.caseId = 2;
        this.label = label;
        this.callback = callback;
        this.screenState = screenState;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.onValue = onValue;
        this.flags = flags;
    }

    /**
     * Builds the caseId 1 call site for the passage observations sheet.
     */
    public ComposableCallSite(Function0 content, List callback, Set items, DatabaseHolder screenState, String label, Function1 onValue, Function0 modifier, int flags) {
        this.caseId = 1;
        this.content = content;
        this.callback = callback;
        this.items = items;
        this.screenState = screenState;
        this.label = label;
        this.onValue = onValue;
        this.modifier = modifier;
        this.flags = flags;
    }
}
