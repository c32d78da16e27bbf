package mobile.banking.util

import com.google.gson.Gson

object GsonUtils {
    /** The JSON as a T, or null when it is no such JSON. */
    inline fun <reified T> fromJson(json: String): T? = try {
        Gson().fromJson(json, T::class.java)
    } catch (e: Exception) {
        null
    }
}
