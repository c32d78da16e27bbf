/*
 * Wraps one ChequeInfo that has no setter. ChequeInfo holds the cheque's identifying fields and a
 * list of Holder entries, and the three classes are Serializable, so the whole tree serializes
 * together.
 */
package mobile.banking.rest.entity.sayyad;

import java.io.Serializable;
import java.util.ArrayList;

/** The Sayad service's answer to a cheque inquiry: the cheque and its holders. */
public class SayadChequeInquiryResponseModel extends BaseSayadResponseModel {

    private ChequeInfo chequeInfo;

    public SayadChequeInquiryResponseModel(ChequeInfo chequeInfo) {
        this.chequeInfo = chequeInfo;
    }

    public ChequeInfo getChequeInfo() {
        return chequeInfo;
    }

    public static class ChequeInfo implements Serializable {
        public String sayadId;
        public String seriesNo;
        public String serialNo;
        /**
         * This is a primitive, so unlike the nullable amounts of the Kotlin models it cannot be
         * null.
         */
        public long amount;
        public String dueDate;
        public String description;
        /**
         * Only the reference is final: getHolders returns this same list, so callers can change
         * its contents, and it is null if the constructor got null.
         */
        private final ArrayList<Holder> holders;

        public ChequeInfo(String sayadId, String seriesNo, String serialNo, long amount, String dueDate, String description, ArrayList<Holder> holders) {
            this.sayadId = sayadId;
            this.seriesNo = seriesNo;
            this.serialNo = serialNo;
            this.amount = amount;
            this.dueDate = dueDate;
            this.description = description;
            this.holders = holders;
        }

        public ArrayList<Holder> getHolders() {
            return holders;
        }
    }

    /** A holder (receiver) of the cheque: name and national or company id. */
    public static class Holder implements Serializable {
        public String name;
        public String idCode;

        public Holder(String name, String idCode) {
            this.name = name;
            this.idCode = idCode;
        }
    }
}
