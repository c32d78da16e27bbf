/*
 * Sends a prepared JSON string as the body of an asynchronous Retrofit call and passes the outcome
 * to the callback on the activity's UI thread: a 2xx response goes to onSuccess, and anything else
 * goes to onFailed.
 */
package mobile.banking.rest.service;

import android.app.Activity;

import mobile.banking.rest.entity.KeyValueResponseEntity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import service.ServiceHolder;

/** Asks the bank server for the HTML kept under a key; the callback runs on the activity's UI thread. */
public class HTMLKeyService {

    public void send(String json, IResultCallback callback, Activity activity, boolean inBackground) {
        RequestBody body = RequestBody.create(json, MediaType.get("application/json"));
        new ServiceHolder().getApiService().getHtmlByKey(body).enqueue(new Callback<KeyValueResponseEntity>() {
            @Override
            public void onResponse(Call<KeyValueResponseEntity> call, Response<KeyValueResponseEntity> response) {
                // A non-2xx status reaches onFailed with the HTTP reason phrase; a 2xx response
                // with no body reaches onSuccess with null.
                if (response.isSuccessful())
                    activity.runOnUiThread(() -> callback.onSuccess(response.body()));
                else
                    activity.runOnUiThread(() -> callback.onFailed(response.message()));
            }

            @Override
            public void onFailure(Call<KeyValueResponseEntity> call, Throwable t) {
                // Network and conversion errors arrive here, and their message can be null.
                activity.runOnUiThread(() -> callback.onFailed(t.getMessage()));
            }
        });
    }
}
