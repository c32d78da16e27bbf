package mobile.banking.message;

import java.nio.charset.StandardCharsets;

import mobile.banking.data.common.session.DomainSessionData;
import mobile.banking.security.Symmetric;

/** A request to the MBS server ("transactionId$type$fields..."), sent encrypted with the session key. */
public class SecureMessage {

    private final String request;

    public SecureMessage(String request) {
        this.request = request;
    }

    /** The request's bytes, encrypted with the session's key (AES-CBC); tryNumber counts the sends of this request. */
    public byte[] getMessage(int tryNumber) throws Exception {
        byte[] plain = (tryNumber + "$" + request).getBytes(StandardCharsets.UTF_8);
        return Symmetric.encrypt(plain, DomainSessionData.INSTANCE.getGen1SessionKey(), "4");
    }
}
