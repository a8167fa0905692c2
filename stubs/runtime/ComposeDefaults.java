// Stand-in for the alias runtime.ComposeDefaults of SnapshotMutationPolicy holders: structuralPolicy = structuralEqualityPolicy() (= M.X_2.s).
package runtime;

public final class ComposeDefaults {
    private ComposeDefaults() {}
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> structuralPolicy = M.X_2.s;
}
