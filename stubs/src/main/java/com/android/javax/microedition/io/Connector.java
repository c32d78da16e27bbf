/*
 * Stand-in for the J2ME compatibility library's Connector (not served): opens "socket://host:port"
 * as a SocketConnection over java.net.Socket.
 */
package com.android.javax.microedition.io;

import java.io.IOException;
import java.net.Socket;

public class Connector {

    public static final int READ_WRITE = 3;

    public static Object open(String name, int mode, boolean timeouts) throws IOException {
        String address = name.substring("socket://".length());
        int colon = address.lastIndexOf(':');
        return new SocketConnection(new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))));
    }
}
