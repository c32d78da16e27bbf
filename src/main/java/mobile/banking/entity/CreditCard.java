/*
 * Holds one card's record id, number, state and expiry date, all fixed at construction, plus a
 * holder name set later. It implements Serializable, so it can go into an Intent or Bundle as a
 * Serializable extra.
 */
package mobile.banking.entity;

import java.io.Serializable;

public class CreditCard implements Serializable {

    private int recId;
    private String number;
    private String holderName;
    private String state;
    private String expireDate;

    public CreditCard(int recId, String number, String state, String expireDate) {
        this.recId = recId;
        this.number = number;
        this.state = state;
        this.expireDate = expireDate;
    }

    public int getRecId() {
        return recId;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Stays null until setHolderName is called, because the constructor does not take a holder
     * name.
     */
    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getState() {
        return state;
    }

    public String getExpireDate() {
        return expireDate;
    }
}
