package metadata

import app.remoteconfig.RemoteConfigUpdates

/** Where crash-report metadata files go: the session folders of the file store. */
class MetadataStore(val fileStore: RemoteConfigUpdates)
