// Stand-in for R8's name of androidx.work.impl.WorkManagerImpl (the type a WorkManager is cast to).
package S1

typealias u_2 = androidx.work.impl.WorkManagerImpl
