/*
 * Runs as a one-shot coroutine body that copies an address string into Compose state and splits it
 * into latitude and longitude states. create builds a fresh instance that carries the four
 * captured values. invoke builds that copy and runs invokeSuspend on it directly. invokeSuspend
 * then writes the address state first and the two coordinate states after it.
 */
package app.ui.habitat2;

import androidx.compose.runtime.MutableState;

import app.draft.GeoUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.osmdroid.util.GeoPoint;

// Stores the address and the latitude/longitude parsed from it
public final class GeoPointParser extends SuspendLambda implements Function2 {
   public final String address;
   public final MutableState addressState;
   public final MutableState latitudeState;
   public final MutableState longitudeState;

   public GeoPointParser(String address, MutableState addressState, MutableState latitudeState, MutableState longitudeState, Continuation completion) {
      super(2, completion);
      this.address = address;
      this.addressState = addressState;
      this.latitudeState = latitudeState;
      this.longitudeState = longitudeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so every copy shares the same address and the same three
      // state holders.
      return new GeoPointParser(this.address, this.addressState, this.latitudeState, this.longitudeState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      GeoPointParser parser = (GeoPointParser) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend contains no suspension point, so the whole update finishes inside this call,
      // and Unit is returned whatever it yields.
      parser.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // A null address leaves all three states untouched.
      if (this.address != null) {
         this.addressState.setValue(this.address);
         // The address is already stored before parsing. If parsing yields null, both coordinates
         // are cleared while the address stays, so latitude and longitude are always either both
         // set or both null.
         GeoPoint point = GeoUtils.wktToPoint(this.address);
         Double longitude = null;
         this.latitudeState.setValue(point != null ? Double.valueOf(point.getLatitude()) : null);
         if (point != null) {
            longitude = Double.valueOf(point.getLongitude());
         }

         this.longitudeState.setValue(longitude);
      }

      return Unit.INSTANCE;
   }
}
