/*
 * No-argument callback that builds a route from a captured id and navigates a NavController there,
 * with the route picked by a variant. Most routes place the id as a path segment under "sites/",
 * "inventaires/" or "aires/", and three put it in a query string instead. The two-argument
 * constructor fixes variant 0. That is the only branch that checks the id before navigating; every
 * other branch navigates even when the id is blank.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RouteNavigationAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    /**
     * The id inserted into each route, either after "sites/", "inventaires/" or "aires/" or as a
     * query value, depending on the variant.
     */
    public final String $siteId;
    public final NavController $navigator;

    /**
     * This constructor always fixes the variant to 0, the sections branedor route.
     */
    public RouteNavigationAction(String siteId, NavController navigator) {
        super();
        this.variant = 0;
        this.$siteId = siteId;
        this.$navigator = navigator;
    }

    /**
     * The parameter order differs from the two-argument constructor: here the navigator comes
     * first, then the id and the variant.
     */
    public RouteNavigationAction(NavController navigator, String siteId, int variant) {
        this.variant = variant;
        this.$navigator = navigator;
        this.$siteId = siteId;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // A blank id, such as "" or "  ", skips navigation and still returns Unit, so the
                // callback has no visible effect.
                if (!StringsKt.isBlank($siteId)) {
                    // For id "42" this gives "sites/42/sections_branedor".
                    String route = "sites/" + $siteId + "/sections_branedor";
                    $navigator.navigate(route, null, null);
                }
                return Unit.INSTANCE;
            }
            // Variants 1, 5 to 9, 14, 15 and 16 build "sites/<id>/..." routes. For id "42",
            // variant 8 gives "sites/42/sessions".
            case 1: {
                String route = "sites/" + $siteId + "/session/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Variants 2 to 4 use the "inventaires/" prefix instead, for example
                // "inventaires/42/releve_phyto/new" for variant 3.
                String route = "inventaires/" + $siteId + "/session_acoustique/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                String route = "inventaires/" + $siteId + "/releve_phyto/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 4: {
                String route = "inventaires/" + $siteId + "/sondage_zh/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 5: {
                String route = "sites/" + $siteId + "/plaque/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 6: {
                String route = "sites/" + $siteId + "/station-amphibien/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 7: {
                String route = "sites/" + $siteId + "/site-comptage-passage/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 8: {
                String route = "sites/" + $siteId + "/sessions";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 9: {
                String route = "sites/" + $siteId + "/export";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 10: {
                // The id becomes the aireId query value, so id "42" gives
                // "observation-rapide?aireId=42".
                String route = "observation-rapide?aireId=".concat($siteId);
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 11: {
                // Variants 11, 12, 13, 18 and 19 use the "aires/" prefix, for example
                // "aires/42/habitats" for variant 12.
                String route = "aires/" + $siteId + "/mesures";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 12: {
                String route = "aires/" + $siteId + "/habitats";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 13: {
                String route = "aires/" + $siteId + "/habitats-naturels";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 14: {
                String route = "sites/" + $siteId + "/sites-comptage-passage";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 15: {
                String route = "sites/" + $siteId + "/pieges";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 16: {
                String route = "sites/" + $siteId + "/plan-echantillonnage";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 17: {
                // For id "42" the route is "galerie?siteId=42".
                String query = "?siteId=".concat($siteId);
                String route = "galerie".concat(query == null ? "" : query);
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 18: {
                String route = "aires/" + $siteId + "/habitat/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 19: {
                String route = "aires/" + $siteId + "/habitat-naturel/new";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                // Every variant above 19 or below 0 lands here. The mesureId query value is left
                // empty, giving "aires/42/mesure/edit?mesureId=" for id "42".
                String route = "aires/" + $siteId + "/mesure/edit?mesureId=";
                $navigator.navigate(route, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
