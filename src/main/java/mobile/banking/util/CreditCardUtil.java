/*
 * Turns the session's credit cards into selectable menu rows, optionally keeping only cards that
 * match a search string. Each card is relabeled in place with a localized holder label plus its
 * 1-based position before matching, so the label the user sees and searches on comes from the
 * card's position. Failures are logged, and the rows built before the failure are returned.
 */
package mobile.banking.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.entity.CreditCard;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionData;

public class CreditCardUtil {

    public static ArrayList<SelectBaseMenuModel> getCreditCardsModel(Context context, String searchString) {
        ArrayList<SelectBaseMenuModel> sourceCardModels = new ArrayList<>();
        try {
            ArrayList<CreditCard> creditCards = SessionData.getCreditCards();
            if (creditCards != null && creditCards.size() > 0) {
                for (int i = 0; i < creditCards.size(); i++) {
                    CreditCard creditCard = creditCards.get(i);

                    // Overwrites the holder name on the session's own card object, so the second
                    // card reads as the label followed by " 2" whatever its earlier value was.
                    creditCard.setHolderName(context.getString(R.string.creditCard_holdername) + " " + (i + 1));

                    // Only the holder name is lower-cased with the default locale; the search
                    // string is not, so a query with capitals never matches the name. The number
                    // is tried both as stored and with dots stripped, so "12345678" matches a
                    // stored "1234.5678".
                    if (searchString != null && !searchString.equals("") && (creditCard.getHolderName().toLowerCase(Locale.getDefault()).contains(searchString)
                            || PersianUtil.replaceForbidenCharacters(creditCard.getState()).contains(searchString)
                            || creditCard.getExpireDate().contains(searchString)
                            || creditCard.getNumber().contains(searchString)
                            || creditCard.getNumber().replace(".", "").contains(searchString))) {
                        SelectBaseMenuModel rowItem = new SelectBaseMenuModel(creditCard.getRecId(), "",
                                CardUtil.getSeparatedCardNumber(creditCard.getNumber()), BinUtilExtra.getBankIcon(), 0,
                                creditCard, creditCard.getHolderName(),
                                DragListUtil.generateDragListUniqueId(creditCard.getNumber()));
                        sourceCardModels.add(rowItem);
                    } else if (searchString == null || searchString.equals("")) {
                        SelectBaseMenuModel rowItem = new SelectBaseMenuModel(creditCard.getRecId(), "",
                                CardUtil.getSeparatedCardNumber(creditCard.getNumber()), BinUtilExtra.getBankIcon(), 0,
                                creditCard, creditCard.getHolderName(),
                                DragListUtil.generateDragListUniqueId(creditCard.getNumber()));
                        sourceCardModels.add(rowItem);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getClass().getName() + ": " + e.getMessage());
        }
        return sourceCardModels;
    }


}
