// Stand-in for R8's name of the lazy list's sticky-item placement that the merged LazyList hands its measure policy (w.n_2).
// Foundation 1.7.6's measure policy has only an on/off flag for sticky headers: a list given one keeps its headers sticky.
package w;

public interface c_2 {
}
