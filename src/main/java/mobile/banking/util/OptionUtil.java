/*
 * Decides which kinds of transfer destination are offered, based on whether a general user is
 * logged in and on the session's temporary-customer flag.
 */
package mobile.banking.util;

import mobile.banking.session.SessionData;

public class OptionUtil {

    public static boolean hasDestinationCardOption() {
        boolean hasOption = true;
        // The card option is false only for a temporary customer without a general login; the
        // inner check always yields false here.
        if (!Util.isGeneralUserLoggedIn() && SessionData.isTempCustomer())
            hasOption = SessionData.isTempCustomer() ? false : true;

        return hasOption;
    }

    public static boolean hasDestinationShebaOption() {
        boolean hasOption = true;
        if (Util.isGeneralUserLoggedIn())
            hasOption = false;
        else
            hasOption = true;
        return hasOption;
    }

    public static boolean hasDestinationLoanOption() {
        // The loan option is false in every case.
        boolean hasOption = false;
        if (Util.isGeneralUserLoggedIn())
            hasOption = false;
        return hasOption;
    }

    public static boolean hasDestinationDepositOption() {
        boolean hasOption = true;
        return hasOption;
    }

}
