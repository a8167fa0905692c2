// Stand-in for R8's name of a kotlin-reflect serialization.deserialization merged class with a kind switch (the code only builds kinds 6 and 7 as defaults): kind 7 is app.data.Notifier's DEFAULT, Notifier being ErrorReporter, so the real kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter.DO_NOTHING; kind 6 is app.data.ConfigHolder's DEFAULT_CONFIG (chosen from that name: the real DeserializationConfiguration.Default). It holds that real object.
package g6;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

public final class j_2 {
    public final Object real;

    public j_2(int kind) {
        this.real = kind == 7 ? ErrorReporter.DO_NOTHING : kind == 6 ? DeserializationConfiguration.Default.INSTANCE : null;
    }
}
