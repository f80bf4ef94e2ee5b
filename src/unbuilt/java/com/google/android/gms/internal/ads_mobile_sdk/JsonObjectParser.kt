package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonParser

/**
 * A lazy initializer that parses a JSON string into a JSON object and converts it.
 *
 * @param json The JSON string to parse.
 */
internal class JsonObjectParser(private val json: String) : () -> Any {
    override fun invoke(): Any {
        // Throws if the text is not valid JSON or its root is not an object.
        val jsonObject = JsonParser.parseString(json).asJsonObject
        return readFields(jsonObject = jsonObject)
    }
}
