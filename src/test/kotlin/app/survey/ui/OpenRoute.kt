package app.survey.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import keystore.AndroidKeyStoreProvider
import java.time.LocalDateTime

/**
 * The compose rules' effect context: the rule's own (unconfined) would go on with a screen's coroutine on the thread
 * that ended its wait, e.g. Room's; here each step is dispatched to the main thread, as on a device (the rule asks
 * once, when a coroutine starts, whether its steps are dispatched). Delays keep the test's clock; a dispatch is queued
 * on it too, as the rule runs what is queued on it (runTest) while it blocks the main thread.
 */
@Suppress("INVISIBLE_REFERENCE")
internal class MainThreadEffects : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val queue = StandardTestDispatcher(scheduler)
    /** Left out where the rule adds its own interceptor (which hands on to this one), so that a later dispatcher replaces both. */
    override fun minusKey(key: CoroutineContext.Key<*>) = if (key is AbstractCoroutineContextKey<*, *>) EmptyCoroutineContext else super.minusKey(key)
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.dispatch(context, block)
        Handler(Looper.getMainLooper()).post(scheduler::runCurrent)
    }
}

/** Starts MainActivity past the onboarding, as a returning user finds it. */
internal fun startApp(): ActivityScenario<MainActivity> {
    AndroidKeyStoreProvider.install()
    app.navigation.newProcessState()
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)
        .edit().putBoolean("onboarding_done", true).commit()
    return ActivityScenario.launch(MainActivity::class.java)
}

/**
 * The app's NavController: the graph's routes have no deep links, so it is taken from the lifecycle
 * observer it registers on the activity.
 */
internal fun ComponentActivity.navController(): NavController {
    val map = lifecycle.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle) as Iterable<*>
    return map.asSequence().map { (it as Map.Entry<*, *>).key!! }.flatMap { observer ->
        observer.javaClass.declaredFields.asSequence().map { f -> f.isAccessible = true; f.get(observer) }
    }.filterIsInstance<NavController>().first()
}

/** Walks from home to a site's page: "Aires d'étude", then the site; its links show once its counts are read. */
internal fun ComposeTestRule.openSite(site: String) {
    waitForText("Accueil")
    onNodeWithText("Aires d'étude").performClick()
    waitForText(site)
    onNodeWithText(site).performClick()
    waitForText("Plan d'échantillonnage")
}

/**
 * Starts the app with the site [site] ("site1") of a project and what [seed] stores through the DAOs,
 * and walks from home to its page.
 */
internal fun ComposeTestRule.startOnSite(site: String, seed: suspend (AppDatabase) -> Unit = {}): ActivityScenario<MainActivity> {
    val scenario = startApp()
    val db = AppDatabase.INSTANCE!!
    runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = site))
        seed(db)
    }
    openSite(site)
    return scenario
}

/** From a site's page, its link [label] (exact text). */
internal fun ComposeTestRule.openSiteLink(label: String) {
    onNodeWithText(label).performScrollTo().performClick()
}

/** From a site's page, a session: "Inventaires", then the session's card, by its protocol's name. */
internal fun ComposeTestRule.openSession(protocol: String) {
    // The protocols are stored by the seed (SeedingCallback) in the background once the database opens, and a card
    // reads its protocol's name once: the list is opened once the protocol is stored.
    waitUntil(10_000) { runBlocking { AppDatabase.INSTANCE!!.protocolesDao().getAllActifs().first() }.any { it.nom == protocol } }
    openSiteLink("Inventaires")
    waitForText(protocol)
    onNodeWithText(protocol).performClick()
}

/**
 * From the welcome screen, with a site "Bocage" whose session "s1" is an acoustic inventory (a fixed-point one, or
 * of [protocoleId] named [protocol]): walks to the session and opens the new acoustic session form.
 */
internal fun ComposeTestRule.openNewAcousticSession(protocoleId: String = "proto-acoustique-pf", protocol: String = "Point fixe acoustique chiroptères") {
    onNodeWithText("Commencer").performClick()
    runBlocking {
        val db = AppDatabase.INSTANCE!!
        db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Bocage"))
        db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = protocoleId, dateDebut = LocalDateTime.now()))
    }
    openSite("Bocage")
    openSession(protocol)
    waitForText("Aucune session acoustique")
    onNodeWithContentDescription("Nouvelle session acoustique").performClick()
}

/** From the welcome screen to the quick observation of the site "Pelouse" (project "Carrière" in [departement]), its site confirmed. */
internal fun ComposeTestRule.openQuickObservation(departement: String? = null) {
    onNodeWithText("Commencer").performClick()
    runBlocking {
        val db = AppDatabase.INSTANCE!!
        db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière", departement = departement))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
    }
    openSite("Pelouse")
    openSiteLink("Obs. rapide")
    waitForText("Observation rapide — Pelouse")
    onNodeWithText("Valider").performClick()
}

/** Stores a project's site "Pelouse", what [seed] adds and [session], then walks from home to the session's observations. */
internal fun ComposeTestRule.openInventory(session: Session, seed: suspend AppDatabase.() -> Unit = {}): AppDatabase {
    onNodeWithText("Commencer").performClick()
    val db = AppDatabase.INSTANCE!!
    runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière"))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
        db.seed()
        db.sessionsDao().insert(session)
    }
    onNodeWithText("Mes projets").performClick()
    waitForText("Carrière")
    onNodeWithText("Fiche projet").performClick()
    waitForText("Pelouse")
    onNodeWithText("Inventaires").performClick()
    waitForText("0 obs.")
    onNodeWithText("0 obs.").performClick()
    waitForText("Aucune observation.")
    return db
}

/**
 * Waits for a text; when it doesn't come, the failure tells what the screen showed instead. A Room flow's first read
 * waits for the write lock to add its triggers, which a busy machine can hold for seconds.
 */
internal fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 10_000) = try {
    waitUntil(timeoutMillis) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
} catch (e: ComposeTimeoutException) {
    val shown = onAllNodes(isRoot()).fetchSemanticsNodes(false).flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
    throw AssertionError("\"$text\" not shown after $timeoutMillis ms; the screen shows $shown", e)
}
