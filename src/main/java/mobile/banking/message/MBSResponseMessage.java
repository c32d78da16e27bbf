package mobile.banking.message;

import java.util.Arrays;
import java.util.Vector;

/**
 * An MBS response, "transactionId$status$type-or-error$fields...": status 0 is success, when the
 * fields are read by setIfSuccess; otherwise the third element is the server's message.
 */
public abstract class MBSResponseMessage extends ResponseMessage {

    public MBSResponseMessage(String message) {
        Vector<String> params = new Vector<>(Arrays.asList(message.trim().split("\\$", -1)));
        success = params.size() > 1 && params.elementAt(1).equals("0");
        if (success) {
            setIfSuccess(params);
        } else {
            errorMessage = params.size() > 2 ? params.elementAt(2) : message;
        }
    }

    protected abstract void setIfSuccess(Vector<String> params);
}
