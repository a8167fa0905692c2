// Stand-in for a descriptive alias of kotlin-reflect's descriptors.ClassDescriptor; kotlin-reflect is not served here, and the code only names the type.
package app.descriptor

interface DeclaredClass
