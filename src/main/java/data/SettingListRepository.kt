package data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.viewmodel.errorMessage
import model.AuthenticationStatus
import service.ServiceHolder

class SettingListRepository(private val serviceHolder: ServiceHolder) {

    /**
     * Asks the server whether the device may request a digital certificate and keeps its answer
     * in [state]; a refused call puts the server's message in [errorMessage] and gives null.
     */
    fun getAuthenticationStatus(
        deviceId: String,
        state: MutableLiveData<DigitalSignAuthenticationStateResponse>,
        errorMessage: MutableLiveData<String>
    ): AuthenticationStatus? = runBlocking {
        val response = serviceHolder.apiService.getState(serviceHolder.getHeaders(), deviceId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            state.value = body
            AuthenticationStatus.from(body)
        } else {
            errorMessage.value = response.errorMessage()
            null
        }
    }
}
