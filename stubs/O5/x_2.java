// Stand-in for R8's name of a 3-constant kotlin-reflect metadata enum (chosen: ProtoBuf.Effect.InvocationKind; the call sites only take its size); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum x_2 {
    AT_MOST_ONCE, EXACTLY_ONCE, AT_LEAST_ONCE
}
