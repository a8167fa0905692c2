// Stand-in for R8's name of kotlin-reflect's types.KotlinType (R() = isMarkedNullable); kotlin-reflect is not served here, so it is the abstract type its subclasses fill in.
package k6;

public abstract class v_2 {
    public abstract boolean R();
}
