package app.draft

import com.jalvedex.app.data.local.entity.HorizonPedologique

/** R8's merged comparator class; kind 0 orders soil horizons from the surface down (by start depth). */
class FileNameComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as HorizonPedologique).profondeurDebutCm, (b as HorizonPedologique).profondeurDebutCm)
}
