package app.draft

/** French departments by region (2016 regions): the region of a department code. */
object DepartmentCodes {
    private val regions = mapOf(
        "Auvergne-Rhône-Alpes" to "01 03 07 15 26 38 42 43 63 69 73 74",
        "Bourgogne-Franche-Comté" to "21 25 39 58 70 71 89 90",
        "Bretagne" to "22 29 35 56",
        "Centre-Val de Loire" to "18 28 36 37 41 45",
        "Corse" to "2A 2B",
        "Grand Est" to "08 10 51 52 54 55 57 67 68 88",
        "Hauts-de-France" to "02 59 60 62 80",
        "Île-de-France" to "75 77 78 91 92 93 94 95",
        "Normandie" to "14 27 50 61 76",
        "Nouvelle-Aquitaine" to "16 17 19 23 24 33 40 47 64 79 86 87",
        "Occitanie" to "09 11 12 30 31 32 34 46 48 65 66 81 82",
        "Pays de la Loire" to "44 49 53 72 85",
        "Provence-Alpes-Côte d'Azur" to "04 05 06 13 83 84",
        "Guadeloupe" to "971", "Martinique" to "972", "Guyane" to "973", "La Réunion" to "974", "Mayotte" to "976",
    ).flatMap { (region, codes) -> codes.split(' ').map { it to region } }.toMap()

    /** The region of a department code ("35", "2A", "974"; a one-digit code is read with its 0), or null. */
    fun regionNameOf(code: String): String? = regions[code.trim().uppercase().padStart(2, '0')]

    /** INSEE codes of the regions above. */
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
    fun inseeSearchKeys(department: String?): List<String> {
        val dept = department?.trim()?.uppercase()?.padStart(2, '0') ?: return listOf("TERFXFR")
        val region = regionNameOf(dept)?.let { regionCodes[it] }
        return listOfNotNull("INSEED$dept", region?.let { "INSEER$it" }, "TERFXFR")
    }
}
