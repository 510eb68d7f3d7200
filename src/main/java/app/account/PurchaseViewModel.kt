/*
 * A view model that holds the LiveData the main screen observes and runs the login and
 * purchase-posting effects in viewModelScope. Purchases arrive through the PurchaseManager
 * listener set in init, or through purchaseListHandler. Both call processPurchase, which posts the
 * purchase and then triggers a login that saves a fresh token. Errors from these effects are
 * stored in errorEvent, which MainScreen shows as toasts.
 */
package app.account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import auth.createLoginBody
import com.android.billingclient.api.Purchase
import com.example.callavel.application.CallavelApplication
import com.example.callavel.data.login.response.LoginResponse
import com.example.callavel.data.purchaseinfo.PurchaseInfo
import app.billing.PurchaseManager
import kotlinx.coroutines.launch
import livedata.CombinedLiveData
import preferences.PreferencesHolder
import repository.FirebaseRepository
import repository.RetrofitRepository

class PurchaseViewModel(
    val scope: PreferencesHolder,
    val context: Context,
    firebaseRepository: FirebaseRepository,
    val retrofitRepository: RetrofitRepository,
) : ViewModel() {

    /**
     * loading starts as true, so MainScreen shows the loading screen until something sets it to
     * false.
     */
    val loading = MutableLiveData(true)
    val errorMessage: MutableLiveData<Exception> = MutableLiveData()
    val purchaseStatus = firebaseRepository.dataSource.purchaseStatus

    val combinedState = CombinedLiveData(
        firebaseRepository.dataSource.firstSource,
        firebaseRepository.dataSource.secondSource,
        firebaseRepository.dataSource.thirdSource,
        firebaseRepository.dataSource.fourthSource
    ).result

    val showPaywall: MutableLiveData<Boolean> = MutableLiveData(false)

    val message: MutableLiveData<String> = MutableLiveData("")

    val connected: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorEvent: MutableLiveData<Exception> = MutableLiveData()

    /**
     * From here on, the PurchaseManager listener holds a reference to this view model and sends
     * each purchase it reports to processPurchase.
     */
    init {
        // Register the listener
        PurchaseManager.listener = { purchase -> processPurchase(this, purchase) }
    }

    /**
     * The body is built right away from the context passed in. The request then runs in
     * viewModelScope, so it is cancelled when the view model is cleared. The method returns before
     * the login finishes, and the callback runs only on success.
     */
    fun login(
        context: Context,
        onLoginConfirmed: (LoginResponse) -> Unit,
    ) {
        val loginBody = createLoginBody(context)
        viewModelScope.launch { LoginEffect(
            viewModel = this@PurchaseViewModel,
            body = loginBody,
            onLoginConfirmed = onLoginConfirmed)
            .invoke(this) }
    }

    companion object {
        /**
         * The factory takes both repositories from the application's container. The preferences
         * holder and the stored context both get the application context, not an activity.
         */
        val factory = viewModelFactory {
            initializer {
                // Requires the app's Application class to be CallavelApplication, or the cast throws.
                val application = (this[APPLICATION_KEY] as CallavelApplication)
                PurchaseViewModel(
                    firebaseRepository = application.container.firebaseRepository,
                    retrofitRepository = application.container.retrofitRepository(),
                    scope = PreferencesHolder(application.applicationContext.applicationContext),
                    context = application.applicationContext.applicationContext
                )
            }
        }

        /**
         * The purchase info holds the package name, the first product id and the purchase token. A
         * purchase with no products leaves processPurchase early through the return, so nothing is
         * posted. The post runs in the scope of the view model that was passed in.
         */
        fun processPurchase(viewModel: PurchaseViewModel, purchase: Purchase) {
            val purchaseInfo = PurchaseInfo(
                purchase.packageName,
                purchase.products.firstOrNull() ?: return,
                purchase.purchaseToken
            )
            viewModel.viewModelScope.launch {
                PostPurchaseEffect(purchaseInfo = purchaseInfo, viewModel = viewModel).invoke(this)
            }
        }
    }
}
