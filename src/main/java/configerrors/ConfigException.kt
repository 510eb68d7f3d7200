package configerrors

open class ConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ConfigServerException(message: String) : ConfigException(message)

class ConfigClientException(message: String, cause: Throwable?) : ConfigException(message, cause)
