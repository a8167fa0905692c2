/*
 * Captures everything one habitat save needs: context, the F6.d scope, the database, two strings,
 * a flag, a b5.a_2 callback and twenty f0_2 states. On invoke it passes all of them unchanged to
 * ComposeScreens.saveHabitat and returns G.a. Nothing is computed here; the object holds the
 * arguments so the call can run later as a zero-argument b5.a_2.
 */
package app.habitat;

import M.f0_2;

import M4.G;

import android.content.Context;

import app.data.ComposeScreens;

import com.jalvedex.app.data.local.db.AppDatabase;

/**
 * Both variants make the identical saveHabitat call, so the variant number never changes what
 * this does.
 */
public final class RefreshRunnable implements b5.a_2 {
    /**
     * The letter suffixes on the state fields do not follow argument order; the constructor shows
     * which argument each field holds.
     */
    public final String stringOne;
    public final String stringTwo;
    public final boolean flag;
    public final b5.a_2 onRefresh;
    public final F6.d mapHolder;
    public final f0_2 stateQ;
    public final f0_2 stateZ;
    public final f0_2 stateA;
    public final f0_2 stateB;
    public final f0_2 stateC;
    public final Context context;
    public final AppDatabase database;
    public final f0_2 stateX;
    public final f0_2 stateY;
    public final f0_2 stateR;
    public final f0_2 stateD;
    public final f0_2 stateE;
    public final f0_2 stateF;
    public final f0_2 stateG;
    public final f0_2 stateH;
    public final f0_2 stateI;
    public final f0_2 stateJ;
    public final f0_2 stateK;
    public final f0_2 stateL;
    public final f0_2 stateN;
    public final f0_2 stateO;
    public final f0_2 stateP;
    public final int variant;

    /**
     * Arguments are stored so they line up with saveHabitat's parameters: context, scope,
     * mutableState and mutableState2 as stateQ and stateR, database, the two strings, flag,
     * callback, then mutableState3 to mutableState20 as stateX, stateY, stateZ, stateA to stateL
     * and stateN to stateP. Adding or reordering a state means changing this constructor, the
     * fields and every saveHabitat call in invoke together.
     */
    public RefreshRunnable(Context context, F6.d coroutineScope, f0_2 mutableState, f0_2 mutableState2, AppDatabase appDatabase, String str, String str2, boolean z, b5.a_2 function0, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, f0_2 mutableState8, f0_2 mutableState9, f0_2 mutableState10, f0_2 mutableState11, f0_2 mutableState12, f0_2 mutableState13, f0_2 mutableState14, f0_2 mutableState15, f0_2 mutableState16, f0_2 mutableState17, f0_2 mutableState18, f0_2 mutableState19, f0_2 mutableState20, int i) {
        this.variant = i;
        this.context = context;
        this.mapHolder = coroutineScope;
        this.stateQ = mutableState;
        this.stateR = mutableState2;
        this.database = appDatabase;
        this.stringOne = str;
        this.stringTwo = str2;
        this.flag = z;
        this.onRefresh = function0;
        this.stateX = mutableState3;
        this.stateY = mutableState4;
        this.stateZ = mutableState5;
        this.stateA = mutableState6;
        this.stateB = mutableState7;
        this.stateC = mutableState8;
        this.stateD = mutableState9;
        this.stateE = mutableState10;
        this.stateF = mutableState11;
        this.stateG = mutableState12;
        this.stateH = mutableState13;
        this.stateI = mutableState14;
        this.stateJ = mutableState15;
        this.stateK = mutableState16;
        this.stateL = mutableState17;
        this.stateN = mutableState18;
        this.stateO = mutableState19;
        this.stateP = mutableState20;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                F6.d coroutineScope = this.mapHolder;
                f0_2 mutableState = this.stateQ;
                f0_2 mutableState2 = this.stateR;
                String str = this.stringOne;
                // Arguments go out in constructor order, so the n-th f0_2 passed in is the n-th
                // state saveHabitat receives. There is no stateM; stateL is followed by stateN.
                ComposeScreens.saveHabitat(context, coroutineScope, mutableState, mutableState2, this.database, str, this.stringTwo, this.flag, this.onRefresh, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateN, this.stateO, this.stateP);
                break;
            default:
                Context context2 = this.context;
                F6.d coroutineScope2 = this.mapHolder;
                f0_2 mutableState3 = this.stateQ;
                f0_2 mutableState4 = this.stateR;
                String str2 = this.stringOne;
                ComposeScreens.saveHabitat(context2, coroutineScope2, mutableState3, mutableState4, this.database, str2, this.stringTwo, this.flag, this.onRefresh, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateN, this.stateO, this.stateP);
                break;
        }
        // After saveHabitat finishes, invoke returns G.a. An exception thrown by saveHabitat
        // propagates to the caller instead.
        return G.a;
    }
}
