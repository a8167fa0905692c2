// Stand-in for R8's name of a type of the app's merged kotlin-reflect internals (unidentified; the code only casts to it and compares instances by equality).
package r5;

public interface b_2 {
}
