/*
 * Base result: subclasses set success and errorMessage, and callers only read them.
 */
package mobile.banking.message;

public abstract class ResponseMessage {

    protected boolean success;
    protected String errorMessage;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
