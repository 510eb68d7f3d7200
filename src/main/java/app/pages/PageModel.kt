package app.pages

/** The main view model, as ComposableLambda kind 15 names it. */
typealias PageModel = app.account.PurchaseViewModel
