package ui

/**
 * The signed-in user's id, which new rows take as their created_by. Null until a session sets it
 * (offline use, or Supabase not configured). The entities read it under several names.
 */
object AppIcons {
    @JvmStatic @Volatile var currentUserId: String? = null

    /** The same id under the name the sync code sets and reads. */
    @JvmStatic var createdBy: String?
        get() = currentUserId
        set(value) { currentUserId = value }

    @JvmStatic val defaultCreatedBy: String? get() = currentUserId
    @JvmStatic val DEFAULT_CREATED_BY: String? get() = currentUserId
    @JvmStatic val CREATED_BY: String? get() = currentUserId
    @JvmStatic val currentUser: String? get() = currentUserId
    @JvmStatic val defaultAuthor: String? get() = currentUserId
    @JvmStatic val userId: String? get() = currentUserId
    @JvmStatic val name: String? get() = currentUserId
}
