// Stand-in for R8's name of androidx.room.RoomOpenHelper (f_2): the real class (AppDatabase_Impl.createOpenHelper)
package H5

typealias f_2 = androidx.room.RoomOpenHelper
