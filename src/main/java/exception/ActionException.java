package exception;

/** An action on the app's stored data failed. */
public class ActionException extends Exception {

    public ActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
