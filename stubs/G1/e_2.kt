// Stand-in for R8's name of androidx.room.util.TableInfo.Index (name, unique, columns, orders).
package G1

typealias e_2 = androidx.room.util.TableInfo.Index
