/*
 * Holds one ticket record as a kotlinx.serialization data class whose properties map to snake_case
 * JSON keys; it carries the reported type and text, app and device details, a nested BreadcrumbDto
 * list, a string map and later analysis fields.
 */
package com.jalvedex.app.data.remote.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if user_id, org_id or type is missing, since they have no defaults. Every other
 * key may be absent: it becomes null, or false for is_seen. When the Json instance leaves
 * encodeDefaults off, values still at their defaults are left out on encoding.
 */
@Serializable
data class TicketDto(
    val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("user_id") val userId: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("user_display_name") val userDisplayName: String? = null,
    val type: String,
    @SerialName("severity_user") val severityUser: String? = null,
    val description: String? = null,
    @SerialName("screenshot_url") val screenshotUrl: String? = null,
    @SerialName("voice_transcript") val voiceTranscript: String? = null,
    @SerialName("app_version") val appVersion: String? = null,
    @SerialName("app_build") val appBuild: Int? = null,
    @SerialName("db_version") val dbVersion: Int? = null,
    @SerialName("android_version") val androidVersion: String? = null,
    @SerialName("device_model") val deviceModel: String? = null,
    @SerialName("screen_name") val screenName: String? = null,
    @SerialName("network_state") val networkState: String? = null,
    @SerialName("battery_level") val batteryLevel: Int? = null,
    val breadcrumbs: List<BreadcrumbDto>? = null,
    val metadata: Map<String, String>? = null,
    val status: String? = null,
    @SerialName("is_seen") val isSeen: Boolean = false,
    @SerialName("ai_summary") val aiSummary: String? = null,
    @SerialName("ai_priority") val aiPriority: Int? = null,
    @SerialName("ai_category") val aiCategory: String? = null,
    @SerialName("ai_suggested_action") val aiSuggestedAction: String? = null,
    @SerialName("github_issue_url") val githubIssueUrl: String? = null,
    @SerialName("github_issue_number") val githubIssueNumber: Int? = null,
    @SerialName("analyzed_at") val analyzedAt: String? = null,
    @SerialName("duplicate_of") val duplicateOf: String? = null
)
