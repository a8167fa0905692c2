// Stand-in for R8's name of kotlin.Function (the common supertype of the FunctionN interfaces).
package M4;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.Function {
}
