package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import mobile.banking.util.Log
import mobile.banking.util.Resource
import retrofit2.Response

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val exceptionHandler = CoroutineExceptionHandler { _, e -> Log.e(null, e.javaClass.name + ": " + e.message) }

    /** exceptionHandler, which also posts the failure to the call's LiveData as an Error resource. */
    fun <T> exceptionHandler(liveData: MutableLiveData<Resource<T>>) = CoroutineExceptionHandler { context, e ->
        exceptionHandler.handleException(context, e)
        liveData.postValue(Resource.error(e.message))
    }
}

/** The server's errorMessage from an error body, else the HTTP message. */
fun Response<*>.errorMessage(): String = try {
    Gson().fromJson(errorBody()?.string(), JsonObject::class.java).get("errorMessage").asString
} catch (e: Exception) {
    message()
}

/** Posts an Error resource with the server's message. */
fun <T> Response<*>.handleError(liveData: MutableLiveData<Resource<T>>) {
    liveData.postValue(Resource.error(errorMessage()))
}
