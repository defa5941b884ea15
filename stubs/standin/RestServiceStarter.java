// Stand-in for the HTTP data sources of the REST-service wrapper (a MongoDB REST interface,
// RESTHeart, CouchDB): the JDK's HTTP server on 127.0.0.1, serving the documents of JSON files
// with real paging, filter_ terms and basic authentication, in the reply shapes the wrapper reads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class RestServiceStarter {

    /** RestServiceStarter TYPE PORT USER PASSWORD COLLECTION=FILE.json ...; TYPE: mongodbrest, restheart or couchdb */
    public static void main(String[] args) throws Exception {
        Map<String, Path> collections = new HashMap<>();
        for (int i = 4; i < args.length; i++)
            collections.put(args[i].substring(0, args[i].indexOf('=')), Paths.get(args[i].substring(args[i].indexOf('=') + 1)));
        start(args[0], Integer.parseInt(args[1]), args[2], args[3], collections);
        System.out.println(args[0] + " stand-in listening on 127.0.0.1:" + args[1]);
    }

    public static HttpServer start(String type, int port, String user, String password, Map<String, Path> collections)
        throws IOException {
        Map<String, List<JsonObject>> docs = new HashMap<>();
        for (Map.Entry<String, Path> c : collections.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(c.getValue()), StandardCharsets.UTF_8)).getAsJsonArray())
                list.add(e.getAsJsonObject());
            docs.put(c.getKey(), list);
        }
        String auth = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // The header must equal the precomputed string exactly, so a lowercase basic scheme is
            // refused, though HTTP treats scheme names without regard to case; the 401 reply also
            // lacks the WWW-Authenticate header that HTTP requires with a 401.
            if (!auth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "{\"error\": \"unauthorized\"}", false);
                return;
            }
            // /<db>/<collection or view>[/]?<query>
            String collection = exchange.getRequestURI().getRawPath().replaceFirst("^/[^/]*/", "").replaceFirst("/$", "");
            List<JsonObject> all = docs.get(URLDecoder.decode(collection, "UTF-8"));
            if (all == null) {
                send(exchange, 404, "{\"error\": \"not_found\"}", false);
                return;
            }
            Map<String, String> params = new HashMap<>();
            List<JsonObject> matching = new ArrayList<>(all);
            String query = exchange.getRequestURI().getRawQuery();
            for (String p : query == null ? new String[0] : query.split("&")) {
                String name = p.substring(0, p.indexOf('=') < 0 ? p.length() : p.indexOf('='));
                String value = URLDecoder.decode(p.substring(Math.min(p.length(), name.length() + 1)), "UTF-8");
                params.put(name, value);
                if (name.startsWith("filter_"))
                    matching.removeIf(d -> !value.equals(field(d, name.substring("filter_".length()))));
            }
            int limit = Integer.parseInt(params.getOrDefault("limit", params.getOrDefault("pagesize", "100")));
            int skip = params.containsKey("page") ? (Integer.parseInt(params.get("page")) - 1) * limit
                : Integer.parseInt(params.getOrDefault("skip", "0"));
            JsonArray page = new JsonArray();
            matching.stream().skip(skip).limit(limit).forEach(page::add);
            JsonObject body = new JsonObject();
            if (type.equals("restheart")) {
                body.add("_embedded", page);
                body.addProperty("_returned", page.size());
            } else {
                // For couchdb this counts every document left after the filter_ terms, not just
                // the page: 250 matches read with limit 100 give 250, where mongodbrest gives 100;
                // real CouchDB instead counts the rows of the whole database or view here,
                // whatever the paging.
                body.addProperty("total_rows", type.equals("couchdb") ? matching.size() : page.size());
                body.addProperty("offset", skip);
                body.add("rows", page);
            }
            send(exchange, 200, body.toString(), type.equals("couchdb"));
        });
        server.start();
        return server;
    }

    /** The text of a document's field given as a dotted path, or null. */
    private static String field(JsonObject doc, String path) {
        JsonElement e = doc;
        for (String part : path.split("\\."))
            e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** gzip: the body is compressed and sent chunked (the couchdb stand-in's replies). */
    private static void send(HttpExchange exchange, int status, String body, boolean gzip) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (gzip)
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        exchange.sendResponseHeaders(status, gzip ? 0 : bytes.length);
        try (OutputStream out = gzip ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
