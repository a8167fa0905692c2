package app.actions

import app.site.EspecePatrimoniale
import app.ui.station.StationSectionContent

/**
 * A flow row's badges of one species; kind 3: a patrimonial species of the site synthesis, its red-list
 * category, then PN, DH, DO and PNA where they apply, one badge per code as StationSectionContent kind 4 draws them.
 */
class SpeciesBadges(private val kind: Int, private val item: Any?) : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val species = item as EspecePatrimoniale
        val codes = listOfNotNull(species.lrCode, "PN".takeIf { species.isProtected }, "DH".takeIf { species.isDh },
            "DO".takeIf { species.isDo }, "PNA".takeIf { species.isPna })
        if (codes.isNotEmpty()) StationSectionContent(codes.joinToString(" · "), 4).invoke(scope, composer, changed)
        return M4.G.a
    }
}
