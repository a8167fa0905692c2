/*
 * Coroutine body that starts a SiteStatsLoader for one site, giving it the count and total states,
 * the repository and the site id. invoke builds a copy through create and runs invokeSuspend with
 * M4.G.a. The loader is handed to A6.F_2.A rather than run inline.
 */
package app.site;

import A6.C_2;
import M.f0_2;
import Q4.c_2;
import S4.j_2;
import app.data.DatabaseHolder;
import b5.n_2;

public final class LaunchSiteCoroutine extends j_2 implements n_2 {
    public final F6.d scope;
    public final f0_2 countState;
    public final DatabaseHolder repository;
    public final String siteId;
    public final f0_2 totalState;

    /**
     * The parameter order (scope, two states, continuation, repository, id) differs from the field
     * order, and create must follow the parameter order.
     */
    public LaunchSiteCoroutine(F6.d scope, f0_2 countState, f0_2 totalState, c_2 continuation, DatabaseHolder repository, String siteId) {
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
        this.siteId = siteId;
        this.countState = countState;
        this.totalState = totalState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LaunchSiteCoroutine) create((C_2) coroutineScope, (c_2) continuation)).invokeSuspend(M4.G.a);
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        // Copies every captured value into a new instance, so repeated invocations share the same
        // states, repository and id but not the continuation.
        F6.d launchScope = this.scope;
        DatabaseHolder holder = this.repository;
        String id = this.siteId;
        return new LaunchSiteCoroutine(launchScope, this.countState, this.totalState, continuation, holder, id);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H2.a_2.M(result);
        // Hands a new SiteStatsLoader to A6.F_2.A with the stored scope, not the coroutineScope
        // passed to invoke.
        SiteStatsLoader statsLoader = new SiteStatsLoader(this.countState, this.totalState, this.repository, this.siteId);
        // The two nulls and the trailing 3 go to A6.F_2.A unchanged; M4.G.a is returned as soon as
        // that call returns.
        A6.F_2.A(this.scope, null, null, statsLoader, 3);
        return M4.G.a;
    }
}
