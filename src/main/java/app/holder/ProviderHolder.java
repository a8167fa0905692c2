/*
 * Forwards provider lookups, readiness and feature checks to another ProviderHolder stored in
 * delegate, which may forward further in turn. While delegate is null, lookups get the shared
 * DEFAULT_PROVIDER and both checks return false. The constructor registers on the source a
 * PolygonClickListener built with 8 and this holder.
 */
package app.holder;

import app.map.PolygonClickListener;
import app.source.ProviderSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder {
    public static final Provider DEFAULT_PROVIDER = new Provider();
    public final AtomicReference delegate = new AtomicReference<>(null);
    public final ProviderSource source;

    public ProviderHolder(ProviderSource source) {
        this.source = source;
        source.addListener(new PolygonClickListener(8, this));
    }

    // Falls back to the default provider while no delegate is set.
    public final Provider getProvider(String s) {
        // Reads delegate once into a local, so the null test and the forwarded call use the same
        // holder even if another thread swaps the reference in between.
        ProviderHolder holder = (ProviderHolder) delegate.get();
        return holder == null ? DEFAULT_PROVIDER : holder.getProvider(s);
    }

    public final boolean isReady() {
        ProviderHolder holder = (ProviderHolder) delegate.get();
        return holder != null && holder.isReady();
    }

    public final boolean hasFeature(String s) {
        ProviderHolder holder = (ProviderHolder) delegate.get();
        return holder != null && holder.hasFeature(s);
    }
}
