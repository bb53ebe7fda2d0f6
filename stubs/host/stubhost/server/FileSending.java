package stubhost.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends a file kept in stubs/ the way a web server does: it accepts byte ranges ("Range:
 * bytes=N-" or "bytes=N-M" answers 206 with Content-Range, a range past the end 416), so a paused
 * download resumes where it stopped, and it sends at most stubserver.bytes_per_second bytes a
 * second when that setting is given (a slow network, to watch a download's progress), else at once.
 */
final class FileSending {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private FileSending() {
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0;
        int to = body.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches()) {
            from = Integer.parseInt(m.group(1));
            to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        int length = to - from + 1;
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        long rate = Long.getLong("stubserver.bytes_per_second", 0L);
        if (rate <= 0) {
            write(exchange, body, from, to, Math.max(1, length), 0);
            return;
        }
        // a slow answer goes out from its own thread, so the server goes on answering others
        int start = from;
        int end = to;
        Thread sender = new Thread(() -> write(exchange, body, start, end, (int) Math.max(1, rate / 10), 100), "stubserver-file");
        sender.setDaemon(true);
        sender.start();
    }

    private static void write(HttpExchange exchange, byte[] body, int from, int to, int chunk, long pause) {
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at <= to; at += chunk) {
                out.write(body, at, Math.min(chunk, to + 1 - at));
                out.flush();
                Thread.sleep(pause);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException closedByClient) {
            // a paused or cancelled download closes the connection
        }
    }
}
