/*
 * Stand-in for the app's own server (a game's server, which can't be had and is not rebuilt).
 * Serves loopback only. This file: the small state kept for one run (users and tokens, SMS codes,
 * songs and their right options, guesses, tasks, sign-ins, challenge runs, addresses, orders,
 * uploads) and the reply data of each endpoint, computed from the request and that state.
 * Infinity runs ask in turn a song (source_type 1), a text (2) and a video question (3, a music
 * video of a song at media/video-<id>.mp4, placeholder bytes that ServerStandIn serves).
 *
 * The reply data are plain Maps/Lists written as JSON by ServerStandIn (Json); their keys are the JSON
 * names the app's Moshi adapters (data/*JsonAdapter.kt) read. Every method is called with the
 * ServerStandIn lock held.
 */
package standin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class StandInState {

    /**
     * A refusal: the reply is {code, msg} with a non-zero code. Not 1 (BaseResponse.toDistributeByCode
     * reads 1 as success) and not 401/403/4445 (the app's login codes).
     */
    static final int REFUSED = 1001;

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String msg) {
            this(REFUSED, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- constants the replies carry -------------------------------------------------------
    static final int START_GOLD = 1000;
    static final long START_MONEY_CENTS = 200;
    static final int DAILY_GUESSES = 100;
    static final int DAILY_RESURRECTIONS = 3;
    static final int TIMEOUT_DURATION = 60;
    static final int WALL_GOAL = 5;
    static final int PIGGY_PER_RIGHT = 10;
    static final int SIGN_REWARD = 50;
    static final int ENERGY_LIMIT = 5;
    static final int NEED_POWER = 1;
    static final int ENERGY_REGEN_SECONDS = 600;
    static final int RACE_DURATION = 100;
    static final int RACE_SPARE_DURATION = 30;
    static final int QUESTION_DURATION = 15;
    static final int RACE_MAX_QUESTIONS = 10;
    static final int RACE_REVIVES = 1;
    static final int GOODS_PAGE = 6;
    static final int LIST_PAGE = 10;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    // ---- catalogues ------------------------------------------------------------------------
    record Song(String id, String title, String subject, List<String> items) {
    }

    record TextQuestion(String description, List<String> items, String right) {
    }

    record Subject(String id, String name) {
    }

    record TaskDef(String id, String type, String name, String description, int goal, int reward) {
    }

    record Goods(String id, String name, String description, String tag, String type,
                 long priceCents, long scPriceCents, int gold, long jewelCents, int limitSigndays,
                 int limitBuynum, int onlyNewuser) {
    }

    static final List<Song> SONGS = List.of(
            new Song("1", "月亮代表我的心", "1", List.of("甜蜜蜜", "月亮代表我的心", "小城故事", "我只在乎你")),
            new Song("2", "稻香", "2", List.of("晴天", "七里香", "青花瓷", "稻香")),
            new Song("3", "后来", "1", List.of("后来", "十年", "勇气", "遇见")),
            new Song("4", "童话", "1", List.of("江南", "童话", "修炼爱情", "一千年以后")),
            new Song("5", "小幸运", "2", List.of("匆匆那年", "演员", "小幸运", "平凡之路")),
            new Song("6", "夜空中最亮的星", "2", List.of("蓝莲花", "光阴的故事", "海阔天空", "夜空中最亮的星")));

    static final List<TextQuestion> TEXT_QUESTIONS = List.of(
            new TextQuestion("《稻香》的演唱者是？", List.of("林俊杰", "周杰伦", "陈奕迅", "五月天"), "周杰伦"),
            new TextQuestion("《后来》的演唱者是？", List.of("刘若英", "王菲", "那英", "孙燕姿"), "刘若英"),
            new TextQuestion("《童话》的演唱者是？", List.of("张信哲", "品冠", "光良", "任贤齐"), "光良"),
            new TextQuestion("《小幸运》是哪部电影的主题曲？", List.of("那些年", "我的少女时代", "致青春", "匆匆那年"), "我的少女时代"),
            new TextQuestion("《夜空中最亮的星》的演唱者是？", List.of("五月天", "苏打绿", "信乐团", "逃跑计划"), "逃跑计划"));

    static final List<Subject> SUBJECTS = List.of(new Subject("1", "华语经典"), new Subject("2", "流行金曲"));

    static final List<TaskDef> TASKS = List.of(
            new TaskDef("101", "1", "初出茅庐", "累计猜对3首歌", 3, 30),
            new TaskDef("102", "1", "小有所成", "累计猜对10首歌", 10, 100),
            new TaskDef("103", "1", "连击高手", "连续猜对5首歌", 5, 50),
            new TaskDef("201", "2", "每日猜歌", "今日猜歌5首", 5, 20),
            new TaskDef("202", "2", "每日挑战", "今日完成1次挑战赛", 1, 20));

    /** Combo red packets: hits needed (the "num" the app sends back as index) and gold granted. */
    static final int[][] COMBOS = {{3, 30}, {5, 60}, {10, 150}};

    /** Red-packet wall: index "1" (middle), "2" (left), "3" (right) and the cents granted. */
    static final Map<String, Long> WALL = Map.of("1", 30L, "2", 20L, "3", 10L);

    static final List<Goods> GOODS = List.of(
            new Goods("1", "蓝牙耳机", "无线蓝牙耳机，续航12小时", "热门", "1", 990, 19900, 5000, 0, 0, 0, 0),
            new Goods("2", "保温杯", "316不锈钢保温杯", null, "1", 0, 8900, 3000, 0, 0, 0, 0),
            new Goods("3", "数据线", "Type-C快充数据线", null, "1", 0, 2900, 1000, 0, 0, 0, 0),
            new Goods("4", "充电宝", "10000mAh移动电源", "新品", "1", 1990, 12900, 800, 200, 0, 0, 0),
            new Goods("5", "雨伞", "折叠晴雨伞", null, "1", 0, 4900, 2000, 0, 0, 0, 0),
            new Goods("6", "U盘", "32G高速U盘", null, "1", 0, 3900, 0, 150, 0, 0, 0),
            new Goods("7", "0.3元红包", "新人专享，提现到支付宝", "新人", "2", 0, 30, 300, 0, 0, 1, 1),
            new Goods("8", "1元红包", "提现到支付宝", null, "2", 0, 100, 1000, 0, 0, 0, 0),
            new Goods("9", "5元红包", "连续签到3天可兑换", null, "2", 0, 500, 5000, 0, 3, 0, 0),
            new Goods("10", "毛绒公仔", "可爱毛绒公仔", null, "1", 500, 5900, 2000, 0, 0, 0, 0),
            new Goods("11", "手机支架", "桌面手机支架", null, "1", 0, 1900, 800, 0, 0, 0, 0),
            new Goods("12", "鼠标垫", "加厚鼠标垫", null, "1", 0, 1500, 500, 0, 0, 0, 0));

    // ---- per-run state ---------------------------------------------------------------------
    static final class User {
        final String id;
        String username;
        String nickname;
        String mobile;
        String avatar;
        String gender = "0";
        int gold = START_GOLD;
        long moneyCents = START_MONEY_CENTS;
        String alipay = "";
        String realName = "";
        // home
        int songCursor;
        int hits;
        int maxHits;
        int totalGuess;
        int totalRight;
        int wallHits;
        int piggy;
        final Map<String, Integer> pendingResur = new HashMap<>();
        final Set<String> comboReceived = new HashSet<>();
        // daily counters
        String day = "";
        int todayGuess;
        int todayRight;
        int todayRaces;
        int resurLeft;
        // tasks and sign-in
        final Set<String> received = new HashSet<>();      // guess tasks: once; daily: "id@day"
        final Set<String> signedDays = new HashSet<>();
        int signdays;
        int maxSigndays;
        // challenge
        int energy = ENERGY_LIMIT;
        long regenFrom;
        Run run;

        User(String id) {
            this.id = id;
        }
    }

    static final class Address {
        String id;
        String linkman;
        String tel;
        String province;
        String city;
        String area;
        String address;
        long createtime;
        long updatetime;
        boolean isDefault;
    }

    static final class Order {
        String id;
        String sn;
        Goods goods;
        User user;
        String linkman = "";
        String tel = "";
        String province = "";
        String city = "";
        String area = "";
        String address = "";
        String payment = "";
        int status;
        int payStatus;
        long createtime;
    }

    static final class Question {
        String id;
        int sourceType;
        String description;
        String url;
        List<String> items;
        String right;
    }

    static final class Run {
        String id;
        User user;
        int type;
        String subjectId;
        String period;
        int status = 1;
        int total;
        int success;
        int revivesLeft = RACE_REVIVES;
        Question current;
        boolean answered;
        long deadline;
        String endReason;
        boolean counted;
        long endedAt;
    }

    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByWx = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();              // token -> user id
    private final Map<String, String> smsValid = new HashMap<>();            // mobile -> code
    private final Map<String, String> smsIssued = new HashMap<>();           // mobile -> last code
    private final Map<String, List<Address>> addresses = new HashMap<>();    // user id -> list
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final List<Run> runs = new ArrayList<>();
    private final Map<String, String> questionAnswers = new HashMap<>();
    private final Map<String, Recorded.FilePart> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int seq = 1000;
    private String audit = "0";
    private boolean onSale = true;
    private List<String> tabTitles = List.of("闯关", "任务", "挑战赛", "我的");
    private String racePeriod = today();
    private String lastRacePeriod = LocalDate.now().minusDays(1).format(DAY);

    StandInState(String baseUrl) {
        this.baseUrl = baseUrl;
        for (Goods g : GOODS) {
            stock.put(g.id(), 50);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                map.put((String) kv[i], kv[i + 1]);
            }
        }
        return map;
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static String cents(long c) {
        return String.format("%d.%02d", c / 100, Math.abs(c % 100));
    }

    private static String req(Map<String, String> f, String name) {
        String v = f.get(name);
        if (v == null) {
            throw new Fail("缺少参数" + name);
        }
        return v;
    }

    private static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    String media(String name) {
        return baseUrl + "media/" + name;
    }

    String defaultAvatar() {
        return media("avatar.png");
    }

    // ---- tokens ------------------------------------------------------------------------------
    User userForToken(String token) {
        if (blank(token)) {
            return null;
        }
        String id = tokens.get(token);
        User u = id == null ? null : usersById.get(id);
        if (u != null) {
            rollDay(u);
        }
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private void rollDay(User u) {
        String d = today();
        if (!d.equals(u.day)) {
            u.day = d;
            u.todayGuess = 0;
            u.todayRight = 0;
            u.todayRaces = 0;
            u.resurLeft = DAILY_RESURRECTIONS;
        }
    }

    private User newUser() {
        User u = new User(nextId());
        u.avatar = defaultAvatar();
        u.regenFrom = System.currentTimeMillis();
        usersById.put(u.id, u);
        rollDay(u);
        return u;
    }

    // ---- shared reply pieces ---------------------------------------------------------------
    Map<String, Object> userBean(User u, String token) {
        return m("id", u.id, "username", u.username, "nickname", u.nickname, "mobile", u.mobile,
                "avatar", u.avatar, "score", String.valueOf(u.gold), "money", cents(u.moneyCents),
                "token", token);
    }

    private int signedToday(User u) {
        return u.signedDays.contains(today()) ? 1 : 0;
    }

    private List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).user == u) {
                list.add(orders.get(i));
            }
        }
        return list;
    }

    // ---- common/appinit, login ---------------------------------------------------------------
    Object appInit(Map<String, String> q) {
        List<Object> tabs = new ArrayList<>();
        String[] keys = {"home", "task", "challenge", "mine"};
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            int k = List.of("闯关", "任务", "挑战赛", "我的").indexOf(title);
            tabs.add(m("sort", i + 1, "title", title, "tabbarkey", k >= 0 ? keys[k] : "home"));
        }
        return m("audit", audit, "tabbar", tabs, "version", q.getOrDefault("version", ""),
                "platform", q.getOrDefault("platform", ""));
    }

    String smsSend(Map<String, String> f) {
        String mobile = req(f, "mobile").trim();
        if (!mobile.matches("\\d{11}")) {
            throw new Fail("手机号格式不正确");
        }
        int digits = 4 + random.nextInt(3);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        String code = sb.toString();
        // No SMS is sent in this stub. The code is only kept here and read back through
        // smsCodeFor.
        smsValid.put(mobile, code);
        smsIssued.put(mobile, code);
        return "验证码已发送";
    }

    Object telLogin(Map<String, String> f) {
        String tel = req(f, "tel").trim();
        String code = req(f, "code").trim();
        String valid = smsValid.get(tel);
        if (valid == null) {
            throw new Fail("请先获取验证码");
        }
        if (!valid.equals(code)) {
            throw new Fail("验证码错误");
        }
        smsValid.remove(tel);
        User u = usersByMobile.get(tel);
        if (u == null) {
            u = newUser();
            u.mobile = tel;
            u.username = "u" + tel;
            u.nickname = "用户" + tel.substring(tel.length() - 4);
            usersByMobile.put(tel, u);
        }
        String token = newToken(u);
        return m("token", token, "user", userBean(u, token));
    }

    Object wxLogin(Map<String, String> f) {
        String code = f.get("code");
        if (blank(code)) {
            throw new Fail("微信授权失败,请重试.");
        }
        // In this stub the code itself keys the user, so sending the same code again logs the same
        // user in. WeChat codes are single-use, and the server exchanges them with WeChat for an
        // openid, which is what identifies the user there.
        User u = usersByWx.get(code);
        if (u == null) {
            u = newUser();
            u.mobile = "";
            u.username = "wx" + u.id;
            u.nickname = "微信用户" + u.id;
            usersByWx.put(code, u);
        }
        String token = newToken(u);
        return m("token", token, "user", userBean(u, token));
    }

    String logout(String token) {
        tokens.remove(token);
        return "退出成功";
    }

    String selfKill(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
        usersById.remove(u.id);
        usersByMobile.values().removeIf(x -> x == u);
        usersByWx.values().removeIf(x -> x == u);
        addresses.remove(u.id);
        return "注销成功";
    }

    // ---- user --------------------------------------------------------------------------------
    Object myself(User u) {
        return m("user", userBean(u, null), "signed", signedToday(u),
                "total_guess_success_num", String.valueOf(u.totalRight));
    }

    Object songMy(User u) {
        return m("signed", signedToday(u), "user", userBean(u, null));
    }

    String profile(User u, Map<String, String> f) {
        String nickname = f.get("nickname");
        String avatar = f.get("avatar");
        String gender = f.get("gender");
        if (nickname == null && avatar == null && gender == null) {
            throw new Fail("参数错误");
        }
        if (nickname != null && blank(nickname)) {
            throw new Fail("昵称不能为空");
        }
        if (avatar != null && blank(avatar)) {
            throw new Fail("头像不能为空");
        }
        if (nickname != null) {
            u.nickname = nickname.trim();
        }
        if (avatar != null) {
            u.avatar = avatar.trim();
        }
        if (gender != null) {
            u.gender = gender;
        }
        return "修改成功";
    }

    String feed(User u, Map<String, String> f) {
        String content = f.get("content");
        if (blank(content)) {
            throw new Fail("请填写反馈内容");
        }
        feedbacks.add(m("user_id", u.id, "type", intOf(f.get("type"), 0), "content", content,
                "contact", f.getOrDefault("contact", ""), "images", f.getOrDefault("images", "")));
        return "反馈提交成功";
    }

    Object upload(User u, Map<String, Recorded.FilePart> files) {
        Recorded.FilePart part = files.get("file");
        if (part == null) {
            part = files.values().stream().findFirst().orElse(null);
        }
        if (part == null || part.bytes().length == 0) {
            throw new Fail("请选择要上传的文件");
        }
        String id = nextId();
        String name = part.filename() == null || part.filename().isEmpty() ? "file" : part.filename();
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(id, part);
        return m("url", baseUrl + "uploads/" + id + "/" + name);
    }

    Recorded.FilePart uploaded(String id) {
        return uploads.get(id);
    }

    Object alipayInfo(User u) {
        return m("alipay", u.alipay, "realName", u.realName);
    }

    String modifyAlipay(User u, Map<String, String> f) {
        String alipay = f.get("alipay");
        String realName = f.get("realName");
        if (blank(alipay) || blank(realName)) {
            throw new Fail("请填写支付宝账号和真实姓名");
        }
        u.alipay = alipay.trim();
        u.realName = realName.trim();
        return "绑定成功";
    }

    // ---- home: songs -------------------------------------------------------------------------
    private Song currentSong(User u) {
        return SONGS.get(Math.floorMod(u.songCursor, SONGS.size()));
    }

    Object homeData(User u) {
        Song s = currentSong(u);
        Map<String, Object> detail = m(
                "id", u.id,
                "signdays", u.signdays,
                "max_signdays", u.maxSigndays,
                "tx_max_signdays", u.maxSigndays,
                "total_signdays", u.signedDays.size(),
                "today_guess_num", u.todayGuess,
                "total_guess_num", u.totalGuess,
                "today_guess_success_num", u.todayRight,
                "total_guess_success_num", u.totalRight,
                "total_tx_num", (int) ordersOf(u).stream().filter(o -> "2".equals(o.goods.type())).count(),
                "tx_num", (int) ordersOf(u).stream()
                        .filter(o -> "2".equals(o.goods.type()) && o.status != 4).count(),
                "hits", u.hits,
                "max_hits", u.maxHits,
                "exchange_num", ordersOf(u).size(),
                "tip", 0);
        return m(
                "timeout_duration", TIMEOUT_DURATION,
                "left_guess", Math.max(0, DAILY_GUESSES - u.todayGuess),
                "signed", signedToday(u),
                "user", userBean(u, null),
                "user_detail", detail,
                "guess_song", m("id", s.id(), "url", media("song-" + s.id() + ".wav"), "items", s.items()),
                "progress", m("reached", u.wallHits >= WALL_GOAL ? 1 : 0,
                        "current_hits", Math.min(u.wallHits, WALL_GOAL), "goal", WALL_GOAL));
    }

    Object guessSong(User u, Map<String, String> f) {
        String id = req(f, "id");
        String answer = f.getOrDefault("answer", "");
        Song s = currentSong(u);
        if (!s.id().equals(id)) {
            throw new Fail("歌曲已失效，请刷新");
        }
        if (u.todayGuess >= DAILY_GUESSES) {
            throw new Fail("今日猜歌次数已用完");
        }
        u.todayGuess++;
        u.totalGuess++;
        u.songCursor++;
        boolean right = s.title().equals(answer);
        if (right) {
            u.hits++;
            u.maxHits = Math.max(u.maxHits, u.hits);
            u.totalRight++;
            u.todayRight++;
            u.wallHits = Math.min(WALL_GOAL, u.wallHits + 1);
            u.piggy += PIGGY_PER_RIGHT;
            return m("result", true, "info", m("id", s.id(), "hits", u.hits));
        }
        String uuid = UUID.randomUUID().toString();
        u.pendingResur.clear();
        u.pendingResur.put(uuid, u.hits);
        u.hits = 0;
        return m("result", false, "canResur", u.resurLeft > 0, "uuid", uuid);
    }

    Object resur(User u, Map<String, String> f) {
        String uuid = f.getOrDefault("uuid", "");
        Integer lost = u.pendingResur.get(uuid);
        if (lost == null) {
            throw new Fail("复活失败");
        }
        if (u.resurLeft < 1) {
            throw new Fail("今日复活次数已用完");
        }
        u.pendingResur.remove(uuid);
        u.resurLeft--;
        u.hits = lost;
        return homeData(u);
    }

    String songAnswer(String songId) {
        for (Song s : SONGS) {
            if (s.id().equals(songId)) {
                return s.title();
            }
        }
        return null;
    }

    String currentSongId(User u) {
        return currentSong(u).id();
    }

    // ---- home: piggy bank, combo packets, red-packet wall ------------------------------------
    Object spot(User u) {
        return m("id", "spot-" + u.id, "score", String.valueOf(u.piggy), "canGet", u.piggy > 0 ? "1" : "0");
    }

    String spotGet(User u, Map<String, String> q) {
        if (!("spot-" + u.id).equals(q.get("id"))) {
            throw new Fail("参数错误");
        }
        if (u.piggy <= 0) {
            throw new Fail("暂无可领取的金币");
        }
        u.gold += u.piggy;
        u.piggy = 0;
        return "领取成功";
    }

    Object hitsRedPacket(User u) {
        List<Object> list = new ArrayList<>();
        for (int[] c : COMBOS) {
            String num = String.valueOf(c[0]);
            int received = u.comboReceived.contains(num) ? 1 : 0;
            int reached = u.maxHits >= c[0] ? 1 : 0;
            list.add(m("num", num, "received", received, "reached", reached,
                    "remark", "连续猜对" + c[0] + "首",
                    "note", received == 1 ? "已领取" : reached == 1 ? "可领取" : "未达成"));
        }
        return m("redpacket_list", list);
    }

    Object pickHitsRedPacket(User u, Map<String, String> f) {
        String index = req(f, "index");
        for (int[] c : COMBOS) {
            if (String.valueOf(c[0]).equals(index)) {
                if (u.maxHits < c[0]) {
                    throw new Fail("连击数未达到");
                }
                if (!u.comboReceived.add(index)) {
                    throw new Fail("该红包已领取");
                }
                u.gold += c[1];
                return m("info", m("type", "score", "amount", String.valueOf(c[1])));
            }
        }
        throw new Fail("红包不存在");
    }

    Object pickWallRpt(User u, Map<String, String> f) {
        Long amount = WALL.get(req(f, "index"));
        if (amount == null) {
            throw new Fail("红包不存在");
        }
        if (u.wallHits < WALL_GOAL) {
            throw new Fail("还未达到领取条件");
        }
        u.wallHits = 0;
        u.moneyCents += amount;
        return m("info", m("type", "money", "amount", cents(amount)));
    }

    // ---- tasks and sign-in -------------------------------------------------------------------
    private int completed(User u, TaskDef t) {
        int v = switch (t.id()) {
            case "101", "102" -> u.totalRight;
            case "103" -> u.maxHits;
            case "201" -> u.todayGuess;
            case "202" -> u.todayRaces;
            default -> 0;
        };
        return Math.min(v, t.goal());
    }

    private String receivedKey(TaskDef t) {
        return "2".equals(t.type()) ? t.id() + "@" + today() : t.id();
    }

    Object tasks(User u, Map<String, String> f) {
        String type = req(f, "type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("参数错误");
        }
        List<Object> list = new ArrayList<>();
        for (TaskDef t : TASKS) {
            if (!t.type().equals(type)) {
                continue;
            }
            int done = completed(u, t);
            list.add(m("id", t.id(), "name", t.name(), "description", t.description(),
                    "icon", media("task-" + t.id() + ".png"), "type", "score",
                    "received", u.received.contains(receivedKey(t)) ? 1 : 0,
                    "reached", done >= t.goal() ? 1 : 0, "goal", t.goal(), "completed", done));
        }
        return m("tasks", list, "isSign", signedToday(u));
    }

    Object taskOver(User u, Map<String, String> f) {
        String id = req(f, "id");
        TaskDef t = TASKS.stream().filter(x -> x.id().equals(id)).findFirst()
                .orElseThrow(() -> new Fail("任务不存在"));
        if (completed(u, t) < t.goal()) {
            throw new Fail("任务未完成");
        }
        if (!u.received.add(receivedKey(t))) {
            throw new Fail("奖励已领取");
        }
        u.gold += t.reward();
        return m("info", m("type", "score", "amount", String.valueOf(t.reward())));
    }

    Object sign(User u, Map<String, String> f) {
        String day = req(f, "id").trim();
        LocalDate date;
        try {
            date = LocalDate.parse(day, DAY);
        } catch (RuntimeException e) {
            throw new Fail("参数错误");
        }
        if (u.signedDays.contains(day)) {
            throw new Fail("今日已签到");
        }
        u.signedDays.add(day);
        u.signdays = u.signedDays.contains(date.minusDays(1).format(DAY)) ? u.signdays + 1 : 1;
        u.maxSigndays = Math.max(u.maxSigndays, u.signdays);
        u.gold += SIGN_REWARD;
        return m("info", m("type", "score", "amount", String.valueOf(SIGN_REWARD)));
    }

    // ---- challenges ------------------------------------------------------------------------
    private void regen(User u) {
        long now = System.currentTimeMillis();
        if (u.energy >= ENERGY_LIMIT) {
            u.regenFrom = now;
            return;
        }
        long gained = (now - u.regenFrom) / (ENERGY_REGEN_SECONDS * 1000L);
        if (gained > 0) {
            u.energy = (int) Math.min(ENERGY_LIMIT, u.energy + gained);
            u.regenFrom += gained * ENERGY_REGEN_SECONDS * 1000L;
        }
    }

    private int energyCountdown(User u) {
        if (u.energy >= ENERGY_LIMIT) {
            return 0;
        }
        long left = ENERGY_REGEN_SECONDS - (System.currentTimeMillis() - u.regenFrom) / 1000;
        return (int) Math.max(1, left);
    }

    private static String rewardType(int type) {
        return type == 1 ? "money" : "score";
    }

    private static String rankReward(int type, int rank) {
        int[] amounts = type == 1 ? new int[]{10, 5, 2} : new int[]{500, 300, 100};
        return rank <= 3 ? String.valueOf(amounts[rank - 1]) : "0";
    }

    private static String subjectKey(int type, String subjectId) {
        return type == 3 ? (subjectId == null ? "0" : subjectId) : "0";
    }

    /** Each user's best run of (type, subject, period), best first. */
    private List<Run> ranking(int type, String subjectId, String period) {
        String key = subjectKey(type, subjectId);
        Map<User, Run> best = new LinkedHashMap<>();
        for (Run r : runs) {
            if (r.type != type || !key.equals(subjectKey(r.type, r.subjectId)) || !period.equals(r.period)
                    || !usersById.containsKey(r.user.id)) {
                continue;
            }
            Run b = best.get(r.user);
            if (b == null || r.success > b.success) {
                best.put(r.user, r);
            }
        }
        List<Run> list = new ArrayList<>(best.values());
        list.sort(Comparator.comparingInt((Run r) -> -r.success).thenComparing(r -> r.id.length())
                .thenComparing(r -> r.id));
        return list;
    }

    private Map<String, Object> rankingItem(Run r, int rank) {
        return m("ranking", rank, "user_id", r.user.id, "nickname", r.user.nickname,
                "avatar", r.user.avatar, "success", String.valueOf(r.success),
                "reward_amount", rankReward(r.type, rank), "reward_type", rewardType(r.type));
    }

    private Map<String, Object> model(int type) {
        List<Object> users = new ArrayList<>();
        for (Run r : ranking(type, "0", racePeriod)) {
            if (users.size() < 5) {
                users.add(m("id", r.user.id, "nickname", r.user.nickname, "avatar", r.user.avatar,
                        "gender", r.user.gender));
            }
        }
        int total = 0;
        for (int rank = 1; rank <= 3; rank++) {
            total += Integer.parseInt(rankReward(type, rank));
        }
        return m("userlist", users, "total_reward", String.valueOf(total), "race_reward_type", rewardType(type));
    }

    private Map<String, Object> subjectInfo(Subject s) {
        long count = runs.stream().filter(r -> r.type == 3 && s.id().equals(r.subjectId)).count();
        return m("id", s.id(), "name", s.name(), "image", media("cover-" + s.id() + ".png"),
                "status", "1", "counts", String.valueOf(count));
    }

    private Subject subject(String id) {
        return SUBJECTS.stream().filter(s -> s.id().equals(id)).findFirst().orElse(null);
    }

    Object raceIndex(User u) {
        regen(u);
        List<Object> subjects = new ArrayList<>();
        for (Subject s : SUBJECTS) {
            Map<String, Object> item = subjectInfo(s);
            List<Object> users = new ArrayList<>();
            for (Run r : ranking(3, s.id(), racePeriod)) {
                if (users.size() < 5) {
                    users.add(m("id", r.user.id, "nickname", r.user.nickname, "avatar", r.user.avatar,
                            "gender", r.user.gender));
                }
            }
            item.put("userlist", users);
            item.put("race_reward_type", rewardType(3));
            subjects.add(item);
        }
        return m("energy", u.energy, "countdown", energyCountdown(u), "energy_toplimit", ENERGY_LIMIT,
                "needPower", NEED_POWER, "first", model(1), "second", model(2),
                "user", userBean(u, null), "subjects", subjects);
    }

    private int raceType(Map<String, String> f) {
        int type = intOf(f.get("type"), 0);
        if (type < 1 || type > 3) {
            throw new Fail("参数错误");
        }
        if (type == 3 && subject(f.get("subject_id")) == null) {
            throw new Fail("主题不存在");
        }
        return type;
    }

    private List<String> rules(int type) {
        List<String> rules = new ArrayList<>();
        rules.add("每次挑战消耗" + NEED_POWER + "点体力，体力每" + (ENERGY_REGEN_SECONDS / 60) + "分钟恢复1点，上限" + ENERGY_LIMIT + "点");
        if (type == 2) {
            rules.add("每题限时" + QUESTION_DURATION + "秒，答错或超时挑战结束");
        } else {
            rules.add("每局限时" + RACE_DURATION + "秒，答错或时间到挑战结束");
        }
        rules.add(type == 2 ? "答错即止，可复活" + RACE_REVIVES + "次" : "每局最多" + RACE_MAX_QUESTIONS + "题，可复活" + RACE_REVIVES + "次");
        rules.add("按答对题数排名，每期前三名获得奖励");
        return rules;
    }

    Object raceBang(User u, Map<String, String> q) {
        regen(u);
        int type = raceType(q);
        String subjectId = q.get("subject_id");
        List<Object> list = new ArrayList<>();
        Map<String, Object> mine = null;
        int rank = 0;
        for (Run r : ranking(type, subjectId, racePeriod)) {
            rank++;
            Map<String, Object> item = rankingItem(r, rank);
            list.add(item);
            if (r.user == u) {
                mine = item;
            }
        }
        Map<String, Object> data = m("needPower", NEED_POWER, "energy", u.energy, "racecode", racePeriod,
                "question_duration", QUESTION_DURATION, "race_duration", RACE_DURATION,
                "race_spare_duration", RACE_SPARE_DURATION, "cando", u.energy >= NEED_POWER ? 1 : 0,
                "tzbang_rule", rules(type), "myranking", mine, "list", list,
                "race_reward_type", rewardType(type));
        if (type == 3) {
            data.put("subject", subjectInfo(subject(subjectId)));
        }
        return data;
    }

    Object raceLastBang(User u, Map<String, String> q) {
        int type = raceType(q);
        List<Object> list = new ArrayList<>();
        int rank = 0;
        for (Run r : ranking(type, q.get("subject_id"), lastRacePeriod)) {
            list.add(rankingItem(r, ++rank));
        }
        return m("list", list, "racecode", lastRacePeriod);
    }

    /** Racing (1) and theme (3) runs have a run timer; infinity (2) has one per question. */
    private boolean timed(Run r) {
        return r.type != 2;
    }

    /** Racing and theme runs end after RACE_MAX_QUESTIONS questions; infinity runs end only on a miss. */
    private boolean full(Run r) {
        return r.type != 2 && r.total >= RACE_MAX_QUESTIONS;
    }

    private void issueQuestion(Run r) {
        Question q = new Question();
        int n = r.total;
        q.id = r.id + "-" + (n + 1);
        int kind = r.type == 2 ? n % 3 : 0;
        if (kind == 1) {
            TextQuestion t = TEXT_QUESTIONS.get(Math.floorMod(n / 3 + Integer.parseInt(r.id), TEXT_QUESTIONS.size()));
            q.sourceType = 2;
            q.description = t.description();
            q.items = t.items();
            q.right = t.right();
        } else {
            List<Song> pool = new ArrayList<>();
            for (Song s : SONGS) {
                if (r.type != 3 || s.subject().equals(r.subjectId)) {
                    pool.add(s);
                }
            }
            Song s = pool.get(Math.floorMod(n + Integer.parseInt(r.id), pool.size()));
            q.sourceType = kind == 2 ? 3 : 1;
            q.description = kind == 2 ? "这段MV里的歌是？" : "这首歌的名字是？";
            q.url = media(kind == 2 ? "video-" + s.id() + ".mp4" : "song-" + s.id() + ".wav");
            q.items = s.items();
            q.right = s.title();
        }
        r.current = q;
        r.answered = false;
        r.total++;
        questionAnswers.put(q.id, q.right);
    }

    private void end(Run r, String reason) {
        if (r.status != 1) {
            return;
        }
        r.status = 2;
        r.endReason = reason;
        r.endedAt = System.currentTimeMillis();
        if (!r.counted && !"abandon".equals(reason)) {
            r.counted = true;
            r.user.todayRaces++;
        }
    }

    private boolean canRevive(Run r) {
        return r.status != 1 && r.revivesLeft > 0 && !"limit".equals(r.endReason)
                && !"abandon".equals(r.endReason);
    }

    private Map<String, Object> raceInfo(Run r) {
        return m("id", r.id, "status", r.status, "total", r.total, "success", r.success, "canresur", r.revivesLeft);
    }

    private Map<String, Object> questionBean(Run r) {
        Map<String, Object> data = m("canResur", canRevive(r), "race_duration", RACE_DURATION,
                "race_spare_duration", RACE_SPARE_DURATION, "question_countdown", QUESTION_DURATION,
                "raceinfo", raceInfo(r));
        if (timed(r)) {
            long left = (r.deadline - System.currentTimeMillis() + 999) / 1000;
            data.put("race_countdown", (int) Math.max(0, left));
        }
        if (r.status == 1 && r.current != null) {
            Question q = r.current;
            data.put("question", m("id", q.id, "source_type", q.sourceType, "description", q.description,
                    "url", q.url, "items", q.items));
        }
        return data;
    }

    /** race/startrace: a start carries force, a revive carries num/time/sign, a next only type and subject_id. */
    Object startRace(User u, Map<String, String> f) {
        if (f.containsKey("force")) {
            return raceStart(u, f);
        }
        if (f.containsKey("num") || f.containsKey("sign") || f.containsKey("time")) {
            return raceRevive(u, f);
        }
        return raceNext(u, f);
    }

    private Object raceStart(User u, Map<String, String> f) {
        int type = raceType(f);
        regen(u);
        if (u.energy < NEED_POWER) {
            throw new Fail("体力不足，请稍后再来");
        }
        if (u.energy >= ENERGY_LIMIT) {
            u.regenFrom = System.currentTimeMillis();
        }
        u.energy -= NEED_POWER;
        if (u.run != null) {
            end(u.run, "abandon");
        }
        Run r = new Run();
        r.id = nextId();
        r.user = u;
        r.type = type;
        r.subjectId = subjectKey(type, f.get("subject_id"));
        r.period = racePeriod;
        r.deadline = System.currentTimeMillis() + RACE_DURATION * 1000L;
        runs.add(r);
        u.run = r;
        issueQuestion(r);
        return questionBean(r);
    }

    private Run currentRun(User u, Map<String, String> f) {
        Run r = u.run;
        if (r == null) {
            throw new Fail("请先开始挑战");
        }
        if (intOf(f.get("type"), r.type) != r.type) {
            throw new Fail("挑战类型不符");
        }
        return r;
    }

    private Object raceNext(User u, Map<String, String> f) {
        Run r = currentRun(u, f);
        if (r.status == 1) {
            if (r.current != null && !r.answered) {
                return questionBean(r);     // the current question is still open
            }
            if (timed(r) && System.currentTimeMillis() > r.deadline) {
                end(r, "timeout");
            } else if (full(r)) {
                end(r, "limit");
            } else {
                issueQuestion(r);
            }
        }
        return questionBean(r);
    }

    private Object raceRevive(User u, Map<String, String> f) {
        Run r = currentRun(u, f);
        if (r.status == 1) {
            throw new Fail("挑战进行中，无需复活");
        }
        if (!canRevive(r)) {
            throw new Fail("无法复活");
        }
        r.revivesLeft--;
        r.status = 1;
        r.endReason = null;
        r.deadline = System.currentTimeMillis() + RACE_SPARE_DURATION * 1000L;
        if (full(r)) {
            end(r, "limit");
        } else {
            issueQuestion(r);
        }
        return questionBean(r);
    }

    Object overRace(User u, Map<String, String> f) {
        String id = req(f, "id");
        String answer = f.getOrDefault("answer", "");
        Run r = u.run;
        if (r == null || r.current == null || !r.current.id.equals(id)) {
            throw new Fail("题目已失效");
        }
        if (r.status != 1) {
            throw new Fail("挑战已结束");
        }
        if (r.answered) {
            throw new Fail("该题已作答");
        }
        r.answered = true;
        boolean right = r.current.right.equals(answer);
        if (!right) {
            end(r, answer.isEmpty() ? "timeout" : "wrong");
        } else {
            r.success++;
            if (full(r)) {
                end(r, "limit");
            } else if (timed(r) && System.currentTimeMillis() > r.deadline) {
                end(r, "timeout");
            }
        }
        return m("result", right, "canResur", canRevive(r), "raceinfo", raceInfo(r));
    }

    String questionAnswer(String questionId) {
        return questionAnswers.get(questionId);
    }

    void newRacePeriod() {
        lastRacePeriod = racePeriod;
        racePeriod = String.valueOf(Long.parseLong(racePeriod) + 1);
    }

    // ---- addresses ---------------------------------------------------------------------------
    private List<Address> addressesOf(User u) {
        return addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private Address address(User u, String id) {
        return addressesOf(u).stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> addressItem(Address a) {
        return m("id", a.id, "linkman", a.linkman, "tel", a.tel, "province", a.province, "city", a.city,
                "area", a.area, "address", a.address, "createtime", String.valueOf(a.createtime),
                "updatetime", String.valueOf(a.updatetime), "is_default", a.isDefault ? "1" : "0");
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int pageTotal(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    Object deliverList(User u, Map<String, String> q) {
        int page = Math.max(1, intOf(q.get("page"), 1));
        List<Address> all = new ArrayList<>(addressesOf(u));
        all.sort(Comparator.comparing((Address a) -> !a.isDefault));
        List<Object> list = new ArrayList<>();
        for (Address a : page(all, page, LIST_PAGE)) {
            list.add(addressItem(a));
        }
        return m("page", String.valueOf(page), "page_total", String.valueOf(pageTotal(all.size(), LIST_PAGE)),
                "list", list);
    }

    Object deliverDetail(User u, Map<String, String> q) {
        Address a = address(u, q.getOrDefault("id", ""));
        if (a == null) {
            throw new Fail("地址不存在");
        }
        return m("info", addressItem(a));
    }

    String deliverAdd(User u, Map<String, String> f) {
        for (String k : new String[]{"linkman", "tel", "province", "city", "area", "address"}) {
            if (blank(f.get(k))) {
                throw new Fail("请完善收货地址信息");
            }
        }
        boolean isDefault = intOf(f.get("is_default"), 0) == 1;
        String id = f.get("id");
        Address a;
        boolean edit = !blank(id);
        if (edit) {
            a = address(u, id);
            if (a == null) {
                throw new Fail("地址不存在");
            }
        } else {
            a = new Address();
            a.id = nextId();
            a.createtime = nowSeconds();
            addressesOf(u).add(a);
        }
        a.linkman = f.get("linkman").trim();
        a.tel = f.get("tel").trim();
        a.province = f.get("province").trim();
        a.city = f.get("city").trim();
        a.area = f.get("area").trim();
        a.address = f.get("address").trim();
        a.updatetime = nowSeconds();
        if (isDefault || addressesOf(u).size() == 1) {
            for (Address other : addressesOf(u)) {
                other.isDefault = false;
            }
            a.isDefault = true;
        } else {
            a.isDefault = false;
            if (addressesOf(u).stream().noneMatch(x -> x.isDefault)) {
                addressesOf(u).get(0).isDefault = true;
            }
        }
        return edit ? "保存成功" : "添加成功";
    }

    String deliverDel(User u, Map<String, String> q) {
        Address a = address(u, q.getOrDefault("id", ""));
        if (a == null) {
            throw new Fail("地址不存在");
        }
        addressesOf(u).remove(a);
        if (a.isDefault && !addressesOf(u).isEmpty()) {
            addressesOf(u).get(0).isDefault = true;
        }
        return "删除成功";
    }

    // ---- shop and orders ---------------------------------------------------------------------
    private Goods goods(String id) {
        return GOODS.stream().filter(g -> g.id().equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> goodsItem(Goods g) {
        return m("id", g.id(), "goods_name", g.name(), "description", g.description(), "tag", g.tag(),
                "type", g.type(), "price", cents(g.priceCents()), "sc_price", cents(g.scPriceCents()),
                "image", media("goods-" + g.id() + ".png"), "gold", String.valueOf(g.gold()),
                "jewel", cents(g.jewelCents()), "free_stock", stock.get(g.id()), "stock", stock.get(g.id()),
                "status", 1, "limit_signdays", g.limitSigndays(), "stock_perday", 0,
                "limit_buynum", g.limitBuynum(), "only_newuser", g.onlyNewuser());
    }

    Object goodsList(Map<String, String> q) {
        int page = Math.max(1, intOf(q.get("page"), 1));
        List<Goods> shown = onSale ? GOODS : List.of();
        List<Object> list = new ArrayList<>();
        for (Goods g : page(shown, page, GOODS_PAGE)) {
            list.add(goodsItem(g));
        }
        return m("p", String.valueOf(page), "page_total", String.valueOf(pageTotal(shown.size(), GOODS_PAGE)),
                "list", list);
    }

    Object exchangeLogs(Map<String, String> q) {
        int number = Math.max(1, Math.min(100, intOf(q.get("number"), 50)));
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && list.size() < number; i--) {
            Order o = orders.get(i);
            if (o.status == 4) {
                continue;
            }
            list.add(m("title", "兑换了" + o.goods.name(), "nickname", o.user.nickname,
                    "avatar", o.user.avatar == null ? defaultAvatar() : o.user.avatar));
        }
        return list;
    }

    private boolean isNewUser(User u) {
        return ordersOf(u).stream().noneMatch(o -> o.status != 4);
    }

    private List<Object> conditions(User u, Goods g) {
        List<Object> list = new ArrayList<>();
        if (g.gold() > 0) {
            list.add(m("title", "金币达到" + g.gold(), "isMeet", u.gold >= g.gold() ? "yes" : "no",
                    "goal", String.valueOf(g.gold())));
        }
        if (g.jewelCents() > 0) {
            list.add(m("title", "钻石达到" + cents(g.jewelCents()), "isMeet",
                    u.moneyCents >= g.jewelCents() ? "yes" : "no", "goal", cents(g.jewelCents())));
        }
        if (g.limitSigndays() > 0) {
            list.add(m("title", "连续签到" + g.limitSigndays() + "天", "isMeet",
                    u.signdays >= g.limitSigndays() ? "yes" : "no", "goal", String.valueOf(g.limitSigndays())));
        }
        if (g.onlyNewuser() == 1) {
            list.add(m("title", "新用户专享", "isMeet", isNewUser(u) ? "yes" : "no"));
        }
        return list;
    }

    Object confirm(User u, Map<String, String> f) {
        Goods g = goods(req(f, "goods_id"));
        if (g == null) {
            throw new Fail("商品不存在");
        }
        Address def = addressesOf(u).stream().filter(a -> a.isDefault).findFirst().orElse(null);
        return m("goodsinfo", goodsItem(g), "addresslist", def == null ? null : addressItem(def),
                "paylist", m("isAlipay", "1", "isWeChat", "1"),
                "user", m("user_id", u.id, "alipay", u.alipay, "real_name", u.realName,
                        "newUser", isNewUser(u) ? 1 : 0, "gold", String.valueOf(u.gold), "continCount", u.signdays),
                "note", "2".equals(g.type()) ? "红包将在审核通过后发放到绑定的支付宝账号" : "实物商品将在3个工作日内发货",
                "condition", conditions(u, g));
    }

    private Order order(User u, String sn) {
        for (Order o : orders) {
            if (o.user == u && o.sn.equals(sn)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    private Map<String, Object> submitBean(Order o) {
        Map<String, Object> data = m("payment", o.payment, "order_sn", o.sn,
                "time_expire", String.valueOf(o.createtime + 900));
        if (o.goods.priceCents() > 0 && o.status == 3) {
            if ("alipay".equals(o.payment)) {
                // This paybody has no sign or sign_type field and a fixed app_id. An Alipay app
                // order string is signed by the merchant.
                data.put("paybody", "app_id=standin&out_trade_no=" + o.sn + "&total_amount="
                        + cents(o.goods.priceCents()) + "&subject=" + o.goods.name());
            } else if ("wx".equals(o.payment)) {
                String ts = String.valueOf(nowSeconds());
                String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                // The sign here is the hex of a Java hashCode over sn, nonce and timestamp, and
                // appid and partnerid are fixed values. WeChat Pay's app payment parameters
                // instead carry a signature made with the merchant's key.
                data.put("paymodel", m("appid", "wx_standin", "partnerid", "1900000000",
                        "prepayid", "wx" + o.sn, "package", "Sign=WXPay", "noncestr", nonce,
                        "timestamp", ts, "sign", Integer.toHexString((o.sn + nonce + ts).hashCode())));
            }
        }
        return data;
    }

    Object orderSubmit(User u, Map<String, String> f) {
        Goods g = goods(req(f, "goods_id"));
        if (g == null) {
            throw new Fail("商品不存在");
        }
        String payment = f.getOrDefault("payment", "").trim();
        boolean red = "2".equals(g.type());
        Address a = null;
        if (!red) {
            a = address(u, f.getOrDefault("address_id", ""));
            if (a == null) {
                throw new Fail("请选择收货地址");
            }
            if (g.priceCents() > 0 && !"alipay".equals(payment) && !"wx".equals(payment)) {
                throw new Fail("请选择支付方式");
            }
        } else if (blank(u.alipay)) {
            throw new Fail("请先绑定支付宝账号");
        }
        if (stock.get(g.id()) <= 0) {
            throw new Fail("库存不足");
        }
        if (u.gold < g.gold()) {
            throw new Fail("金币不足");
        }
        if (u.moneyCents < g.jewelCents()) {
            throw new Fail("钻石不足");
        }
        if (u.signdays < g.limitSigndays()) {
            throw new Fail("连续签到" + g.limitSigndays() + "天后可兑换");
        }
        if (g.onlyNewuser() == 1 && !isNewUser(u)) {
            throw new Fail("仅限新用户兑换");
        }
        if (g.limitBuynum() > 0 && ordersOf(u).stream()
                .filter(o -> o.goods == g && o.status != 4).count() >= g.limitBuynum()) {
            throw new Fail("已达兑换上限");
        }
        u.gold -= g.gold();
        u.moneyCents -= g.jewelCents();
        stock.merge(g.id(), -1, Integer::sum);
        Order o = new Order();
        o.id = nextId();
        o.sn = "SO" + LocalDate.now().format(DAY) + o.id;
        o.goods = g;
        o.user = u;
        if (a != null) {
            o.linkman = a.linkman;
            o.tel = a.tel;
            o.province = a.province;
            o.city = a.city;
            o.area = a.area;
            o.address = a.address;
        }
        boolean cash = !red && g.priceCents() > 0;
        o.payment = cash ? payment : "";
        o.status = cash ? 3 : 1;
        o.payStatus = cash ? 0 : 1;
        o.createtime = nowSeconds();
        orders.add(o);
        return submitBean(o);
    }

    Object orderPay(User u, Map<String, String> f) {
        Order o = order(u, req(f, "order_sn"));
        if (o.status != 3 && o.status != 0) {
            throw new Fail("订单当前状态不可支付");
        }
        return submitBean(o);
    }

    String orderCancel(User u, Map<String, String> f) {
        Order o = order(u, req(f, "order_sn"));
        if (o.status != 3 && o.status != 0) {
            throw new Fail("订单当前状态不可取消");
        }
        o.status = 4;
        u.gold += o.goods.gold();
        u.moneyCents += o.goods.jewelCents();
        stock.merge(o.goods.id(), 1, Integer::sum);
        return "订单取消成功";
    }

    private Map<String, Object> orderItem(Order o) {
        Goods g = o.goods;
        return m("id", o.id, "order_sn", o.sn, "type", g.type(),
                "usetype", g.priceCents() > 0 ? "cash" : "gold", "user_id", o.user.id,
                "goods_id", g.id(), "goods_name", g.name(), "goods_image", media("goods-" + g.id() + ".png"),
                "sc_price", cents(g.scPriceCents()), "price", cents(g.priceCents()),
                "gold", String.valueOf(g.gold()), "jewel", cents(g.jewelCents()), "quantity", 1,
                "money", g.priceCents() > 0 ? cents(g.priceCents()) : "", "linkman", o.linkman, "tel", o.tel,
                "province", o.province, "city", o.city, "area", o.area, "address", o.address,
                "payment", o.payment, "status", o.status, "pay_status", o.payStatus, "createtime", o.createtime);
    }

    Object orderList(User u, Map<String, String> q) {
        int page = Math.max(1, intOf(q.get("page"), 1));
        List<Order> all = ordersOf(u);
        List<Object> list = new ArrayList<>();
        for (Order o : page(all, page, LIST_PAGE)) {
            list.add(orderItem(o));
        }
        return m("list", list, "page_total", String.valueOf(pageTotal(all.size(), LIST_PAGE)));
    }

    /** The red-packet (cash) orders are the user's withdrawals. */
    Object withdrawLog(User u, Map<String, String> q) {
        int page = Math.max(1, intOf(q.get("page"), 1));
        List<Order> all = new ArrayList<>();
        for (Order o : ordersOf(u)) {
            if ("2".equals(o.goods.type())) {
                all.add(o);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Order o : page(all, page, LIST_PAGE)) {
            list.add(m("id", o.id, "user_id", u.id, "orderid", o.sn, "money", cents(o.goods.scPriceCents()),
                    "real_name", u.realName, "alipay", u.alipay,
                    "createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.createtime * 1000)),
                    "status_text", o.status == 4 ? "已关闭" : o.status == 1 ? "审核中" : "已到账", "memo", "",
                    "status", String.valueOf(o.status), "type", o.goods.type()));
        }
        return m("p", String.valueOf(page), "page_total", String.valueOf(pageTotal(all.size(), LIST_PAGE)), "list", list);
    }

    /** Redeems gold for money: every 1000 gold gives 0.10; without 1000 gold it is refused. */
    Object exchange(User u, Map<String, String> f) {
        String type = f.getOrDefault("type", "0");
        int units = u.gold / 1000;
        if (units == 0) {
            throw new Fail("金币不足");
        }
        u.gold -= units * 1000;
        u.moneyCents += units * 10L;
        return m("type", type, "amount", cents(units * 10L));
    }

    Object orderDetail(User u, Map<String, String> q) {
        return m("info", orderItem(order(u, q.getOrDefault("order_sn", ""))));
    }

    // ---- accessors for tests -------------------------------------------------------------------
    String smsCodeFor(String mobile) {
        return smsIssued.get(mobile);
    }

    void setAudit(String audit) {
        this.audit = audit;
    }

    void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    void setTabTitles(List<String> titles) {
        this.tabTitles = List.copyOf(titles);
    }

    Integer orderStatus(String sn) {
        return orders.stream().filter(o -> o.sn.equals(sn)).map(o -> o.status).findFirst().orElse(null);
    }

    boolean markOrderPaid(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn) && (o.status == 3 || o.status == 0)) {
                o.status = 1;
                o.payStatus = 1;
                return true;
            }
        }
        return false;
    }

    boolean markOrderShipped(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn) && o.status == 1) {
                o.status = 2;
                return true;
            }
        }
        return false;
    }

    void setEnergy(User u, int energy) {
        u.energy = Math.max(0, Math.min(ENERGY_LIMIT, energy));
        u.regenFrom = System.currentTimeMillis();
    }

    List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    boolean tokenValid(String token) {
        return userForToken(token) != null;
    }
}
