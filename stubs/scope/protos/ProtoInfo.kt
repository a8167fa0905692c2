// Stand-in for a descriptive alias of the collection kotlin-reflect's SyntheticJavaPartsProvider.generateStaticFunctions fills (scope.composite.FieldTag's collectProperties): the real MutableCollection of descriptors.SimpleFunctionDescriptor.
package scope.protos

typealias ProtoInfo = MutableCollection<kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor>
