/*
 * Makes app.billing.PurchaseManager available here under the name BillingConnection.
 */
package app.purchases

typealias BillingConnection = app.billing.PurchaseManager
