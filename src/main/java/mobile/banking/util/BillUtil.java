package mobile.banking.util;

public class BillUtil {

    /** How a bill is entered; its ordinal is sent as BILL_TYPE. */
    public enum PaymentBillType {
        BILL, BILL_ID, CODE, QRCode
    }
}
