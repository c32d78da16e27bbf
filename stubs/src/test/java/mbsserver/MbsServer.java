/*
 * Stand-in for the bank's MBS socket server (GPRSManager's host), for tests: it listens on
 * 127.0.0.1, reads a request line (Base64 of the request encrypted with the session key),
 * answers "ack" and then the response line that it computes from mbs-data.json beside it.
 * It is not the bank's server.
 */
package mbsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.bouncycastle.util.encoders.Base64;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import mobile.banking.security.Symmetric;

public final class MbsServer implements AutoCloseable {

    private final JsonObject loans;
    private final byte[] key;
    private final ServerSocket serverSocket;

    public MbsServer(byte[] sessionKey) throws Exception {
        key = sessionKey;
        loans = new Gson().fromJson(new InputStreamReader(MbsServer.class.getResourceAsStream("mbs-data.json"), StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("loans");
        serverSocket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (Exception closed) {
                // the server was closed
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws Exception {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        try (Socket connection = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.US_ASCII));
            OutputStream out = connection.getOutputStream();
            String line;
            while ((line = in.readLine()) != null) {
                String request = new String(Symmetric.decrypt(Base64.decode(line.trim()), key, "4"), StandardCharsets.UTF_8);
                out.write(("ack\r\n" + respond(request) + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (Exception e) {
            // the client went away or sent what cannot be read
        }
    }

    /** The response line to a request "tryNumber$transactionId$type$loanNumber". */
    public String respond(String request) {
        String[] fields = request.split("\\$", -1);
        String transactionId = fields[1];
        String type = fields[2];
        JsonElement loan = loans.get(fields[3]);
        if (loan == null) {
            return transactionId + "$1$تسهیلاتی با این شماره نیست";
        }
        JsonObject info = loan.getAsJsonObject();
        StringBuilder response = new StringBuilder(transactionId + "$0$" + type + "$" + fields[3]);
        if (type.equals("loanInfo")) {
            return response.append('$').append(info.get("name").getAsString()).toString();
        }
        response.append('$').append(info.get("installmentAmount").getAsString())
                .append('$').append(info.get("penalty").getAsString())
                .append('$').append(info.get("debt").getAsString());
        for (JsonElement row : info.getAsJsonArray("installments")) {
            java.util.List<String> values = new java.util.ArrayList<>();
            for (JsonElement field : (JsonArray) row) {
                values.add(field.getAsString());
            }
            response.append('$').append(String.join("#", values));
        }
        return response.toString();
    }
}
