/*
 * Shows the settings' account card according to the auth store's state: signed in, offline, or any
 * other state as the sign-in form. The caller owns the sync flag and the sync message, so they
 * outlive this card. The email, password and reset message live only while the card is composed.
 * Sign-in, password reset, sync and sign-out each run in the caller's coroutine scope when
 * clicked.
 */
package app.releve.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder as AppContainer
import app.form.ui.SignOutButtonContent
import app.form.ui.SyncButtonContent
import app.form.ui.clearSyncWork
import app.form.ui.syncNow
import app.sync.AuthenticatedState
import app.sync.ErrorState
import app.sync.Offline
import app.sync.SyncScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Account and sync card of the settings: the sign-in form while signed out, then the user, the
 * Sync and Déconnexion buttons and the last sync message.
 */
@Composable
fun SyncCard(
    container: AppContainer,
    scope: CoroutineScope,
    context: Context,
    syncInProgress: MutableState<Boolean>,
    syncMessage: MutableState<String?>,
) {
    // Without an auth repository the card draws nothing at all.
    val auth = container.authRepository ?: return
    // Observation starts when the card enters composition. It is cancelled when the card leaves,
    // or restarted when auth is another instance.
    LaunchedEffect(auth) { auth.observeSessionStatus() }
    val state by auth.authStore.collectAsState()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val resetMessage = remember { mutableStateOf<String?>(null) }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Binding the state to s lets each branch use the smart-cast subtype.
        when (val s = state) {
            is AuthenticatedState -> {
                Text("Connecté : ${s.user.email ?: ""}", style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(
                        onClick = {
                            scope.launch {
                                // Setting the flag disables this button until the status has been
                                // read back.
                                syncInProgress.value = true
                                syncNow(container)(this)
                                // The message comes from the repository's status after the run.
                                // For example, no error with 3 pushed and 5 pulled gives "⬆3 ⬇5";
                                // any lastError replaces the counts.
                                val status = container.syncRepository.value.status.value
                                syncMessage.value = status.lastError ?: "⬆${status.lastPushed} ⬇${status.lastPulled}"
                                syncInProgress.value = false
                            }
                        },
                        enabled = !syncInProgress.value,
                        content = SyncButtonContent,
                    )
                    OutlinedButton(onClick = { scope.launch { clearSyncWork(container, context)(this) } }, content = SignOutButtonContent)
                }
                // This appears only once a sync has set the message, and it stays for as long as
                // the caller keeps that state.
                syncMessage.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            Offline -> Text("Hors-ligne", style = MaterialTheme.typography.bodyMedium)
            else -> {
                // Every state other than signed in or offline, including errors, shows the sign-in
                // form.
                Text(
                    "Vous avez reçu vos identifiants par email.\nConnectez-vous sur l'écran suivant avec votre adresse email et votre mot de passe.",
                    style = MaterialTheme.typography.bodySmall,
                )
                // Each change is trimmed, so leading or trailing spaces never reach sign-in or the
                // password reset.
                OutlinedTextField(
                    email.value, { email.value = it.trim() }, Modifier.fillMaxWidth(), label = { Text("Email") },
                    singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
                OutlinedTextField(
                    password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("Mot de passe") },
                    singleLine = true, visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                )
                // The ErrorState message sits above the button, and the fields keep what was
                // typed.
                if (s is ErrorState) Text(s.message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                Button(
                    onClick = {
                        scope.launch {
                            // Background sync is scheduled only after a successful sign-in. The
                            // button needs only an email, so an empty password is still sent.
                            auth.signIn(email.value, password.value).onSuccess { SyncScheduler.schedule(context) }
                        }
                    },
                    enabled = email.value.isNotBlank(),
                ) { Text("Connexion") }
                TextButton(onClick = {
                    scope.launch {
                        // Both success and failure become a message: the confirmation names the
                        // email, and a failure without a message shows "Erreur".
                        resetMessage.value = auth.resetPassword(email.value)
                            .fold({ "Un e-mail de réinitialisation a été envoyé à ${email.value}." }, { it.message ?: "Erreur" })
                    }
                }, enabled = email.value.isNotBlank()) {
                    Text("Mot de passe oublié")
                }
                resetMessage.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
