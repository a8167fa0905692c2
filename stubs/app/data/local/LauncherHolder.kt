// Stand-in for R8's merged holders of androidx.work's WorkLauncher (as in TimeLimiter) and of play-services-tasks' task (as in Tasks.call)
package app.data.local

class LauncherHolder(val launcher: Any?)

class TaskHolder(val task: Any?)
