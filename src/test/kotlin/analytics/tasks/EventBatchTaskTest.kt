/*
 * Runs the event batch task on a daemon worker thread against a real event store and waits for it
 * through a latch. It then checks either the rewritten stored event or only that the task ended.
 */
package analytics.tasks

import android.content.ContentValues
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import com.google.android.gms.internal.measurement.zzgn
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving default event params rewrites the app's stored raw events on the measurement worker. */
@RunWith(RobolectricTestRunner::class)
class EventBatchTaskTest {
    /**
     * Daemon, so the thread cannot keep the JVM alive after the tests.
     */
    private val worker = HandlerThread("measurement").apply { isDaemon = true; start() }
    private val store = EventStore(worker.looper, Logger(), MeasurementRuntime(MeasurementConfig()))

    /** Runs the save task for [params] on the worker; false if it has not ended within five seconds. */
    private fun save(params: Bundle): Boolean {
        // The name "app" matches the app_id that insert writes.
        val task = EventBatchTask(0).apply { helper = MeasurementHost(MeasurementService(store, MeasurementConfig())); this.params = params; name = "app" }
        val done = CountDownLatch(1)
        // If run throws, countDown is skipped and save returns false after five seconds.
        Handler(worker.looper).post { task.run(); done.countDown() }
        return done.await(5, TimeUnit.SECONDS)
    }

    private fun insert(data: ByteArray) = store.getDatabase().insert("raw_events", null, ContentValues().apply {
        put("app_id", "app"); put("name", "_e"); put("timestamp", 5L); put("metadata_fingerprint", 1L); put("data", data); put("realtime", 0)
    })

    @Test
    fun storedEventsGetTheDefaultsAndAnUnreadableLastRowEndsTheTask() {
        store.ensureInitialized()
        val readable = insert(zzgn.zzf("_e", 5, 0, emptyList()).zzca())
        // A single byte is not a parseable event; it is inserted second, so it is the last row.
        insert(byteArrayOf(1))
        assertTrue(save(Bundle().apply { putLong("level", 3) }))
        // Reads back only the readable row by its rowid and expects its parameters to be exactly
        // level = 3.
        val data = store.getDatabase().rawQuery("select data from raw_events where rowid = ?", arrayOf("$readable")).use { it.moveToFirst(); it.getBlob(0) }
        val event = zzgn.zzf.zze().mergeFrom(data).zzai() as zzgn.zzf
        assertEquals(listOf("level" to 3L), event.zzh().map { it.zzg() to it.zzd() })
    }

    @Test
    fun aFailingQueryEndsTheTask() {
        // No ensureInitialized here, so only this two-column table exists and the task's query
        // fails; the test checks only that the task still ends.
        store.getDatabase().execSQL("create table raw_events (app_id text, name text)") // an older shape, without the columns read
        assertTrue(save(Bundle().apply { putLong("level", 3) }))
    }
}
