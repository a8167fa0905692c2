// Stand-in for androidx.room.util.StringUtil's appendPlaceholders under the name app.keys.appendPlaceholders (R8 swapped its arguments): hands on to the real one
package app.keys

fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
