package app.account

import com.android.billingclient.api.Purchase

// Forwards every completed purchase of an update batch to the view model
fun purchaseListHandler(viewModel: PurchaseViewModel): (List<Purchase>) -> Unit = { purchaseList ->
    purchaseList.forEach { purchase ->
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Pending and unspecified purchases are skipped. Each purchased one starts its own
            // post in the view model scope.
            PurchaseViewModel.processPurchase(viewModel, purchase)
        }
    }
}
