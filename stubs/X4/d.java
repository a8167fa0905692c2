// Stand-in for R8's name of kotlin.io.FilesKt: a0 = File.extension (the real FilesKt.getExtension).
package X4;

public final class d {
    private d() {}

    public static String a0(java.io.File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
