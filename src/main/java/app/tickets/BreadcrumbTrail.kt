package app.tickets

/**
 * The screens visited, in order (the Log*Screen effects add them); sent with a feedback ticket and
 * cleared on sign-out. Readers and writers hold [lock], which is the trail itself.
 */
object BreadcrumbTrail {

    @JvmField
    val instance: BreadcrumbTrail = this

    @JvmField
    val lock: Any = this

    @JvmField
    val items: MutableList<String> = ArrayList()

    val breadcrumbs: List<String>
        get() = items

    fun add(screen: String) {
        synchronized(lock) { items.add(screen) }
    }
}
