/*
 * Produces an authentication status that is recomputed each time a device id is set on
 * requestTrigger. Transformations.map passes that id to the repository's getAuthenticationStatus
 * together with the authenticationState and errorMessage holders.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import model.AuthenticationStatus;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;

public final class SettingListViewModel extends BaseViewModel {
    public final MutableLiveData<DigitalSignAuthenticationStateResponse> authenticationState;
    public final LiveData<AuthenticationStatus> authenticationStatus;
    public final MutableLiveData<String> errorMessage;
    public final data.SettingListRepository repository;
    public final MutableLiveData<String> requestTrigger;

    public SettingListViewModel(Application application, data.SettingListRepository repository) {
        super(application);
        this.repository = repository;
        this.requestTrigger = new MutableLiveData<>();
        this.authenticationState = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        // The mapping function runs only while authenticationStatus has an active observer, so
        // setting requestTrigger with nothing observing the result makes no repository call.
        this.authenticationStatus = Transformations.map(this.requestTrigger, deviceId -> repository.getAuthenticationStatus(deviceId, authenticationState, errorMessage));
    }
}
