/*
 * Bundles several unrelated jobs in one object, each chosen by the constructor that built it,
 * which fills seven untyped slots. Methods cast those slots to the types their matching
 * constructor stored, so calling a method on an instance built by a different constructor fails
 * with a ClassCastException. The stream constructor supports listenForNotifications: it reads JSON
 * update messages, schedules delayed fetches through scheduleFetch, and sends failures through
 * notifyError to a listener set. Other constructors lay out crash-report directories used by
 * sessionFile and deleteLegacyDirectory, build an HTTP client with lazily created repositories, or
 * hold per-session metadata helpers. The variant constructor keeps scratch collections that
 * onMeasured fills and clears on each layout pass.
 */
package app.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.lifecycle.D_2

import animation.ItemAnimation

import api.ApiService

import app.callavel.repository.FirebaseRepository
import app.callavel.repository.RetrofitRepository

import callbacks.BoundCallback

import collection.Groups
import collection.SetDefaults

import com.google.android.gms.common.api.internal.H

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import common.Offsets

import config.AppState
import app.billing.ConfigUpdateHandler

import configerrors.ConfigClientException
import configerrors.ConfigServerException

import configfetch.ConfigStorage
import configfetch.FetchHandler
import configfetch.FetchRetryTask

import converter.JsonConverterFactory

import analytics.tasks.CoroutineHolder
import crashlytics.MetadataKeys

import geometry.IntOffsets

import hashing.Hashes

import http.ClientBuilder
import http.HttpClient
import http.UrlBuilder

import httputil.Durations

import interceptors.ApiInterceptor

import java.util.concurrent.Executor

import keys.EmptyKeyIndexMap
import keys.KeyIndexMap

import lazyinit.LazyFactory

import lazylayout.IndexComparator
import lazylayout.ItemInfo
import lazylayout.MeasuredItem
import lazylayout.MeasuredItemProvider

import lazystate.ItemEntry
import lazystate.ItemState

import limits.CappedList

import listeners.PreferenceChangeRelay

import metadata.MetadataStore

import prefs.PreferenceStore

import process.ProcessInfoProvider

import rest.DefaultConverters
import rest.RestPlatform

import services.ServiceProvider

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Random
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared state holder; the constructor used decides which role the slots play.
 */
@Suppress("UNCHECKED_CAST")
class RemoteConfigUpdates {

  /**
   * Holds the listener set, the item-info map, the preference store, the process name or the
   * session id, depending on the constructor; handleNotifications and notifyError read it as a set
   * while holding this instance's lock.
   */
  @JvmField
  var entries: Any? = null

  /**
   * Holds the fetch handler, the set of disappearing keys, the object built from the HTTP client,
   * the crash root directory, or the worker, depending on the constructor.
   */
  @JvmField
  val target: Any?

  @JvmField
  val firstSlot: Any?

  @JvmField
  val secondSlot: Any?

  @JvmField
  val thirdSlot: Any?

  @JvmField
  val fourthSlot: Any?

  @JvmField
  var source: Any? = null

  /**
   * Variant 5 builds scatter collections, which release reads. Any other value builds linked
   * collections for onMeasured and initializeAnimation, so disappearing keys are visited in the
   * order they were first tracked.
   */
  constructor(variant: Int) {
    when (variant) {
      5 -> {
        val emptyGroup = Groups.EMPTY
        entries = MutableScatterMap<Any?, Any?>()
        // Starts with the empty key-index map, so a first pass has a non-null previous map to sort
        // against.
        source = EmptyKeyIndexMap.INSTANCE
        val defaultCapacity = SetDefaults.CAPACITY
        target = MutableScatterSet<Any?>()
        firstSlot = ArrayList<Any?>()
        secondSlot = ArrayList<Any?>()
        thirdSlot = ArrayList<Any?>()
        fourthSlot = ArrayList<Any?>()
      }
      else -> {
        entries = LinkedHashMap<Any?, Any?>()
        target = LinkedHashSet<Any?>()
        firstSlot = ArrayList<Any?>()
        secondSlot = ArrayList<Any?>()
        thirdSlot = ArrayList<Any?>()
        fourthSlot = ArrayList<Any?>()
      }
    }
  }

