/*
 * Adds a fixed 72 dp blank row, which is the last entry of the record list.
 */
package app.screens.ibmr

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItem() {
    Spacer(modifier = Modifier.height(72.dp))
}
