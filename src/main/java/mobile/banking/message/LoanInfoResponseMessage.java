/*
 * Reads the parts at positions 3 and 4 of a successful response as the loan number and name; a
 * success with fewer than five parts makes elementAt throw in the constructor.
 */
package mobile.banking.message;

import java.util.Vector;

/** A loan's number and its holder's name. */
public class LoanInfoResponseMessage extends MBSResponseMessage {

    private String loanNumber;
    private String name;

    public LoanInfoResponseMessage(String message) {
        super(message);
    }

    @Override
    protected void setIfSuccess(Vector<String> params) {
        loanNumber = params.elementAt(3);
        name = params.elementAt(4);
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public String getName() {
        return name;
    }
}
