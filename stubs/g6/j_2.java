// Stand-in for R8's name of a kotlin-reflect merged class with a kind switch (unidentified further; the code only builds the kinds 6 and 7 as defaults); kotlin-reflect is not served here, so it keeps its kind.
package g6;

public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
