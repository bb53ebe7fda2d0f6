// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): HttpProxyCacheServer.
package videocache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import diskcache.FileNameGenerator;

/**
 * Local caching proxy on 127.0.0.1. The player asks for "http://127.0.0.1:port/&lt;encoded url&gt;";
 * a cached file is served from disk, anything else is fetched from the origin and passed on, and a
 * full fetch is kept in the cache folder once it is complete. Range requests are answered, so the
 * player can seek.
 */
public class VideoCache {
    public final CacheStorage storage;
    public int port;
    private ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "video-cache");
        thread.setDaemon(true);
        return thread;
    });

    public VideoCache(CacheStorage storage) {
        this.storage = storage;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            port = serverSocket.getLocalPort();
            workers.submit(this::acceptClients);
        } catch (IOException e) {
            StorageUtil.log.warn("Video cache proxy can't start: " + e.getMessage());
        }
    }

    /**
     * This stub only checks that the listening socket is still open, while the library confirms
     * the proxy is alive by sending it a ping request over HTTP.
     */
    public boolean isProxyAvailable() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    private void acceptClients() {
        try {
            while (true) {
                Socket client = serverSocket.accept();
                workers.submit(() -> serve(client));
            }
        } catch (IOException e) {
            StorageUtil.log.warn("Video cache proxy stopped: " + e.getMessage());
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            String requestLine = readLine(in);
            long offset = 0;
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                String lower = header.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String from = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    offset = from.isEmpty() ? 0 : Long.parseLong(from);
                }
            }
            if (requestLine == null || !requestLine.startsWith("GET /")) {
                return;
            }
            String path = requestLine.substring(5, requestLine.lastIndexOf(' '));
            String url = URLDecoder.decode(path, "utf-8");
            File cached = new File(storage.cacheDir, FileNameGenerator.generateName(url));
            OutputStream out = socket.getOutputStream();
            if (cached.exists()) {
                serveFile(url, cached, offset, out);
            } else {
                fetch(url, cached, offset, out);
            }
        } catch (IOException | RuntimeException e) {
            StorageUtil.log.warn("Video cache request failed: " + e.getMessage());
        }
    }

    private void serveFile(String url, File file, long offset, OutputStream out) throws IOException {
        String mime = storage.sourceInfo.getMime(url);
        long length = file.length();
        writeHead(out, offset, length - offset, length, mime);
        try (InputStream data = new FileInputStream(file)) {
            data.skip(offset);
            copy(data, out, null);
        }
        storage.diskUsageCache.executor.submit(storage.diskUsageCache.new TouchTask(file));
    }

    private void fetch(String url, File target, long offset, OutputStream out) throws IOException {
        HttpURLConnection origin = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> h : storage.headers.addHeaders(url).entrySet()) {
                origin.setRequestProperty(h.getKey(), h.getValue());
            }
            origin.setRequestProperty("Accept-Encoding", "identity");
            if (offset > 0) {
                origin.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = origin.getResponseCode();
            if (code >= 400) {
                out.write(("HTTP/1.1 " + code + " Error\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                return;
            }
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            long start = partial ? offset : 0;
            long remaining = origin.getContentLengthLong();
            String mime = origin.getContentType();
            writeHead(out, start, remaining, remaining < 0 ? -1 : start + remaining, mime);
            // Only a whole file from the first byte is kept in the cache.
            File temp = new File(target.getPath() + ".download");
            try (InputStream data = origin.getInputStream();
                 OutputStream file = start == 0 ? new FileOutputStream(temp) : null) {
                long copied = copy(data, out, file);
                if (file != null && (remaining < 0 || copied == remaining)) {
                    file.close();
                    if (temp.renameTo(target)) {
                        storage.sourceInfo.put(url, copied, mime);
                        storage.diskUsageCache.executor.submit(storage.diskUsageCache.new TouchTask(target));
                    }
                }
            } finally {
                // This stub always deletes the partial download, even after an interrupted fetch,
                // so a later request starts from the origin again, while the library keeps its
                // ".download" file and continues filling it on later requests.
                temp.delete();
            }
        } finally {
            origin.disconnect();
        }
    }

    private static void writeHead(OutputStream out, long start, long count, long total, String mime) throws IOException {
        StringBuilder head = new StringBuilder(start > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        if (count >= 0) {
            head.append("Content-Length: ").append(count).append("\r\n");
        }
        if (start > 0) {
            head.append("Content-Range: bytes ").append(start).append('-').append(start + count - 1).append('/')
                    .append(total < 0 ? "*" : String.valueOf(total)).append("\r\n");
        }
        if (mime != null) {
            head.append("Content-Type: ").append(mime).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static long copy(InputStream in, OutputStream out, OutputStream copy) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            if (copy != null) {
                copy.write(buffer, 0, read);
            }
            total += read;
        }
        out.flush();
        return total;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("US-ASCII");
    }
}
