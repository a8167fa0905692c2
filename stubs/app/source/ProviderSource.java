// Stand-in for a descriptive alias of com.google.firebase.inject.Deferred: extends the real interface; addListener = whenAvailable.
package app.source;

import com.google.firebase.inject.Deferred;

public interface ProviderSource extends Deferred<Object> {
    default void addListener(Deferred.DeferredHandler<Object> handler) {
        whenAvailable(handler);
    }
}
