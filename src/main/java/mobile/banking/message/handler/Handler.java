package mobile.banking.message.handler;

/** Handles the MBS server's response to one transaction. */
public abstract class Handler {

    /** The parts of a multi-part response received so far. */
    public static int count;

    protected final int resID;
    protected final byte[] response;

    public Handler(int resID, byte[] response) {
        this.resID = resID;
        this.response = response;
    }

    public abstract void handle() throws Exception;
}
