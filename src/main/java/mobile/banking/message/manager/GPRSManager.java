/*
 * Sends a secure message over a raw socket and reads newline-ended replies on a background thread.
 * manageSend calls initiate, which closes any earlier connection, opens a new one on a helper
 * thread within 30 seconds, opens the streams and starts run() as the listener. manageSend then
 * writes the message Base64-encoded and ended by CRLF. run reads lines until the stream ends. It
 * records "resSz" lines as the expected response size and passes data lines to manageReceive,
 * setting isAckReceived and notifying waitMutex for acks and data. The default and alternative
 * instances each keep their own connection, but the resolved ip is static and shared by both.
 */
package mobile.banking.message.manager;

import com.android.javax.microedition.io.Connector;
import com.android.javax.microedition.io.SocketConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobile.banking.exception.InternetConnectionFailedException;
import mobile.banking.message.SecureMessage;
import mobile.banking.message.handler.Handler;
import mobile.banking.util.AndroidUtil;
import mobile.banking.util.Log;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.Util;

import org.bouncycastle.util.encoders.Base64;

public class GPRSManager extends MessageManager implements Runnable {

    private static final String TAG = GPRSManager.class.getSimpleName();
    private Integer timeOut;
    /**
     * Set by the connecting thread and read by the caller once its wait on waitMutex ends.
     */
    private boolean isConnect;
    private SocketConnection socketConnection;
    private static GPRSManager instanceDefault;

    private static GPRSManager instanceAlternative;

    private InputStream inputStream;
    private OutputStream outputStream;
    private boolean isAckReceived = false;
    private Object waitMutex = new Object();
    private StringBuffer sb;
    /**
     * Once set, later connections on both instances use this address instead of the host setting.
     */
    private static String ip = null;

    private final static int SENDING_TRY_NUMBER = 1;

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static GPRSManager getInstanceDefault() {
        if (instanceDefault == null)
            instanceDefault = new GPRSManager();
        return instanceDefault;
    }


    public static GPRSManager getInstanceAlternative() {
        if (instanceAlternative == null)
            instanceAlternative = new GPRSManager();
        return instanceAlternative;
    }

    protected int getClientConnectionTimeOut() {
        // Read from preferences once, 30000 ms when unset, then cached on the instance.
        if (timeOut == null) {
            timeOut = PreferenceUtil.getIntValue("defaultClientConnectionTimeOut", 30 * 1000);
        }
        return timeOut;
    }

    private void initiate() throws Exception {

        // Every send starts from a fresh connection; close errors, including those on a first call
        // with nothing open, are logged and ignored.
        isConnect = false;
        try {

            socketConnection.close();
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            Log.e(TAG, "initiate", e);
        }

        isAckReceived = false;
        // The socket is opened on its own thread while the caller waits on waitMutex for at most
        // 30 seconds. It is started holding waitMutex, so its notify cannot come before the wait.
        Thread connecting = new Thread() {
            public void run() {
                try {
                    // The host and port are settings ("mbsHost", "mbsPort"), by default the bank's.
                    String host = PreferenceUtil.getStringValue("mbsHost");
                    // Picks the cached ip first, then the "mbsHost" setting, then the built-in
                    // host.
                    String URL = ip == null ? (host == null ? "mbs-host.example" : host) : ip;
                    socketConnection = (SocketConnection) Connector.open("socket://" + URL + ":" + PreferenceUtil.getIntValue("mbsPort", 4533), Connector.READ_WRITE, true);
                    isConnect = true;

                    // on Android 10+ remember the resolved IP address of the host for later connections
                    try {
                        // Runs only while no ip is cached and the built-in host is not already an
                        // IP literal.
                        if (AndroidUtil.is29Android() && ip == null && !Util.validIP("mbs-host.example")) {
                            String address = socketConnection.getAddress();
                            if (address != null && address.contains("/")) {
                                String[] addressSplited = address.split("/", -1);
                                String ipConvertedToAddress = addressSplited[1];
                                if (ipConvertedToAddress != null && Util.validIP(ipConvertedToAddress)) {
                                    ip = ipConvertedToAddress;
                                    Log.d(null, "Address is changed from Domain address to IP address");
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }

                    notifyWaitThreads();
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                    // Failure also wakes the caller, so it stops waiting without using the full 30
                    // seconds.
                    notifyWaitThreads();
                }
            }
        };

        synchronized (waitMutex) {
            connecting.start();
            // wait releases waitMutex until notified or 30 s pass; isConnect still false then
            // means failure or timeout.
            waitMutex.wait(30 * 1000);
            if (isConnect) {
                outputStream = socketConnection.openOutputStream();
                inputStream = socketConnection.openInputStream();
                // The listener starts only after the streams exist, because run reads inputStream
                // at once.
                startListener();
            } else {
                if (socketConnection != null) {
                    socketConnection.close();
                }
                // The bare exception is wrapped by manageSend into
                // InternetConnectionFailedException.
                throw new Exception();
            }
        }
    }

    private void startListener() {
        new Thread(this).start();
    }

    public void manageSend(SecureMessage message) throws InternetConnectionFailedException {


        try {
            initiate();

            try {
                // The message is written right after connecting, without waiting for any reply
                // first.
                send(Base64.encode(message.getMessage(SENDING_TRY_NUMBER)));

            } catch (InterruptedException e) {
                Log.e(null, e.getMessage(), e);
                throw new InternetConnectionFailedException("interrupt");
            }
        } catch (Exception ex) {
            Log.e(null, ex.getMessage(), ex);
            // Every failure, including the interrupt case above, reaches the caller as
            // InternetConnectionFailedException.
            throw new InternetConnectionFailedException(ex.toString());
        }
    }

    private void send(byte[] message) throws Exception {
        outputStream.write(message);
        // Replies are split only on '\n'; trim below removes a trailing '\r'.
        outputStream.write("\r\n".getBytes());
        outputStream.flush();
    }

    /**
     * close the connection
     */
    private void closeConnection() {
        try {
            socketConnection.close();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "closeConnection", e);
        }
    }


    @Override
    public void run() {
        int c;
        try {
            // Reads one line per pass; the loop ends only by an exception, which is logged and
            // stops the listener.
            while (true) {
                sb = new StringBuffer();
                while ((c = inputStream.read()) != -1) {
                    if (c == '\n')
                        break;
                    // Each byte is cast to one char, so multi-byte characters are not decoded.
                    sb.append((char) c);
                }
                if (c == -1)
                    throw new Exception("internet connection terminated!");
                else {
                    if (sb.toString().trim().equals("ack")) {
                        isAckReceived = true;
                        notifyWaitThreads();
                    } else if (sb.toString().trim().startsWith("resSz")) {
                        Handler.count = 0;
                        // Example: "resSz1024" sets 1024; text after the prefix that is not a
                        // number throws and stops the listener.
                        TransactionManager.responseSize = Integer.parseInt(sb.toString().trim().substring(5));
                    } else {
                        isAckReceived = true;
                        notifyWaitThreads();
                        // A data line also counts as the reply, and is passed on with "1,1," in
                        // front.
                        manageReceive("", "1,1," + sb.toString());

                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "run", e);
        }
    }

    private void notifyWaitThreads() {
        synchronized (waitMutex) {
            // notify wakes at most one thread waiting on waitMutex.
            waitMutex.notify();
        }
    }
}
