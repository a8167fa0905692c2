package app.releve.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.form.ui.AboutCardContent
import app.form.ui.SyncNotConfiguredContent
import settings.AppSettings

private val FONT_SIZE_LABELS = listOf("Normal", "Grand", "Très grand")

/** The font size segments of the settings, one per scale of AppSettings, the current one selected. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceSegmentedButtonRowScope.FontSizeButtons(settings: AppSettings, fontSize: State<Float>) {
    AppSettings.FONT_SCALES.forEachIndexed { index, scale ->
        SegmentedButton(
            selected = fontSize.value == scale,
            onClick = { settings.setFontSize(scale) },
            shape = SegmentedButtonDefaults.itemShape(index, AppSettings.FONT_SCALES.size),
        ) { Text(FONT_SIZE_LABELS[index]) }
    }
}

/** The sync card's body while no server is configured. */
@Composable
fun ColumnScope.OfflineNotice() = SyncNotConfiguredContent()

/** The about card's body: the app's name, what it is for, its version. */
@Composable
fun ColumnScope.AboutInfo() = AboutCardContent()