  /**
   * A null connection is allowed; listenForNotifications then returns at once. The Random stored
   * in fourthSlot supplies the retry jitter for scheduleFetch.
   */
  constructor(
    connection: HttpURLConnection?,
    fetchHandler: FetchHandler,
    storage: ConfigStorage,
    listeners: Set<ConfigUpdateHandler>,
    retryCallback: ConfigUpdateHandler,
    executor: ScheduledExecutorService
  ) {
    source = connection
    target = fetchHandler
    firstSlot = storage
    entries = listeners
    secondSlot = retryCallback
    thirdSlot = executor
    fourthSlot = Random()
  }

  /**
   * Variant 3 builds the network and repository container; any other value lays out the
   * crash-report directory tree under the app's files directory.
   */
  constructor(context: Context, variant: Int) {
    when (variant) {
      3 -> {
        val applicationContext = context.applicationContext.applicationContext
        val preferenceStore = PreferenceStore(applicationContext, 7)
        entries = preferenceStore
        val token = D_2()
        val preferences = preferenceStore.preferences as SharedPreferences
        val storedToken = preferences.getString("bearer_token", null)
        token.j(storedToken ?: "")
        source = token
        val callback = BoundCallback(this, 18)
        // The relay is stored on the preference store and registered only when none is there yet,
        // so the same store never gets a second listener.
        if (preferenceStore.changeListener == null) {
          val listener = PreferenceChangeRelay(callback, preferenceStore)
          preferenceStore.changeListener = listener
          preferences.registerOnSharedPreferenceChangeListener(listener)
        }
        val clientBuilder = ClientBuilder()
        val unit = TimeUnit.SECONDS
        // All three timeouts take the same value from Durations.timeoutMillis in seconds.
        clientBuilder.connectTimeout = Durations.timeoutMillis(unit)
        clientBuilder.readTimeout = Durations.timeoutMillis(unit)
        clientBuilder.writeTimeout = Durations.timeoutMillis(unit)
        val interceptor = ApiInterceptor(this)
        clientBuilder.interceptors.add(interceptor)
        val client = HttpClient(clientBuilder)
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val mapper = Gson()
        converterFactories.add(JsonConverterFactory(mapper))
        val urlBuilder = UrlBuilder()
        // The base URL comes from a system property when it is set and falls back to the built-in
        // address otherwise.
        urlBuilder.parse(null, System.getProperty("callavel.baseUrl") ?: "https://app-backend.example/api/")
        val baseUrl = urlBuilder.build()
        val pathSegments = baseUrl.pathSegments
        // As the error message states, the base URL must end in "/", which shows up here as an
        // empty last path segment; a base URL without the trailing slash throws before any client
        // state is assigned.
        if ("" != pathSegments[pathSegments.size - 1]) {
          val message = "baseUrl must end in /: $baseUrl"
          throw IllegalArgumentException(message)
        }
        val callbackExecutor: Executor = RestPlatform.callbackExecutor
        val defaults = RestPlatform.defaults
        val adapterFactories = ArrayList<Any?>(callAdapterFactories)
        val defaultAdapterFactories = defaults.callAdapterFactories(callbackExecutor)
        adapterFactories.addAll(defaultAdapterFactories)
        val defaultConverterFactories = defaults.converterFactories()
        val size = defaultConverterFactories.size
        // The capacity is sized exactly. For example, one JSON factory, the one built-in entry and
        // two platform defaults give 1 + 1 + 2 = 4.
        val capacity = converterFactories.size + 1 + size
        val allConverterFactories = ArrayList<Any?>(capacity)
        // The built-in converters go first, then the JSON factory, then the platform defaults; the
        // lists keep this order.
        allConverterFactories.add(DefaultConverters(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // Both factory lists are wrapped read-only, so whatever receives them cannot add or remove
        // factories.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories)
        defaultAdapterFactories.size
        target = H(client, baseUrl, unmodifiableConverterFactories, unmodifiableAdapterFactories)
        // Each repository is created on first access. Index 2 backs retrofitRepository, index 1
        // backs apiService, and index 0 backs firebaseRepository.
        firstSlot = LazyFactory.create(ServiceProvider(this, 2))
        secondSlot = LazyFactory.create(ServiceProvider(this, 1))
        // appRepository later returns this AppState typed as a FirebaseRepository.
        thirdSlot = AppState.instance.value as AppState
        fourthSlot = LazyFactory.create(ServiceProvider(this, 0))
      }
      else -> {
        // The process name selects the per-process root directory named in the comment below.
        val processName = ProcessInfoProvider.INSTANCE.currentProcess(context).processName
        entries = processName
        val filesDir = context.filesDir
        source = filesDir
        // long process names are hashed, others made file-name safe
        val rootName = if (processName.isNotEmpty()) {
          ".crashlytics.v3" + File.separator +
            (if (processName.length > 40) Hashes.hash(processName) else processName.replace(Regex("[^a-zA-Z0-9.]"), "_"))
        } else {
          ".com.google.firebase.crashlytics.files.v1"
        }
        // The root directory is ensured before its four subdirectories, and each one replaces any
        // plain file found at its path.
        val root = File(filesDir, rootName)
        ensureDirectory(root)
        target = root
        val openSessions = File(root, "open-sessions")
        ensureDirectory(openSessions)
        firstSlot = openSessions
        val reports = File(root, "reports")
        ensureDirectory(reports)
        secondSlot = reports
        val priorityReports = File(root, "priority-reports")
        ensureDirectory(priorityReports)
        thirdSlot = priorityReports
        val nativeReports = File(root, "native-reports")
        ensureDirectory(nativeReports)
        fourthSlot = nativeReports
      }
    }
  }

  /**
   * fileStore is another instance of this class that is passed to the metadata store. The two
   * metadata key holders differ only in their boolean flag, and the markable reference starts
   * empty and unmarked.
   */
  constructor(sessionId: String, fileStore: RemoteConfigUpdates, worker: CoroutineHolder) {
    firstSlot = MetadataKeys(this, false)
    secondSlot = MetadataKeys(this, true)
    thirdSlot = CappedList(6)
    fourthSlot = AtomicMarkableReference<Any?>(null, false)
    entries = sessionId
    source = MetadataStore(fileStore)
    target = worker
  }

  /**
   * Waits a random 0 to 3 seconds before running the fetch task. With no attempts left, it reports
   * a server error to every listener instead of scheduling anything.
   */
  fun scheduleFetch(remainingAttempts: Int, targetVersion: Long) {
    if (remainingAttempts == 0) {
      notifyError(ConfigServerException("Unable to fetch the latest version of the template."))
      return
    }
    val delaySeconds = (fourthSlot as Random).nextInt(4)
    val task = FetchRetryTask(this, remainingAttempts, targetVersion)
    val unit = TimeUnit.SECONDS
    (thirdSlot as ScheduledExecutorService).schedule(task, delaySeconds.toLong(), unit)
  }

  /**
   * The name is resolved under the files directory held in source. A debug line is logged only
   * when the path existed, the recursive delete succeeded, and debug logging is enabled.
   */
  fun deleteLegacyDirectory(name: String) {
    val file = File(source as File, name)
    if (file.exists() && deleteRecursively(file)) {
      val message = "Deleted previous Crashlytics file system: " + file.path
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", message, null)
      }
    }
  }

  /**
   * The first call creates the service through its lazy holder; later calls return the same
   * object.
   */
  fun apiService(): ApiService {
    return (secondSlot as Lazy<*>).value as ApiService
  }

  val retrofitRepository: RetrofitRepository
    get() = (firstSlot as Lazy<*>).value as RetrofitRepository

  /**
   * Both this function and repository return the same lazily created repository as the property.
   */
  fun retrofitRepository(): RetrofitRepository = retrofitRepository

  fun repository(): RetrofitRepository = retrofitRepository

  val firebaseRepository: FirebaseRepository
    get() = (fourthSlot as Lazy<*>).value as FirebaseRepository

  /**
   * Returns the AppState stored by variant 3 itself, not a lazily created object.
   */
  val appRepository: FirebaseRepository
    get() = thirdSlot as AppState

  // Read as firebaseRepository.value inside container.run { }.
  val FirebaseRepository.value: FirebaseRepository
    get() = this

  /**
   * Creates the session's directory under open-sessions when it is missing, ignoring whether
   * mkdirs succeeds. The returned file itself is not created.
   */
  fun sessionFile(sessionId: String, fileName: String): File {
    val openSessions = firstSlot as File
    val sessionDir = File(openSessions, sessionId)
    sessionDir.mkdirs()
    return File(sessionDir, fileName)
  }

  /**
   * Reads the update stream line by line and handles every complete JSON message in it.
   */
  @Throws(IOException::class)
  fun handleNotifications(stream: InputStream) {
    // Lines are joined without separators until one contains "}". The text from the first "{" to
    // the last "}" is then parsed as one message. For example, the lines "{", "\"a\":1" and "}"
    // give "{\"a\":1}".
    val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
    var message = ""
    while (true) {
      val line = reader.readLine() ?: break
      message = message + line
      if (line.contains("}")) {
        val start = message.indexOf('{')
        var end = message.lastIndexOf('}')
        var json = ""
        if (start >= 0 && end >= 0 && start < end) {
          // The substring end is exclusive, so it is moved one past "}" to keep the closing brace.
          end++
          json = message.substring(start, end)
        }
        // When no "{" comes before the last "}", the buffer becomes empty and is dropped, and
        // reading starts afresh.
        message = json
        if (message.isEmpty()) {
          continue
        }
        try {
          val update = JSONObject(message)
          // A disabled-feature message goes only to the retry callback, not to the listener set,
          // and stops reading the stream.
          if (update.has("featureDisabled") && update.getBoolean("featureDisabled")) {
            (secondSlot as ConfigUpdateHandler).onError(
              ConfigServerException("The server is temporarily unavailable. Try again in a few minutes.")
            )
            break
          }
          // Reads the listener set under the same lock notifyError uses. An empty set ends
          // reading, because no one is left to notify.
          val empty = synchronized(this) {
            (entries as Set<*>).isEmpty()
          }
          if (empty) {
            break
          }
          if (update.has("latestTemplateVersionNumber")) {
            val lastVersion = (target as FetchHandler).metadata.preferences.getLong("last_template_version", 0L)
            val latestVersion = update.getLong("latestTemplateVersionNumber")
            // Only a newer version starts a fetch, with 3 attempts. If the last stored version is
            // 5, a message with 7 schedules a fetch, while one with 5 or lower is ignored.
            if (latestVersion > lastVersion) {
              scheduleFetch(3, latestVersion)
            }
          }
        } catch (e: JSONException) {
          // A malformed message is reported to every listener, and reading continues with the next
          // message.
          notifyError(ConfigClientException("Unable to parse config update message.", e.cause))
          Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e)
        }
        // The buffer is cleared after each handled message, whether or not parsing succeeded.
        message = ""
      }
    }
    // This runs once the stream ends or a break above stops reading.
    reader.close()
    stream.close()
  }

