package crashlytics

import app.remoteconfig.RemoteConfigUpdates

/** The custom (or, when isInternal, internal) keys of a crash report's metadata. */
class MetadataKeys(val metadata: RemoteConfigUpdates, val isInternal: Boolean)
