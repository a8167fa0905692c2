// Stand-in for R8's name of kotlin.DeprecationLevel: the code declares variables of this type, and a Java enum can't extend the real one, so it carries the real constants (WARNING, ERROR, HIDDEN) in their order.
package M4;

public enum d {
    WARNING, ERROR, HIDDEN
}
