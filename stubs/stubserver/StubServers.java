package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in servers for the services the app talks to and that can't be had here: the agency's backend, the
 * weather feed, the webcam API and the image server. They listen on this machine (the ports of the base-URL
 * settings in res/values/settings.xml) and serve the data files in stubs/data, doing the work for real: tours by
 * code (404 for an unknown one), regions, destinations, ski resorts, reviews and device registrations stored,
 * the participants' has-app flag and the participant switch, a forecast per place from today on, webcams
 * within a radius of a point, images.
 */
public class StubServers {

    public static final int BACKEND_PORT = 18080, WEATHER_PORT = 18081, WEBCAM_PORT = 18082, IMAGE_PORT = 18083;

    private static StubServers running;

    public final File data;
    /** Tours by code, with their participants: the has-app flag and switches change them. */
    public final Map<String, JsonObject> tours = new ConcurrentHashMap<>();
    /** Reviews by tour code and device id. */
    public final Map<String, JsonObject> reviews = new ConcurrentHashMap<>();
    /** Device registrations as they were posted. */
    public final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();

    private StubServers(File data) {
        this.data = data;
    }

    /** Starts the four servers once per process (data in stubs/data under the working folder). */
    public static synchronized StubServers start() throws IOException {
        if (running == null) {
            StubServers s = new StubServers(new File("stubs/data"));
            for (File f : new File(s.data, "tours").listFiles()) {
                JsonObject tour = s.readJson("tours/" + f.getName()).getAsJsonObject();
                // the data gives the tour's days relative to today, so a tour stays as near as it was written
                tour.addProperty("from", day(tour.remove("fromDays").getAsInt()));
                tour.addProperty("to", day(tour.remove("toDays").getAsInt()));
                s.tours.put(f.getName().replace(".json", ""), tour);
            }
            s.listen(BACKEND_PORT, s::backend);
            s.listen(WEATHER_PORT, s::weather);
            s.listen(WEBCAM_PORT, s::webcams);
            s.listen(IMAGE_PORT, s::images);
            running = s;
        }
        return running;
    }

    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    public static synchronized StubServers get() {
        return running;
    }

    /** Stops the servers: the app then meets a network error. */
    public static synchronized void stop() {
        if (running != null) {
            for (HttpServer server : running.servers) server.stop(0);
            running = null;
        }
    }

    private interface Handler {
        void handle(HttpExchange ex, String path, String body) throws IOException;
    }

