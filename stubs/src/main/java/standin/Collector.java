package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the telemetry collector: takes the form POSTs on /telemetry, prints each record's
 * content and keeps its fields for the tests.
 */
public class Collector {
    public static final List<Map<String, String>> RECORDS = new CopyOnWriteArrayList<Map<String, String>>();

    public static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/telemetry", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
                Map<String, String> form = new HashMap<String, String>();
                for (String pair : (in.hasNext() ? in.next() : "").split("&")) {
                    String[] field = pair.split("=", 2);
                    form.put(URLDecoder.decode(field[0], "UTF-8"),
                            field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
                }
                RECORDS.add(form);
                System.out.println("telemetry record: " + form.get("content"));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
    }
}
