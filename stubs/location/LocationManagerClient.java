// Stand-in for Play Services' FusedLocationProviderClient, which needs the Play Services app: hands on to android.location.LocationManager.
package location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * getLastLocation and getCurrentLocation(priority, token), the two calls the app makes, answer from the device's
 * LocationManager (high accuracy = GPS, otherwise the network provider). Every other call fails its task.
 * LocationServices.getFusedLocationProviderClient hands this client out under Robolectric (location.ShadowLocationServices).
 */
@SuppressLint("MissingPermission")
public final class LocationManagerClient implements FusedLocationProviderClient {
    private final Context context;
    private final LocationManager manager;

    public LocationManagerClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider holds, or null. */
    @Override
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return Tasks.forResult(best);
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        String provider = priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        TaskCompletionSource<Location> result = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
        CancellationSignal signal = new CancellationSignal();
        if (token != null) token.onCanceledRequested(signal::cancel);
        if (!manager.isProviderEnabled(provider)) {
            result.trySetResult(null);
        } else {
            // LocationManager.getCurrentLocation with a CancellationSignal and Executor exists
            // only from API 30, so this path needs API 30 or later, which the Play Services client
            // does not.
            manager.getCurrentLocation(provider, signal, context.getMainExecutor(), result::trySetResult);
        }
        return result.getTask();
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("Not handed on to LocationManager"));
    }

    /**
     * This throws instead of giving an ApiKey as the Play Services client does, so any caller that
     * asks for the key fails.
     */
    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException(); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return unsupported(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationListener l) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationListener l, Looper looper) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationCallback c, Looper looper) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent p) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(LocationListener l) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(LocationCallback c) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent p) { return unsupported(); }
    @Override public Task<Void> flushLocations() { return unsupported(); }
    @Override public Task<Void> setMockMode(boolean mock) { return unsupported(); }
    @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, Executor e, DeviceOrientationListener l) { return unsupported(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, DeviceOrientationListener l, Looper looper) { return unsupported(); }
    @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener l) { return unsupported(); }
}
