/*
 * Stand-in for the picture data server behind resource.provider.example (not to be had here): plain
 * Java on com.sun.net.httpserver, serving a folder that holds one folder of pictures per dataId.
 *   GET /data/getOssUrlByDataId?dataId=ID  {code: 10000, msg, data: the address of ID's list}, or for an
 *                                          unknown ID another code with a msg
 *   GET /data/list/ID                      [{title, imgUrl}], one per picture, the title its file name
 *   GET /pictures/ID/FILE                  the picture
 * Addresses point back at the host the request was sent to. Start: java dataserver.DataServer PORT FOLDER
 */
package dataserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class DataServer {
    private static final String LIST = "/data/list/";
    private static final String PICTURES = "/pictures/";
    private final HttpServer server;
    private final File folder;

    public DataServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/getOssUrlByDataId", this::address);
        server.createContext(LIST, this::list);
        server.createContext(PICTURES, this::picture);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void address(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String dataId = query != null && query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
        JsonObject answer = new JsonObject();
        if (!dataId.isEmpty() && new File(folder, dataId).isDirectory()) {
            answer.addProperty("code", 10000);
            answer.addProperty("msg", "成功");
            answer.addProperty("data", base(exchange) + LIST + dataId);
        } else {
            answer.addProperty("code", 40004);
            answer.addProperty("msg", "数据不存在");
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void list(HttpExchange exchange) throws IOException {
        String dataId = exchange.getRequestURI().getPath().substring(LIST.length());
        String[] files = new File(folder, dataId).list();
        JsonArray pictures = new JsonArray();
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) {
                JsonObject picture = new JsonObject();
                picture.addProperty("title", file.substring(0, file.lastIndexOf('.')));
                picture.addProperty("imgUrl", base(exchange) + PICTURES + dataId + "/"
                        + URLEncoder.encode(file, "UTF-8").replace("+", "%20"));
                pictures.add(picture);
            }
        }
        send(exchange, 200, "application/json", new Gson().toJson(pictures).getBytes(StandardCharsets.UTF_8));
    }

    private void picture(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring(PICTURES.length()));
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        DataServer server = new DataServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("data server on 127.0.0.1:" + server.port());
    }
}
