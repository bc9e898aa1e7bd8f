/*
 * Replacement for the app's server (gcmwebapp/insertuser.php), which can't be had here. It keeps the
 * registered devices in memory and answers a POST of emailId and regId with the strings that the app
 * compares. Run alone: java stubs/gcmwebapp/AppServer.java [port]
 */
package gcmwebapp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {

    static final String SHARED = "GCM Reg Id bas been shared successfully with Server";
    static final String ALREADY = "Device has already registered";
    static final String ERROR = "Error occured while sharing Amaze Reg Id with Server web app";

    // Starts the server on 127.0.0.1; port 0 takes a free one
    public static HttpServer start(int port) throws IOException {
        Map<String, String> devices = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gcmwebapp/insertuser.php", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                            URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                }
            }
            String email = form.get("emailId");
            String regId = form.get("regId");
            String answer;
            if (email == null || email.isEmpty() || regId == null || regId.isEmpty()) {
                answer = ERROR;
            } else if (devices.putIfAbsent(regId, email) != null) {
                answer = ALREADY;
            } else {
                answer = SHARED;
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream response = exchange.getResponseBody()) {
                response.write(out);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("App server replacement on 127.0.0.1:" + port);
    }
}
