// Stand-in for descriptive aliases of kotlin-reflect's descriptors.annotations.Annotated and Annotations (hasAnnotation(fqName)); kotlin-reflect is not served here, so they are the interfaces its descriptors fill in.
package app.annotations

interface Annotated {
    val annotations: Annotations
}

interface Annotations {
    fun hasAnnotation(fqName: T5.c_2): Boolean
}
