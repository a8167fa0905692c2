// Stand-in for R8's name of kotlin-reflect's name.ClassId (fromString(string, isLocal): package before the last '/', class names after it); kotlin-reflect is not served here, so the value is kept as parsed.
package T5;

public interface b_2 {
    static b_2 fromString(String string, boolean isLocal) {
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        return new ClassId(packageName, string.substring(slash + 1), isLocal);
    }

    final class ClassId implements b_2 {
        public final String packageName;
        public final String relativeClassName;
        public final boolean local;

        ClassId(String packageName, String relativeClassName, boolean local) {
            this.packageName = packageName;
            this.relativeClassName = relativeClassName;
            this.local = local;
        }
    }
}
