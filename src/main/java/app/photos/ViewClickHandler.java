/*
 * A click listener that closes the marker info window and then invokes the window's details
 * callback.
 */
package app.photos;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final MarkerInfoWindow detailsCallback;

    public ViewClickHandler(MarkerInfoWindow markerInfoWindow) {
        this.detailsCallback = markerInfoWindow;
    }

    @Override
    public final void onClick(View view) {
        MarkerInfoWindow markerInfoWindow = this.detailsCallback;
        // Closed first, so the details callback starts only after close() has returned.
        markerInfoWindow.close();
        markerInfoWindow.getDetailsCallback().invoke();
    }
}