    private void listen(int port, final Handler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    handler.handle(ex, ex.getRequestURI().getPath(), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    send(ex, 500, "text/plain", String.valueOf(e));
                } finally {
                    ex.close();
                }
            }
        });
        server.start();
        servers.add(server);
    }

    // ---- the backend

    private static final Pattern TOUR = Pattern.compile("/api/v1/tour/([^/]+)");
    private static final Pattern REVIEW = Pattern.compile("/api/v1/tour/([^/]+)/review/([^/]+)");
    private static final Pattern PARTICIPANT = Pattern.compile("/api/v1/participants/([^/]+)/app/?");
    private static final Pattern BY_ID = Pattern.compile("/api/v1/(regions|destinations|skiresorts|resort)/(\\d+)");

    private void backend(HttpExchange ex, String path, String body) throws IOException {
        String method = ex.getRequestMethod();
        Matcher m;
        if ((m = REVIEW.matcher(path)).matches()) {
            String key = m.group(1) + "/" + m.group(2);
            if (method.equals("POST")) {
                JsonObject review = new JsonParser().parse(body).getAsJsonObject();
                review.addProperty("id", reviews.size() + 1);
                reviews.put(key, review);
            }
            sendJson(ex, reviews.get(key));
        } else if ((m = TOUR.matcher(path)).matches()) {
            sendJson(ex, tours.get(m.group(1)));
        } else if ((m = PARTICIPANT.matcher(path)).matches()) {
            JsonElement request = body.isEmpty() ? null : new JsonParser().parse(body);
            String newParticipant = request != null && request.getAsJsonObject().has("newParticipant")
                    ? request.getAsJsonObject().get("newParticipant").getAsString() : null;
            sendJson(ex, markHasApp(m.group(1), newParticipant));
        } else if (path.equals("/api/v1/devices")) {
            devices.add(new JsonParser().parse(body).getAsJsonObject());
            sendJson(ex, new JsonObject());
        } else if (path.equals("/api/v1/regions")) {
            sendJson(ex, readJson("regions.json"));
        } else if ((m = BY_ID.matcher(path)).matches()) {
            String kind = m.group(1).equals("resort") ? "skiresorts" : m.group(1);
            sendJson(ex, findById(readJson(kind + ".json").getAsJsonArray(), Integer.parseInt(m.group(2))));
        } else {
            sendJson(ex, null);
        }
    }

    /**
     * Marks the participant as having the app, or with a new participant hands the flag over to them; answers
     * the participants of the tour, or null where nobody has that id.
     */
    private synchronized JsonArray markHasApp(String userId, String newParticipant) {
        for (JsonObject tour : tours.values()) {
            JsonArray users = tour.getAsJsonArray("users");
            JsonObject user = findById(users, userId), other = newParticipant == null ? null : findById(users, newParticipant);
            if (user == null || (newParticipant != null && other == null)) continue;
            if (other != null) {
                user.addProperty("hasApp", false);
                other.addProperty("hasApp", true);
            } else {
                user.addProperty("hasApp", true);
            }
            return users;
        }
        return null;
    }

    private static JsonObject findById(JsonArray items, Object id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) return item.getAsJsonObject();
        }
        return null;
    }

    // ---- weather: a forecast for the place, four periods a day from today on

    private void weather(HttpExchange ex, String path, String body) throws IOException {
        JsonObject place = findPlace(path.replaceAll(".*/", "").replace(".xml", ""));
        if (place == null) {
            send(ex, 404, "text/plain", "no such place");
            return;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        float temperature = place.get("temperature").getAsFloat();
        int symbol = place.get("symbol").getAsInt();
        StringBuilder xml = new StringBuilder("<weatherdata><forecast><tabular>");
        // Gives 28 periods, seven days of four six-hour slices each, starting at local midnight
        // today. Every figure in them is computed from the place's entry in weather.json rather
        // than forecast, so the same place on the same day always gets the same values.
        for (int i = 0; i < 7 * 4; i++) {
            int period = i % 4;
            String from = iso.format(time.getTime());
            time.add(Calendar.HOUR_OF_DAY, 6);
            // warmest in the afternoon, one degree colder each day
            float value = temperature + (period == 2 ? 4 : period == 0 ? -3 : 0) - i / 4;
            // The symbol number runs from the place's symbol plus one up through 15, then wraps to
            // 1, one step per day: symbol 14 gives 15 on day 0 and 1 on day 1.
            int number = 1 + (symbol + i / 4) % 15;
            // Wind, precipitation and pressure are set by formula too. Period p gets a direction
            // of 45·p degrees and a speed of 2+p m/s, precipitation is 1.5 only for symbol numbers
            // above 8, and pressure is always 1013 hPa.
            xml.append(String.format(Locale.US, "<time from=\"%s\" to=\"%s\" period=\"%d\">"
                            + "<symbol number=\"%d\" numberEx=\"%d\" name=\"Forecast %d\" var=\"%02d\"/>"
                            + "<precipitation value=\"%.1f\"/>"
                            + "<windDirection deg=\"%.1f\" code=\"N\" name=\"North\"/>"
                            + "<windSpeed mps=\"%.1f\" name=\"Breeze\"/>"
                            + "<temperature unit=\"celsius\" value=\"%.0f\"/>"
                            + "<pressure unit=\"hPa\" value=\"1013.0\"/></time>",
                    from, iso.format(time.getTime()), period, number, number, number, number,
                    number > 8 ? 1.5 : 0.0, 45.0 * period, 2.0 + period, value));
        }
        send(ex, 200, "text/xml", xml.append("</tabular></forecast></weatherdata>").toString());
    }

    private JsonObject findPlace(String name) throws IOException {
        for (JsonElement place : readJson("weather.json").getAsJsonArray()) {
            if (place.getAsJsonObject().get("place").getAsString().equals(name)) return place.getAsJsonObject();
        }
        return null;
    }

    // ---- webcams within the radius (km) of a point, at most limit of them

    private static final Pattern NEARBY = Pattern.compile(".*/nearby=([-\\d.]+),([-\\d.]+),(\\d+)/limit=(\\d+).*");

    private void webcams(HttpExchange ex, String path, String body) throws IOException {
        Matcher m = NEARBY.matcher(path);
        if (!m.matches()) {
            send(ex, 404, "text/plain", "unknown path");
            return;
        }
        double lat = Double.parseDouble(m.group(1)), lng = Double.parseDouble(m.group(2));
        int radius = Integer.parseInt(m.group(3)), limit = Integer.parseInt(m.group(4));
        JsonArray found = new JsonArray();
        int total = 0;
        for (JsonElement e : readJson("webcams.json").getAsJsonArray()) {
            JsonObject cam = e.getAsJsonObject();
            if (distanceKm(lat, lng, cam.get("lat").getAsDouble(), cam.get("lng").getAsDouble()) > radius) continue;
            total++;
            if (found.size() < limit) found.add(webcam(cam));
        }
        JsonObject result = new JsonObject();
        result.addProperty("offset", 0);
        result.addProperty("limit", limit);
        result.addProperty("total", total);
        result.add("webcams", found);
        JsonObject response = new JsonObject();
        response.addProperty("status", "OK");
        response.add("result", result);
        sendJson(ex, response);
    }

    private static JsonObject webcam(JsonObject cam) {
        String image = "http://127.0.0.1:" + IMAGE_PORT + "/webcam/" + cam.get("id").getAsString() + ".png";
        JsonObject current = new JsonObject();
        current.addProperty("preview", image);
        current.addProperty("thumbnail", image);
        JsonObject size = new JsonObject();
        size.addProperty("width", 400);
        size.addProperty("height", 224);
        JsonObject sizes = new JsonObject();
        sizes.add("preview", size);
        JsonObject img = new JsonObject();
        img.add("current", current);
        img.add("sizes", sizes);
        img.addProperty("update", System.currentTimeMillis() / 1000 - 600);
        JsonObject page = new JsonObject();
        page.addProperty("desktop", "http://127.0.0.1:" + IMAGE_PORT + "/webcam/" + cam.get("id").getAsString());
        page.addProperty("mobile", page.get("desktop").getAsString());
        JsonObject url = new JsonObject();
        url.add("current", page);
        JsonObject json = new JsonObject();
        json.addProperty("id", cam.get("id").getAsInt());
        json.addProperty("title", cam.get("title").getAsString());
        json.addProperty("status", "active");
        json.add("url", url);
        json.add("image", img);
        return json;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- images: every path gets the placeholder picture of stubs/data/image.png

    private void images(HttpExchange ex, String path, String body) throws IOException {
        byte[] png = Files.readAllBytes(new File(data, "image.png").toPath());
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        ex.getResponseBody().write(png);
    }

    // ---- plumbing

    private JsonElement readJson(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        if (json == null) send(ex, 404, "application/json", "{\"error\":\"not found\"}");
        else send(ex, 200, "application/json", new Gson().toJson(json));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
