/*
 * Composes the habitat form screen by passing three content lambdas to G.d. The first is a
 * SiteScreenContent built from the habitat and title, and the second a WelcomeComposable carrying
 * onSave. The third is a TopAppBarContent that receives the coroutine scope, the seven form
 * states, the navigator, context, onBack, habitat and site identifiers. The class only stores what
 * its constructor is given and forwards it on each non-skipped composition. It reads none of the
 * values itself.
 */
package app.ui.habitat2;

import J.G;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.data.DatabaseHolder;
import app.ui.comptage.TopAppBarContent;
import app.ui.export.WelcomeComposable;
import app.ui.habitat.SiteScreenContent;

import com.jalvedex.app.data.local.entity.HabitatEspece;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HabitatFormScreen implements Function2<Composer, Integer, Unit> {
   public final HabitatEspece habitat;
   public final String title;
   public final Function0 onSave;
   /**
    * State holders are kept by reference and forwarded, never read here; whoever constructs this
    * object owns them.
    */
   public final MutableState nameState;
   public final Context context;
   public final F6.d scope;
   public final String siteName;
   public final String siteId;
   public final MutableState heightState;
   public final MutableState cavitiesState;
   public final MutableState surfaceState;
   public final MutableState maxDepthState;
   public final MutableState lengthState;
   public final MutableState detailsState;
   public final DatabaseHolder navigator;
   public final Function0 onBack;

   /**
    * The habitat goes to two lambdas, SiteScreenContent and TopAppBarContent. onSave reaches only
    * WelcomeComposable, and title only SiteScreenContent.
    */
   public HabitatFormScreen(final HabitatEspece habitat, final String title, final Function0 onSave, final MutableState nameState, final Context context, final F6.d scope, final String siteName, final String siteId, final MutableState heightState, final MutableState cavitiesState, final MutableState surfaceState, final MutableState maxDepthState, final MutableState lengthState, final MutableState detailsState, final DatabaseHolder navigator, final Function0 onBack) {
      this.habitat = habitat;
      this.title = title;
      this.onSave = onSave;
      this.nameState = nameState;
      this.context = context;
      this.scope = scope;
      this.siteName = siteName;
      this.siteId = siteId;
      this.heightState = heightState;
      this.cavitiesState = cavitiesState;
      this.surfaceState = surfaceState;
      this.maxDepthState = maxDepthState;
      this.lengthState = lengthState;
      this.detailsState = detailsState;
      this.navigator = navigator;
      this.onBack = onBack;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      // Skips when the low two bits of changed equal 2 (for example changed = 2 or 6) and the
      // composer allows skipping. In that case none of the lambdas below is rebuilt.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Each lambda is created anew on every non-skipped call and wrapped by U.b_2.c under its
         // own integer. TopAppBarContent takes its arguments in a different order from this
         // constructor, with scope first and habitat and site ids last. A new field must therefore
         // be inserted at its matching position there, not appended.
         G.d(
            U.b_2.c(1644623899, new SiteScreenContent(this.habitat, 7, this.title), composer),
            null,
            U.b_2.c(508679453, new WelcomeComposable(2, this.onSave), composer),
            U.b_2.c(
               -1046510778,
               new TopAppBarContent(
                  this.scope,
                  this.nameState,
                  this.heightState,
                  this.cavitiesState,
                  this.surfaceState,
                  this.maxDepthState,
                  this.lengthState,
                  this.detailsState,
                  this.navigator,
                  this.context,
                  this.onBack,
                  this.habitat,
                  this.siteName,
                  this.siteId
               ),
               composer
            ),
            0.0F,
            null,
            null,
            composer,
            3462,
            242
         );
      }

      return Unit.INSTANCE;
   }
}
