package feedback

import app.ui.compose.FeedbackScreens

/** Restart block of the feedback banner: composes FeedbackBanner again. */
class BannerRestart(private val changed: Int) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        FeedbackScreens.FeedbackBanner(M.d.c0(changed or 1), composer as M.m_2)
        return M4.G.a
    }
}
