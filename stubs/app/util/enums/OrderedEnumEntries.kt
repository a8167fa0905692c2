// Stand-in for a descriptive alias of kotlin.enums.EnumEntries: the real interface is sealed, so this is the List of enum constants it is.
package app.util.enums

interface OrderedEnumEntries<E : Enum<E>> : List<E>
