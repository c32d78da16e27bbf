/*
 * Singleton with one asynchronous fetch. onReceived runs whether the call succeeded, failed or
 * returned no body, so callers can always continue.
 */
package mobile.banking.rest.service

import com.google.gson.JsonObject
import mobile.banking.util.PreferenceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import service.ServiceHolder

/** Fetches the bank's reference lists, keeps them under "primitiveData", then runs onReceived. */
object PrimitiveDataService {

    fun getPrimitiveData(onReceived: () -> Unit) {
        ServiceHolder().apiService.getPrimitiveData().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Only a non-null body replaces the stored JSON text; otherwise any previously
                // stored value stays.
                response.body()?.let { PreferenceUtil.setStringValue("primitiveData", it.toString()) }
                onReceived()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                onReceived()
            }
        })
    }
}
