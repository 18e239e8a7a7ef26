/*
 * Each call reads SharedPreferences afresh; a missing token gives null and a missing AV1 flag
 * gives false.
 */
package settings

import android.content.Context

/**
 * The user's settings, kept in the app's SharedPreferences "settings".
 */
class UserPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getAuthToken(): String? = prefs.getString("auth_token", null)

    suspend fun isAv1Enabled(): Boolean = prefs.getBoolean("av1_enabled", false)
}
