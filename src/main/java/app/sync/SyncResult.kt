/*
 * Summary of one sync run: pushed and pulled counts, error messages and elapsed milliseconds.
 */
package app.sync

data class SyncResult(
    val pushed: Int,
    val pulled: Int,
    val errors: List<String>,
    val durationMs: Long,
)
