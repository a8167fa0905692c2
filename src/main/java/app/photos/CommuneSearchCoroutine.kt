/*
 * Searches the geo.api.gouv.fr communes endpoint by name, asking for at most 8 population-boosted
 * matches, and maps the returned JSON array to CommuneResult objects.
 */
package app.photos

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CommuneSearchCoroutine(query: String): List<CommuneResult> {
    return try {
        val encoded = java.net.URLEncoder.encode(query, "UTF-8")
        val url = java.net.URL(
            "https://geo.api.gouv.fr/communes?nom=$encoded&fields=nom,code,departement,centre&limit=8&boost=population"
        )
        val json = url.readText()
        val array = org.json.JSONArray(json)
        (0 until array.length()).mapNotNull { i ->
            val obj = array.getJSONObject(i)
            // Communes without centre coordinates are skipped
            val centre = obj.optJSONObject("centre")?.optJSONArray("coordinates") ?: return@mapNotNull null
            CommuneResult(
                nom = obj.getString("nom"),
                codeInsee = obj.getString("code"),
                departementCode = obj.optJSONObject("departement")?.optString("code", "") ?: "",
                departementNom = obj.optJSONObject("departement")?.optString("nom", "") ?: "",
                lon = centre.getDouble(0),
                lat = centre.getDouble(1)
            )
        }
    } catch (e: Exception) {
        // Network, encoding and JSON errors all end here, including a match without nom or code,
        // so a failed request looks the same as a name with no matches.
        emptyList()
    }
}
