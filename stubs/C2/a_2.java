// Stand-in for R8's name of com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (play-services-basement): the base of the app's SafeParcelable states.
package C2;

public abstract class a_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
