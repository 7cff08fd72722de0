/*
 * Reads a saved user identity from an app-private SharedPreferences file and rebuilds it as
 * UserCredentials, returning null when the record is incomplete.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences
import chat.user.UserCredentials

class CredentialStore(context: Context) : CredentialSource {
    val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("stream_credential_config_store", Context.MODE_PRIVATE)

    fun loadCredential(): UserCredentials? {
        // Missing keys read as empty strings, so an absent entry cannot be told apart from an
        // empty one.
        val userId = prefs.getString("user_id", "") ?: ""
        val userToken = prefs.getString("user_token", "") ?: ""
        val userName = prefs.getString("user_name", "") ?: ""
        val isAnonymous = prefs.getBoolean("is_anonymous", false)
        val credential = UserCredentials(
            userId = userId ,
            userToken = userToken ,
            userName = userName ,
            isAnonymous = isAnonymous,
        )

        // The anonymous flag is not checked; only the three strings decide whether a credential is
        // returned.
        return if (credential.userId.isNotEmpty() && credential.userToken.isNotEmpty() && credential.userName.isNotEmpty()) {
            credential
        } else {
            null
        }
    }

    companion object
}
