/*
 * Carries a list of supported bank identifiers as strings, read from or written to the JSON key
 * "supportedBanks", alongside whatever BaseSayadResponseModel contributes.
 */
package mobile.banking.rest.entity.sayyad;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SayadGetSettingResponseModel extends BaseSayadResponseModel {
    /**
     * Starts as an empty list, so an instance from the no-argument constructor never holds null
     * here unless setSupportedBanks stores it.
     */
    @SerializedName("supportedBanks")
    public ArrayList<String> supportedBanks = new ArrayList<>();

    public SayadGetSettingResponseModel() {
    }

    public ArrayList<String> getSupportedBanks() {
        return this.supportedBanks;
    }

    public void setSupportedBanks(ArrayList<String> supportedBanks) {
        this.supportedBanks = supportedBanks;
    }
}
