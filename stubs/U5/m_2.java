// Stand-in for R8's name of kotlin-reflect's protobuf.MessageLite (the callable proto that app.data.EntityQueries' listFirst/listLast/pageItems take, as AnnotationLoader.loadCallableAnnotations and loadValueParameterAnnotations do); it is the real kotlin.reflect.jvm.internal.impl.protobuf.MessageLite, extended.
package U5;

public interface m_2 extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLite {
}
