/*
 * Returns input callbacks that write one field's value into the shared attribute map under
 * field.cle as a fresh copy, keeping other entries. The boolean variant stores the flag. The
 * sanitized variant filters characters first, so "3.5 m" becomes "35" for ENTIER and "3.5"
 * otherwise. updateMapEntry stores text unchanged.
 */
package app.ui.habitat2

import androidx.compose.runtime.MutableState
import app.draft.AttributeDef
import app.draft.AttributeType as AttributeKind

internal fun updateMapBoolean(
    field: AttributeDef,
    attributeValues: MutableState<Map<String, Any?>>,
): (Boolean) -> Unit = { checked ->
    attributeValues.value = attributeValues.value.toMutableMap().apply { put(field.cle, checked) }
}

// Integers keep digits only; other numbers also keep the decimal point
internal fun updateMapSanitized(
    field: AttributeDef,
    attributeValues: MutableState<Map<String, Any?>>,
): (String) -> Unit = { v ->
    val sanitized = v.filter { it.isDigit() || (field.type != AttributeKind.ENTIER && it == '.') }
    attributeValues.value = attributeValues.value.toMutableMap().apply { put(field.cle, sanitized) }
}

/**
 * With no filtering, any string, including an empty one, replaces the previous value.
 */
internal fun updateMapEntry(
    field: AttributeDef,
    attributeValues: MutableState<Map<String, Any?>>,
): (String) -> Unit = {
    attributeValues.value = attributeValues.value.toMutableMap().apply { put(field.cle, it) }
}
