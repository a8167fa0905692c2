/*
 * Supplies factories that produce a fresh random UUID string or null.
 */
package compose

import java.util.UUID

internal object UuidSupplier {
    val randomUuid: () -> Any? = { UUID.randomUUID().toString() }

    val emptySupplier: () -> Any? = { null }

    val fallbackSupplier: () -> Any? = { null }
}
