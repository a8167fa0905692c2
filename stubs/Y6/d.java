// Stand-in for R8's name of kotlinx.serialization.internal's collection serializers, merged by R8 into one class with
// a kind: kind 0 (the only one the code builds, as a lazy child serializer of a List<String> field) is
// ArrayListSerializer, handed on to the real ListSerializer(element).
package Y6;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class d<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> real;

    public d(KSerializer<E> element, int kind) {
        this.real = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        real.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
