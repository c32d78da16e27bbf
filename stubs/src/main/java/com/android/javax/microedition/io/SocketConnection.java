/*
 * Stand-in for the J2ME compatibility library's SocketConnection (not served): a connected
 * java.net.Socket.
 */
package com.android.javax.microedition.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketConnection {

    private final Socket socket;

    public SocketConnection(Socket socket) {
        this.socket = socket;
    }

    /** The remote address as "host/ip". */
    public String getAddress() {
        return socket.getInetAddress().toString();
    }

    public InputStream openInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream openOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public void close() throws IOException {
        socket.close();
    }
}
