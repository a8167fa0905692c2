/*
 * Captures a content scope and many state holders at construction, and on each invoke call either
 * calls P() or produces one action object and passes it to H2_2.b with Setting.defaults. The
 * action is a ScreenContentAction built from every captured value. It is stored through f0 and
 * read back through L, so later passes reuse it until a g or i check on some captured value
 * returns true. The field list, the check chain in invoke and the action's argument list cover the
 * same values and must be edited together.
 */
package app.observation.ui;

import J.H2_2;
import app.draft.DraftRecovery;

/**
 * All captures are final and set once in the constructor; invoke only reads them.
 */
public final class ScreenContent implements b5.n_2 {
    public final M.f0_2 $actionState;
    public final M.f0_2 $alignState;
    public final M.f0_2 $badgeState;
    public final M.f0_2 $bodyState;
    public final M.f0_2 $borderState;
    public final M.f0_2 $checkedState;
    public final M.f0_2 $colorState;
    public final M.f0_2 $confirmState;
    /**
     * $countState and $drawerState are the only M.d0_2 holders; every other state field is an
     * M.f0_2, and the constructor takes these two right after the scope.
     */
    public final M.d0_2 $countState;
    public final M.f0_2 $cursorState;
    public final M.f0_2 $dialogState;
    public final M.f0_2 $dismissState;
    public final M.d0_2 $drawerState;
    public final M.f0_2 $elevationState;
    public final M.f0_2 $enabledState;
    public final M.f0_2 $expandedState;
    public final M.f0_2 $focusState;
    public final M.f0_2 $fontState;
    public final M.f0_2 $footerState;
    public final M.f0_2 $heightState;
    public final M.f0_2 $hintState;
    public final M.f0_2 $iconState;
    public final M.f0_2 $labelState;
    public final M.f0_2 $marginState;
    public final M.f0_2 $menuState;
    public final M.f0_2 $offsetState;
    public final M.f0_2 $opacityState;
    /**
     * The option fields run from A to Z and are checked and passed on in that same alphabetical
     * order.
     */
    public final M.f0_2 $optionA;
    public final M.f0_2 $optionB;
    public final M.f0_2 $optionC;
    public final M.f0_2 $optionD;
    public final M.f0_2 $optionE;
    public final M.f0_2 $optionF;
    public final M.f0_2 $optionG;
    public final M.f0_2 $optionH;
    public final M.f0_2 $optionI;
    public final M.f0_2 $optionJ;
    public final M.f0_2 $optionK;
    public final M.f0_2 $optionL;
    public final M.f0_2 $optionM;
    public final M.f0_2 $optionN;
    public final M.f0_2 $optionO;
    public final M.f0_2 $optionP;
    public final M.f0_2 $optionQ;
    public final M.f0_2 $optionR;
    public final M.f0_2 $optionS;
    public final M.f0_2 $optionT;
    public final M.f0_2 $optionU;
    public final M.f0_2 $optionV;
    public final M.f0_2 $optionW;
    public final M.f0_2 $optionX;
    public final M.f0_2 $optionY;
    public final M.f0_2 $optionZ;
    public final M.f0_2 $overlayState;
    public final M.f0_2 $paddingState;
    public final M.f0_2 $scaleState;
    public final M.f0_2 $selectedState;
    public final M.f0_2 $shapeState;
    public final M.f0_2 $sheetState;
    public final M.f0_2 $sizeState;
    public final M.f0_2 $spacingState;
    public final M.f0_2 $styleState;
    public final M.f0_2 $textState;
    public final M.f0_2 $tintState;
    public final M.f0_2 $titleState;
    public final M.f0_2 $toastState;
    public final M.f0_2 $tooltipState;
    public final M.f0_2 $visibleState;
    public final M.f0_2 $weightState;
    public final M.f0_2 $widthState;
    /**
     * The scope is the one capture that is not a state holder; invoke checks it with i rather than
     * g and passes it first to ScreenContentAction.
     */
    public final DraftRecovery $this_ContentScope;

