/*
 * Requests the HTML stored under the key "privacy" through HTMLKeyService, using
 * GeneralActivity.lastActivity, and saves the returned value in preferences under "privacyRules".
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.HTMLKeyService;
import mobile.banking.rest.service.IResultCallback;

public class PrivacyRulesUtil {
    public static void getPrivacyRulesUtil() {

        try {
            GetHTMLRequestEntity getHTMLRequestEntity = new GetHTMLRequestEntity();
            getHTMLRequestEntity.setHtmlKey("privacy");
            IResultCallback callback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        // A result that is not a KeyValueResponseEntity throws a
                        // ClassCastException, which is caught and logged, leaving the stored value
                        // unchanged.
                        KeyValueResponseEntity getHTMLResponseEntity = (KeyValueResponseEntity) result;
                        if (result != null)
                            PreferenceUtil.setStringValue("privacyRules", getHTMLResponseEntity.getValue());
                    } catch (Exception ex) {
                        Log.i(null, ex.getMessage());
                    }
                }

                @Override
                public void onFailed(Object errorMessageObj) {
                    Log.i(null, "fail");
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }

            };

            new HTMLKeyService().send(getHTMLRequestEntity.getMessagePayloadAsJSON(), callback, GeneralActivity.lastActivity, true);
        } catch (Exception e) {
            Log.e("BankUtil :PRIVACY_RULES", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
