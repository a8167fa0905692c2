/*
 * Passes the value to the target's e as a String when kind is 0, and to f as a Boolean otherwise.
 */
package app.json;

import java.io.IOException;

import w3.g_2;

public final class PrimitiveEncoder implements w3.f_2 {
	public final int kind;

	public PrimitiveEncoder(int n) {
		kind = n;
	}

	@Override
	public final void a(Object obj, Object obj2) throws IOException {
		switch (kind) {
			case 0:
				((g_2) obj2).e((String) obj);
				return;
			default: 
				((g_2) obj2).f((Boolean) obj);
		}
	}
}
