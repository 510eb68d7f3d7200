/*
 * Decides whether the maintenance notice shows by parsing a JSON list of maintenance entries held
 * in the view model, then starts a login request in the view model scope without waiting for it.
 * The maintenance result lands in maintenanceActive, and the login outcome lands in loginResponse
 * or loginError.
 */
package app.callavel.create

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.callavel.login.LoginBodyFactory
import app.callavel.repository.RetrofitRepositoryImpl
import com.example.callavel.data.maintenance.MaintenanceInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

suspend fun SongViewModel2.checkMaintenanceCoroutine(context: Context) {
    Log.d(
        "callavel_debug_tag",
        "${maintenanceInfo.value}",
    )
    Log.d(
        "callavel_debug_tag",
        "isNullOrEmpty: ${maintenanceInfo.value.isNullOrEmpty()}",
    )
    // Missing or empty data means no maintenance. Gson returns null for such input, so the loop
    // below is skipped.
    if (maintenanceInfo.value.isNullOrEmpty()) {
        maintenanceActive.value = false
    }
    try {
        val typeToken = object : TypeToken<List<MaintenanceInfo>>() {}.type
        val maintenanceInfoList: List<MaintenanceInfo>? = Gson().fromJson(maintenanceInfo.value, typeToken)
        // If several entries match, the last one wins. With no match, the flag keeps its earlier
        // value.
        maintenanceInfoList?.forEach { info ->
            // Only the entry for version code 78 applies to this build
            if (info.versionCode == 78) {
                maintenanceActive.value = info.maintenanceActive
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        maintenanceActive.value = false
    }
    Log.d("CurrentProblemTAG", "postLoginBody() has called.")
    val loginBody = LoginBodyFactory.create(context)
    viewModelScope.launch {
        try {
            val response = (retrofitRepository as RetrofitRepositoryImpl).api.login(
                loginBody
            )
            val token = response.data.token
            // The token is saved before loginResponse is set, so observers reacting to the
            // response can already read it.
            preferencesHolder.saveToken(token)
            loginResponse.value = response
        } catch (e: Exception) {
            loginError.value = e
        }
    }
}
