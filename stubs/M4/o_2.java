// Stand-in for R8's name of kotlin.Result as boxed by decompiled suspend code (new o_2(value) = Result.box-impl): kotlin.Result is a final value class, so this wraps the value; real() hands on the real boxed Result.
package M4;

public final class o_2 implements java.io.Serializable {
    public final Object a;

    public o_2(Object value) {
        this.a = value;
    }

    public Object real() {
        return ResultBox.box(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && java.util.Objects.equals(a, ((o_2) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
