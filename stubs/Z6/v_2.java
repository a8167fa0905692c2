// Stand-in for R8's name of kotlinx.serialization.json's JsonObjectBuilder (buildJsonObject's receiver): wraps the
// real builder; a() = build(). Its entries are put through i5.I_2.a0 / Z (JsonObjectBuilder.put).
package Z6;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class v_2 {
    public final JsonObjectBuilder builder = new JsonObjectBuilder();

    public JsonObject a() {
        return builder.build();
    }
}
