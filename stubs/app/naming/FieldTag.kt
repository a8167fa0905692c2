// Stand-in for a descriptive alias of kotlin-reflect's name.Name: the one stand-in for it, T5.e_2.
package app.naming

typealias FieldTag = T5.e_2
