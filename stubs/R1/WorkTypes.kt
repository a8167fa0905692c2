// Stand-in for R8's names of WorkManager types: K_2 = WorkInfo.State, k_2 = Data, f_2 = Constraints, a_2 = BackoffPolicy, B_2 = OneTimeWorkRequest.
package R1

// Only Kotlin files name these, so each name is the real WorkManager type itself.
typealias K_2 = androidx.work.WorkInfo.State
typealias k_2 = androidx.work.Data
typealias f_2 = androidx.work.Constraints
typealias a_2 = androidx.work.BackoffPolicy
typealias B_2 = androidx.work.OneTimeWorkRequest
