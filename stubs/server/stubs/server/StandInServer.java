/*
 * Stand-in for every *.example server the app calls: the news, score, team and video APIs
 * (api.example, news.example, news-api.example, api-host.example, scores-api.example,
 * data-server.example), the config and backup config servers (config.example, backup.example),
 * the Bmob cloud functions (cloud.example), the user API (user-api.example) and the image host
 * (img.example). The app reaches it as its HTTP proxy (http.proxyHost / http.proxyPort), so
 * requests keep the app's URLs. Each answer is computed from the request and from
 * stubs/server/data.json (read from the project directory): channel filter, pages of
 * "pageSize", search over titles, user accounts with codes it issues itself.
 * Answers use the envelope {"code":200,"msg":...,"data":...}; cloud functions answer the bare
 * config object.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final JSONObject data;
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Set<String> downHosts = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private volatile int appState;
    private int lastUserId;

    private StandInServer(int port) throws IOException {
        File file = new File("stubs/server/data.json");
        if (!file.exists()) { // run from elsewhere: found from target/test-classes
            file = new File(new File(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().getPath()),
                    "../../stubs/server/data.json");
        }
        data = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        appState = data.getJSONObject("config").getIntValue("state");
        for (Object u : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) u;
            addUser(user.getString("name"), user.getString("phone"), user.getString("password"));
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** While a host is down, every request to it gets HTTP 500. */
    public void setDown(String host, boolean down) {
        if (down) downHosts.add(host); else downHosts.remove(host);
    }

    /** The app state served by the config, backup and cloud servers (1 main screen, 0 or 2 web page). */
    public void setAppState(int state) {
        appState = state;
    }

    /** The last code sent to this phone, or null. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String body = read(exchange.getRequestBody());
            Map<String, String> params = params(uri.getRawQuery());
            if (!body.startsWith("{")) params.putAll(params(body));
            String path = uri.getPath();
            if (downHosts.contains(host)) {
                send(exchange, 500, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".jpg") || path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path));
            } else {
                Object answer = answer(path, params);
                if (answer == null) send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, "application/json;charset=utf-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, Map<String, String> p) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String channel = String.valueOf(p.get("channel")), sub = String.valueOf(p.get("sub_channel"));
        if (path.startsWith("/functions/")) return cloud(name);
        switch (path) {
            case "/index.php/Admin/interface/get": return config(p.get("name"));
            case "/api/user": return user(p);
            case "/api/mixed/getpcList":
            case "/api/mixed/getList":
            case "/api/pearvideo/getList": return envelope(200, "ok", page(news(channel), p));
            case "/api/mixed/search": return envelope(200, "ok", page(search(String.valueOf(p.get("keyword"))), p));
            case "/api/mixed/getfirstList": return envelope(200, "ok", tabs(sub));
            case "/api/mixed/getfirstListss":
            case "/api/mixed/getotherss": return envelope(200, "ok", sections(sub));
            case "/api/person/getTemas": return envelope(200, "ok", teams(channel));
            case "/api/Getscores/getScList": return envelope(200, "ok", schedule(channel));
            case "/api/Getscores/getList": return scores(channel, sub);
        }
        if (path.startsWith("/api/Getscores/")) return envelope(200, "ok", board(name));
        return null;
    }

    // ---- news ----

    private List<JSONObject> news(String channel) {
        List<JSONObject> items = new ArrayList<>();
        for (int k = 0; k < data.getIntValue("perChannel"); k++) items.add(newsItem(channel, k));
        return items;
    }

    private JSONObject newsItem(String channel, int k) {
        JSONArray seeds = data.getJSONArray("news");
        JSONArray seed = seeds.getJSONArray(Math.floorMod(channel.hashCode() + k, seeds.size()));
        JSONObject item = new JSONObject();
        item.put("id", channel + "_" + (k + 1));
        item.put("title", seed.getString(0) + " (" + (k + 1) + ")");
        item.put("content", seed.getString(1));
        item.put("channel", channel);
        item.put("YEARS", day(k));
        item.put("HS", time(k));
        boolean text = false;
        for (Object suffix : data.getJSONArray("noImg")) text |= channel.endsWith((String) suffix);
        if (!text) {
            String img = "http://img.example/" + channel + "/" + (k + 1);
            item.put("img", img + ".jpg");
            item.put("imgs", new String[]{img + "a.jpg", img + "b.jpg", img + "c.jpg"});
        }
        return item;
    }

    private List<JSONObject> search(String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (Object channel : data.getJSONArray("searchChannels")) {
            for (JSONObject item : news((String) channel)) {
                if (item.getString("title").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) found.add(item);
            }
        }
        return found;
    }

    private JSONArray page(List<JSONObject> all, Map<String, String> p) {
        int size = data.getIntValue("pageSize");
        int from = Math.max(0, (p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1) - 1) * size;
        return new JSONArray(new ArrayList<Object>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    /** Sub-channel tabs: the tab title in "type", the tab's news channel in "channel". */
    private JSONArray tabs(String sub) {
        JSONArray tabs = new JSONArray();
        for (Object t : data.getJSONArray("tabs")) {
            JSONObject tab = new JSONObject();
            tab.put("type", ((JSONArray) t).getString(0));
            tab.put("channel", sub + "_" + ((JSONArray) t).getString(1));
            tabs.add(tab);
        }
        return tabs;
    }

    /** Titled sections with their items (team introduction, success cases). */
    private JSONArray sections(String sub) {
        JSONArray sections = new JSONArray();
        JSONArray titles = data.getJSONObject("sections").getJSONArray(sub);
        for (int i = 0; titles != null && i < titles.size(); i++) {
            JSONObject section = new JSONObject();
            section.put("title", titles.getString(i));
            section.put("lists", news(sub + "_" + i).subList(0, 6));
            sections.add(section);
        }
        return sections;
    }

    // ---- scores, boards, teams ----

    /** One board row: a team's standing, one of its players and one of its matches. */
    private JSONObject row(String key, int g, int k) {
        JSONArray teams = data.getJSONArray("teams"), players = data.getJSONArray("players");
        int home = Math.floorMod(key.hashCode() + g + k, teams.size());
        int away = (home + 1 + k % (teams.size() - 1)) % teams.size();
        int wins = 16 - 2 * k, lost = 2 + k, homeScore = (k + g) % 4, awayScore = (3 * k + 1) % 4;
        String player = players.getString(Math.floorMod(home + k, players.size()));
        JSONObject row = new JSONObject();
        row.put("team", teams.getString(home));
        row.put("logo", logo(home));
        row.put("Wins", "" + wins);
        row.put("lose", "" + lost);
        row.put("sc", "" + (wins + lost));
        row.put("sl", wins * 100 / (wins + lost) + "%");
        row.put("winMatchCount", "" + wins);
        row.put("lostMatchCount", "" + lost);
        row.put("zongfen", "" + 3 * wins);
        row.put("goals", "" + (30 - 3 * k));
        row.put("player", player);
        row.put("playerName", player);
        row.put("playerNamePc", "http://img.example/player/" + Math.floorMod(home + k, players.size()) + ".png");
        row.put("zhudui", teams.getString(home));
        row.put("zhuduipc", logo(home));
        row.put("kedui", teams.getString(away));
        row.put("keduipc", logo(away));
        row.put("zhuduiscore", "" + homeScore);
        row.put("keduiscore", "" + awayScore);
        row.put("winteam", teams.getString(homeScore >= awayScore ? home : away));
        row.put("winteampc", logo(homeScore >= awayScore ? home : away));
        row.put("changci", "第" + (k + 1) + "场");
        row.put("YEARS", day(k));
        row.put("HS", time(k));
        row.put("shijian", day(k) + " " + time(k));
        row.put("type", time(k));
        return row;
    }

    private JSONArray rows(String key, int g) {
        JSONArray rows = new JSONArray();
        for (int k = 0; k < data.getJSONArray("teams").size(); k++) rows.add(row(key, g, k));
        return rows;
    }

    /** The groups of a board, each with its rows under listKey. */
    private JSONArray groups(String key, String listKey) {
        JSONArray groups = new JSONArray();
        JSONArray names = data.getJSONArray("groups");
        for (int g = 0; g < names.size(); g++) {
            JSONObject group = new JSONObject();
            group.put("groups", names.getString(g));
            group.put(listKey, rows(key, g));
            groups.add(group);
        }
        return groups;
    }

    /** A board named in "typed" answers its types, each with groups; any other board answers groups. */
    private JSONArray board(String name) {
        JSONArray types = data.getJSONObject("typed").getJSONArray(name);
        if (types == null) return groups(name, "datails");
        JSONArray board = new JSONArray();
        for (Object type : types) {
            JSONObject typed = new JSONObject();
            typed.put("TYP", type);
            typed.put("lists", groups(name + type, "datails"));
            board.add(typed);
        }
        return board;
    }

    /** ssb: scorer rows; jfb: standings, grouped with "flag" for the channels in "grouped". */
    private JSONObject scores(String channel, String sub) {
        if (sub.equals("ssb")) return envelope(200, "ok", rows(channel, 0));
        if (!sub.equals("jfb")) return envelope(200, "ok", new JSONArray());
        if (!data.getJSONArray("grouped").contains(channel)) return envelope(200, "ok", rows(channel, 0));
        JSONObject body = envelope(200, "ok", groups(channel, "lists"));
        body.put("flag", "1");
        return body;
    }

    private JSONArray schedule(String channel) {
        JSONArray days = new JSONArray();
        for (Object day : data.getJSONArray("days")) {
            JSONObject d = new JSONObject();
            d.put("riqi", day);
            d.put("list", rows(channel + day, 0));
            days.add(d);
        }
        return days;
    }

    private JSONArray teams(String channel) {
        JSONArray teams = data.getJSONArray("teams"), players = data.getJSONArray("players"), roles = data.getJSONArray("roles");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < teams.size(); i++) {
            int t = Math.floorMod(channel.hashCode() + i, teams.size());
            JSONObject team = new JSONObject();
            team.put("Team", teams.getString(t));
            team.put("TeamLogo", logo(t));
            JSONArray details = new JSONArray();
            for (int r = 0; r < roles.size(); r++) {
                JSONObject detail = new JSONObject();
                detail.put("Team", teams.getString(t));
                detail.put("TeamLogo", logo(t));
                detail.put("Player", teams.getString(t) + "." + players.getString((t + r) % players.size()));
                detail.put("TYPE", roles.getString(r));
                detail.put("Player_img", "http://img.example/player/" + (t + r) % players.size() + ".png");
                details.add(detail);
            }
            team.put("Details", details);
            answer.add(team);
        }
        return answer;
    }

    // ---- config, cloud functions, users ----

    private JSONObject config(String name) {
        JSONObject config = data.getJSONObject("config");
        if (!config.getJSONArray("names").contains(name)) return envelope(400, "unknown function " + name, null);
        JSONObject answer = new JSONObject();
        answer.put("manage_app_state", "" + appState);
        answer.put("manage_app_url1", config.getString("url1"));
        answer.put("manage_app_url2", config.getString("url2"));
        answer.put("manage_app_share", config.getString("share"));
        answer.put("content", config.getString("kfqq"));
        return envelope(200, "ok", answer);
    }

    private JSONObject cloud(String name) {
        JSONObject config = data.getJSONObject("config");
        if (!config.getJSONArray("names").contains(name)) return null;
        JSONObject answer = new JSONObject();
        answer.put("state", appState);
        for (String key : new String[]{"url1", "url2", "share", "kfqq"}) answer.put(key, config.getString(key));
        return answer;
    }

    private synchronized JSONObject user(Map<String, String> p) {
        String phone = p.get("phone"), code = p.get("code");
        JSONObject user = phone == null ? null : users.get(phone);
        switch (String.valueOf(p.get("action"))) {
            case "sendCode":
                if (phone == null || !phone.matches("\\d{11}")) return envelope(400, "手机号格式错误", null);
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return envelope(200, "验证码已发送", null);
            case "register":
                if (user != null) return envelope(400, "手机号已注册", null);
                if (code == null || !code.equals(codes.get(phone))) return envelope(400, "验证码错误", null);
                codes.remove(phone);
                return envelope(200, "注册成功", addUser(p.get("nickname"), phone, p.get("password")));
            case "login":
                if (user == null) return envelope(400, "用户不存在", null);
                if (!user.getString("password").equals(p.get("password"))) return envelope(400, "密码错误", null);
                JSONObject login = new JSONObject();
                for (String key : new String[]{"id", "name", "phone", "sex"}) login.put(key, user.get(key));
                login.put("token", UUID.randomUUID().toString());
                login.put("logo_time", String.valueOf(System.currentTimeMillis() / 1000));
                return envelope(200, "登录成功", login);
            case "reset":
                if (user == null) return envelope(400, "用户不存在", null);
                if (code == null || !code.equals(codes.get(phone))) return envelope(400, "验证码错误", null);
                codes.remove(phone);
                user.put("password", p.get("password"));
                return envelope(200, "重置成功", null);
        }
        return envelope(400, "unknown action", null);
    }

    private synchronized JSONObject addUser(String name, String phone, String password) {
        JSONObject user = new JSONObject();
        user.put("id", ++lastUserId);
        user.put("name", name);
        user.put("phone", phone);
        user.put("password", password);
        user.put("sex", "0");
        users.put(phone, user);
        JSONObject shown = (JSONObject) user.clone();
        shown.remove("password");
        return shown;
    }

    // ---- helpers ----

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    private static String logo(int team) {
        return "http://img.example/team/" + team + ".png";
    }

    private static String day(int k) {
        return String.format("2024-05-%02d", 28 - k % 28);
    }

    private static String time(int k) {
        return String.format("%02d:%02d", 12 + k % 10, k * 7 % 60);
    }

    /** An 8x8 PNG whose colour comes from the path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, path.hashCode() & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
