package app.site

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import bridge.BridgeComposer
import M.f0_2

/**
 * The show-more button's label of the synthesis' patrimonial species (kind 0): SessionScreenLambda's kind 0,
 * "Réduire" once [showAll] is set, else "Voir les n autres" past the 12 first of the synthesis in [state].
 */
class ShowMoreLabel(private val showAll: f0_2<Any?>, private val state: f0_2<Any?>, private val kind: Int) :
    b5.o_2<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            SessionScreenLambda(showAll as MutableState<Any?>,
                mutableStateOf<Any?>(ListUiState((state.value as SiteSyntheseData).patrimoniales)), kind).invoke(scope)
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
