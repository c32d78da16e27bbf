/*
 * A read-only pair of strings, with getters but no setters or constructor.
 */
package mobile.banking.rest.entity;

public class KeyValueResponseEntity {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
