/*
 * Sends the form's current values as a ticket through the repository and publishes the outcome as
 * feedback state. Form fields go back to their defaults only when the send succeeds.
 */
package app.ticket

import app.tickets.BreadcrumbTrail

suspend fun TicketViewModel.submitTicket(categoryLabel: String, categoryId: Int?) {
    // The trail is copied under its own lock, so the ticket gets a snapshot rather than the live
    // list.
    var liveBreadcrumb = synchronized(BreadcrumbTrail) { BreadcrumbTrail.breadcrumbs.toList() }
    val result = repository.createTicket(userId, organization, subjectFlow.value, severityFlow.value, bodyFlow.value.trim(), categoryLabel, liveBreadcrumb, categoryId, attachmentFlow.value)
    descriptionFlow.value = result.fold(
            onSuccess = {
                // Clear the form once the ticket was sent
                bodyFlow.value = ""
                subjectFlow.value = "bug"
                severityFlow.value = "annoying"
                attachmentFlow.value = null

                FeedbackSuccess(it)
            },
            onFailure = {
                FeedbackError(it.message ?: "Erreur lors de l'envoi du ticket.")
            }
    )
}
