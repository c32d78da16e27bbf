/*
 * Stand-in for the bank's REST server (ApiConstants.BASE_URL), for tests and the start runner:
 * an in-memory HTTP server on 127.0.0.1, seeded from bank-data.json beside it, answering the
 * calls that the app makes. It is not the bank's server.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BankServer implements AutoCloseable {

    /** What the server knows of a token: its customer and when it stops being accepted. */
    private static final class Token {
        final String customerNumber;
        final long expiresAt;

        Token(String customerNumber, long expiresAt) {
            this.customerNumber = customerNumber;
            this.expiresAt = expiresAt;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final long tokenLifetimeMillis;
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final HttpServer server;
    private int requestCount;

    private BankServer() throws IOException {
        data = gson.fromJson(new InputStreamReader(BankServer.class.getResourceAsStream("bank-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        tokenLifetimeMillis = data.get("tokenLifetimeSeconds").getAsLong() * 1000;
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            String number = customer.get("customerNumber").getAsString();
            long expiresAt = customer.get("accessTokenExpired").getAsBoolean() ? 0 : System.currentTimeMillis() + tokenLifetimeMillis;
            accessTokens.put(customer.get("accessToken").getAsString(), new Token(number, expiresAt));
            refreshTokens.put(customer.get("refreshToken").getAsString(), number);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, error(500, e.toString()));
            }
        });
        server.start();
    }

    public static BankServer start() throws IOException {
        return new BankServer();
    }

    /** The base URL that the app's "serverBaseUrl" preference takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/token/refresh": {
                String customer = refreshTokens.remove(body(exchange).get("refreshToken").getAsString());
                if (customer == null) {
                    send(exchange, 401, error(401, "نشست شما به پایان رسیده است"));
                    return;
                }
                JsonObject tokens = new JsonObject();
                tokens.addProperty("accessToken", "access-" + UUID.randomUUID());
                tokens.addProperty("refreshToken", "refresh-" + UUID.randomUUID());
                accessTokens.put(tokens.get("accessToken").getAsString(), new Token(customer, System.currentTimeMillis() + tokenLifetimeMillis));
                refreshTokens.put(tokens.get("refreshToken").getAsString(), customer);
                send(exchange, 200, tokens);
                return;
            }
            case "/config/general": {
                JsonObject config = new JsonObject();
                config.addProperty("timestamp", System.currentTimeMillis());
                config.add("androidConfig", data.get("androidConfig"));
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(data.get("androidConfig").toString().getBytes(StandardCharsets.UTF_8));
                config.addProperty("configHash", String.format("%064x", new BigInteger(1, hash)));
                send(exchange, 200, config);
                return;
            }
            case "/primitive-data":
                send(exchange, 200, data.get("primitiveData"));
                return;
            case "/html/get-by-key": {
                String key = body(exchange).get("htmlKey").getAsString();
                JsonElement html = data.getAsJsonObject("html").get(key);
                if (html == null) {
                    send(exchange, 404, error(404, "متنی با این کلید نیست"));
                    return;
                }
                JsonObject keyValue = new JsonObject();
                keyValue.addProperty("key", key);
                keyValue.add("value", html);
                send(exchange, 200, keyValue);
                return;
            }
            default:
                break;
        }
        // The calls below are the customer's: they need a valid access token.
        Token token = accessTokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (token == null || token.expiresAt < System.currentTimeMillis()) {
            send(exchange, 401, error(401, "توکن نامعتبر است"));
            return;
        }
        if (path.equals("/digital-certificate/is-client-allowed-to-request-for-digital-certificate")) {
            JsonElement allowed = data.getAsJsonObject("devices").get(query.getOrDefault("deviceId", ""));
            JsonObject state = new JsonObject();
            state.addProperty("allowed", allowed != null && allowed.getAsBoolean());
            state.addProperty("message", allowed == null ? "این دستگاه ثبت نشده است" : "");
            send(exchange, 200, state);
            return;
        }
        if (path.equals("/notebook/destination-deposits")) {
            send(exchange, 200, customerList("destinationDeposits", token));
            return;
        }
        if (path.equals("/promissory/my-inquiry")) {
            JsonObject list = new JsonObject();
            list.addProperty("timestamp", System.currentTimeMillis());
            list.add("promissoryList", customerList("promissoryNotes", token));
            send(exchange, 200, list);
            return;
        }
        if (path.equals("/promissory/digital-certificate-inquiry")) {
            JsonObject inquiry = new JsonObject();
            boolean valid = customer(token).getAsJsonArray("certificateDevices").contains(body(exchange).get("deviceId"));
            inquiry.addProperty("hasValidCertificate", valid);
            inquiry.addProperty("message", valid ? "" : "برای صدور سفته، نخست گواهی امضای دیجیتال بگیرید");
            send(exchange, 200, inquiry);
            return;
        }
        if (path.equals("/promissory/request")) {
            JsonObject input = body(exchange);
            long amount = input.get("amount").getAsLong();
            JsonObject config = data.getAsJsonObject("androidConfig");
            if (amount < config.get("minimumPromissoryAmount").getAsLong() || amount > config.get("maximumPromissoryAmount").getAsLong()) {
                send(exchange, 400, error(400, "مبلغ سفته خارج از محدوده مجاز است"));
                return;
            }
            JsonObject customer = customer(token);
            String requestId = "REQ-" + (++requestCount);
            String issuerType = input.get("issuerType").getAsString();
            JsonObject request = new JsonObject();
            request.addProperty("requestId", requestId);
            request.add("inputModel", input);
            request.add("issuerFullName", customer.get("fullName"));
            request.add("issuerNN", customer.get("nationalCode"));
            request.add("issuerCellphone", customer.get("mobileNumber"));
            request.addProperty("promissoryPrice", amount * data.get("promissoryPricePerMille").getAsLong() / 1000);
            request.add("commissionAmount", data.getAsJsonObject("promissoryCommission").get(issuerType));
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((requestId + "|" + amount + "|" + issuerType + "|" + customer.get("nationalCode").getAsString()).getBytes(StandardCharsets.UTF_8));
            request.addProperty("pdfDigest", String.format("%064x", new BigInteger(1, digest)));
            send(exchange, 200, request);
            return;
        }
        if (path.equals("/promissory/pdf")) {
            for (JsonElement note : customerList("promissoryNotes", token)) {
                if (note.getAsJsonObject().get("promissoryId").getAsString().equals(query.get("promissoryId"))) {
                    byte[] pdf = pdf(note.getAsJsonObject());
                    exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                    exchange.sendResponseHeaders(200, pdf.length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(pdf);
                    }
                    return;
                }
            }
            send(exchange, 404, error(404, "سفته یافت نشد"));
            return;
        }
        send(exchange, 404, error(404, "سرویس یافت نشد"));
    }

    /** A one-page PDF listing the note's id, amount, dates and the parties' national codes. */
    private static byte[] pdf(JsonObject note) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String field : new String[]{"promissoryId", "amount", "creationDate", "dueDate", "issuerNN", "recipientNN"}) {
            text.append(" (").append(field).append(": ").append(note.get(field).getAsString()).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The token's customer's entries in that part of the data; none when it has none. */
    private JsonArray customerList(String part, Token token) {
        JsonElement list = data.getAsJsonObject(part).get(token.customerNumber);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    private JsonObject customer(Token token) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("customerNumber").getAsString().equals(token.customerNumber)) {
                return customer.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no customer " + token.customerNumber);
    }

    private JsonObject body(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static Map<String, String> query(String rawQuery) throws Exception {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                values.put(java.net.URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? java.net.URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
        return values;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("timestamp", System.currentTimeMillis());
        error.addProperty("errorMessage", message);
        return error;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
