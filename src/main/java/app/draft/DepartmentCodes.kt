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

    /** Department names by code, in code order. */
    @JvmField
    val deptByCode: LinkedHashMap<String, String> = linkedMapOf(
        "01" to "Ain", "02" to "Aisne", "03" to "Allier", "04" to "Alpes-de-Haute-Provence", "05" to "Hautes-Alpes",
        "06" to "Alpes-Maritimes", "07" to "Ardèche", "08" to "Ardennes", "09" to "Ariège", "10" to "Aube",
        "11" to "Aude", "12" to "Aveyron", "13" to "Bouches-du-Rhône", "14" to "Calvados", "15" to "Cantal",
        "16" to "Charente", "17" to "Charente-Maritime", "18" to "Cher", "19" to "Corrèze", "2A" to "Corse-du-Sud",
        "2B" to "Haute-Corse", "21" to "Côte-d'Or", "22" to "Côtes-d'Armor", "23" to "Creuse", "24" to "Dordogne",
        "25" to "Doubs", "26" to "Drôme", "27" to "Eure", "28" to "Eure-et-Loir", "29" to "Finistère", "30" to "Gard",
        "31" to "Haute-Garonne", "32" to "Gers", "33" to "Gironde", "34" to "Hérault", "35" to "Ille-et-Vilaine",
        "36" to "Indre", "37" to "Indre-et-Loire", "38" to "Isère", "39" to "Jura", "40" to "Landes",
        "41" to "Loir-et-Cher", "42" to "Loire", "43" to "Haute-Loire", "44" to "Loire-Atlantique", "45" to "Loiret",
        "46" to "Lot", "47" to "Lot-et-Garonne", "48" to "Lozère", "49" to "Maine-et-Loire", "50" to "Manche",
        "51" to "Marne", "52" to "Haute-Marne", "53" to "Mayenne", "54" to "Meurthe-et-Moselle", "55" to "Meuse",
        "56" to "Morbihan", "57" to "Moselle", "58" to "Nièvre", "59" to "Nord", "60" to "Oise", "61" to "Orne",
        "62" to "Pas-de-Calais", "63" to "Puy-de-Dôme", "64" to "Pyrénées-Atlantiques", "65" to "Hautes-Pyrénées",
        "66" to "Pyrénées-Orientales", "67" to "Bas-Rhin", "68" to "Haut-Rhin", "69" to "Rhône",
        "70" to "Haute-Saône", "71" to "Saône-et-Loire", "72" to "Sarthe", "73" to "Savoie", "74" to "Haute-Savoie",
        "75" to "Paris", "76" to "Seine-Maritime", "77" to "Seine-et-Marne", "78" to "Yvelines",
        "79" to "Deux-Sèvres", "80" to "Somme", "81" to "Tarn", "82" to "Tarn-et-Garonne", "83" to "Var",
        "84" to "Vaucluse", "85" to "Vendée", "86" to "Vienne", "87" to "Haute-Vienne", "88" to "Vosges",
        "89" to "Yonne", "90" to "Territoire de Belfort", "91" to "Essonne", "92" to "Hauts-de-Seine",
        "93" to "Seine-Saint-Denis", "94" to "Val-de-Marne", "95" to "Val-d'Oise", "971" to "Guadeloupe",
        "972" to "Martinique", "973" to "Guyane", "974" to "La Réunion", "976" to "Mayotte",
    )

    /** The name of a BDC red list type (cd_type_statut); another type is shown as its code. */
    fun statutLabel(type: String): String = when (type) {
        "LRN" -> "Liste rouge nationale"
        "LRR" -> "Liste rouge régionale"
        "LRE" -> "Liste rouge européenne"
        "LRM" -> "Liste rouge mondiale"
        else -> type
    }

    /** The name of a department code ("35" gives "Ille-et-Vilaine"; read as regionNameOf reads it), or "" when unknown. */
    @JvmStatic
    fun describeDept(code: String): String = deptByCode[code.trim().uppercase().padStart(2, '0')].orEmpty()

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
