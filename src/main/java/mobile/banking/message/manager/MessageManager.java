package mobile.banking.message.manager;

/** A channel to the MBS server; what it receives goes to the TransactionManager. */
public abstract class MessageManager {

    protected void manageReceive(String from, String message) throws Exception {
        TransactionManager.getInstance().manageReceive(message);
    }
}
