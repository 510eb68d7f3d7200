/*
 * Declares the backend calls as Retrofit suspend functions: each resolves its path against the
 * base URL, serialises any body and decodes the reply into the named type. None returns a Response
 * wrapper, so a non-2xx status is thrown as an HttpException rather than returned.
 */
package api

import com.example.callavel.data.checkpurchase.CheckPurchaseResponse
import com.example.callavel.data.create.body.CreateBody
import com.example.callavel.data.create.get.GetCreateResponse
import com.example.callavel.data.create.response.Song
import com.example.callavel.data.delete.DeleteResponse
import com.example.callavel.data.history.HistoryResponse
import com.example.callavel.data.login.body.LoginBody
import com.example.callavel.data.login.response.LoginResponse
import com.example.callavel.data.lyrics.LyricsResponse
import com.example.callavel.data.purchaseinfo.PurchaseInfo
import com.example.callavel.data.random.RandomResponse
import com.example.callavel.data.storeTransaction.StoreTransactionResponse
import com.example.callavel.data.subscription.SubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's endpoints, relative to the base URL; every call carries the bearer token that ApiInterceptor adds.
 */
interface ApiService {
    @POST("login")
    suspend fun login(@Body body: LoginBody): LoginResponse

    /**
     * Sends a store purchase for the backend to record; the reply describes the stored
     * transaction.
     */
    @POST("purchases")
    suspend fun postPurchaseInfo(@Body info: PurchaseInfo): StoreTransactionResponse

    @GET("purchases/check")
    suspend fun checkPurchase(): CheckPurchaseResponse

    @GET("subscription")
    suspend fun getSubscription(): SubscriptionResponse

    @GET("lyrics")
    suspend fun getLyrics(): LyricsResponse

    @GET("random-text")
    suspend fun randomText(): RandomResponse

    /**
     * Unlike the other calls, the reply decodes straight into a Song rather than a wrapper
     * response.
     */
    @POST("songs")
    suspend fun createSong(@Body body: CreateBody): Song

    /**
     * taskId fills the path segment and is URL-encoded by Retrofit, so a value with slashes stays
     * one segment.
     */
    @GET("songs/tasks/{taskId}")
    suspend fun getCreate(@Path("taskId") taskId: String): GetCreateResponse

    @GET("songs")
    suspend fun getHistory(): HistoryResponse

    /**
     * id names the song to remove, in the same encoded path-segment form as taskId above.
     */
    @DELETE("songs/{id}")
    suspend fun deleteSong(@Path("id") id: String): DeleteResponse
}
