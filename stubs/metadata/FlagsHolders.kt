// Stand-ins for descriptive aliases of kotlin-metadata-jvm's Km nodes as holders of their internal `flags` (getFlags$kotlin_metadata, the property the app.branedor.enummap *FlagsReference classes read and write). Ten Km classes carry one (KmClass, KmConstructor, KmFunction, KmProperty, KmType ...) and the names don't tell which each is, so each holds the int itself.
package metadata

class FlagsHolderA { var flags: Int = 0 }

class FlagsHolderB { var flags: Int = 0 }

class FlagsHolderC { var flags: Int = 0 }

class FlagsHolderG { var flags: Int = 0 }

class FlagsHolderO { var flags: Int = 0 }

class FlagsHolderT { var flags: Int = 0 }

class FlagsHolderZ { var flags: Int = 0 }
