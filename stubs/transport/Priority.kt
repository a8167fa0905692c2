// Stand-in for datatransport's com.google.android.datatransport.Priority under R8's name
package transport

typealias Priority = com.google.android.datatransport.Priority
