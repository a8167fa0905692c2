// Stand-in for R8's name of com.google.firebase.inject.Provider: the real interface (get()).
package C3;

public interface b_2 extends com.google.firebase.inject.Provider<Object> {
}
