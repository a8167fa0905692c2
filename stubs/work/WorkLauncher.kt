// Stand-in for androidx.work's WorkLauncher under R8's name
package work

typealias WorkLauncher = androidx.work.impl.WorkLauncher
