// Stand-in for R8's name of kotlin-reflect's resolve.scopes.MemberScope; kotlin-reflect is not served here, and the
// code only names the type (casts), so it is the interface its implementations fill in.
package d6;

public interface o_2 {
}
