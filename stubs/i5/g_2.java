// Stand-in for R8's name of kotlin.reflect.KFunction (a remembered function reference, cast to it before it is passed on
// as a Function0, as i5.r_2 is kotlin.reflect.KProperty0 beside it).
package i5;

public interface g_2 extends kotlin.reflect.KFunction {
}
