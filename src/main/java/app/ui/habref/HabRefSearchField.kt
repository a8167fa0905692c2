package app.ui.habref

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.photos.HabitatSearchField
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

/** The HabRef search of the species habitat form: HabitatSearchField over every typology, the choice summarised. */
@Composable
fun HabRefSearchField(dao: Lazy<HabitatRefDao>, onSelected: (HabitatRef) -> Unit, modifier: Modifier, selected: HabitatRef?, label: String) =
    HabitatSearchField(dao.value, onSelected, modifier, selected, label, showTypoFilter = true, zhOnly = false, n2000Only = false,
        showSelectedSummary = true)
