/*
 * Action that reads the captured site's id and passes it to onSiteId, returning M4.G.a.
 */
package app.site;

import b5.a_2;
import b5.k_2;
import com.jalvedex.app.data.local.entity.Site;

public final class SiteIdAction implements a_2 {
    public final int kind;
    public final k_2 onSiteId;
    public final Site site;

    public SiteIdAction(k_2 onSiteId, Site site, int kind) {
        this.kind = kind;
        this.onSiteId = onSiteId;
        this.site = site;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind never changes the result; site must be non-null
        // or getId throws NullPointerException.
        switch (this.kind) {
            case 0:
                String id = this.site.getId();
                this.onSiteId.invoke(id);
                return M4.G.a;
            default:
                String otherId = this.site.getId();
                this.onSiteId.invoke(otherId);
                return M4.G.a;
        }
    }
}