  fun listenForNotifications() {
    // Without a connection there is nothing to read, so it returns.
    val connection = source as HttpURLConnection? ?: return
    try {
      val inputStream = connection.inputStream
      handleNotifications(inputStream)
      inputStream.close()
    } catch (e: IOException) {
      // IOExceptions are only logged. In every case the finally block disconnects the connection.
      Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e)
    } finally {
      connection.disconnect()
    }
  }

  /**
   * Keeps the previous key-index map for sorting items that move in, and stores the new map for
   * the next pass. It then works out which tracked items are no longer positioned, places them
   * just outside the viewport and adds them to positionedItems.
   */
  fun onMeasured(
    consumedScroll: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    positionedItems: ArrayList<MeasuredItem>,
    itemProvider: MeasuredItemProvider,
    isVertical: Boolean,
    isLookingAhead: Boolean,
    hasLookaheadOccurred: Boolean
  ) {
    val previousKeyIndexMap = source as KeyIndexMap?
    val keyIndexMap = itemProvider.provider.keyIndexMap
    source = keyIndexMap
    val size = positionedItems.size
    for (index in 0 until size) {
      val item = positionedItems[index]
      val animationCount = item.animations.size
      for (animationIndex in 0 until animationCount) {
        item.animations[animationIndex].reset()
      }
    }
    val infoMap = entries as LinkedHashMap<Any?, Any?>
    // When no item info is tracked there is nothing to animate, so the key-index map is reset to
    // the empty one and the pass ends.
    if (infoMap.isEmpty()) {
      infoMap.clear()
      source = EmptyKeyIndexMap.INSTANCE
      return
    }
    val firstItem = positionedItems.firstOrNull()
    if (firstItem != null) {
      val firstIndex = firstItem.index
    }
    // The main axis is height for vertical lists and width for horizontal ones.
    val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
    if (isVertical) {
      Offsets.pack(0, consumedScroll)
    } else {
      Offsets.pack(consumedScroll, 0)
    }
    // Animations are set up during a lookahead pass, or on any pass when no lookahead has
    // occurred.
    val shouldSetupAnimation = isLookingAhead || !hasLookaheadOccurred
    val disappearingKeys = target as LinkedHashSet<Any?>
    // Disappearing keys are the tracked keys minus the positioned ones. For example, tracked {A,
    // B, C} with A and C positioned leaves {B}.
    disappearingKeys.addAll(infoMap.keys)
    val count = positionedItems.size
    for (index in 0 until count) {
      val item = positionedItems[index]
      disappearingKeys.remove(item.key)
      val animations = item.animations
      val animationCount = animations.size
      for (animationIndex in 0 until animationCount) {
        animations[animationIndex].reset()
      }
      infoMap.remove(item.key)
    }
    val movingInFromEnd = secondSlot as ArrayList<MeasuredItem>
    val movingInFromStart = firstSlot as ArrayList<MeasuredItem>
    if (shouldSetupAnimation && previousKeyIndexMap != null) {
      if (movingInFromStart.size > 1) {
        movingInFromStart.sortWith(IndexComparator(previousKeyIndexMap, 2))
      }
      if (movingInFromStart.size > 0) {
        val item = movingInFromStart[0]
        // An item coming in from the start begins one full size before the viewport; an item of
        // size 50 starts at -50.
        val offset = 0 - item.mainAxisSizeWithSpacings
        val info = infoMap.getValue(item.key) as ItemInfo
        val position = item.getOffset(0)
        if (item.isVertical) {
          IntOffsets.copy(0, offset, 1, position)
        } else {
          IntOffsets.copy(offset, 0, 2, position)
        }
        throw NullPointerException()
      }
      if (movingInFromEnd.size > 1) {
        movingInFromEnd.sortWith(IndexComparator(previousKeyIndexMap, 0))
      }
      if (movingInFromEnd.size > 0) {
        val item = movingInFromEnd[0]
        val itemSize = item.mainAxisSizeWithSpacings
        val info = infoMap.getValue(item.key) as ItemInfo
        val position = item.getOffset(0)
        if (item.isVertical) {
          // An item coming in from the end begins at the layout's main-axis size, just past the
          // far edge.
          IntOffsets.copy(0, mainAxisLayoutSize, 1, position)
        } else {
          IntOffsets.copy(mainAxisLayoutSize, 0, 2, position)
        }
        throw NullPointerException()
      }
    }
    val iterator = disappearingKeys.iterator()
    val movingAwayToEnd = fourthSlot as ArrayList<MeasuredItem>
    val movingAwayToStart = thirdSlot as ArrayList<MeasuredItem>
    while (iterator.hasNext()) {
      val key = iterator.next()
      val index = keyIndexMap.getIndex(key)
      // A disappearing key still found in the new key-index map is fetched and marked
      // non-scrollable. A key that is gone stops being tracked.
      if (index != -1) {
        itemProvider.getItem(index).nonScrollableItem = true
        infoMap.getValue(key) as ItemInfo
        throw NullPointerException()
      }
      infoMap.remove(key)
    }
    if (movingAwayToStart.size > 1) {
      movingAwayToStart.sortWith(IndexComparator(keyIndexMap, 3))
    }
    val startCount = movingAwayToStart.size
    var accumulatedStart = 0
    for (index in 0 until startCount) {
      val item = movingAwayToStart[index]
      // The size is added before positioning, so each item sits wholly before the previous one.
      // Sizes 30 and 20 give offsets -30 and -50, or are shifted by the first item's offset when
      // looking ahead.
      accumulatedStart += item.mainAxisSizeWithSpacings
      item.position(
        if (isLookingAhead) positionedItems.first().mainAxisOffset - accumulatedStart else 0 - accumulatedStart,
        layoutWidth,
        layoutHeight
      )
      if (shouldSetupAnimation) {
        initializeAnimation(item)
        throw NullPointerException()
      }
    }
    if (movingAwayToEnd.size > 1) {
      movingAwayToEnd.sortWith(IndexComparator(keyIndexMap, 1))
    }
    val endCount = movingAwayToEnd.size
    var accumulatedEnd = 0
    for (index in 0 until endCount) {
      val item = movingAwayToEnd[index]
      val mainAxisOffset: Int
      if (isLookingAhead) {
        val lastItem = positionedItems.last()
        // The offset is taken before adding this item's size, so the first item starts right at
        // the edge. With layout size 400 and sizes 30 and 20, the offsets are 400 and 430.
        mainAxisOffset = lastItem.mainAxisOffset + lastItem.mainAxisSizeWithSpacings + accumulatedEnd
      } else {
        mainAxisOffset = mainAxisLayoutSize + accumulatedEnd
      }
      accumulatedEnd += item.mainAxisSizeWithSpacings
      item.position(mainAxisOffset, layoutWidth, layoutHeight)
      if (shouldSetupAnimation) {
        initializeAnimation(item)
        throw NullPointerException()
      }
    }
    // The start list is reversed so the farthest item comes first once it is inserted ahead of the
    // positioned items; [X at -30, Y at -50] becomes Y, X.
    movingAwayToStart.reverse()
    positionedItems.addAll(0, movingAwayToStart)
    positionedItems.addAll(movingAwayToEnd)
    // All scratch collections are emptied so the next pass starts with none of this pass's items.
    movingInFromStart.clear()
    movingInFromEnd.clear()
    movingAwayToStart.clear()
    movingAwayToEnd.clear()
    disappearingKeys.clear()
  }

  /**
   * Holds the same lock under which handleNotifications checks the set, and hands the same error
   * to each listener in the set.
   */
  @Synchronized
  fun notifyError(error: FirebaseRemoteConfigException) {
    for (listener in entries as Set<ConfigUpdateHandler>) {
      listener.onError(error)
    }
  }

  fun release(entry: ItemEntry) {
    // Works only on the variant 5 scatter map; a key with no entry makes !! throw a
    // NullPointerException.
    val state = (entries as MutableScatterMap<Any?, Any?>).get(entry.key)!! as ItemState
    throw NullPointerException()
  }

  fun initializeAnimation(item: MeasuredItem) {
    (entries as LinkedHashMap<Any?, Any?>).getValue(item.key) as ItemInfo
    throw NullPointerException()
  }

  companion object {

    @JvmStatic
    @Synchronized
    fun ensureDirectory(file: File) {
      if (file.exists()) {
        if (file.isDirectory) {
          return
        }
        val message = "Unexpected non-directory file: $file; deleting file and creating new directory."
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
          Log.d("FirebaseCrashlytics", message, null)
        }
        file.delete()
      }
      if (!file.mkdirs()) {
        Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $file", null)
      }
    }

    @JvmStatic
    fun deleteRecursively(file: File): Boolean {
      val files = file.listFiles()
      if (files != null) {
        for (child in files) {
          deleteRecursively(child)
        }
      }
      return file.delete()
    }

    @JvmStatic
    fun asListOrEmpty(items: Array<Any?>?): List<Any?> {
      // A null array gives an immutable empty list. Otherwise it returns a fixed-size list view
      // backed by the array, so writes to one show in the other.
      return if (items == null) Collections.emptyList() else items.asList()
    }
  }
}
