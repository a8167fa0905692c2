/*
 * Deletes an acoustic contact from the database by its id; the caller must await the suspend call.
 */
package app.species.ui2

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ContactAcoustique

suspend fun deleteContactAction(database: DatabaseHolder, contact: ContactAcoustique) {
    database.db.contactsAcoustiquesDao().deleteById(contact.id)
}
