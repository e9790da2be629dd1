// Stand-in for the weather API server the app's weather data layer calls (CityWeatherLoader for a city's weather,
// AlmanacFetcher for the month's almanac). It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port);
// point the app at it with StringTable.setValue(server.getBaseUrl()) or -Dweather.api.base=<base>, the base ending in "/".
// The answers are computed from the request and the date: the city comes from the request (the id in the decoded
// parameter text, a cityid query parameter, or else the request path), the days and hours from today's date.
// The app's URL strings are hidden (they decode to ""), so a weather request reaches the base address plus its encoded
// parameters, and an almanac request reaches the base address itself (or base + a date).
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {

    // weather condition codes the answers pick from
    private static final String[] CODES = {"0", "1", "2", "3", "4", "7", "8", "9", "13", "14", "18", "53"};
    private static final String[] AQI_TEXT = {"excellent", "good", "light", "moderate", "heavy", "severe"};
    private static final Pattern CITY_ID = Pattern.compile("(\\d{5,12})");
    private static final Pattern DATE = Pattern.compile("(\\d{4})-?(\\d{2})-?(\\d{2})");

    private final HttpServer server;
    public final AtomicInteger weatherRequests = new AtomicInteger();
    public final AtomicInteger almanacRequests = new AtomicInteger();
    public volatile String lastPath;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static WeatherServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        WeatherServer weatherServer = new WeatherServer(http);
        http.createContext("/", weatherServer::handle);
        http.start();
        return weatherServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base address to give the app (ends in "/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        lastPath = path;
        String rest = path.length() > 1 ? path.substring(1) : "";
        String body;
        Matcher dateInPath = DATE.matcher(rest);
        if (rest.isEmpty() || dateInPath.matches()) {
            almanacRequests.incrementAndGet();
            LocalDate day = dateInPath.matches() ? LocalDate.of(Integer.parseInt(dateInPath.group(1)),
                    Integer.parseInt(dateInPath.group(2)), Integer.parseInt(dateInPath.group(3))) : today();
            body = almanac(day);
        } else {
            weatherRequests.incrementAndGet();
            String cityId = cityId(rest, query);
            String date = param(query, "date");
            body = weather(cityId, date != null ? LocalDate.parse(date) : today(), LocalDateTime.now().getHour());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The city the request names: a cityid parameter, else the id in the decoded parameter text, else the path. */
    static String cityId(String rest, String query) {
        String byParam = param(query, "cityid");
        if (byParam != null) {
            return byParam;
        }
        String text = URLDecoder.decode(rest, StandardCharsets.UTF_8);
        try {
            String decoded = new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
            if (decoded.matches("[\\x20-\\x7e]+")) {
                text = decoded;
            }
        } catch (IllegalArgumentException notEncoded) {
            // the plain path
        }
        Matcher m = CITY_ID.matcher(text);
        return m.find() ? m.group(1) : text;
    }

    static String weather(String cityId, LocalDate day, int hourNow) {
        int seed = cityId.hashCode();
        // mean temperature of the day: a yearly wave plus a per-city offset
        double mean = 14 + 12 * Math.sin(2 * Math.PI * (day.getDayOfYear() - 110) / 365.0) + Math.floorMod(seed, 9) - 4;
        Random today = new Random(seed * 31L + day.toEpochDay());
        String name = "City " + cityId;
        StringBuilder forecast = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            LocalDate d = day.plusDays(i - 1);
            Random r = new Random(seed * 31L + d.toEpochDay());
            double dayMean = 14 + 12 * Math.sin(2 * Math.PI * (d.getDayOfYear() - 110) / 365.0) + Math.floorMod(seed, 9) - 4
                    + r.nextInt(7) - 3;
            int max = (int) Math.round(dayMean + 4 + r.nextInt(3));
            int min = (int) Math.round(dayMean - 4 - r.nextInt(3));
            if (i > 0) {
                forecast.append(',');
            }
            forecast.append('{')
                    .append(str("date", d.toString())).append(',')
                    .append(str("day_code", CODES[r.nextInt(CODES.length)])).append(',')
                    .append(str("night_code", CODES[r.nextInt(CODES.length)])).append(',')
                    .append(str("code", CODES[r.nextInt(CODES.length)])).append(',')
                    .append(num("max", max)).append(',').append(num("min", min)).append(',')
                    .append(num("wspd", r.nextInt(40))).append(',')
                    .append(num("direction", r.nextInt(360))).append(',')
                    .append(num("aqi_index", 20 + r.nextInt(180))).append(',')
                    .append(num("life_comfort", 1 + r.nextInt(7))).append(',')
                    .append(num("life_ultra", 1 + r.nextInt(5))).append(',')
                    .append(num("life_cold", 1 + r.nextInt(4))).append(',')
                    .append(num("life_car_wash", 1 + r.nextInt(4)))
                    .append('}');
        }
        StringBuilder hours = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            int hour = (hourNow + i) % 24;
            double temp = mean + 5 * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
            if (i > 0) {
                hours.append(',');
            }
            hours.append('{')
                    .append(num("hour", hour)).append(',')
                    .append(str("code", CODES[today.nextInt(CODES.length)])).append(',')
                    .append(num("temp", Math.round(temp))).append(',')
                    .append(num("prec", today.nextInt(4) == 0 ? today.nextInt(20) / 10.0 : 0)).append(',')
                    .append(num("wspd", today.nextInt(40))).append(',')
                    .append(num("aqi_index", 20 + today.nextInt(180)))
                    .append('}');
        }
        double tempNow = mean + 5 * Math.sin(2 * Math.PI * (hourNow - 9) / 24.0);
        int aqi = 20 + today.nextInt(180);
        String current = "{" + str("code", CODES[today.nextInt(CODES.length)]) + ","
                + num("temp", Math.round(tempNow)) + "," + num("feels_like", Math.round(tempNow - 2 + today.nextInt(4))) + ","
                + num("max", Math.round(mean + 5)) + "," + num("min", Math.round(mean - 5)) + ","
                + num("pressure", 1000 + today.nextInt(30)) + "," + num("uv_index", today.nextInt(11)) + ","
                + "\"wind\":{" + num("direction", today.nextInt(360)) + "," + num("speed", today.nextInt(40)) + "},"
                + "\"aqi\":{" + num("index", aqi) + "," + str("desc", AQI_TEXT[Math.min(aqi / 50, 5)]) + ","
                + num("pm25", aqi * 3 / 4) + "},"
                + "\"atmosphere\":{" + num("humidity", 30 + today.nextInt(60)) + "},"
                + "\"astronomy\":{" + str("sunrise", String.format(Locale.ROOT, "%02d:%02d", 6, today.nextInt(60))) + ","
                + str("sunset", String.format(Locale.ROOT, "%02d:%02d", 18, today.nextInt(60))) + "}}";
        String alert = today.nextInt(3) == 0
                ? "{" + str("code", "1102") + "," + str("title", name + " wind warning") + ","
                + str("desc", "Strong wind on " + day) + "," + str("location", name) + "}"
                : "";
        long serverTime = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + hourNow * 3600L;
        String weather = "{" + num("id", Math.abs((long) seed)) + "," + num("cityCode", Math.abs((long) seed) % 1000000) + ","
                + "\"current\":" + current + ","
                + "\"forecast\":[" + forecast + "],"
                + "\"hours_wth\":[" + hours + "],"
                + "\"alert\":[" + alert + "],"
                + "\"minutely\":{},"
                + "\"extra\":{\"address\":{" + str("city", name) + "}}}";
        String result = "{" + str("adCode", cityId) + "," + "\"location\":[" + quote(name) + "],"
                + num("id", Math.abs((long) seed)) + "," + num("server_time", serverTime) + ","
                + num("weatherid", day.toEpochDay()) + "," + "\"weather\":" + weather + "}";
        return "{\"data\":{" + num("logId", serverTime) + "," + num("status", 0) + "," + str("msg", "") + ","
                + "\"result\":" + result + "}}";
    }

    /** The almanac of the day's month, listed under the key the app reads (its hidden key decodes to ""). */
    static String almanac(LocalDate day) {
        StringBuilder days = new StringBuilder();
        LocalDate first = day.withDayOfMonth(1);
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            if (d.getDayOfMonth() > 1) {
                days.append(',');
            }
            days.append('{').append(str("year", String.valueOf(d.getYear()))).append(',')
                    .append(str("month", String.valueOf(d.getMonthValue()))).append(',')
                    .append(str("day", String.valueOf(d.getDayOfMonth()))).append(',')
                    .append(str("oDate", d.toString())).append(',')
                    .append(str("cnDay", d.getDayOfWeek().toString())).append(',')
                    .append(str("animal", new String[]{"rat", "ox", "tiger", "rabbit", "dragon", "snake", "horse", "goat",
                            "monkey", "rooster", "dog", "pig"}[Math.floorMod(d.getYear() - 2020, 12)])).append(',')
                    .append(str("status", "0")).append('}');
        }
        String site = "{" + str("key", first.toString()) + "," + str("cambrian_appid", "") + ","
                + "\"almanac\":[" + days + "]}";
        return "{\"\":[" + site + "]}";
    }

    private static String num(String key, Number value) {
        return quote(key) + ":" + value;
    }

    private static String num(String key, double value) {
        return quote(key) + ":" + (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value));
    }

    private static String str(String key, String value) {
        return quote(key) + ":" + quote(value);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws Exception {
        WeatherServer s = start();
        System.out.println(s.getBaseUrl());
        Thread.currentThread().join();
    }
}
