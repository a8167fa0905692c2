/*
 * No-argument callback that resets four states and then starts a NegativePassageSaver job on a
 * stored scope. The constructor captures a scope and several groups of holders: five M.c0_2, two
 * M.d0_2, four named M.f0_2 states and sixty-three lettered M.f0_2 states. It also captures a
 * repository, context, url, token, an entries list and nine booleans. invoke first writes the
 * title, body, footer and header states. It then passes almost every captured value, including the
 * just-reset title, body and header holders, to the saver. footerState is the only captured holder
 * not forwarded.
 */
package app.observation.ui;

import android.content.Context;

import java.util.List;

import app.data.DatabaseHolder;

public final class ScreenResetAction implements b5.a_2 {
    public final A6.C_2 scope;
    public final M.f0_2 titleState;
    public final M.f0_2 bodyState;
    public final M.f0_2 footerState;
    public final M.f0_2 headerState;
    public final Context context;
    public final String url;
    public final DatabaseHolder repository;
    /**
     * Only forwarded to the saver next to repository; invoke never reads it for any other purpose.
     */
    public final String token;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isRefreshing;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isDirty;
    /**
     * Raw List with no element type, so nothing here checks what it contains. It goes to the saver
     * between isDirty and hasMore.
     */
    public final List entries;
    public final boolean hasMore;
    public final M.f0_2 stateA;
    public final M.f0_2 stateB;
    public final M.f0_2 stateC;
    public final M.f0_2 stateD;
    public final M.f0_2 stateE;
    public final M.f0_2 stateF;
    public final M.f0_2 stateG;
    public final M.d0_2 intState;
    public final M.f0_2 stateH;
    public final M.f0_2 stateI;
    public final M.f0_2 stateJ;
    public final M.f0_2 stateK;
    public final M.f0_2 stateL;
    public final M.f0_2 stateM;
    public final M.f0_2 stateN;
    public final M.f0_2 stateO;
    public final M.f0_2 stateP;
    public final M.f0_2 stateQ;
    public final M.f0_2 stateR;
    public final M.f0_2 stateS;
    public final M.f0_2 stateT;
    public final M.f0_2 stateU;
    public final M.f0_2 stateV;
    public final M.f0_2 stateW;
    public final M.f0_2 stateX;
    public final M.f0_2 stateY;
    public final M.f0_2 stateZ;
    public final M.f0_2 stateAa;
    public final M.f0_2 stateAb;
    public final M.f0_2 stateAc;
    public final M.f0_2 stateAd;
    public final M.f0_2 stateAe;
    public final M.f0_2 stateAf;
    public final M.f0_2 stateAg;
    public final M.f0_2 stateAh;
    public final M.f0_2 stateAi;
    public final M.f0_2 stateAj;
    public final M.f0_2 stateAk;
    public final M.f0_2 stateAl;
    public final M.f0_2 stateAm;
    public final M.f0_2 stateAn;
    public final M.f0_2 stateAo;
    public final M.f0_2 stateAp;
    public final M.f0_2 stateAq;
    public final M.f0_2 stateAr;
    /**
     * floatA to floatE and the two M.d0_2 holders have types distinct from the M.f0_2 states. They
     * are only forwarded, floatA to floatE in one run between stateAr and stateAs.
     */
    public final M.c0_2 floatA;
    public final M.c0_2 floatB;
    public final M.c0_2 floatC;
    public final M.c0_2 floatD;
    public final M.c0_2 floatE;
    public final M.f0_2 stateAs;
    public final M.f0_2 stateAt;
    public final M.f0_2 stateAu;
    public final M.f0_2 stateAv;
    public final M.f0_2 stateAw;
    public final M.f0_2 stateAx;
    public final M.f0_2 stateAy;
    public final M.f0_2 stateAz;
    public final M.f0_2 stateBa;
    public final M.f0_2 stateBb;
    public final M.f0_2 stateBc;
    public final M.f0_2 stateBd;
    public final M.f0_2 stateBe;
    public final M.f0_2 stateBf;
    public final M.f0_2 stateBg;
    public final M.d0_2 intStateB;
    public final M.f0_2 stateBh;
    public final M.f0_2 stateBi;
    public final M.f0_2 stateBj;
    public final M.f0_2 stateBk;

