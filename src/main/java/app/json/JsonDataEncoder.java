/*
 * Serializes values to JSON through an Android JsonWriter that wraps the given Writer. encodeValue
 * chooses the output form by checking, in order, null, Number, arrays, Collection, Map, the
 * objectEncoders and valueEncoders tables, and finally enums. Maps and registered encoders call
 * back into encodeField and the typed field methods on this same instance, so nested values
 * recurse through one shared writer. The ignoreNulls flag decides whether null fields are dropped
 * or written as null. checkActive runs before most writes.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import w3.g_2;

/**
 * Writes encoded values as JSON through a {@link JsonWriter}.
 */
public final class JsonDataEncoder implements w3.e_2, g_2 {
	/**
	 * Encoders keyed by runtime class; encodeValue wraps their output in beginObject/endObject, so
	 * they are expected to write named fields.
	 */
	public final HashMap objectEncoders;
	/**
	 * Encoders keyed by runtime class, consulted only after objectEncoders misses; their output is
	 * written with no surrounding object.
	 */
	public final HashMap valueEncoders;
	/**
	 * Used only for non-enum values that match none of the earlier checks.
	 */
	public final EntityInsertAdapter fallbackEncoder;
	/**
	 * When true, a null field is left out entirely, name included; when false it is written as
	 * null.
	 */
	public final boolean ignoreNulls;
	public final JsonWriter writer;
	public final boolean active;

	public JsonDataEncoder(Writer writer, HashMap objectEncoders, HashMap valueEncoders, EntityInsertAdapter fallbackEncoder, boolean ignoreNulls) {
		this.active = true;
		this.writer = new JsonWriter(writer);
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
		this.ignoreNulls = ignoreNulls;
	}


