package app.export

import java.time.LocalDate

/**
 * Filters for selecting which data to include in an export.
 *
 * Nullable fields set to `null` mean "no restriction / include all".
 */
data class ExportFilter(
    val projetId: String,
    val siteIds: List<String>,
    val dateDebut: LocalDate?,
    val dateFin: LocalDate?,
    val protocoleIds: List<String>?,
    val mesureId: String?,
    val pointIds: List<String>?,
    val groupesTaxo: List<String>?,
    val inclureEnCours: Boolean,
    val exclureDejaExporte: Boolean,
    val format: ExportFormat,
    val destinataire: String,
    val motif: String,
    val remarques: String,
)
