package mobile.banking.message.manager;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.function.BiFunction;

import mobile.banking.message.handler.Handler;

/** The transactions waiting for the MBS server's response, each with the handler that its response gets. */
public class TransactionManager {

    private static final TransactionManager instance = new TransactionManager();

    /** The size that the server announced for its next response. */
    public static int responseSize;

    private final Hashtable<String, BiFunction<Integer, byte[], Handler>> waiting = new Hashtable<>();

    public static TransactionManager getInstance() {
        return instance;
    }

    public void addTransaction(String transactionId, BiFunction<Integer, byte[], Handler> handler) {
        waiting.put(transactionId, handler);
    }

    /**
     * A received "part,parts,transactionId$..." line, one char per byte as the listener reads it:
     * the waiting transaction's handler runs on the payload's bytes.
     */
    public void manageReceive(String message) throws Exception {
        String payload = message.substring(message.indexOf(',', message.indexOf(',') + 1) + 1).trim();
        String transactionId = payload.substring(0, Math.max(payload.indexOf('$'), 0));
        BiFunction<Integer, byte[], Handler> handler = waiting.remove(transactionId);
        if (handler != null) {
            handler.apply(Integer.parseInt(transactionId), payload.getBytes(StandardCharsets.ISO_8859_1)).handle();
        }
    }
}
