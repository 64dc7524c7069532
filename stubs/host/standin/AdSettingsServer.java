package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own ad-settings server, which can't be had here. It answers
 * POST addmob_admin/api.php with the JSON settings kept in a folder (stubs/settings) for the
 * package named in the multipart field package_name, read anew for every request, and with 404
 * for a package it has no settings for.
 */
public class AdSettingsServer {

    public static HttpServer start(int port, Path settings) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/addmob_admin/api.php", exchange -> {
            String packageName = formField(exchange, "package_name");
            Path file = settings.resolve(packageName + ".json");
            boolean found = "POST".equals(exchange.getRequestMethod()) && packageName != null && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file)
                    : "{\"success\":0,\"Message\":\"No settings for this package\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The value of one field of a multipart/form-data body, or null. */
    static String formField(HttpExchange exchange, String name) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd >= 0 && part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                return part.substring(headersEnd + 4, part.lastIndexOf("\r\n"));
            }
        }
        return null;
    }

    /** Runs the server alone: [port, default 8089] [settings folder, default stubs/settings]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/settings"));
        System.out.println("Ad-settings stand-in on http://localhost:" + port + "/");
    }
}
