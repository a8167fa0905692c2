// Stand-in for firebase-components' com.google.firebase.inject.Provider under R8's name
package inject

typealias ValueProvider = com.google.firebase.inject.Provider<Any?>
