/*
 * Holds one process-wide AppContext whose CardManager keeps the customer's cards as a JSON array
 * in a private shared-preferences file. Each read parses the whole stored list again. insert
 * rewrites that list after dropping any card with the same number, so stored numbers stay unique.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import exception.ActionException;
import mobile.banking.application.MobileApplication;
import model.CardRequest;

/** The app's stored data and its managers. */
public class AppContext {

    private static AppContext instance;

    public final CardManager cardManager = new CardManager();

    /**
     * Synchronized so that concurrent first calls create just one instance.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /** The customer's cards, kept as one JSON list in the app's shared preferences. */
    public static class CardManager {

        private SharedPreferences preferences() {
            return MobileApplication.instance.getSharedPreferences("cards", Context.MODE_PRIVATE);
        }

        public synchronized List<CardRequest> cards() {
            String json = preferences().getString("cards", "[]");
            // Parses into a new ArrayList on every call, so insert can change it freely before
            // writing it back.
            return new Gson().fromJson(json, new TypeToken<ArrayList<CardRequest>>() { }.getType());
        }

        /** Stores the card, replacing a stored card with the same number. */
        public synchronized void insert(CardRequest card) throws ActionException {
            try {
                List<CardRequest> cards = cards();
                cards.removeIf(stored -> stored.number.equals(card.number));
                cards.add(card);
                preferences().edit().putString("cards", new Gson().toJson(cards)).apply();
            } catch (RuntimeException e) {
                // Gson or preference failures become a checked ActionException that keeps the
                // cause.
                throw new ActionException("card not stored", e);
            }
        }
    }
}
