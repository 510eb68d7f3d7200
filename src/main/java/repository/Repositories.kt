/*
 * Re-exports app.callavel's repository types under the repository package.
 * NetworkRetrofitRepository is a second name for RetrofitRepositoryImpl.
 */
package repository

typealias RetrofitRepository = app.callavel.repository.RetrofitRepository
typealias RetrofitRepositoryImpl = app.callavel.repository.RetrofitRepositoryImpl
typealias NetworkRetrofitRepository = app.callavel.repository.RetrofitRepositoryImpl
typealias FirebaseRepository = app.callavel.repository.FirebaseRepository
