package app.callavel.create

import L.Compiled
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import api.ApiService
import app.callavel.preferences.PreferencesHolder
import app.callavel.repository.FirebaseRepository
import app.callavel.repository.RetrofitRepositoryImpl
import app.callavel.util.AppUtils
import app.callavel.util.click
import app.callavel.util.idle
import app.callavel.util.idleUntil
import app.callavel.util.texts
import app.callavel.util.type
import backend.Backend
import com.example.callavel.data.create.response.Item
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateSongScreenTest {
    companion object {
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var songs: Any? = null
    private var paywallOpened = false

    private fun viewModel(): SongViewModel2 {
        val prefs = PreferencesHolder(activity)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = prefs.sharedPreferences.getString("bearer_token", null)
            chain.proceed(chain.request().newBuilder().apply { if (token != null) header("Authorization", "Bearer $token") }.build())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        return SongViewModel2(RetrofitRepositoryImpl(api), prefs, FirebaseRepository.instance.value)
    }

    private fun showScreen(viewModel: SongViewModel2) {
        activity.setContent {
            Compiled { composer, _ ->
                AppUtils.CreateSongScreen(viewModel, { created: Any? -> songs = created }, { paywallOpened = true }, composer, 0, 0)
            }
        }
        idleUntil { "Create" in activity.texts() }
        idle()
    }

    @Test
    fun theSongsTheBackendMadeFromTheFormOpen() {
        val viewModel = viewModel()
        showScreen(viewModel)
        activity.type(0, "Morning light on the window pane")
        activity.type(1, "acoustic folk")
        activity.type(2, "Morning")
        activity.click("Create")
        activity.click("Create")
        idleUntil { songs != null }
        assertEquals(listOf("Morning", "Morning"), (songs as List<Item>).map { it.title })
        assertEquals("", viewModel.lyricsState.value)
    }

    @Test
    fun eachEmptyFieldGivesItsLineOfTheToast() {
        showScreen(viewModel())
        activity.type(2, "")
        activity.click("Create")
        assertEquals("Please write the lyrics.\nPlease give a style.\nPlease give a title.", ShadowToast.getTextOfLatestToast())
    }
}