	public final JsonDataEncoder encodeValue(Object value) {
		try {
			JsonWriter writer = this.writer;
			if (value == null) {
				writer.nullValue();
				return this;
			}
			// Numbers are handled before the encoder tables, so an encoder registered for a Number
			// subclass is never reached.
			if (value instanceof Number) {
				writer.value((Number) value);
				return this;
			}
			if (value.getClass().isArray()) {
				// A byte array becomes one Base64 string, not an array of numbers.
				if (value instanceof byte[]) {
					byte[] bs = (byte[]) value;
					this.checkActive();
					this.writer.value(Base64.encodeToString(bs, 2));
					return this;
				}
				// Every other array becomes a JSON array; Number[] and Object[] elements recurse
				// one by one, so a null element is written as null.
				this.writer.beginArray();
				if (value instanceof int[]) {
					for (int i : (int[]) value) {
						this.writer.value(i);
					}
				} else if (value instanceof long[]) {
					for (long l : (long[]) value) {
						this.checkActive();
						this.writer.value(l);
					}
				} else if (value instanceof double[]) {
					for (double d : (double[]) value) {
						this.writer.value(d);
					}
				} else if (value instanceof boolean[]) {
					for (boolean bl : (boolean[]) value) {
						this.writer.value(bl);
					}
				} else if (value instanceof Number[]) {
					for (Number number : (Number[]) value) {
						this.encodeValue(number);
					}
				} else {
					for (Object object : (Object[]) value) {
						this.encodeValue(object);
					}
				}
				this.writer.endArray();
				return this;
			}
			if (value instanceof Collection) {
				Collection collection = (Collection) value;
				this.writer.beginArray();
				for (Object object : collection) {
					this.encodeValue(object);
				}
				this.writer.endArray();
				return this;
			}
			if (value instanceof Map) {
				Map map = (Map) value;
				this.writer.beginObject();
				// Keys must be Strings. With ignoreNulls true, {"x": null} becomes {}; with it
				// false, it becomes {"x":null}.
				for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
					Object object = entry.getKey();
					try {
						String string = (String) object;
						this.encodeField(entry.getValue(), string);
					} catch (ClassCastException classCastException) {
						// A non-String key fails the cast above and is reported with the original
						// ClassCastException as its cause.
						throw new w3.b_2(
							String.format(
								"Only String keys are currently supported in maps, got %s of type %s instead.",
								object,
								object.getClass()
							),
							classCastException
						);
					}
				}
				this.writer.endObject();
				return this;
			}
			Class<?> clazz = value.getClass();
			// HashMap.get with getClass() matches only the exact class, not a superclass or an
			// interface.
			w3.a_2 objectEncoder = (w3.d) this.objectEncoders.get(clazz);
			if (objectEncoder != null) {
				this.writer.beginObject();
				objectEncoder.a(value, this);
				this.writer.endObject();
				return this;
			}
			Class<?> clazz2 = value.getClass();
			w3.a_2 valueEncoder = (w3.f_2) this.valueEncoders.get(clazz2);
			if (valueEncoder != null) {
				valueEncoder.a(value, this);
				return this;
			}
			if (!(value instanceof Enum)) {
				// no encoder is registered for this type
				this.writer.beginObject();
				this.fallbackEncoder.a(value, this);
				throw null;
			}
			// An enum that implements NumberedValue is written as its number; any other enum is
			// written as its constant name.
			if (value instanceof NumberedValue) {
				int n = ((NumberedValue) value).getNumber();
				this.checkActive();
				this.writer.value(n);
			} else {
				String string = ((Enum) value).name();
				this.checkActive();
				this.writer.value(string);
			}
			return this;
		} catch (Throwable error) {
			// Everything caught, including JsonWriter's checked IOException and the w3.b_2 thrown
			// above, is rethrown as the same object, not wrapped.
			throw sneakyThrow(error);
		}
	}

	/**
	 * Field methods a, b, c and d write the name from c.a and then the value; they never consult
	 * ignoreNulls, because their values are primitives.
	 */
	@Override
	public final w3.e_2 a(w3.c_2 c, long value) throws IOException {
		String name = c.a;
		this.checkActive();
		this.writer.name(name);
		this.checkActive();
		this.writer.value(value);
		return this;
	}

	@Override
	public final w3.e_2 b(w3.c_2 c, int value) throws IOException {
		String name = c.a;
		this.checkActive();
		this.writer.name(name);
		this.checkActive();
		this.writer.value(value);
		return this;
	}

	@Override
	public final w3.e_2 c(w3.c_2 c, boolean value) throws IOException {
		String name = c.a;
		this.checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		this.checkActive();
		writer.value(value);
		return this;
	}

	@Override
	public final w3.e_2 g(w3.c_2 c, Object object) throws IOException {
		// Object-typed fields go through encodeField, so ignoreNulls applies to them.
		this.encodeField(object, c.a);
		return this;
	}

	@Override
	public final g_2 e(String string) throws IOException {
		this.checkActive();
		this.writer.value(string);
		return this;
	}

	@Override
	public final g_2 f(boolean value) throws IOException {
		this.checkActive();
		this.writer.value(value);
		return this;
	}

	@Override
	public final w3.e_2 d(w3.c_2 c, double value) throws IOException {
		String name = c.a;
		this.checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		this.checkActive();
		writer.value(value);
		return this;
	}

	/**
	 * The name has to be written before its value whenever the writer is inside an object, so both
	 * branches call name first.
	 */
	public final JsonDataEncoder encodeField(Object object, String string) throws IOException {
		if (this.ignoreNulls) {
			if (object != null) {
				this.checkActive();
				this.writer.name(string);
				this.encodeValue(object);
			}
			return this;
		}
		this.checkActive();
		this.writer.name(string);
		if (object == null) {
			this.writer.nullValue();
		} else {
			this.encodeValue(object);
		}
		return this;
	}

	/**
	 * Throws IllegalStateException when active is false.
	 */
	public final void checkActive() {
		if (this.active) {
			return;
		}
		throw new IllegalStateException(
			"Parent context used since this context was created. Cannot use this context anymore.");
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is unchecked, so the original throwable leaves unchanged and needs no
		// throws clause.
		throw (T) thrown;
	}
}
