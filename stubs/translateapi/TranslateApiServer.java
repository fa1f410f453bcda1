// Stand-in for the web translation API that R.string.translate_api names, which can't be reached
// here. It answers the GET that MainActivity.translate() builds with the JSON that TranslateTask
// reads: [[[translation, original], ...]], a segment for each sentence of q. Nothing is translated:
// each sentence is marked with the target language, as "[hi] Good morning.".
package translateapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateApiServer {
    public static final String PATH = "/translate_a/single";
    /** A sentence ends after . ! or ? and white space, or at the end of the text. */
    private static final Pattern SENTENCE = Pattern.compile("(?s).+?(?:[.!?]\\s+|$)");
    private final HttpServer server;
    /** The raw query of the last request. */
    public volatile String lastQuery;

    /** Listens on the loopback address at the given port, or a free one for 0. */
    public TranslateApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    /** http://host:port, without the path. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        lastQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : String.valueOf(lastQuery).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String tl = params.get("tl"), q = params.get("q");
        if (tl == null || tl.isEmpty() || q == null || q.isEmpty()) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        StringBuilder segments = new StringBuilder();
        Matcher sentence = SENTENCE.matcher(q);
        while (sentence.find()) {
            segments.append(segments.length() == 0 ? "[" : ",").append('[')
                    .append(quote("[" + tl + "] " + sentence.group())).append(',')
                    .append(quote(sentence.group())).append(']');
        }
        byte[] body = ("[" + segments + "]]").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            quoted.append(c == '"' || c == '\\' ? "\\" + c
                    : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return quoted.append('"').toString();
    }

    /** Runs on its own: java -cp target/classes translateapi.TranslateApiServer PORT */
    public static void main(String[] args) throws IOException {
        System.out.println("Listening on " + new TranslateApiServer(Integer.parseInt(args[0])).url() + PATH);
    }
}
