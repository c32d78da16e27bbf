package model;

/** A card that the customer keeps in the app. */
public class CardRequest {

    public String number;
    public String cvv2;

    public CardRequest(String number) {
        this.number = number;
    }
}
