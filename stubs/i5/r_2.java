// Stand-in for R8's name of kotlin.reflect.KProperty0 (a property reference read as a function of no argument).
package i5;

public interface r_2 extends kotlin.reflect.KProperty0 {
}
