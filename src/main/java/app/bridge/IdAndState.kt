package app.bridge

import R1.K_2

/**
 * Both fields are var, so an instance can change after construction.
 */
data class IdAndState(
    var id: String,
    var state: K_2
)
