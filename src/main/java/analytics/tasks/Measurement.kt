package analytics.tasks

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.internal.measurement.zzgn
import java.io.IOException

/** The measurement side of the app a task runs for. */
class MeasurementHost(@JvmField val service: MeasurementService)

class MeasurementService(@JvmField val store: EventStore?, private val config: MeasurementConfig) {
    fun getConfig() = config

    companion object {
        @JvmStatic
        fun checkInitialized(store: EventStore?) = checkNotNull(store) { "Component not created" }
    }
}

class MeasurementRuntime(@JvmField val config: MeasurementConfig)

/** A measurement flag and its value when the configuration does not set it. */
class Flag(val name: String, val defaultValue: Int)

object Flags {
    @JvmField val MAX_EVENT_PARAMS = Flag("max_event_params", 25)
    @JvmField val CLEAR_EMPTY_DEFAULT_PARAMS = Flag("clear_empty_default_params", 1)
    @JvmField val CLEAR_EMPTY_DEFAULT_PARAMS_CHECK = Flag("clear_empty_default_params_check", 1)
}

/** Flag values set for the measurement, by flag name; an unset flag has its default. */
class MeasurementConfig(private val values: Map<String, Int> = emptyMap()) {
    fun getInt(appId: String?, flag: Flag) = values[flag.name] ?: flag.defaultValue
    fun isEnabled(appId: String?, flag: Flag) = getInt(appId, flag) != 0
}

class SafeAppId(private val appId: String?) {
    override fun toString() = appId.orEmpty()
}

class Logger(tag: String = "FA") {
    @JvmField val error = Channel(Log.ERROR, tag)
    @JvmField val debug = Channel(Log.DEBUG, tag)
    @JvmField val verbose = Channel(Log.VERBOSE, tag)

    class Channel(private val priority: Int, private val tag: String) {
        fun log(message: String) = Log.println(priority, tag, message)
        fun logWithArg(message: String, arg: Any?) = log("$message: $arg")
        fun logWithArgs(message: String, first: Any?, second: Any?) = log("$message: $first, $second")
    }

    companion object {
        @JvmStatic
        fun formatAppId(appId: String?) = SafeAppId(appId)
    }
}

/** An event as the app logged it. */
class EventRecord(@JvmField val name: String, @JvmField val origin: String, @JvmField val params: Bundle, @JvmField val timestamp: Long)

/** An event as it is stored: its app, and the timestamp of the event before it. */
class LoggedEvent(
    @JvmField val runtime: MeasurementRuntime, @JvmField val origin: String, @JvmField val appId: String, @JvmField val name: String,
    @JvmField val timestamp: Long, @JvmField val previousTimestamp: Long, @JvmField val params: Bundle,
)

class RawEventRow(
    @JvmField val rowId: Long, @JvmField val metadataFingerprint: Long, @JvmField val realtime: Boolean,
    @JvmField val previousTimestamp: Long, @JvmField val event: EventRecord,
)

object ProtoUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun mergeFrom(builder: zzgn.zzf.zza, bytes: ByteArray): Any = builder.mergeFrom(bytes)

    @JvmStatic
    fun toBundleArray(bundles: List<zzgn.zzh>): Array<Parcelable> =
        bundles.map { bundle -> Bundle().apply { bundle.zzi().forEach { put(this, it) } } }.toTypedArray()

    private fun put(bundle: Bundle, param: zzgn.zzh) = when {
        param.zzj() -> bundle.putDouble(param.zzg(), param.zza())
        param.zzk() -> bundle.putFloat(param.zzg(), param.zzb())
        param.zzl() -> bundle.putLong(param.zzg(), param.zzd())
        param.zzn() -> bundle.putString(param.zzg(), param.zzh())
        else -> bundle.putParcelableArray(param.zzg(), toBundleArray(param.zzi()))
    }
}

class EventParser(private val logger: Logger) {
    fun zzj() = logger

    /** The event as a stored message; params of other types than the message holds are left out. */
    fun toProto(event: LoggedEvent) = zzgn.zzf(event.name, event.timestamp, event.previousTimestamp, params(event.params))

    @Suppress("DEPRECATION")
    private fun params(bundle: Bundle): List<zzgn.zzh> = bundle.keySet().mapNotNull { key ->
        when (val value = bundle.get(key)) {
            is Double, is Float, is Long, is String -> zzgn.zzh(key, value)
            is Int -> zzgn.zzh(key, value.toLong())
            is Array<*> -> zzgn.zzh(key, value.filterIsInstance<Bundle>().map { zzgn.zzh("", params(it)) })
            else -> null
        }
    }
}

class EventUtils {
    /** Adds each default param the event does not set itself. */
    fun addDefaultParams(params: Bundle, defaults: Bundle?) {
        val own = Bundle(params)
        params.putAll(defaults ?: return)
        params.putAll(own)
    }

    /** Drops the params past the first [limit]. */
    fun trimParams(event: EventRecord, limit: Int) = event.params.keySet().drop(limit).forEach(event.params::remove)
}

/** The measurement database: raw events and each app's default event params, used on [worker]. */
class EventStore(private val worker: Looper, private val logger: Logger, @JvmField val runtime: MeasurementRuntime) {
    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    fun getDatabase() = db
    fun zzj() = logger
    fun getParser() = EventParser(logger)
    fun getUtils() = EventUtils()

    fun checkOnWorkerThread() = check(Looper.myLooper() == worker) { "Not on the measurement worker thread" }

    fun ensureInitialized() {
        db.execSQL("create table if not exists raw_events (app_id text, name text, timestamp integer, metadata_fingerprint integer, data blob, realtime integer)")
        db.execSQL("create table if not exists default_event_params (app_id text primary key, parameters blob)")
    }

    fun saveDefaultEventParameters(appId: String, params: Bundle) {
        ensureInitialized()
        val parcel = Parcel.obtain()
        val bytes = try { parcel.writeBundle(params); parcel.marshall() } finally { parcel.recycle() }
        db.execSQL("insert or replace into default_event_params (app_id, parameters) values (?, ?)", arrayOf(appId, bytes))
    }

    fun deleteDefaultEventParameters(appId: String) {
        ensureInitialized()
        db.delete("default_event_params", "app_id = ?", arrayOf(appId))
    }
}

/** The bound measurement service. */
class RemoteService

/** The client of the measurement service: tasks wait in [pending] until a service is attached. */
class ServiceClient(private val worker: Looper, private val logger: Logger) {
    @JvmField var service: RemoteService? = null
    @JvmField val pending = ArrayList<Runnable>()

    fun isConnected() = service != null
    fun zzj() = logger
    fun assertOnWorkerThread() = check(Looper.myLooper() == worker) { "Not on the measurement worker thread" }

    fun resetIdleTimer() = Unit

    fun processPendingTasks() {
        val tasks = pending.toList()
        pending.clear()
        tasks.forEach(Runnable::run)
    }
}

class ServiceConnectionHandler(@JvmField val client: ServiceClient) {
    @JvmField @Volatile var connecting = false
}
