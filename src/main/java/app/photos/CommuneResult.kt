/*
 * Holds one commune's position, name, code and department. Equality stays the generated one over
 * all six fields, and the custom hash covers the same six fields, so equal values always hash
 * alike.
 */
package app.photos

data class CommuneResult(
    val lat: Double,
    val lon: Double,
    val nom: String,
    val codeInsee: String,
    val departementCode: String,
    val departementNom: String
) {
    // Hashes the names first, then the coordinates
    override fun hashCode(): Int {
        var result = nom.hashCode()
        result = result * 31 + codeInsee.hashCode()
        result = result * 31 + departementCode.hashCode()
        result = result * 31 + departementNom.hashCode()
        result = result * 31 + lat.hashCode()
        return result * 31 + lon.hashCode()
    }

    /**
     * Lists the names before the coordinates, which differs from the order the fields are declared
     * in.
     */
    override fun toString(): String =
        "CommuneResult(nom=" + nom + ", codeInsee=" + codeInsee + ", departementCode=" + departementCode +
            ", departementNom=" + departementNom + ", lat=" + lat + ", lon=" + lon + ")"
}
