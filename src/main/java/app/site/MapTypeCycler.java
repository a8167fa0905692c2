/*
 * Switches the base map to a next type when invoked. It reads the current BaseMapType from state,
 * picks a successor by ordinal, stores it, and applies it to the MapView when one is present. Both
 * caseId branches run the same steps.
 */
package app.site;

import android.content.Context;
import coroutines.WhenException;
import kotlin.Unit;
import functions.Function0;
import java.util.List;
import app.draft.BaseMapType;
import app.draft.GeoUtils;
import org.osmdroid.views.MapView;
import runtime.MutableState;

public final class MapTypeCycler implements Function0 {
    public final int caseId;
    public final Context context;
    public final MutableState mapTypeState;
    public final MutableState mapViewState;

    public MapTypeCycler(MutableState mapTypeState, MutableState mapViewState, Context context, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.mapTypeState = mapTypeState;
        this.mapViewState = mapViewState;
    }

    @Override
    public final Object invoke() {
        BaseMapType nextType;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                Context context = this.context;
                MutableState mapTypeState = this.mapTypeState;
                MutableState mapViewState = this.mapViewState;
                List list = SiteScreens.speciesColors;
                // The state must hold a non-null BaseMapType, because ordinal is called on it
                // directly.
                BaseMapType baseMapType = (BaseMapType) mapTypeState.getValue();
                int ordinal = baseMapType.ordinal();
                // Ordinal 0 gives ORTHO, 1 gives ORTHO_CADASTRE, 2 gives OSM and 3 gives CADASTRE;
                // any ordinal above 3 throws WhenException.
                if (ordinal == 0) {
                    nextType = BaseMapType.ORTHO;
                } else if (ordinal == 1) {
                    nextType = BaseMapType.ORTHO_CADASTRE;
                } else if (ordinal == 2) {
                    nextType = BaseMapType.OSM;
                } else {
                    if (ordinal != 3) {
                        throw new WhenException(0);
                    }
                    nextType = BaseMapType.CADASTRE;
                }
                // The state is updated first, so the choice is kept even when no MapView exists
                // yet.
                mapTypeState.setValue(nextType);
                MapView mapView = (MapView) mapViewState.getValue();
                // When the view state is still null, only the state changes and
                // GeoUtils.applyBaseMap is not called.
                if (mapView != null) {
                    GeoUtils.applyBaseMap(context, mapView, nextType);
                }
                return unit;
            }
            default: {
                Context context = this.context;
                MutableState mapTypeState = this.mapTypeState;
                MutableState mapViewState = this.mapViewState;
                // Same selection, store and apply steps as case 0.
                BaseMapType baseMapType = (BaseMapType) mapTypeState.getValue();
                int ordinal = baseMapType.ordinal();
                if (ordinal == 0) {
                    nextType = BaseMapType.ORTHO;
                } else if (ordinal == 1) {
                    nextType = BaseMapType.ORTHO_CADASTRE;
                } else if (ordinal == 2) {
                    nextType = BaseMapType.OSM;
                } else {
                    if (ordinal != 3) {
                        throw new WhenException(0);
                    }
                    nextType = BaseMapType.CADASTRE;
                }
                mapTypeState.setValue(nextType);
                MapView mapView = (MapView) mapViewState.getValue();
                if (mapView != null) {
                    GeoUtils.applyBaseMap(context, mapView, nextType);
                }
                return unit;
            }
        }
    }
}
