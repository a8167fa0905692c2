/*
 * Copies a picked place into four state holders and stores the label as the name followed by the
 * code in parentheses, so "A" and "123" give "A (123)".
 */
package app.site

import M.f0_2

class SelectionUpdater(private val label: f0_2<String>, private val codeInsee: f0_2<String>, private val latitude: f0_2<Double?>, private val longitude:
f0_2<Double?>) : (String, String, Double, Double) -> Unit
{
	override fun invoke (selectedNom: String, codeInseeVal: String, lat: Double, lon: Double)
	{
		label.value = "" + selectedNom + " (" + codeInseeVal + ")"
		codeInsee.value = codeInseeVal
		latitude.value = lat
		longitude.value = lon
	}
}
