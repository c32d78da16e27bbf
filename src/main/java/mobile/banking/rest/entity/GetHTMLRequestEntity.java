/*
 * Request body with one field that Gson serializes as {"htmlKey": ...}; a null key is left out.
 */
package mobile.banking.rest.entity;

import com.google.gson.Gson;

public class GetHTMLRequestEntity {
    private String htmlKey;

    public void setHtmlKey(String htmlKey) {
        this.htmlKey = htmlKey;
    }

    public String getMessagePayloadAsJSON() {
        return new Gson().toJson(this);
    }
}
