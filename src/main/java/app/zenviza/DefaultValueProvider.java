/*
 * Supplies one default value per slot index: invoke picks an empty string, a fixed word, a
 * boolean, null or today's date by index and hands it to d.P along with X_2.s. One class serves
 * many fields, and each instance is fixed to its slot at construction.
 */
package app.zenviza;

import M.X_2;

import M.d;

import java.time.LocalDate;

import b5.Function0;

public final class DefaultValueProvider implements Function0 {
		/**
		 * The slot is chosen at construction and never changes, so an instance returns the same
		 * kind of default on every call.
		 */
		public final int index;

		public DefaultValueProvider(int i) {
				this.index = i;
		}

		@Override
		public final Object invoke() {
				switch (this.index) {
						case 0: {
								return d.P("", X_2.s);
						}
						case 1: {
								return d.P("active", X_2.s);
						}
						case 2: {
								return d.P("", X_2.s);
						}
						case 3: {
								return d.P(Boolean.FALSE, X_2.s);
						}
						case 4: {
								return d.P(Boolean.FALSE, X_2.s);
						}
						case 5: {
								return d.P("", X_2.s);
						}
						case 6: {
								return d.P("active", X_2.s);
						}
						case 7: {
								// The date is read again on each invoke, so the text is the
								// yyyy-MM-dd form of the device's local date at call time, not at
								// construction.
								return d.P(LocalDate.now().toString(), X_2.s);
						}
						case 8: {
								return d.P("", X_2.s);
						}
						case 9: {
								return d.P("", X_2.s);
						}
						case 10: {
								return d.P("", X_2.s);
						}
						case 11: {
								return d.P("", X_2.s);
						}
						case 12: {
								return d.P(null, X_2.s);
						}
						case 13: {
								return d.P(null, X_2.s);
						}
						case 14: {
								return d.P("", X_2.s);
						}
						case 15: {
								return d.P("", X_2.s);
						}
						case 16: {
								return d.P("caoutchouc", X_2.s);
						}
						case 17: {
								return d.P("", X_2.s);
						}
						case 18: {
								return d.P("", X_2.s);
						}
						case 19: {
								return d.P("", X_2.s);
						}
						case 20: {
								return d.P("", X_2.s);
						}
						case 21: {
								return d.P("", X_2.s);
						}
						case 22: {
								return d.P("", X_2.s);
						}
						case 23: {
								return d.P("", X_2.s);
						}
						case 24: {
								return d.P("", X_2.s);
						}
						case 25: {
								return d.P("", X_2.s);
						}
						case 26: {
								return d.P("", X_2.s);
						}
						case 27: {
								return d.P("", X_2.s);
						}
						case 28: {
								return d.P("", X_2.s);
						}
						// Any index outside 0 to 28, negative ones included, falls here and gets
						// the empty string, like most slots.
						default: {
								return d.P("", X_2.s);
						}
				}
		}
}
