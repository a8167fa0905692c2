package com.jalvedex.app.data.remote.tickets

import kotlinx.serialization.Serializable

/**
 * One screen of the breadcrumb trail sent with a ticket (BreadcrumbTrail keeps the screen names in
 * visiting order).
 */
@Serializable
data class BreadcrumbDto(
    val screen: String,
    val timestamp: String? = null,
)
