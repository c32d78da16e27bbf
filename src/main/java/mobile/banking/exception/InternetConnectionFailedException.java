package mobile.banking.exception;

/** The MBS server could not be reached, or the connection broke while sending. */
public class InternetConnectionFailedException extends Exception {

    public InternetConnectionFailedException(String message) {
        super(message);
    }
}
