// Stand-in for R8's name of kotlin-reflect's types.SimpleType (the lower and upper bounds that app.data.RequestBuilder, FlexibleTypeDeserializer.create, takes); it extends the real kotlin.reflect.jvm.internal.impl.types.SimpleType (the code only names the type).
package k6;

public abstract class z_2 extends kotlin.reflect.jvm.internal.impl.types.SimpleType {
}
