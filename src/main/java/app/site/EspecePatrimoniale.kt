/*
 * Holds one heritage-status species record with its red-list and legal protection flags.
 */
package app.site

data class EspecePatrimoniale(
    val nomVern: String?,
    val nomSci: String,
    val lrCode: String?,
    val lrType: String?,
    val isProtected: Boolean,
    val isDh: Boolean,
    val isDo: Boolean,
    val isPna: Boolean,
    val groupe: String
)
