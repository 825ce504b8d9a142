package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the movie API server, which can't be reached from here: a small HTTP server over
 * catalogue.json that computes each answer the app asks for (lists, search, details, video
 * sources, filters, settings) from that catalogue, plus the web players' pages and the posters.
 * Run: StubApiServer [port], 8089 by default, the port of the app's base_url setting.
 */
public final class StubApiServer {
  private final JsonObject catalogue;
  private final HttpServer server;
  private final ExecutorService executor = Executors.newCachedThreadPool();

  public StubApiServer(int port) throws IOException {
    try (InputStreamReader reader = new InputStreamReader(
        StubApiServer.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
      catalogue = new Gson().fromJson(reader, JsonObject.class);
    }
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", this::handle);
    // One thread per exchange, so that a client slow to read one answer holds up no other.
    server.setExecutor(executor);
  }

  public StubApiServer start() {
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public static void main(String[] args) throws IOException {
    new StubApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
  }

  private void handle(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
    String query = exchange.getRequestURI().getRawQuery();
    try {
      switch (path[0]) {
        case "settings":
          json(exchange, catalogue.get("settings"));
          break;
        case "trending":
          json(exchange, results(list(path[1]), "trending"));
          break;
        case "popular":
          json(exchange, results(list(path[1]), "popularity"));
          break;
        case "search":
          search(exchange, query == null ? "" : URLDecoder.decode(query.replaceFirst("^query=", ""), StandardCharsets.UTF_8));
          break;
        case "movie":
        case "tv":
          json(exchange, find(path[0], Integer.parseInt(path[1])));
          break;
        case "source":
          source(exchange, path);
          break;
        case "filter":
          filter(exchange, Integer.parseInt(path[2]));
          break;
        case "player":
          player(exchange, path);
          break;
        case "images":
          poster(exchange, path[path.length - 1]);
          break;
        default:
          send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      send(exchange, 404, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
    }
  }

  // "movie", "tv" or "all" (both, each marked with its media_type).
  private List<JsonObject> list(String type) {
    List<JsonObject> items = new ArrayList<>();
    for (String kind : type.equals("all") ? new String[] {"movie", "tv"} : new String[] {type}) {
      for (JsonElement element : catalogue.getAsJsonArray(kind)) {
        JsonObject item = element.getAsJsonObject().deepCopy();
        item.addProperty("media_type", kind);
        items.add(item);
      }
    }
    return items;
  }

  private JsonObject results(List<JsonObject> items, String field) {
    items.sort(Comparator.comparingDouble((JsonObject item) -> item.get(field).getAsDouble()).reversed());
    JsonArray array = new JsonArray();
    items.forEach(array::add);
    JsonObject answer = new JsonObject();
    answer.add("results", array);
    return answer;
  }

  private void search(HttpExchange exchange, String query) throws IOException {
    if (query.isBlank()) {
      send(exchange, 400, "text/plain", "query is required".getBytes(StandardCharsets.UTF_8));
      return;
    }
    String needle = query.toLowerCase(Locale.ROOT);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject item : list("all")) {
      JsonElement name = item.has("title") ? item.get("title") : item.get("name");
      if (name.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
        found.add(item);
      }
    }
    json(exchange, results(found, "popularity"));
  }

  private JsonObject find(String kind, int id) {
    for (JsonElement element : catalogue.getAsJsonArray(kind)) {
      if (element.getAsJsonObject().get("id").getAsInt() == id) {
        return element.getAsJsonObject();
      }
    }
    throw new IllegalArgumentException("no " + kind + " " + id);
  }

  // /source/movie/{id} or /source/tv/{id}/{season}/{episode}; 404 where the title has none.
  private void source(HttpExchange exchange, String[] path) throws IOException {
    JsonObject item = find(path[1], Integer.parseInt(path[2]));
    JsonObject sources = item.getAsJsonObject("sources");
    String key = path[1].equals("movie") ? "movie" : path[3] + "/" + path[4];
    if (sources == null || !sources.has(key)) {
      throw new IllegalArgumentException("no source for " + String.join("/", path));
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("source", sources.get(key).getAsString());
    json(exchange, answer);
  }

  private void filter(HttpExchange exchange, int type) throws IOException {
    JsonArray array = new JsonArray();
    for (JsonObject item : list("tv")) {
      if (item.get("filter_type").getAsInt() == type) {
        array.add(item);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("results", array);
    json(exchange, answer);
  }

  // /player/{server}/movie/{id} or /player/{server}/tv/{id}/{season}/{episode}
  private void player(HttpExchange exchange, String[] path) throws IOException {
    JsonObject item = find(path[2], Integer.parseInt(path[3]));
    String title = item.has("title") ? item.get("title").getAsString() : item.get("name").getAsString();
    String episode = path[2].equals("tv") ? " S" + path[4] + "E" + path[5] : "";
    String page = "<html><head><title>" + title + episode + "</title></head><body><h1>Server " + path[1]
        + ": " + title + episode + "</h1></body></html>";
    send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
  }

  // A plain poster: one colour per title id.
  private void poster(HttpExchange exchange, String name) throws IOException {
    int id = Integer.parseInt(name.replace(".png", ""));
    BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
    Color color = Color.getHSBColor((id * 37 % 360) / 360f, 0.6f, 0.8f);
    for (int y = 0; y < 96; y++) {
      for (int x = 0; x < 64; x++) {
        image.setRGB(x, y, color.getRGB());
      }
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(image, "png", bytes);
    send(exchange, 200, "image/png", bytes.toByteArray());
  }

  private void json(HttpExchange exchange, JsonElement body) throws IOException {
    send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
  }

  private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
