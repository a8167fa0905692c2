// Stand-in for R8's name of com.google.firebase.inject.Deferred.DeferredHandler: extends the real interface; c(provider)
// is handle(provider) under its R8 name.
package C3;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface a_2 extends Deferred.DeferredHandler<Object> {
    void c(b_2 provider);

    @Override
    default void handle(Provider<Object> provider) {
        c(provider instanceof b_2 ? (b_2) provider : provider::get);
    }
}
