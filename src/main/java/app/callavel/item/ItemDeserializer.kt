/*
 * Builds an Item from a JSON object for Gson. Five link fields are cut out of the object's
 * serialized text by plain string search, and the remaining fields come from a reparsed copy of
 * the same text. Optional counts fall back to -1, and a nested meta object supplies duration,
 * prompt and tags.
 */
package app.callavel.item

import com.example.callavel.data.create.response.Item
import com.example.callavel.data.history.Meta
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ItemDeserializer : JsonDeserializer<Item> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Item {
        val jsonObject = jsonElement.asJsonObject
        // Gson serializes compactly, with no space after colons, which the "key":" search patterns
        // depend on.
        val jsonObjectString = jsonObject.toString()
        var comFixOneString: String?
        var comFixTwoString: String?
        var comFixThreeString: String?
        var comFixFourString: String?
        var comFixFiveString: String?
        // URL-like values are taken from the raw JSON text; a missing key gives an empty value,
        // and a missing video null.
        jsonObjectString.substringAfter("\"url\":\"", "").also {
            comFixOneString = it.substringBefore("\"")
        }
        // The quote after image in the pattern keeps this from matching the imageLarge key.
        jsonObjectString.substringAfter("\"image\":\"", "").also {
            comFixTwoString = it.substringBefore("\"")
        }
        jsonObjectString.substringAfter("\"imageLarge\":\"", "").also {
            comFixThreeString = it.substringBefore("\"")
        }
        jsonObjectString.substringAfter("\"video\":\"", "").also {
            // Only video turns an empty match into null; the other four stay empty strings when
            // their key is absent.
            comFixFourString = it.substringBefore("\"").ifEmpty { null }
        }
        jsonObjectString.substringAfter("\"shareUrl\":\"", "").also {
            comFixFiveString = it.substringBefore("\"")
        }
        // The route's arguments arrive decoded already.
        val item = jsonObjectString
        val itemTwo = Gson().fromJson(item, JsonElement::class.java)
        val jsonObjectTwo = itemTwo.asJsonObject
        // This cast and the four asString reads below throw if their keys are missing.
        val itemAdd = jsonObjectTwo.get("meta") as JsonObject
        val createdAt = jsonObjectTwo["createdAt"].asString
        val title = jsonObjectTwo["title"].asString
        val id = jsonObjectTwo["id"].asString
        val status = jsonObjectTwo["status"].asString

        val itemTwoOne: JsonElement? = jsonObjectTwo["playCount"]
        val playCount = if (itemTwoOne != null) itemTwoOne.asInt else -1

        val itemTwoTwo: JsonElement? = jsonObjectTwo["upVoteCount"]
        val upVoteCount = if (itemTwoTwo != null) itemTwoTwo.asInt else -1

        val meta = Meta( itemAdd["duration"].asInt, itemAdd["prompt"].asString, itemAdd["tags"].asString)
        // The !! checks hold because each also block assigned its variable, at worst to an empty
        // string.
        return Item(createdAt, id, comFixTwoString!!, comFixThreeString!!, meta, playCount, comFixFiveString!!, status, title, upVoteCount, comFixOneString!!, comFixFourString) }

}
