package app.photos

/**
 * Coroutine body that runs [block] when one is given.
 */
class LaunchedBlock(
    val block: (suspend () -> Unit)?
) : suspend (A6.C_2) -> Unit {

    /**
     * A null block makes this a no-op; p1 is never read.
     */
    override suspend fun invoke(p1: A6.C_2) {
        val licBlock = block
        if (licBlock != null) {
            licBlock.invoke()
        }
    }
}
