package analytics.tasks

import java.util.concurrent.ExecutorService

/** The background worker crash-report metadata is written on. */
class CoroutineHolder(val executor: ExecutorService)
