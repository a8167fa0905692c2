// Stand-in for R8's name of the runtime class read before new M.i0_2(..) (class-init trigger of mutableDoubleStateOf): b = its $stable.
package M;

public final class b_2 {
    private b_2() {}
    public static final int b = androidx.compose.runtime.ParcelableSnapshotMutableDoubleState.$stable;
}
