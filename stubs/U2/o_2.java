// Stand-in for R8's name of com.google.android.gms.tasks.CancellationToken.
package U2;

public abstract class o_2 extends com.google.android.gms.tasks.CancellationToken {
}
