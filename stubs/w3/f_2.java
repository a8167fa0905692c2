// Stand-in for R8's name of com.google.firebase.encoders.ValueEncoder: a(value, context) writes one value to a g_2 context.
package w3;

public interface f_2 extends a_2 {
}
