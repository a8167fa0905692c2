// Stand-in for R8's name of a material3 state class (unidentified: one call site, a menu button, casts to it and hands it to its click action).
package J;

public interface f5_2 {
}
