/*
 * A Serializable holder with two string fields and plain accessors, so it can go where
 * java.io.Serializable is required, such as Bundle extras; both fields stay null until set.
 */
package mobile.banking.firebase.entity;

import java.io.Serializable;

/** A push message's title and body. */
public class BaseFirebaseMessage implements Serializable {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