    /**
     * Parameter order here matches the order ScreenContentAction takes, scope first, then count
     * and drawer, so a new state needs the same slot in both; the assignments below run in a
     * different order, which has no effect because each one only stores a reference.
     */
    public ScreenContent(DraftRecovery contentscope, M.d0_2 countstate, M.d0_2 drawerstate, M.f0_2 titlestate, M.f0_2 bodystate, M.f0_2 footerstate, M.f0_2 iconstate, M.f0_2 badgestate, M.f0_2 actionstate, M.f0_2 colorstate, M.f0_2 shapestate, M.f0_2 sizestate, M.f0_2 paddingstate, M.f0_2 marginstate, M.f0_2 borderstate, M.f0_2 elevationstate, M.f0_2 labelstate, M.f0_2 hintstate, M.f0_2 textstate, M.f0_2 fontstate, M.f0_2 weightstate, M.f0_2 stylestate, M.f0_2 alignstate, M.f0_2 spacingstate, M.f0_2 widthstate, M.f0_2 heightstate, M.f0_2 offsetstate, M.f0_2 scalestate, M.f0_2 opacitystate, M.f0_2 tintstate, M.f0_2 cursorstate, M.f0_2 focusstate, M.f0_2 enabledstate, M.f0_2 visiblestate, M.f0_2 selectedstate, M.f0_2 expandedstate, M.f0_2 checkedstate, M.f0_2 optionastate, M.f0_2 optionbstate, M.f0_2 optioncstate, M.f0_2 optiondstate, M.f0_2 optionestate, M.f0_2 optionfstate, M.f0_2 optiongstate, M.f0_2 optionhstate, M.f0_2 optionistate, M.f0_2 optionjstate, M.f0_2 optionkstate, M.f0_2 optionlstate, M.f0_2 optionmstate, M.f0_2 optionnstate, M.f0_2 optionostate, M.f0_2 optionpstate, M.f0_2 optionqstate, M.f0_2 optionrstate, M.f0_2 optionsstate, M.f0_2 optiontstate, M.f0_2 optionustate, M.f0_2 optionvstate, M.f0_2 optionwstate, M.f0_2 optionxstate, M.f0_2 optionystate, M.f0_2 optionzstate, M.f0_2 overlaystate, M.f0_2 dialogstate, M.f0_2 sheetstate, M.f0_2 tooltipstate, M.f0_2 menustate, M.f0_2 toaststate, M.f0_2 dismissstate, M.f0_2 confirmstate) {
        $countState = countstate;
        $drawerState = drawerstate;
        $titleState = titlestate;
        $bodyState = bodystate;
        $footerState = footerstate;
        $iconState = iconstate;
        $badgeState = badgestate;
        $actionState = actionstate;
        $colorState = colorstate;
        $shapeState = shapestate;
        $sizeState = sizestate;
        $paddingState = paddingstate;
        $marginState = marginstate;
        $borderState = borderstate;
        $elevationState = elevationstate;
        $labelState = labelstate;
        $hintState = hintstate;
        $textState = textstate;
        $fontState = fontstate;
        $weightState = weightstate;
        $styleState = stylestate;
        $alignState = alignstate;
        $spacingState = spacingstate;
        $widthState = widthstate;
        $heightState = heightstate;
        $offsetState = offsetstate;
        $scaleState = scalestate;
        $opacityState = opacitystate;
        $tintState = tintstate;
        $cursorState = cursorstate;
        $focusState = focusstate;
        $enabledState = enabledstate;
        $visibleState = visiblestate;
        $selectedState = selectedstate;
        $expandedState = expandedstate;
        $checkedState = checkedstate;
        $optionA = optionastate;
        $optionB = optionbstate;
        $optionC = optioncstate;
        $optionD = optiondstate;
        $optionE = optionestate;
        $optionF = optionfstate;
        $optionG = optiongstate;
        $optionH = optionhstate;
        $optionI = optionistate;
        $optionJ = optionjstate;
        $optionK = optionkstate;
        $optionL = optionlstate;
        $optionM = optionmstate;
        $optionN = optionnstate;
        $optionO = optionostate;
        $optionP = optionpstate;
        $optionQ = optionqstate;
        $optionR = optionrstate;
        $optionS = optionsstate;
        $optionT = optiontstate;
        $optionU = optionustate;
        $optionV = optionvstate;
        $optionW = optionwstate;
        $optionX = optionxstate;
        $optionY = optionystate;
        $optionZ = optionzstate;
        $overlayState = overlaystate;
        $dialogState = dialogstate;
        $sheetState = sheetstate;
        $tooltipState = tooltipstate;
        $menuState = menustate;
        $toastState = toaststate;
        $this_ContentScope = contentscope;
        $dismissState = dismissstate;
        $confirmState = confirmstate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to M.m_2 here and to M.q_2 below; an argument that is neither
        // throws ClassCastException.
        M.m_2 $this$Surface$iv = (M.m_2) obj;
        // Only the low two bits decide: 2 or 6 give 2 and may take the P() path, while 3 gives 3
        // and always reaches the action code.
        int it = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((it & 3) == 2 && ((M.q_2) $this$Surface$iv).C()) {
            ((M.q_2) $this$Surface$iv).P();
        } else {
            M.q_2 $composer = (M.q_2) $this$Surface$iv;
            // V is called with a fixed key before any check and q(false) after the action is
            // settled; both run on every pass through this branch, so keep them matched when
            // editing the code between them.
            $composer.V(-807830762);
            // The checks are joined with the non-short-circuit |, so every g and i call runs even
            // after one has returned true; with || the later calls would be skipped once a change
            // was found. Every field appears here exactly once, which lets a change to any one of
            // them force a fresh action.
            boolean changed$iv$iv = $composer.g(this.$titleState) | $composer.g(this.$bodyState) | $composer.g(this.$footerState)
                    | $composer.g(this.$iconState) | $composer.g(this.$badgeState) | $composer.g(this.$actionState)
                    | $composer.g(this.$colorState) | $composer.g(this.$shapeState) | $composer.g(this.$sizeState)
                    | $composer.g(this.$paddingState) | $composer.g(this.$marginState) | $composer.g(this.$borderState)
                    | $composer.g(this.$elevationState) | $composer.g(this.$labelState) | $composer.g(this.$hintState)
                    | $composer.g(this.$textState) | $composer.g(this.$fontState) | $composer.g(this.$weightState)
                    | $composer.g(this.$styleState) | $composer.g(this.$alignState) | $composer.g(this.$spacingState)
                    | $composer.g(this.$widthState) | $composer.g(this.$heightState) | $composer.g(this.$offsetState)
                    | $composer.g(this.$scaleState) | $composer.g(this.$opacityState) | $composer.g(this.$tintState)
                    | $composer.g(this.$cursorState) | $composer.g(this.$focusState) | $composer.g(this.$countState)
                    | $composer.g(this.$enabledState) | $composer.g(this.$visibleState) | $composer.g(this.$selectedState)
                    | $composer.g(this.$expandedState) | $composer.g(this.$checkedState) | $composer.g(this.$optionA)
                    | $composer.g(this.$optionB) | $composer.g(this.$optionC) | $composer.g(this.$optionD)
                    | $composer.g(this.$optionE) | $composer.g(this.$optionF) | $composer.g(this.$optionG)
                    | $composer.g(this.$optionH) | $composer.g(this.$optionI) | $composer.g(this.$optionJ)
                    | $composer.g(this.$optionK) | $composer.g(this.$optionL) | $composer.g(this.$optionM)
                    | $composer.g(this.$optionN) | $composer.g(this.$optionO) | $composer.g(this.$optionP)
                    | $composer.g(this.$optionQ) | $composer.g(this.$optionR) | $composer.g(this.$optionS)
                    | $composer.g(this.$optionT) | $composer.g(this.$optionU) | $composer.g(this.$optionV)
                    | $composer.g(this.$optionW) | $composer.g(this.$optionX) | $composer.g(this.$optionY)
                    | $composer.g(this.$optionZ) | $composer.g(this.$overlayState) | $composer.g(this.$dialogState)
                    | $composer.g(this.$sheetState) | $composer.g(this.$tooltipState) | $composer.g(this.$menuState)
                    | $composer.g(this.$toastState) | $composer.g(this.$drawerState)
                    | $composer.g(this.$dismissState) | $composer.g(this.$confirmState)
                    | $composer.i(this.$this_ContentScope);
            // The value read here is the one f0 stored below on an earlier pass; when no check
            // returned true it is used as it is.
            Object rememberedValue$iv$iv = $composer.L();
            // Recreate the click action when any captured state changed or nothing is remembered yet.
            if (changed$iv$iv || rememberedValue$iv$iv == M.l_2.a) {
                // Arguments follow the constructor's order exactly. A state added to the check
                // chain but not here leaves the action without it, and one added here but not to
                // the chain leaves the stored action in use after that state changes.
                rememberedValue$iv$iv = new ScreenContentAction(this.$this_ContentScope, this.$countState, this.$drawerState, this.$titleState, this.$bodyState, this.$footerState, this.$iconState, this.$badgeState, this.$actionState, this.$colorState, this.$shapeState, this.$sizeState, this.$paddingState, this.$marginState, this.$borderState, this.$elevationState, this.$labelState, this.$hintState, this.$textState, this.$fontState, this.$weightState, this.$styleState, this.$alignState, this.$spacingState, this.$widthState, this.$heightState, this.$offsetState, this.$scaleState, this.$opacityState, this.$tintState, this.$cursorState, this.$focusState, this.$enabledState, this.$visibleState, this.$selectedState, this.$expandedState, this.$checkedState, this.$optionA, this.$optionB, this.$optionC, this.$optionD, this.$optionE, this.$optionF, this.$optionG, this.$optionH, this.$optionI, this.$optionJ, this.$optionK, this.$optionL, this.$optionM, this.$optionN, this.$optionO, this.$optionP, this.$optionQ, this.$optionR, this.$optionS, this.$optionT, this.$optionU, this.$optionV, this.$optionW, this.$optionX, this.$optionY, this.$optionZ, this.$overlayState, this.$dialogState, this.$sheetState, this.$tooltipState, this.$menuState, this.$toastState, this.$dismissState, this.$confirmState);
                // Storing the new action lets the next pass read it back through L and skip
                // construction while all checks stay false.
                $composer.f0(rememberedValue$iv$iv);
            }
            // Both paths leave an object here, the stored one or the new one; the cast throws
            // ClassCastException if it is not a b5.a_2.
            b5.a_2 shrink = (b5.a_2) rememberedValue$iv$iv;
            // q(false) is reached whether or not a new action was built.
            $composer.q(false);
            // The action is the only value taken from the captured state that reaches H2_2.b;
            // Setting.defaults and the fixed integers do not depend on any field.
            H2_2.b(shrink, null, false, null, null, null, null, null, null, Setting.defaults, $composer, 805306368, 510);
        }
        // Both branches end by returning M4.G.a, so the result carries none of the state read
        // above.
        return M4.G.a;
    }
}
