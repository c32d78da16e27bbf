/*
 * Fetches the general config asynchronously through Retrofit and stores its JSON in preferences,
 * and getValue later reads that JSON back to pull one numeric field of its Android part by
 * reflection. getValue returns only 0 until a fetch has succeeded once. A failed fetch only logs,
 * leaving any earlier copy in place.
 */
package mobile.banking.util;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import mobile.banking.rest.entity.AndroidConfigResponseModel;
import mobile.banking.rest.entity.GeneralConfigResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import service.ServiceHolder;

/** The general config that the app fetched from the bank server, kept under "generalConfig". */
public class ConfigUtil {

    public static void fetchConfig() {
        // enqueue runs the call off the calling thread and its callbacks come later, so the stored
        // config is not yet there when fetchConfig returns.
        new ServiceHolder().getApiService().getGeneralConfig().enqueue(new Callback<GeneralConfigResponseModel>() {
            @Override
            public void onResponse(Call<GeneralConfigResponseModel> call, Response<GeneralConfigResponseModel> response) {
                // An error status or an empty body leaves the stored config untouched.
                if (response.isSuccessful() && response.body() != null)
                    PreferenceUtil.setStringValue("generalConfig", new Gson().toJson(response.body()));
            }

            @Override
            public void onFailure(Call<GeneralConfigResponseModel> call, Throwable t) {
                Log.e(null, t.getClass().getName() + ": " + t.getMessage());
            }
        });
    }

    /** The value of the AndroidConfigResponseModel field of that name; 0 while none is kept. */
    public static long getValue(String name) {
        try {
            GeneralConfigResponseModel config = new Gson().fromJson(PreferenceUtil.getStringValue("generalConfig"), GeneralConfigResponseModel.class);
            // The name must match a declared field exactly, and a missing field throws and yields
            // 0.
            Field field = AndroidConfigResponseModel.class.getDeclaredField(name);
            field.setAccessible(true);
            // A non-numeric field, a null value, a null Android part or no stored JSON each ends
            // in an exception caught below, which gives 0.
            return ((Number) field.get(config.getAndroidConfig())).longValue();
        } catch (Exception e) {
            return 0;
        }
    }
}
