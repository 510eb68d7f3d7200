package app.composables

import C1.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callavel.repository.RetrofitRepository
import com.example.callavel.data.create.response.Item

/** The library's view model: the user's earlier songs from the backend, and the last load error. */
class ScreenViewModel(val retrofitRepository: RetrofitRepository) : ViewModel() {
    val songs = MutableLiveData<List<Item>>(emptyList())
    val error = MutableLiveData<Exception?>()

    companion object {
        val factory = viewModelFactory {
            initializer { FactoryLambda.FACTORY_INSTANCE(c_2(this)) as ScreenViewModel }
        }
    }
}

typealias SettingsRepositoryHolder = ScreenViewModel
