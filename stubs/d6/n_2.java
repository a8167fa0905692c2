// Stand-in for R8's name of kotlin-reflect's MemberScope.Empty holder: b = the empty scope, matched by identity.
package d6;

public final class n_2 implements o_2 {
    public static final n_2 b = new n_2();

    private n_2() {}
}
