package http

import java.util.regex.Pattern

/** A parsed media type (`okhttp3.MediaType`): parameter names and values alternate in one array. */
class MediaType(private val mediaType: String, val type: String, val parameterNamesAndValues: Array<String?>) {
    override fun toString() = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"

        @JvmField
        val typeSubtype: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val parameter: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|\"([^\"]*)\"))?")
    }
}