    /**
     * All arguments are positional, and this order differs from both the field order and the
     * saver's argument order. Most parameters are M.f0_2 or boolean, so a misplaced argument
     * compiles and the wrong holder gets passed on.
     */
    public ScreenResetAction(A6.C_2 scope, M.c0_2 floatA, M.c0_2 floatB, M.c0_2 floatC, M.c0_2 floatD, M.c0_2 floatE, M.d0_2 intState, M.d0_2 intStateB, M.f0_2 titleState, M.f0_2 bodyState, M.f0_2 footerState, M.f0_2 headerState, M.f0_2 stateA, M.f0_2 stateB, M.f0_2 stateC, M.f0_2 stateD, M.f0_2 stateE, M.f0_2 stateF, M.f0_2 stateG, M.f0_2 stateH, M.f0_2 stateI, M.f0_2 stateJ, M.f0_2 stateK, M.f0_2 stateL, M.f0_2 stateM, M.f0_2 stateN, M.f0_2 stateO, M.f0_2 stateP, M.f0_2 stateQ, M.f0_2 stateR, M.f0_2 stateS, M.f0_2 stateT, M.f0_2 stateU, M.f0_2 stateV, M.f0_2 stateW, M.f0_2 stateX, M.f0_2 stateY, M.f0_2 stateZ, M.f0_2 stateAa, M.f0_2 stateAb, M.f0_2 stateAc, M.f0_2 stateAd, M.f0_2 stateAe, M.f0_2 stateAf, M.f0_2 stateAg, M.f0_2 stateAh, M.f0_2 stateAi, M.f0_2 stateAj, M.f0_2 stateAk, M.f0_2 stateAl, M.f0_2 stateAm, M.f0_2 stateAn, M.f0_2 stateAo, M.f0_2 stateAp, M.f0_2 stateAq, M.f0_2 stateAr, M.f0_2 stateAs, M.f0_2 stateAt, M.f0_2 stateAu, M.f0_2 stateAv, M.f0_2 stateAw, M.f0_2 stateAx, M.f0_2 stateAy, M.f0_2 stateAz, M.f0_2 stateBa, M.f0_2 stateBb, M.f0_2 stateBc, M.f0_2 stateBd, M.f0_2 stateBe, M.f0_2 stateBf, M.f0_2 stateBg, M.f0_2 stateBh, M.f0_2 stateBi, M.f0_2 stateBj, M.f0_2 stateBk, DatabaseHolder repository, Context context, String url, String token, List entries, boolean isLoading, boolean isEmpty, boolean isRefreshing, boolean isEnabled, boolean isExpanded, boolean isVisible, boolean isSelected, boolean isDirty, boolean hasMore) {
        this.scope = scope;
        this.floatA = floatA;
        this.floatB = floatB;
        this.floatC = floatC;
        this.floatD = floatD;
        this.floatE = floatE;
        this.intState = intState;
        this.intStateB = intStateB;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.footerState = footerState;
        this.headerState = headerState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateAa = stateAa;
        this.stateAb = stateAb;
        this.stateAc = stateAc;
        this.stateAd = stateAd;
        this.stateAe = stateAe;
        this.stateAf = stateAf;
        this.stateAg = stateAg;
        this.stateAh = stateAh;
        this.stateAi = stateAi;
        this.stateAj = stateAj;
        this.stateAk = stateAk;
        this.stateAl = stateAl;
        this.stateAm = stateAm;
        this.stateAn = stateAn;
        this.stateAo = stateAo;
        this.stateAp = stateAp;
        this.stateAq = stateAq;
        this.stateAr = stateAr;
        this.stateAs = stateAs;
        this.stateAt = stateAt;
        this.stateAu = stateAu;
        this.stateAv = stateAv;
        this.stateAw = stateAw;
        this.stateAx = stateAx;
        this.stateAy = stateAy;
        this.stateAz = stateAz;
        this.stateBa = stateBa;
        this.stateBb = stateBb;
        this.stateBc = stateBc;
        this.stateBd = stateBd;
        this.stateBe = stateBe;
        this.stateBf = stateBf;
        this.stateBg = stateBg;
        this.stateBh = stateBh;
        this.stateBi = stateBi;
        this.stateBj = stateBj;
        this.stateBk = stateBk;
        this.repository = repository;
        this.context = context;
        this.url = url;
        this.token = token;
        this.entries = entries;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.isRefreshing = isRefreshing;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isDirty = isDirty;
        this.hasMore = hasMore;
    }

    @Override
    public final Object invoke() {
        A6.C_2 scope = this.scope;
        M.f0_2 titleState = this.titleState;
        // The title state is set to true before anything else. The same holder is passed to the
        // saver later, after stateAu, so the job receives it already set.
        ObservationScreenKt.setBooleanState(titleState, true);
        // Body and footer are cleared to null and header to an empty string here in invoke, before
        // A6.F_2.A is called. These writes therefore happen whether or not the job ever runs.
        // footerState is not passed to the saver, so this null is the only write to it in this
        // class.
        this.bodyState.setValue(null);
        this.footerState.setValue(null);
        this.headerState.setValue("");
        // stateR, repository and token are copied into locals only to be passed on. All fields are
        // final, so the values are the ones captured at construction.
        M.f0_2 stateR = this.stateR;
        DatabaseHolder repository = this.repository;
        String token = this.token;
        // The saver's argument order is its own: context comes before url, and the eight flags
        // come before entries and hasMore. bodyState, intState, titleState, intStateB and
        // headerState are slotted between the lettered states. The trailing null is the saver's
        // last argument, and 3 goes to A6.F_2.A as in the other actions here.
        A6.F_2.A(scope, null, null, new NegativePassageSaver(this.context, this.url, repository, token, this.isLoading, this.isEmpty, this.isRefreshing, this.isEnabled, this.isExpanded, this.isVisible, this.isSelected, this.isDirty, this.entries, this.hasMore, this.stateA, this.stateB, this.stateC, this.bodyState, this.stateD, this.stateE, this.stateF, this.stateG, this.intState, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateAa, this.stateAb, this.stateAc, this.stateAd, this.stateAe, this.stateAf, this.stateAg, this.stateAh, this.stateAi, this.stateAj, this.stateAk, this.stateAl, this.stateAm, this.stateAn, this.stateAo, this.stateAp, this.stateAq, this.stateAr, this.floatA, this.floatB, this.floatC, this.floatD, this.floatE, this.stateAs, this.stateAt, this.stateAu, titleState, this.stateAv, this.stateAw, this.stateAx, this.stateAy, this.stateAz, this.stateBa, this.stateBb, this.stateBc, this.stateBd, this.stateBe, this.stateBf, this.stateBg, this.intStateB, this.stateBh, this.headerState, this.stateBi, this.stateBj, this.stateBk, null), 3);
        return M4.G.a;
    }
}
