// Stand-in for R8's name of play-services-tasks' TaskCompletionSource (setResult / setException)
package tasks

typealias ResultTask = com.google.android.gms.tasks.TaskCompletionSource<Any?>
