package app.photos

import app.draft.DepartmentCodes

/** INSEE codes of the regions DepartmentCodes names. */
private val regionCodes = mapOf(
    "Auvergne-Rhône-Alpes" to "84", "Bourgogne-Franche-Comté" to "27", "Bretagne" to "53",
    "Centre-Val de Loire" to "24", "Corse" to "94", "Grand Est" to "44", "Hauts-de-France" to "32",
    "Île-de-France" to "11", "Normandie" to "28", "Nouvelle-Aquitaine" to "75", "Occitanie" to "76",
    "Pays de la Loire" to "52", "Provence-Alpes-Côte d'Azur" to "93", "Guadeloupe" to "01",
    "Martinique" to "02", "Guyane" to "03", "La Réunion" to "04", "Mayotte" to "06",
)

/**
 * The BDC places (cd_sig) a site of the department lies in: the department ("INSEED35"), its region
 * ("INSEER53") and France ("TERFXFR"); France alone when no department is known.
 */
fun DepartmentCodes.inseeSearchKeys(department: String?): List<String> {
    val dept = department?.trim()?.uppercase()?.padStart(2, '0') ?: return listOf("TERFXFR")
    val region = regionNameOf(dept)?.let { regionCodes[it] }
    return listOfNotNull("INSEED$dept", region?.let { "INSEER$it" }, "TERFXFR")
}
