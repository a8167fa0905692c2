// Stand-in for an R8 outline holder (not a GMS class): t = the outlined "set composite key hash" block of node emission; f = KeyboardOptions + startReplaceGroup; j/r/d = string and hashCode outlines; a = Float.VectorConverter.
package com.google.android.gms.internal.measurement;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import bridge.BridgeComposer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class D0_2 {
    private D0_2() {}

    /** Float.VectorConverter */
    public static final TwoWayConverter<Float, AnimationVector1D> a = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** body of Updater.set(compositeKeyHash, SetCompositeKeyHash) once the caller saw inserting or a changed hash:
     *  updateRememberedValue(hash); apply(hash, setter) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Object composer, int applied, Object setter) {
        androidx.compose.runtime.Composer c = BridgeComposer.unwrap(composer);
        c.updateRememberedValue(hash);
        c.apply(applied, (Function2) setter);
    }

    /** KeyboardOptions(keyboardType, imeAction, defaults mask) then startReplaceGroup(key): the call sites build the
     *  options this way inline and close the group with q(false) after it */
    public static B.i0_2 f(int keyboardType, int imeAction, int defaults, Object composer, int key) {
        B.i0_2 options = new B.i0_2(keyboardType, imeAction, defaults);
        BridgeComposer.wrap(composer).V(key);
        return options;
    }

    /** string-concat outline: prefix + value */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    /** lambda-parameter check outline: checkNotNullParameter(value, name), then a fresh StringBuilder */
    public static StringBuilder r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    /** data-class hashCode outline: (acc + Double.hashCode(value)) * factor */
    public static int d(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }
}
