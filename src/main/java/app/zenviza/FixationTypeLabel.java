package app.zenviza;

import J.C4_2;

import M4.Unit;

import M.Composer;
import M.ComposerImpl;

import com.jalvedex.app.data.local.entity.StationZenvizaPhoto;

import java.util.Map;

import b5.Function2;

/**
 * Shows the display label for a fixation type code. Its map comes from StationZenvizaPhoto, unlike
 * the visit and equipment labels.
 */
public final class FixationTypeLabel implements Function2 {
		public final String fixationType;

		public FixationTypeLabel(String str) {
				this.fixationType = str;
		}

		@Override
		public final Object invoke(Object composer, Object changed1) {
				Composer composer2 = (Composer) composer;
				// Compose the label unless nothing changed and the group can be skipped
				if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
						Map<String, String> TYPES_FIXATION_LABELS = StationZenvizaPhoto.Companion.getTYPES_FIXATION_LABELS();
						String fixationType = this.fixationType;
						Object label = TYPES_FIXATION_LABELS.get(fixationType);
						// A fixation code with no entry in the map is displayed as the raw code
						// rather than as null or blank text.
						if (label != null) {
								fixationType = (String) label;
						}
						C4_2.b(fixationType, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
				} else {
						((ComposerImpl) composer2).P();
				}
				return Unit.INSTANCE;
		}
}
