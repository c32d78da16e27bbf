package mobile.banking;

import android.os.Looper;


import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import mobile.banking.util.PreferenceUtil;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in bank server and points the app's "serverBaseUrl" setting at it. */
public class BankServerSupport {

    public static BankServer start() throws Exception {
        BankServer server = BankServer.start();
        PreferenceUtil.setStringValue("serverBaseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (calls answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
