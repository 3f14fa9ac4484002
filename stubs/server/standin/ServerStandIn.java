/*
 * Stand-in for the app's own server (a game's server, which can't be had and is not rebuilt).
 * Serves loopback only: an HTTP server (the JDK's com.sun.net.httpserver.HttpServer) bound to
 * 127.0.0.1 on a free port, started in-process by the tests and by the start command. It answers
 * every path of web/api/*.kt with a well-formed reply computed from the request and a small state
 * kept for the run (StandInState), serves the song audio, videos and images it names, and serves back the
 * files uploaded to it. It records every request for tests to read, and fails a request a test
 * names (failNext).
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerStandIn {

    /** The header that carries the login token (web/interceptor/HeadInterceptor.HEADER_TOKEN). */
    public static final String TOKEN_HEADER = "token";

    /** Every path the app calls (web/api/*.kt) and its HTTP method. */
    static final Map<String, String> PATHS = Map.ofEntries(
            // UserApi
            Map.entry("sms/send", "POST"),
            Map.entry("login/tellogin", "POST"),
            Map.entry("login/wxlogin", "POST"),
            Map.entry("login/logout", "POST"),
            Map.entry("login/selfkill", "POST"),
            Map.entry("user/feed", "POST"),
            Map.entry("user/profile", "POST"),
            Map.entry("song/my", "GET"),
            Map.entry("user/myself", "GET"),
            Map.entry("common/appinit", "GET"),
            Map.entry("common/upload", "POST"),
            // HomeApi
            Map.entry("song/index", "GET"),
            Map.entry("song/guesssong", "POST"),
            Map.entry("song/resur", "POST"),
            Map.entry("user/spotget", "GET"),
            Map.entry("user/spot", "GET"),
            Map.entry("song/hitsredpacket", "GET"),
            Map.entry("song/pickhitsredpacket", "POST"),
            Map.entry("song/pickwallrpt", "POST"),
            // TaskApi
            Map.entry("song/tasks", "POST"),
            Map.entry("song/taskover", "POST"),
            Map.entry("user/sign", "POST"),
            // ChallengeApi
            Map.entry("race/index", "GET"),
            Map.entry("race/startrace", "POST"),
            Map.entry("race/overrace", "POST"),
            Map.entry("race/bang", "GET"),
            Map.entry("race/lastbang", "GET"),
            // GoodsApi
            Map.entry("exchange/goodslist", "GET"),
            Map.entry("exchange/comfirm", "POST"),
            Map.entry("exchange/ordersubmit", "POST"),
            Map.entry("exchange/orderpay", "POST"),
            Map.entry("user/deliverlist", "GET"),
            Map.entry("user/deliverdetail", "GET"),
            Map.entry("user/deliveradd", "POST"),
            Map.entry("user/deliverdel", "GET"),
            Map.entry("exchange/lists", "GET"),
            Map.entry("exchange/orderlist", "GET"),
            Map.entry("exchange/orderdetail", "GET"),
            Map.entry("exchange/ordercancle", "POST"),
            // WalletApi
            Map.entry("user/alipayinfo", "GET"),
            Map.entry("user/modifyalipay", "POST"),
            Map.entry("user/withdrawlog", "GET"),
            Map.entry("user/exchange", "POST"));

    /** The calls the app makes before it has a token; every other API path needs one. */
    static final Set<String> OPEN_PATHS = Set.of("common/appinit", "sms/send", "login/tellogin", "login/wxlogin");

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private record Reply(int status, String contentType, byte[] body, String note) {
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final StandInState state;
    private final List<Recorded> requests = new ArrayList<>();
    private final Set<String> failing = new HashSet<>();

    private ServerStandIn() throws IOException {
        // Binds only the loopback address and lets the operating system choose a free port (port
        // 0), so the server is reachable only from this machine and its URL changes on every
        // start; the app has to be pointed at baseUrl() rather than at a fixed host.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new StandInState(baseUrl);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on 127.0.0.1 and a free port. */
    public static ServerStandIn start() {
        try {
            ServerStandIn s = new ServerStandIn();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in", e);
        }
    }

    /** The Retrofit base URL: "http://127.0.0.1:&lt;port&gt;/". */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- what it received ------------------------------------------------------------------
    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received on a path (with or without its leading slash), oldest first. */
    public synchronized List<Recorded> requests(String path) {
        String p = strip(path);
        List<Recorded> list = new ArrayList<>();
        for (Recorded r : requests) {
            if (r.path().equals(p)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The last request received on a path, or null. */
    public synchronized Recorded last(String path) {
        String p = strip(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path().equals(p)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    // ---- state accessors for tests -------------------------------------------------------------
    /** The last SMS code issued for a number by sms/send, or null. */
    public synchronized String smsCodeFor(String mobile) {
        return state.smsCodeFor(mobile);
    }

    public synchronized boolean isTokenValid(String token) {
        return state.tokenValid(token);
    }

    /** The right option of a home song (its title), or null for an unknown id. */
    public synchronized String songAnswer(String songId) {
        return state.songAnswer(songId);
    }

    /** The id of the song song/index gives next to the user of this token. */
    public synchronized String currentSongId(String token) {
        return state.currentSongId(user(token));
    }

    /** The right option of a challenge question, by the question id race/startrace gave. */
    public synchronized String questionAnswer(String questionId) {
        return state.questionAnswer(questionId);
    }

    /** The gold (score) of the user of this token. */
    public synchronized int gold(String token) {
        return user(token).gold;
    }

    /** The diamonds (money) of the user of this token, as the replies write them ("2.00"). */
    public synchronized String money(String token) {
        return StandInState.cents(user(token).moneyCents);
    }

    public synchronized void setGold(String token, int gold) {
        user(token).gold = gold;
    }

    public synchronized void setEnergy(String token, int energy) {
        state.setEnergy(user(token), energy);
    }

    /** "0" leaves review mode off (the default), "1" turns it on: the audit common/appinit sends. */
    public synchronized void setAudit(String audit) {
        state.setAudit(audit);
    }

    /** Puts every good on sale (the default) or takes them all off: exchange/goodslist then lists none. */
    public synchronized void setOnSale(boolean onSale) {
        state.setOnSale(onSale);
    }

    /** The tab titles common/appinit sends, in order (default 闯关, 任务, 挑战赛, 我的). */
    public synchronized void setTabTitles(List<String> titles) {
        state.setTabTitles(titles);
    }

    /** The next request to this path is answered HTTP 500, as a server that failed on it. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    /** An order's status (0, 1, 2, 3, 4, -1 as OrderStatus), or null. */
    public synchronized Integer orderStatus(String orderSn) {
        return state.orderStatus(orderSn);
    }

    /** As the payment provider's notice would: an unpaid order becomes paid (status 1). */
    public synchronized boolean markOrderPaid(String orderSn) {
        return state.markOrderPaid(orderSn);
    }

    /** A paid order (status 1) becomes shipped (status 2). */
    public synchronized boolean markOrderShipped(String orderSn) {
        return state.markOrderShipped(orderSn);
    }

    /** Ends the current challenge period: race/lastbang then lists it, race/bang starts empty. */
    public synchronized void newRacePeriod() {
        state.newRacePeriod();
    }

    public synchronized List<Map<String, Object>> feedbacks() {
        return state.feedbacks();
    }

    /** The bytes of a file uploaded through common/upload, by the URL the reply gave, or null. */
    public synchronized byte[] uploaded(String url) {
        String path = url.startsWith(baseUrl) ? url.substring(baseUrl.length()) : strip(url);
        String[] parts = path.split("/");
        if (parts.length < 2 || !parts[0].equals("uploads")) {
            return null;
        }
        Recorded.FilePart part = state.uploaded(parts[1]);
        return part == null ? null : part.bytes().clone();
    }

    private StandInState.User user(String token) {
        StandInState.User u = state.userForToken(token);
        if (u == null) {
            throw new IllegalArgumentException("no user for token " + token);
        }
        return u;
    }

    // ---- HTTP ----------------------------------------------------------------------------------
    private static String strip(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            try {
                reply = receive(ex);
            } catch (RuntimeException | Error e) {
                reply = json(500, StandInState.m("code", 500, "msg", "stand-in error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(reply.status(), head || reply.body().length == 0 ? -1 : reply.body().length);
            if (!head && reply.body().length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        }
    }

    /** Parses the request, answers it and records both. */
    private Reply receive(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = strip(ex.getRequestURI().getPath());
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> headers = headers(ex.getRequestHeaders());
        Map<String, String> query = urlEncoded(ex.getRequestURI().getRawQuery());
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, Recorded.FilePart> files = new LinkedHashMap<>();
        if (body.length > 0) {
            parseBody(ex.getRequestHeaders().get("Content-Type"), body, form, files);
        }
        synchronized (this) {
            Reply reply;
            try {
                // A path named by failNext answers one HTTP 500 and is removed from the set, so
                // only the next request on that path fails and the one after it is routed
                // normally; the failure is forced by the test, not caused by anything in the
                // request.
                reply = failing.remove(path) ? json(500, StandInState.m("code", 500, "msg", "failed on request"))
                        : route(method, path, headers, query, form, files);
            } catch (RuntimeException | Error e) {
                reply = json(500, StandInState.m("code", 500, "msg", "stand-in error: " + e));
            }
            requests.add(new Recorded(method, path, Collections.unmodifiableMap(headers),
                    Collections.unmodifiableMap(query), Collections.unmodifiableMap(form),
                    Collections.unmodifiableMap(files), reply.status(),
                    reply.note() != null ? reply.note() : new String(reply.body(), StandardCharsets.UTF_8)));
            return reply;
        }
    }

    private static Map<String, String> headers(Headers h) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) {
            if (!e.getValue().isEmpty()) {
                map.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
        }
        return map;
    }

    static Map<String, String> urlEncoded(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * A multipart body when a Content-Type says multipart/form-data (with its boundary), else an
     * application/x-www-form-urlencoded body. The app's HeadInterceptor also adds a Content-Type of
     * application/json to every request, so all the Content-Type values are looked at.
     */
    private static void parseBody(List<String> contentTypes, byte[] body, Map<String, String> form,
                                  Map<String, Recorded.FilePart> files) {
        if (contentTypes != null) {
            for (String ct : contentTypes) {
                if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                    String boundary = param(ct, "boundary");
                    if (boundary != null) {
                        parseMultipart(body, boundary, form, files);
                        return;
                    }
                }
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{") && !text.startsWith("[")) {
            form.putAll(urlEncoded(text));
        }
    }

    private static String param(String headerValue, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + Pattern.quote(name) + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]+)")
                .matcher(headerValue);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, String> form,
                               Map<String, Recorded.FilePart> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;                                  // closing delimiter
            }
            if (start < body.length && body[start] == '\r') {
                start++;
            }
            if (start < body.length && body[start] == '\n') {
                start++;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 1 >= start && body[end - 1] == '\n') {
                end--;
            }
            if (end - 1 >= start && body[end - 1] == '\r') {
                end--;
            }
            int sep = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int sepLen = 4;
            if (sep < 0 || sep > end) {
                sep = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                sepLen = 2;
            }
            if (sep >= 0 && sep <= end) {
                String headerText = new String(body, start, sep - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(sep + sepLen, end), end);
                String name = null;
                String filename = null;
                String type = null;
                for (String line : headerText.split("\r?\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String hn = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String hv = line.substring(colon + 1).trim();
                    if (hn.equals("content-disposition")) {
                        name = param(hv, "name");
                        filename = param(hv, "filename");
                    } else if (hn.equals("content-type")) {
                        type = hv;
                    }
                }
                if (name != null) {
                    if (filename != null) {
                        files.put(name, new Recorded.FilePart(name, filename,
                                type == null ? "application/octet-stream" : type, content));
                    } else {
                        form.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- replies -------------------------------------------------------------------------------
    private static Reply json(int status, Object value) {
        return new Reply(status, JSON_TYPE, Json.write(value).getBytes(StandardCharsets.UTF_8), null);
    }

    /** BaseResponse / IndexResponse: {code, msg, time, data}; a refusal gives {code, msg, time}. */
    private static Reply base(Supplier<Object> data) {
        String time = String.valueOf(StandInState.nowSeconds());
        try {
            Object d = data.get();
            return json(200, StandInState.m("code", 0, "msg", "ok", "time", time, "data", d));
        } catch (StandInState.Fail f) {
            return json(200, StandInState.m("code", f.code, "msg", f.getMessage(), "time", time));
        }
    }

    /** CodeResponse: {code, msg}. */
    private static Reply code(Supplier<String> msg) {
        try {
            return json(200, StandInState.m("code", 0, "msg", msg.get()));
        } catch (StandInState.Fail f) {
            return json(200, StandInState.m("code", f.code, "msg", f.getMessage()));
        }
    }

    private Reply route(String method, String path, Map<String, String> headers, Map<String, String> query,
                        Map<String, String> form, Map<String, Recorded.FilePart> files) {
        if (path.startsWith("media/") || path.startsWith("uploads/")) {
            if (!method.equals("GET") && !method.equals("HEAD")) {
                return json(405, StandInState.m("code", 405, "msg", "Method Not Allowed"));
            }
            return file(path);
        }
        String expected = PATHS.get(path);
        if (expected == null) {
            return json(404, StandInState.m("code", 404, "msg", "Not Found"));
        }
        if (!expected.equals(method)) {
            return json(405, StandInState.m("code", 405, "msg", "Method Not Allowed"));
        }
        String token = headers.get(TOKEN_HEADER);
        StandInState.User u = null;
        if (!OPEN_PATHS.contains(path)) {
            u = state.userForToken(token);
            if (u == null) {
                return json(401, StandInState.m("code", 401, "msg", "请先登录"));
            }
        }
        final StandInState.User user = u;
        final StandInState s = state;
        Map<String, String> f = form;
        Map<String, String> q = query;
        return switch (path) {
            case "common/appinit" -> base(() -> s.appInit(q));
            case "sms/send" -> code(() -> s.smsSend(f));
            case "login/tellogin" -> base(() -> s.telLogin(f));
            case "login/wxlogin" -> base(() -> s.wxLogin(f));
            case "login/logout" -> code(() -> s.logout(token));
            case "login/selfkill" -> code(() -> s.selfKill(user));
            case "user/feed" -> code(() -> s.feed(user, f));
            case "user/profile" -> code(() -> s.profile(user, f));
            case "song/my" -> base(() -> s.songMy(user));
            case "user/myself" -> base(() -> s.myself(user));
            case "common/upload" -> base(() -> s.upload(user, files));
            case "song/index" -> base(() -> s.homeData(user));
            case "song/guesssong" -> base(() -> s.guessSong(user, f));
            case "song/resur" -> base(() -> s.resur(user, f));
            case "user/spotget" -> code(() -> s.spotGet(user, q));
            case "user/spot" -> base(() -> s.spot(user));
            case "song/hitsredpacket" -> base(() -> s.hitsRedPacket(user));
            case "song/pickhitsredpacket" -> base(() -> s.pickHitsRedPacket(user, f));
            case "song/pickwallrpt" -> base(() -> s.pickWallRpt(user, f));
            case "song/tasks" -> base(() -> s.tasks(user, f));
            case "song/taskover" -> base(() -> s.taskOver(user, f));
            case "user/sign" -> base(() -> s.sign(user, f));
            case "race/index" -> base(() -> s.raceIndex(user));
            case "race/startrace" -> base(() -> s.startRace(user, f));
            case "race/overrace" -> base(() -> s.overRace(user, f));
            case "race/bang" -> base(() -> s.raceBang(user, q));
            case "race/lastbang" -> base(() -> s.raceLastBang(user, q));
            case "exchange/goodslist" -> base(() -> s.goodsList(q));
            case "exchange/comfirm" -> base(() -> s.confirm(user, f));
            case "exchange/ordersubmit" -> base(() -> s.orderSubmit(user, f));
            case "exchange/orderpay" -> base(() -> s.orderPay(user, f));
            case "user/deliverlist" -> base(() -> s.deliverList(user, q));
            case "user/deliverdetail" -> base(() -> s.deliverDetail(user, q));
            case "user/deliveradd" -> code(() -> s.deliverAdd(user, f));
            case "user/deliverdel" -> code(() -> s.deliverDel(user, q));
            case "exchange/lists" -> base(() -> s.exchangeLogs(q));
            case "exchange/orderlist" -> base(() -> s.orderList(user, q));
            case "exchange/orderdetail" -> base(() -> s.orderDetail(user, q));
            case "exchange/ordercancle" -> code(() -> s.orderCancel(user, f));
            case "user/alipayinfo" -> base(() -> s.alipayInfo(user));
            case "user/modifyalipay" -> code(() -> s.modifyAlipay(user, f));
            case "user/withdrawlog" -> base(() -> s.withdrawLog(user, q));
            case "user/exchange" -> base(() -> s.exchange(user, f));
            default -> json(404, StandInState.m("code", 404, "msg", "Not Found"));
        };
    }

    /** media/song-&lt;id&gt;.wav, media/video-&lt;id&gt;.mp4, media/&lt;name&gt;.png and uploads/&lt;id&gt;/&lt;name&gt;. */
    private Reply file(String path) {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("uploads/")) {
            String id = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
            Recorded.FilePart part = state.uploaded(id);
            if (part == null) {
                return json(404, StandInState.m("code", 404, "msg", "Not Found"));
            }
            return new Reply(200, part.contentType(), part.bytes(), "<" + part.bytes().length + " bytes>");
        }
        Matcher song = Pattern.compile("song-(\\d+)\\.wav").matcher(name);
        if (song.matches() && state.songAnswer(song.group(1)) != null) {
            // The audio is a one-second synthetic tone made by Media.wav, whose pitch follows the
            // numeric id, not a recording of the song, so playback yields only a short tone for
            // every song.
            byte[] wav = Media.wav(Integer.parseInt(song.group(1)));
            return new Reply(200, "audio/wav", wav, "<" + wav.length + " bytes>");
        }
        Matcher video = Pattern.compile("video-(\\d+)\\.mp4").matcher(name);
        if (video.matches() && state.songAnswer(video.group(1)) != null) {
            // The body sent as video/mp4 is a short run of ASCII text, not an MP4 container, so a
            // client given this URL gets a 200 reply but cannot decode any video from it.
            byte[] placeholder = ("placeholder video of song " + video.group(1)).getBytes(StandardCharsets.US_ASCII);
            return new Reply(200, "video/mp4", placeholder, "<" + placeholder.length + " bytes>");
        }
        if (name.matches("[A-Za-z0-9_-]+\\.png")) {
            // Any name made of letters, digits, '_' or '-' and ending in .png gets a 48x48 image
            // of one colour, picked from the name's hashCode, so such image URLs never answer 404
            // here, whatever the name.
            byte[] png = Media.png(name.hashCode());
            return new Reply(200, "image/png", png, "<" + png.length + " bytes>");
        }
        return json(404, StandInState.m("code", 404, "msg", "Not Found"));
    }

    /** Starts a stand-in, prints its base URL, and serves until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        ServerStandIn s = start();
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
