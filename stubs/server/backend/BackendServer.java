/*
 * Stand-in for the app's backend (http/api/StrategyApis.java), which cannot be had here. A small
 * HTTP server on 127.0.0.1 answering every endpoint that the app calls, with the envelope that
 * CustomResponseBodyConverter reads (errcodeType 0 = success, mess, data). It keeps an in-memory
 * store seeded by stubs/data/backend.json and changes it from what the app sends.
 *
 * Sign-in codes: SendSmsCode makes a code and prints it on this server's output (it stands in for
 * the SMS gateway). Payment: UnifiedOrder hands out payment parameters; orders stay unpaid, and
 * only a test's own call of markPaid (the payment notification) marks one paid. A temporary order
 * is one record: 我的订单 lists it as a type-7 order and OrderTempGet answers it by the same id.
 *
 * Run alone: java -cp ... backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final int OK = 0;
    private static final int ERROR = 1001;
    private static final int GET_ORDER_ERROR = 6002;
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    private final HttpServer server;
    private final Random random = new Random();
    private final AtomicInteger ids = new AtomicInteger(1);
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> payable = new HashMap<>();
    private final Map<String, Failure> failures = new HashMap<>();
    private final Set<String> unreachable = new HashSet<>();

    private final JsonObject seed;
    private final JsonObject rule;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> cars = new ArrayList<>();
    private final List<JsonObject> parks;
    private final List<JsonObject> products;
    private final List<JsonObject> reservations = new ArrayList<>();
    private final List<JsonObject> tempOrders;
    private final List<JsonObject> aggOrders;
    private final List<JsonObject> records;
    private final List<JsonObject> payLogs;
    private final List<JsonObject> payMonthLogs;
    private final List<JsonObject> rentCars;
    private final List<JsonObject> appeals = new ArrayList<>();
    private final List<JsonObject> appealTypes;
    private final List<JsonObject> ads;

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.json")) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        rule = seed.getAsJsonObject("chargeRule");
        parks = list("parks");
        products = list("monthlyProducts");
        tempOrders = list("tempOrders");
        aggOrders = list("aggOrders");
        records = list("parkingRecords");
        payLogs = list("payLogs");
        payMonthLogs = list("payMonthLogs");
        rentCars = list("monthlyRentCars");
        appealTypes = list("appealTypes");
        ads = list("ads");
        long now = System.currentTimeMillis();
        for (JsonObject order : tempOrders) {
            time(now, order, "enterParkTime", "enterMinutesAgo", "yyyyMMddHHmmss");
            time(now, order, "exitParkTime", "exitMinutesAgo", "yyyy-MM-dd HH:mm:ss");
            time(now, order, "payTime", "payMinutesAgo", "yyyyMMddHHmmss");
            order.addProperty("rules", rule.get("rules").getAsString());
        }
        files.put("/" + seed.getAsJsonObject("version").get("upgradeUrl").getAsString(), apk());
        for (int i = 0; i < ads.size(); i++) {
            files.put("/" + ads.get(i).get("img").getAsString(), png(i == 0 ? new Color(0x1E88E5) : new Color(0xFB8C00)));
            files.put("/" + ads.get(i).get("url").getAsString(),
                    ("<html><body><h1>" + ads.get(i).get("title").getAsString() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code last sent to this phone: what the SMS gateway would deliver. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * A test's own call, standing in for the payment notification: the order with this id (a
     * temporary order, or what AggPrePay or OrderMonthCreate made) is paid, and the payment is
     * logged as 临停 or 月卡. A temporary order paid on its own leaves the aggregates that owed it.
     */
    public synchronized void markPaid(String orderId) {
        JsonObject order = payable.get(orderId);
        if (order != null) {
            order.addProperty("paid", true);
        }
        // AppClientType 1 is WeChat, 2 Alipay; the logs' payMethod is 1 local, 2 WeChat, 3 Alipay.
        String client = order == null || !order.has("clientType") ? "" : order.get("clientType").getAsString();
        int method = client.equals("1") ? 2 : client.equals("2") ? 3 : 1;
        JsonObject temp = tempOrderById(orderId);
        if (temp != null) {
            double fee = fee(temp);
            double paid = payTemp(temp);
            JsonObject log = payLog(false, orderId, temp.get("tempOrderNo").getAsString(), temp.get("parkName").getAsString(),
                    temp.get("carNo").getAsString(), enterTime(temp), temp.get("exitParkTime").getAsString(), fee, paid, method);
            log.addProperty("tempOrderState", temp.get("tempOrderState").getAsString());
            log.addProperty("deduction", temp.get("deduction").getAsString());
            payLogs.add(0, log);
            for (JsonObject agg : aggOrders) {
                agg.getAsJsonArray("arrears").asList().removeIf(item -> item.getAsJsonObject().get("orderInfoId").getAsString().equals(orderId));
                if (agg.getAsJsonArray("arrears").isEmpty()) {
                    agg.addProperty("status", 2);
                }
            }
        } else if (order != null && order.get("kind").getAsString().equals("agg")) {
            JsonObject agg = aggregate(order.get("aggOrderId").getAsString());
            agg.addProperty("status", 2);
            for (JsonElement item : agg.getAsJsonArray("arrears")) {
                item.getAsJsonObject().addProperty("orderStatus", 1);
                JsonObject owed = tempOrderById(item.getAsJsonObject().get("orderInfoId").getAsString());
                if (owed != null) {
                    payTemp(owed);
                }
            }
            payLogs.add(0, payLog(false, agg.get("id").getAsString(), agg.get("orderNo").getAsString(), "欠费补缴", agg.get("carNo").getAsString(),
                    agg.get("createTime").getAsString(), "", order.get("amount").getAsDouble(), order.get("amount").getAsDouble(), method));
        } else if (order != null && order.get("kind").getAsString().equals("monthly")) {
            JsonObject park = rentPark(order.get("rentCarId").getAsString());
            Date end = parse(park.get("endTime").getAsString(), "yyyyMMddHHmmss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(end);
            calendar.add(Calendar.MONTH, order.get("payMonth").getAsInt());
            park.addProperty("endTime", format(calendar.getTime(), "yyyyMMddHHmmss"));
            JsonObject car = find(rentCars, c -> c.getAsJsonArray("parks").contains(park));
            JsonObject log = payLog(true, orderId, "", park.get("parkName").getAsString(), car.get("carNo").getAsString(), "", "",
                    order.get("amount").getAsDouble(), order.get("amount").getAsDouble(), method);
            log.addProperty("endTime", format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            log.addProperty("payMonth", order.get("payMonth").getAsInt());
            payMonthLogs.add(0, log);
        }
    }

    /** A test's own call: the next request to this path fails with this code and message. */
    public synchronized void failNext(String path, int code, String mess) {
        failures.put(path.toLowerCase(Locale.ROOT), new Failure(code, mess));
    }

    /** A test's own call: until called again with false, this path answers 503, as a broken network would. */
    public synchronized void unreachable(String path, boolean down) {
        if (down) {
            unreachable.add(path.toLowerCase(Locale.ROOT));
        } else {
            unreachable.remove(path.toLowerCase(Locale.ROOT));
        }
    }

    /** A test's own call, standing in for the back office: the appeal is handled. */
    public synchronized void handleAppeal(String appealId) {
        setStatus(appeal(appealId), 1, "已处理");
    }

    /** The arrears of an aggregate order; a test may change them, as the back office would. */
    public synchronized JsonArray arrears(String aggOrderId) {
        return aggregate(aggOrderId).getAsJsonArray("arrears");
    }

    /** The latest app version the server offers; a test may change it. */
    public synchronized JsonObject version() {
        return seed.getAsJsonObject("version");
    }

    /** A snapshot of a stored collection ("cars", "appeals", "reservations") or of the payable orders of a kind. */
    public synchronized List<JsonObject> stored(String name) {
        switch (name) {
            case "cars":
                return new ArrayList<>(cars);
            case "appeals":
                return new ArrayList<>(appeals);
            case "reservations":
                return new ArrayList<>(reservations);
            default:
                List<JsonObject> result = new ArrayList<>();
                for (JsonObject order : payable.values()) {
                    if (name.equals(order.get("kind").getAsString())) {
                        result.add(order);
                    }
                }
                return result;
        }
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        routes.put("/api/bus/gettokenid", p -> {
            require(!p.getOrDefault("appid", "").isEmpty(), "AppID不能为空");
            return new Result(OK, Long.toHexString(random.nextLong()), new JsonObject());
        });
        routes.put("/api/bus/sendsmscode", p -> {
            String mobile = p.getOrDefault("mobile", "");
            require(mobile.matches("1\\d{10}"), "手机号码有误");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("[SMS] " + mobile + " 验证码 " + code);
            return null;
        });
        routes.put("/api/account/applogin", this::login);
        routes.put("/api/account/login", this::login);
        routes.put("/api/account/getuserinfo", p -> wrap(userData(user(p.get("uid")))));
        routes.put("/api/advertising/advertisingget", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject ad : ads) {
                if (ad.get("adType").getAsString().equals(p.get("adtype")) && ad.get("platform").getAsString().equals(p.get("platform"))) {
                    JsonObject item = ad.deepCopy();
                    item.addProperty("img", url() + ad.get("img").getAsString());
                    item.addProperty("url", url() + ad.get("url").getAsString());
                    list.add(item);
                }
            }
            return wrap(list);
        });
        routes.put("/api/orders/ordertempget", p -> {
            JsonObject order = null;
            if (!p.getOrDefault("orderid", "").isEmpty()) {
                order = tempOrderById(p.get("orderid"));
                if (order == null) {
                    throw new Failure(GET_ORDER_ERROR, "获取订单详情错误");
                }
            } else {
                if (!p.getOrDefault("carno", "").matches(PLATE)) {
                    throw new Failure(GET_ORDER_ERROR, "获取订单详情错误");
                }
                // The plate's open order: one not yet finished (state 3).
                order = find(tempOrders, o -> o.get("carNo").getAsString().equals(p.get("carno")) && o.get("tempOrderState").getAsInt() < 3);
            }
            return wrap(order == null ? JsonNull.INSTANCE : tempOrder(order));
        });
        routes.put("/api/orders/getpendingordercount", p -> wrap(filter(orders(p.get("userid")), o -> o.get("orderState").getAsInt() < 2).size()));
        routes.put("/api/orders/getordersbyuserid", p -> {
            int type = number(p, "type", 0);
            return page(p, filter(orders(p.get("userid")), o -> type == 0 || o.get("orderType").getAsInt() == type));
        });
        routes.put("/api/micapp/getorderdetail", p -> wrap(orderRow(required(tempOrderById(p.get("id")), "订单不存在"))));
        routes.put("/api/orders/getaggorderinfo", p -> {
            JsonObject stored = aggregate(p.get("aggorderid"));
            JsonObject agg = stored.deepCopy();
            agg.remove("arrears");
            agg.addProperty("arrearsOrderCount", stored.getAsJsonArray("arrears").size());
            agg.addProperty("payAmount", total(stored));
            return wrap(agg);
        });
        routes.put("/api/orders/getarrearsorderlist", p -> {
            JsonObject agg = find(aggOrders, o -> o.get("id").getAsString().equals(p.get("aggorderid")));
            return wrap(agg == null ? new JsonArray() : agg.get("arrears"));
        });
        routes.put("/api/orders/aggprepay", p -> {
            JsonObject agg = aggregate(p.get("orderid"));
            require(agg.get("status").getAsInt() != 2, "订单已支付");
            JsonObject pay = newPayable("agg", total(agg));
            pay.addProperty("aggOrderId", agg.get("id").getAsString());
            pay.addProperty("orderNo", agg.get("orderNo").getAsString());
            pay.addProperty("orderStatus", 0);
            pay.addProperty("userId", p.getOrDefault("userid", ""));
            return wrap(pay);
        });
        routes.put("/api/micapp/getparkingrecordlist", p -> {
            List<String> plates = plates(p.get("userid"));
            int type = number(p, "type", 0);
            return page(p, filter(records, r -> plates.contains(r.get("carNo").getAsString())
                    && (type == 0 || r.get("type").getAsInt() == type)));
        });
        routes.put("/api/micapp/getparkingrecord", p -> wrap(required(find(records, r -> r.get("id").getAsString().equals(p.get("id"))), "记录不存在")));
        routes.put("/api/account/getuserpaylog", p -> {
            List<String> plates = plates(p.get("userid"));
            return page(p, filter(payLogs, l -> plates.contains(l.get("carNo").getAsString())));
        });
        routes.put("/api/account/getuserpaymonthlog", p -> {
            List<String> plates = plates(p.get("userid"));
            return page(p, filter(payMonthLogs, l -> plates.contains(l.get("carNo").getAsString())));
        });
        routes.put("/api/carno/list", p -> page(p, filter(cars, c -> c.get("fK_UserID").getAsString().equals(p.get("userid")))));
        routes.put("/api/carno/createnew", p -> {
            String userId = user(p.get("userid")).get("uid").getAsString();
            String carNo = plate(p.get("carno"));
            require(find(cars, c -> c.get("fK_UserID").getAsString().equals(userId) && c.get("carNo").getAsString().equals(carNo)) == null, "该车牌已绑定");
            JsonObject car = new JsonObject();
            car.addProperty("carNoID", "C" + ids.getAndIncrement());
            car.addProperty("fK_UserID", userId);
            car.addProperty("carNo", carNo);
            car.addProperty("carNoColor", carNo.length() == 8 ? "绿" : "蓝");
            car.addProperty("isAuthentication", 0);
            car.addProperty("isDefault", 0);
            cars.add(car);
            if (number(p, "isdefault", 0) == 1) {
                makeDefault(car);
            }
            return null;
        });
        routes.put("/api/carno/editnew", p -> {
            JsonObject car = car(p.get("userid"), p.get("carid"));
            car.addProperty("carNo", plate(p.get("carno")));
            if (number(p, "isdefault", 0) == 1) {
                makeDefault(car);
            } else {
                car.addProperty("isDefault", 0);
            }
            return null;
        });
        routes.put("/api/account/carnounbind", p -> {
            cars.remove(car(p.get("userid"), p.get("carid")));
            return null;
        });
        routes.put("/api/carno/authenticationnew", p -> {
            JsonObject car = required(find(cars, c -> c.get("carNoID").getAsString().equals(p.get("carid"))
                    && c.get("carNo").getAsString().equals(plate(p.get("carno")))), "车牌不存在");
            require(files.containsKey(path(p.getOrDefault("certificateimgurl", ""))), "请上传认证图片");
            car.addProperty("certificateImgUrl", p.get("certificateimgurl"));
            car.addProperty("isAuthentication", 1);
            return null;
        });
        routes.put("/api/parking/getparklistonmap", p -> wrap(toArray(withDistance(parks, "lat", "lng", p))));
        routes.put("/api/parking/getnearbyparklist", p -> {
            double limit = decimal(p, "distance", 0);
            List<JsonObject> near = filter(withDistance(parks, "lat", "lng", p), o -> limit <= 0 || o.get("distance").getAsDouble() <= limit);
            return page(p, near);
        });
        routes.put("/api/orders/monthlyprolist", p -> page(p, withDistance(products, "locationY", "locationX", p)));
        routes.put("/api/orders/monthlyreservationslist", p -> page(p, filter(reservations, r -> r.get("userId").getAsString().equals(p.get("userid")))));
        routes.put("/api/orders/monthlyreservations", p -> {
            JsonObject product = required(find(products, o -> o.get("monthlyProId").getAsString().equals(p.get("monthlyproid"))), "车位不存在");
            require(product.get("minuend").getAsInt() < product.get("number").getAsInt(), "该停车场暂无空余车位");
            int months = number(p, "deadline", 0);
            require(months > 0, "请输入预定月数");
            Date start = parse(p.getOrDefault("applytime", ""), "yyyy-MM-dd");
            require(start != null, "请选择开始日期");
            user(p.get("userid"));
            product.addProperty("minuend", product.get("minuend").getAsInt() + 1);
            JsonObject record = new JsonObject();
            record.addProperty("userId", p.get("userid"));
            record.addProperty("monthlyProId", product.get("monthlyProId").getAsString());
            record.addProperty("carNo", p.getOrDefault("carno", ""));
            record.addProperty("state", 1);
            record.addProperty("applyTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            record.addProperty("name", p.getOrDefault("name", ""));
            record.addProperty("phone", p.getOrDefault("phone", ""));
            record.addProperty("parkName", product.get("parkName").getAsString());
            record.addProperty("parkingStart", product.get("timeStart").getAsString());
            record.addProperty("parkingEnd", product.get("timeEnd").getAsString());
            record.addProperty("money", product.get("money").getAsDouble());
            record.addProperty("cardDeadLine", months);
            record.addProperty("effectTime", format(start, "yyyy-MM-dd"));
            record.addProperty("endTime", format(new Date(start.getTime() + months * 30L * 86400000L), "yyyy-MM-dd"));
            reservations.add(0, record);
            return wrap(array(record));
        });
        routes.put("/api/orders/monthlyrentcarget", p -> {
            List<String> plates = plates(p.get("userid"));
            JsonArray list = new JsonArray();
            for (JsonObject car : filter(rentCars, c -> plates.contains(c.get("carNo").getAsString()))) {
                list.add(car);
            }
            return wrap(list.size() == 0 ? JsonNull.INSTANCE : list);
        });
        routes.put("/api/orders/monthlyrentcarmoneyget", p -> {
            JsonObject park = rentPark(p.get("id"));
            int months = number(p, "paymonth", 0);
            require(months > 0, "请选择续费月数");
            JsonObject data = new JsonObject();
            data.addProperty("note", park.get("note").getAsString());
            data.addProperty("carportNum", park.get("carportNum").getAsInt());
            data.addProperty("amount", park.get("monthlyPrice").getAsDouble());
            data.addProperty("totalAmount", park.get("monthlyPrice").getAsDouble() * months * park.get("carportNum").getAsInt());
            return wrap(data);
        });
        routes.put("/api/orders/ordermonthcreate", p -> {
            JsonObject park = rentPark(p.get("id"));
            int months = number(p, "paymonth", 0);
            require(months > 0, "请选择续费月数");
            JsonObject order = newPayable("monthly", park.get("monthlyPrice").getAsDouble() * months * park.get("carportNum").getAsInt());
            order.addProperty("rentCarId", park.get("id").getAsString());
            order.addProperty("payMonth", months);
            order.addProperty("version", 1);
            JsonObject bean = new JsonObject();
            bean.addProperty("orderID", order.get("orderId").getAsString());
            bean.addProperty("version", 1);
            return wrap(bean);
        });
        routes.put("/api/apppay/unifiedorder", p -> {
            String orderId = p.getOrDefault("orderid", "");
            JsonObject temp = tempOrderById(orderId);
            if (temp != null && !payable.containsKey(orderId)) {
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("kind", "temp");
                order.addProperty("amount", tempOrder(temp).get("receiveExpense").getAsDouble());
                payable.put(orderId, order);
            }
            JsonObject order = required(payable.get(orderId), "订单不存在");
            require(!order.has("paid"), "订单已支付");
            String nonce = Long.toHexString(random.nextLong());
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            // These stand in for the WeChat Pay app parameters, but appId and partnerId are fixed
            // values in this stub, while real WeChat Pay issues them to each merchant.
            JsonObject wechat = new JsonObject();
            wechat.addProperty("appId", "wx-standin");
            wechat.addProperty("partnerId", "1900000000");
            wechat.addProperty("packageValue", "wx" + stamp + orderId);
            wechat.addProperty("nonceStr", nonce);
            wechat.addProperty("timeStamp", stamp);
            wechat.addProperty("packageStr", "Sign=WXPay");
            // In this stub, signType holds a Java string hash of order id, nonce and stamp. A real
            // WeChat Pay sign is an MD5 or HMAC-SHA256 signature made with the merchant key.
            wechat.addProperty("signType", Integer.toHexString((orderId + nonce + stamp).hashCode()));
            JsonObject data = new JsonObject();
            // This Alipay order string has no sign or sign_type, and its timestamp is in epoch
            // seconds. A real Alipay order string is signed and gives timestamp as yyyy-MM-dd
            // HH:mm:ss.
            data.addProperty("orderInfo", "app_id=standin&out_trade_no=" + orderId + "&total_amount="
                    + String.format(Locale.ROOT, "%.2f", order.get("amount").getAsDouble()) + "&timestamp=" + stamp);
            data.add("data", wechat);
            order.addProperty("clientType", p.getOrDefault("appclienttype", ""));
            return wrap(data);
        });
        routes.put("/api/appeal/getdictdroplist", p -> wrap(toArray(appealTypes)));
        routes.put("/api/appeal/getlist", p -> {
            int status = number(p, "status", 100);
            return page(p, filter(appeals, a -> a.get("ap_userId").getAsString().equals(p.get("userid"))
                    && (status == 100 || a.get("ap_status").getAsInt() == status)));
        });
        routes.put("/api/appeal/getappeal", p -> wrap(appeal(p.get("id"))));
        routes.put("/api/appeal/createappeal", p -> {
            user(p.get("userid"));
            JsonObject appeal = new JsonObject();
            appeal.addProperty("ap_Id", "AP" + ids.getAndIncrement());
            appeal.addProperty("ap_appealNo", "SS" + format(new Date(), "yyyyMMddHHmmss") + ids.getAndIncrement());
            appeal.addProperty("ap_userId", p.get("userid"));
            appeal.addProperty("ap_orderNo", p.getOrDefault("orderno", ""));
            appeal.addProperty("ap_createTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            fillAppeal(appeal, p);
            setStatus(appeal, 0, "待处理");
            appeals.add(0, appeal);
            return null;
        });
        routes.put("/api/appeal/updateappeal", p -> {
            JsonObject appeal = appeal(p.get("id"));
            require(appeal.get("ap_status").getAsInt() == 0, "该申诉已处理，不能修改");
            fillAppeal(appeal, p);
            return null;
        });
        routes.put("/api/appeal/calcelappeal", p -> {
            JsonObject appeal = appeal(p.get("id"));
            require(appeal.get("ap_userId").getAsString().equals(p.get("userid")), "申诉不存在");
            require(appeal.get("ap_status").getAsInt() == 0, "该申诉已处理，不能取消");
            setStatus(appeal, 6, "已取消");
            return null;
        });
        routes.put("/api/micapp/getupdateversion", p -> {
            JsonObject version = seed.getAsJsonObject("version").deepCopy();
            version.addProperty("upgradeUrl", url() + version.get("upgradeUrl").getAsString());
            return wrap(version);
        });
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** A finished answer with a mess of its own (the token call). */
    private static class Result {
        final int code;
        final String mess;
        final JsonElement data;

        Result(int code, String mess, JsonElement data) {
            this.code = code;
            this.mess = mess;
            this.data = data;
        }
    }

    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        byte[] file;
        synchronized (this) {
            file = files.get(path);
        }
        if (file != null) {
            send(exchange, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8"
                    : "application/octet-stream", file);
            return;
        }
        String key = path.toLowerCase(Locale.ROOT);
        JsonObject envelope = new JsonObject();
        synchronized (this) {
            try {
                Object data;
                if (key.equals("/api/bus/loadfile")) {
                    data = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                } else {
                    if (unreachable.contains(key)) {
                        send(exchange, 503, "text/plain", "unreachable".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    if (failures.containsKey(key)) {
                        throw failures.remove(key);
                    }
                    Function<Map<String, String>, Object> route = routes.get(key);
                    if (route == null) {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    Map<String, String> params = new TreeMap<>();
                    parseForm(exchange.getRequestURI().getRawQuery(), params);
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                        parseForm(new String(body, StandardCharsets.UTF_8), params);
                    }
                    data = route.apply(params);
                }
                if (data instanceof Result) {
                    Result result = (Result) data;
                    envelope.addProperty("errcodeType", result.code);
                    envelope.addProperty("mess", result.mess);
                    envelope.add("data", result.data);
                } else {
                    envelope.addProperty("errcodeType", OK);
                    envelope.addProperty("mess", "操作成功");
                    if (data != null) {
                        envelope.add("data", (JsonElement) data);
                    }
                }
            } catch (Failure failure) {
                envelope.addProperty("errcodeType", failure.code);
                envelope.addProperty("mess", failure.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Parameter names are kept in lower case: the app writes one key as userID, userId and UserId. */
    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(name, "UTF-8").toLowerCase(Locale.ROOT), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new Failure(ERROR, "参数错误");
            }
        }
    }

    /** Stores the file part of a multipart upload and answers its URL. */
    private JsonElement upload(String contentType, byte[] body) {
        require(contentType != null && contentType.contains("boundary="), "请选择文件");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=\"")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = headers.substring(headers.indexOf("filename=\"") + 10);
            name = name.substring(0, name.indexOf('"'));
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String path = "/upload/" + ids.getAndIncrement() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            return wrap(url() + path.substring(1));
        }
        throw new Failure(ERROR, "请选择文件");
    }

    // ------------------------------------------------------------------ store helpers

    private List<JsonObject> list(String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(name)) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    private static JsonObject wrap(Object payload) {
        JsonObject data = new JsonObject();
        if (payload instanceof JsonElement) {
            data.add("list", (JsonElement) payload);
        } else if (payload instanceof Number) {
            data.addProperty("list", (Number) payload);
        } else {
            data.addProperty("list", (String) payload);
        }
        return data;
    }

    private static JsonArray array(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Failure(ERROR, message);
        }
    }

    private static <T> T required(T value, String message) {
        require(value != null, message);
        return value;
    }

    private static JsonObject find(List<JsonObject> items, Predicate<JsonObject> test) {
        for (JsonObject item : items) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private static int number(Map<String, String> p, String name, int defaultValue) {
        try {
            return Integer.parseInt(p.getOrDefault(name, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static double decimal(Map<String, String> p, String name, double defaultValue) {
        try {
            return Double.parseDouble(p.getOrDefault(name, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** One page of a list: pageIndex from 1, pageSize 20 unless given. */
    private static JsonObject page(Map<String, String> p, List<JsonObject> items) {
        int index = Math.max(1, number(p, "pageindex", 1));
        int size = Math.max(1, number(p, "pagesize", 20));
        int from = Math.min(items.size(), (index - 1) * size);
        return wrap(toArray(items.subList(from, Math.min(items.size(), from + size))));
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String value, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Sets a time given as minutes ago; a time given as such is kept, and a missing one is empty. */
    private static void time(long now, JsonObject order, String name, String minutesAgo, String pattern) {
        if (order.has(minutesAgo)) {
            order.addProperty(name, format(new Date(now - order.get(minutesAgo).getAsLong() * 60000L), pattern));
        } else if (!order.has(name)) {
            order.addProperty(name, "");
        }
    }

    private static String path(String url) {
        int slash = url.indexOf('/', url.indexOf("//") + 2);
        return url.startsWith("http") && slash > 0 ? url.substring(slash) : url;
    }

    // ------------------------------------------------------------------ business rules

    private Object login(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        require(mobile.matches("1\\d{10}"), "手机号码有误");
        String code = smsCodes.get(mobile);
        require(code != null && code.equals(p.get("mobilekey")), "验证码错误");
        smsCodes.remove(mobile);
        JsonObject user = find(users, u -> u.get("mobile").getAsString().equals(mobile));
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", "U" + (10000 + ids.getAndIncrement()));
            user.addProperty("mobile", mobile);
            users.add(user);
        }
        return wrap(userData(user));
    }

    private JsonObject user(String uid) {
        return required(find(users, u -> u.get("uid").getAsString().equals(uid)), "用户不存在，请重新登录");
    }

    private JsonObject userData(JsonObject user) {
        JsonObject data = user.deepCopy();
        JsonObject car = find(cars, c -> c.get("fK_UserID").getAsString().equals(user.get("uid").getAsString())
                && c.get("isDefault").getAsInt() == 1);
        data.addProperty("carno", car == null ? "" : car.get("carNo").getAsString());
        return data;
    }

    /** The plates bound to a user: orders, records and logs are found through them. */
    private List<String> plates(String uid) {
        List<String> result = new ArrayList<>();
        for (JsonObject car : filter(cars, c -> c.get("fK_UserID").getAsString().equals(uid))) {
            result.add(car.get("carNo").getAsString());
        }
        return result;
    }

    private static String plate(String carNo) {
        String plate = carNo == null ? "" : carNo.trim().toUpperCase(Locale.ROOT);
        require(plate.matches(PLATE), "车牌号码有误");
        return plate;
    }

    private JsonObject car(String userId, String carId) {
        return required(find(cars, c -> c.get("carNoID").getAsString().equals(carId)
                && c.get("fK_UserID").getAsString().equals(userId)), "车牌不存在");
    }

    private void makeDefault(JsonObject car) {
        for (JsonObject other : filter(cars, c -> c.get("fK_UserID").getAsString().equals(car.get("fK_UserID").getAsString()))) {
            other.addProperty("isDefault", other == car ? 1 : 0);
        }
    }

    /** The fee of a temporary order, from its entry (and exit, or now) time and the charging rule. */
    private double fee(JsonObject order) {
        Date enter = parse(order.get("enterParkTime").getAsString(), "yyyyMMddHHmmss");
        Date exit = parse(order.get("exitParkTime").getAsString(), "yyyy-MM-dd HH:mm:ss");
        long minutes = ((exit != null ? exit.getTime() : System.currentTimeMillis()) - enter.getTime()) / 60000L;
        double fee = 0;
        if (minutes > rule.get("freeMinutes").getAsInt()) {
            long days = minutes / 1440;
            long rest = minutes % 1440;
            double restFee = Math.min(Math.ceil(rest / 60.0) * rule.get("hourlyRate").getAsDouble(), rule.get("dailyCap").getAsDouble());
            fee = days * rule.get("dailyCap").getAsDouble() + restFee;
        }
        return fee;
    }

    /** A temporary order with its amount to pay computed from its fee. */
    private JsonObject tempOrder(JsonObject stored) {
        JsonObject order = stored.deepCopy();
        double paid = order.get("price").getAsDouble();
        double deduction = order.get("deduction").getAsDouble();
        order.addProperty("receiveExpense", Math.max(0, fee(stored) - paid - deduction));
        for (String name : new String[]{"enterMinutesAgo", "exitMinutesAgo", "payMinutesAgo"}) {
            order.remove(name);
        }
        return order;
    }

    /** Pays what a temporary order owes: it stays paid in the park (2), or is finished (3) once it has left. */
    private double payTemp(JsonObject temp) {
        double owed = tempOrder(temp).get("receiveExpense").getAsDouble();
        temp.addProperty("price", temp.get("price").getAsDouble() + owed);
        temp.addProperty("tempOrderState", temp.get("exitParkTime").getAsString().isEmpty() ? 2 : 3);
        temp.addProperty("payTime", format(new Date(), "yyyyMMddHHmmss"));
        return owed;
    }

    private static String enterTime(JsonObject temp) {
        Date enter = parse(temp.get("enterParkTime").getAsString(), "yyyyMMddHHmmss");
        return enter == null ? "" : format(enter, "yyyy-MM-dd HH:mm:ss");
    }

    /** The orders of 我的订单 for a user's plates: each temporary order (type 7), then each aggregate (type 100). */
    private List<JsonObject> orders(String uid) {
        List<String> plates = plates(uid);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject temp : filter(tempOrders, o -> plates.contains(o.get("carNo").getAsString()))) {
            result.add(orderRow(temp));
        }
        for (JsonObject agg : filter(aggOrders, o -> plates.contains(o.get("carNo").getAsString()))) {
            JsonObject row = new JsonObject();
            row.addProperty("orderId", agg.get("id").getAsString());
            row.addProperty("orderNo", agg.get("orderNo").getAsString());
            row.addProperty("orderType", 100);
            row.addProperty("orderState", agg.get("status").getAsInt() == 2 ? 3 : 1);
            row.addProperty("carNo", agg.get("carNo").getAsString());
            row.addProperty("parkCodeName", "欠费补缴");
            row.addProperty("enterTime", agg.get("createTime").getAsString());
            row.addProperty("exitTime", "");
            row.addProperty("amount", total(agg));
            result.add(row);
        }
        return result;
    }

    /** A temporary order as an order of 我的订单: its state is the order's, its amount the fee. */
    private JsonObject orderRow(JsonObject temp) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", temp.get("tempOrderID").getAsString());
        row.addProperty("orderNo", temp.get("tempOrderNo").getAsString());
        row.addProperty("orderType", 7);
        row.addProperty("orderState", temp.get("tempOrderState").getAsInt());
        row.addProperty("carNo", temp.get("carNo").getAsString());
        row.addProperty("parkCodeName", temp.get("parkName").getAsString());
        row.addProperty("enterTime", enterTime(temp));
        row.addProperty("exitTime", temp.get("exitParkTime").getAsString());
        row.addProperty("amount", fee(temp));
        return row;
    }

    private JsonObject tempOrderById(String id) {
        return find(tempOrders, o -> o.get("tempOrderID").getAsString().equals(id));
    }

    private JsonObject aggregate(String id) {
        return required(find(aggOrders, o -> o.get("id").getAsString().equals(id)), "订单不存在");
    }

    /** What an aggregate asks for: the sum of its arrears. */
    private static double total(JsonObject agg) {
        double sum = 0;
        for (JsonElement item : agg.getAsJsonArray("arrears")) {
            sum += item.getAsJsonObject().get("payAmount").getAsDouble();
        }
        return sum;
    }

    /** A log of 缴费记录 (临停, or 月卡 when monthly), paid now. */
    private JsonObject payLog(boolean monthly, String orderId, String orderNo, String parkName, String carNo, String enter, String exit,
                              double price, double paid, int method) {
        JsonObject log = new JsonObject();
        int id = ids.getAndIncrement();
        log.addProperty("payOrderID", (monthly ? "PM" : "PL") + id);
        log.addProperty("payOrderNo", (monthly ? "YK" : "ZF") + format(new Date(), "yyyyMMdd") + id);
        log.addProperty("tempOrderID", orderId);
        log.addProperty("tempOrderNo", orderNo);
        log.addProperty("parkName", parkName);
        log.addProperty("enterParkTime", enter);
        log.addProperty("exitParkTime", exit);
        log.addProperty("payTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        log.addProperty("carNo", carNo);
        log.addProperty("price", String.valueOf(price));
        log.addProperty("receiveExpense", String.valueOf(paid));
        log.addProperty("payMethod", method);
        log.addProperty("paymentStatus", 0);
        return log;
    }

    private JsonObject newPayable(String kind, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", kind.toUpperCase(Locale.ROOT) + ids.getAndIncrement());
        order.addProperty("kind", kind);
        order.addProperty("amount", amount);
        payable.put(order.get("orderId").getAsString(), order);
        return order;
    }

    private JsonObject rentPark(String id) {
        for (JsonObject car : rentCars) {
            for (JsonElement park : car.getAsJsonArray("parks")) {
                if (park.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return park.getAsJsonObject();
                }
            }
        }
        throw new Failure(ERROR, "月租车位不存在");
    }

    /** Copies with "distance" in km from the request's latitude/longitude, nearest first. */
    private static List<JsonObject> withDistance(List<JsonObject> items, String latKey, String lngKey, Map<String, String> p) {
        double lat = decimal(p, "latitude", Double.NaN);
        double lng = decimal(p, "longitude", Double.NaN);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            double km = Double.isNaN(lat) || Double.isNaN(lng) || (lat == 0 && lng == 0) ? 0
                    : distanceKm(lat, lng, item.get(latKey).getAsDouble(), item.get(lngKey).getAsDouble());
            copy.addProperty("distance", Math.round(km * 100) / 100.0);
            result.add(copy);
        }
        result.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return result;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject appeal(String id) {
        return required(find(appeals, a -> a.get("ap_Id").getAsString().equals(id)), "申诉不存在");
    }

    private void fillAppeal(JsonObject appeal, Map<String, String> p) {
        int type = number(p, "appealtype", 0);
        JsonObject dict = required(find(appealTypes, t -> t.get("id").getAsInt() == type), "请选择申诉类型");
        require(!p.getOrDefault("appealdesc", "").trim().isEmpty(), "请输入申诉描述");
        require(p.getOrDefault("mobile", "").matches("1\\d{10}"), "手机号码有误");
        appeal.addProperty("ap_appealType", type);
        appeal.addProperty("appealTypeTxt", dict.get("name").getAsString());
        appeal.addProperty("ap_appealDesc", p.get("appealdesc"));
        appeal.addProperty("ap_name", p.getOrDefault("name", ""));
        appeal.addProperty("ap_mobile", p.get("mobile"));
    }

    private static void setStatus(JsonObject appeal, int status, String text) {
        appeal.addProperty("ap_status", status);
        appeal.addProperty("statusTxt", text);
        appeal.addProperty("ap_updateTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    // ------------------------------------------------------------------ served files

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(690, 260, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The download behind the version's upgradeUrl: a package of 256 KB. */
    private static byte[] apk() {
        byte[] bytes = new byte[256 * 1024];
        new Random(103).nextBytes(bytes);
        bytes[0] = 'P';
        bytes[1] = 'K';
        return bytes;
    }
}
