/*
 * Describes a habitat by id, code and name, with optional cdHab and referential, active by
 * default.
 */
package com.jalvedex.app.data.local.entity

data class Habitat(
    val id: String,
    val cdHab: String? = null,
    val code: String,
    val nom: String,
    val referentiel: String? = null,
    val actif: Boolean = true
)
