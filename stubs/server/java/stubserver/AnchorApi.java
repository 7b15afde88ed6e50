/*
 * Serves the anchor's requests from memory: each register method binds paths to anonymous handlers
 * on StubServer, and each handler takes the caller from c.user() and its fields from c.str and
 * c.body, then reads or edits the JsonObject rows of StubServer lists in place. myLive and own
 * reject with ApiError a row that does not belong to the caller, checked by liveAnchorId or
 * userBaseId. Lists are sorted newest first by their time text and sliced by page. Amounts are
 * BigDecimal text rounded half up to two places, and times are "yyyy-MM-dd HH:mm:ss" text, which
 * sorts in time order.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Endpoints of the stub server: see StubServer. The anchor's side: lives (create, start, end, notices,
 * the goods on a live, finish details), the account (balance, commission, goods payment, history,
 * withdraw), bank cards, and the supplier application's status with its bond.
 * <p>
 * State: lives (liveStatus "0" live, "1" notice, "2" ended; roomId = the anchor's userBaseId, the room
 * the pusher creates), accounts (one balance a user: it is both singleAccount and sellGoodsAccount; soonShareMoney
 * and goodsPayment are amounts not settled yet), accountHistories (type "3" balance, "2" goods-payment
 * account; status "1" order income, "2" withdrawal), bankAccounts, supplierExamines (status "1" pending,
 * "2" rejected, "3" approved and waiting for the bond, "4" bond paid).
 */
class AnchorApi {
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    static void register(final StubServer s) {
        registerLive(s);
        registerLiveGoods(s);
        registerAccount(s);
        registerBank(s);
        registerExamine(s);
    }

    // ---- lives ----

    static void registerLive(final StubServer s) {
        s.on("/liveRecord/getLiveSig", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userId = id(c.user());
                JsonObject out = new JsonObject();
                out.addProperty("userId", userId);
                out.addProperty("userSig", "sig-" + userId + "-" + System.currentTimeMillis());
                return out;
            }
        });

        s.on("/liveRecord/addLiveRecord", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                boolean notice = "1".equals(c.str("liveStatus"));
                boolean secret = "1".equals(c.str("isPrivate"));
                long liveRecordId = s.newId();
                JsonObject live = new JsonObject();
                live.addProperty("liveRecordId", String.valueOf(liveRecordId));
                live.addProperty("roomId", id(user));
                live.addProperty("roomNumber", String.valueOf(liveRecordId));
                live.addProperty("liveAnchorId", id(user));
                live.addProperty("liveCategoryId", text(c.body, "liveCategoryId"));
                live.addProperty("title", text(c.body, "title"));
                live.addProperty("coverImg", text(c.body, "coverImg"));
                live.addProperty("liveStatus", notice ? "1" : "0");
                live.addProperty("isPrivate", secret ? "1" : "0");
                live.addProperty("password", secret ? text(c.body, "password") : "");
                live.addProperty("noticeTime", notice ? text(c.body, "noticeTime") : "");
                live.addProperty("startTime", notice ? "" : now());
                live.addProperty("endTime", "");
                live.addProperty("createTime", now());
                for (String f : new String[]{"seeCount", "thumbsUpCount", "shareCount", "clickGoodsCount", "noticeCount"}) live.addProperty(f, "0");
                live.addProperty("playbackUrl", "");
                live.addProperty("isTop", "0");
                live.addProperty("trialStatus", text(c.body, "trialStatus"));
                live.addProperty("isNotice", text(c.body, "isNotice"));
                live.addProperty("definition", text(c.body, "definition"));
                JsonElement cover = c.body.get("coverGoodsJson");
                if (cover != null && cover.isJsonObject()) live.add("coverGoodsJson", cover.deepCopy());
                JsonArray ids = new JsonArray();
                for (String goodsSpuId : strings(c.body, "liveRecordGoodsList")) {
                    s.must("goods", "goodsSpuId", goodsSpuId);
                    if (!contains(ids, goodsSpuId)) ids.add(goodsSpuId);
                }
                live.add("goodsSpuIds", ids);
                live.addProperty("topGoodsSpuId", "");
                s.list("lives").add(live);
                JsonObject out = new JsonObject();
                out.addProperty("liveRecordId", liveRecordId);
                return out;
            }
        });

        s.on("/liveRecord/updateLiveRecordStream", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                if ("2".equals(text(live, "liveStatus"))) throw new StubServer.ApiError("1", "直播已结束");
                if ("1".equals(text(live, "liveStatus"))) {
                    live.addProperty("liveStatus", "0");
                    live.addProperty("startTime", now());
                }
                return null;
            }
        });

        s.on("/liveRecord/updateLiveRecordLiveLiveStatus", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                String end = now();
                if (text(live, "startTime").isEmpty()) live.addProperty("startTime", end);
                live.addProperty("liveStatus", "2");
                live.addProperty("endTime", end);
                return null;
            }
        });

        s.on("/liveRecord/getMyLiveRecordList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return myLives(s, c, null);
            }
        });

        s.on("/liveRecord/getMyLiveRecordNoticeList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return myLives(s, c, "1");
            }
        });

        s.on("/liveRecord/getLiveRecordNotice", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                JsonObject vo = new JsonObject();
                vo.addProperty("liveRecordId", text(live, "liveRecordId"));
                vo.addProperty("coverImg", text(live, "coverImg"));
                vo.addProperty("noticeTime", text(live, "noticeTime"));
                vo.addProperty("noticeLong", Math.max(0, time(text(live, "noticeTime")) - System.currentTimeMillis()));
                JsonArray goods = new JsonArray();
                for (JsonObject g : liveGoods(s, live)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("listPicUrl", text(g, "mainPic"));
                    goods.add(item);
                }
                JsonObject out = new JsonObject();
                out.add("liveRecordDetailVo", vo);
                out.add("goodsSpuTabVoList", goods);
                return out;
            }
        });

        s.on("/liveRecord/deleteLiveRecord", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                s.list("lives").remove(myLive(s, c));
                return null;
            }
        });

        s.on("/liveRecord/getLiveRecordFinishDetail", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                JsonObject status = new JsonObject();
                for (String f : new String[]{"liveRecordId", "title", "coverImg", "liveStatus", "createTime", "startTime", "endTime", "roomId",
                        "seeCount", "thumbsUpCount", "shareCount", "clickGoodsCount", "noticeCount"}) {
                    status.addProperty(f, text(live, f));
                }
                long start = time(text(live, "startTime"));
                long end = time(text(live, "endTime"));
                long seconds = start > 0 && end > start ? (end - start) / 1000 : 0;
                status.addProperty("liveDuration", String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
                JsonObject out = new JsonObject();
                out.add("status", status);
                return out;
            }
        });
    }

    /** The user's lives (all, or those of one liveStatus), newest first, one page. */
    static JsonObject myLives(StubServer s, StubServer.Call c, String liveStatus) {
        JsonObject user = c.user();
        List<JsonObject> lives = newestFirst(rows(s, "lives", "liveAnchorId", id(user)), "createTime");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject live : lives) {
            if (liveStatus != null && !liveStatus.equals(text(live, "liveStatus"))) continue;
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"liveRecordId", "title", "coverImg", "liveStatus", "createTime", "noticeTime", "startTime"}) {
                vo.addProperty(f, text(live, f));
            }
            vo.addProperty("liveAnchorImg", text(user, "headImgUrl"));
            // Notices count who wants to watch; lives and replays count viewers.
            vo.addProperty("noticeCount", text(live, "1".equals(text(live, "liveStatus")) ? "noticeCount" : "seeCount"));
            list.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("liveRecordVoList", page(c, list));
        return out;
    }

    /** The live of request field liveRecordId, if it is the caller's. */
    static JsonObject myLive(StubServer s, StubServer.Call c) {
        JsonObject user = c.user();
        JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
        if (!id(user).equals(text(live, "liveAnchorId"))) throw new StubServer.ApiError("1", "数据不存在");
        return live;
    }

    static List<JsonObject> liveGoods(StubServer s, JsonObject live) {
        List<JsonObject> out = new ArrayList<>();
        for (String goodsSpuId : strings(live, "goodsSpuIds")) {
            JsonObject g = s.find("goods", "goodsSpuId", goodsSpuId);
            if (g != null) out.add(g);
        }
        return out;
    }

    // ---- goods on a live ----

    static void registerLiveGoods(final StubServer s) {
        // Goods the anchor may still put on the live: on sale, and the platform's, own or in the
        // anchor's shop, and not on it already.
        s.on("/goodsSpu/getAllGoodsSpuVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                String anchor = text(live, "liveAnchorId");
                JsonArray on = live.getAsJsonArray("goodsSpuIds");
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    String goodsSpuId = text(g, "goodsSpuId");
                    if (!"1".equals(text(g, "status")) || contains(on, goodsSpuId)) continue;
                    if ("1".equals(text(g, "isPlatform")) || anchor.equals(text(g, "userBaseId")) || inShop(s, anchor, goodsSpuId)) {
                        list.add(goodsTab(g));
                    }
                }
                JsonObject out = new JsonObject();
                out.add("goodsSpuTabVoList", list);
                return out;
            }
        });

        s.on("/liveRecord/addLiveRecordGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                JsonArray on = live.getAsJsonArray("goodsSpuIds");
                for (String goodsSpuId : strings(c.body, "goodsSpuIdList")) {
                    s.must("goods", "goodsSpuId", goodsSpuId);
                    if (!contains(on, goodsSpuId)) on.add(goodsSpuId);
                }
                return null;
            }
        });

        s.on("/liveRecord/deleteLiveRecordGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                List<String> off = strings(c.body, "goodsSpuIdList");
                JsonArray left = new JsonArray();
                for (String goodsSpuId : strings(live, "goodsSpuIds")) {
                    if (!off.contains(goodsSpuId)) left.add(goodsSpuId);
                }
                live.add("goodsSpuIds", left);
                if (off.contains(text(live, "topGoodsSpuId"))) {
                    live.addProperty("topGoodsSpuId", "");
                    live.remove("topGoodsJson");
                }
                return null;
            }
        });

        s.on("/liveRecord/updateLiveRecordTopGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = myLive(s, c);
                JsonObject g = s.must("goods", "goodsSpuId", c.str("goodsSpuId"));
                JsonObject top = new JsonObject();
                top.addProperty("goodsSpuId", text(g, "goodsSpuId"));
                top.addProperty("goodsName", text(c.body, "goodsName"));
                top.addProperty("goodsImg", text(c.body, "goodsImg"));
                top.addProperty("price", text(c.body, "price"));
                live.addProperty("topGoodsSpuId", text(g, "goodsSpuId"));
                live.add("topGoodsJson", top);
                return null;
            }
        });
    }

    static boolean inShop(StubServer s, String userBaseId, String goodsSpuId) {
        for (JsonObject pick : rows(s, "shopGoods", "userBaseId", userBaseId)) {
            if (goodsSpuId.equals(text(pick, "goodsSpuId"))) return true;
        }
        return false;
    }

    /** A goods row as the goods lists of the live and the supplier read it. */
    static JsonObject goodsTab(JsonObject g) {
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsSpuId", text(g, "goodsSpuId"));
        vo.addProperty("goodsSpuName", text(g, "goodsName"));
        vo.addProperty("listPicUrl", text(g, "mainPic"));
        vo.addProperty("actPrice", text(g, "actPrice"));
        vo.addProperty("status", text(g, "status"));
        vo.addProperty("statusStr", "1".equals(text(g, "status")) ? "出售中" : "仓库中");
        vo.addProperty("checkStatus", text(g, "checkStatus"));
        vo.addProperty("checkStatusStr", "1".equals(text(g, "checkStatus")) ? "审核通过" : "待审核");
        vo.addProperty("stock", text(g, "stock"));
        vo.addProperty("soldNum", text(g, "soldNum"));
        return vo;
    }

    // ---- account ----

    static void registerAccount(final StubServer s) {
        s.on("/userBaseAccount/getUserBaseAccountVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject account = s.find("accounts", "userBaseId", id(c.user()));
                String balance = money(dec(text(account, "balance")));
                JsonObject vo = new JsonObject();
                vo.addProperty("singleAccount", balance);
                vo.addProperty("sellGoodsAccount", balance);
                JsonObject out = new JsonObject();
                out.add("userBaseAccountVo", vo);
                return out;
            }
        });

        // Commission not settled yet: the account's amount plus the commission of paid sub-orders of
        // the anchor's fans (goods' commission percent of the goods' money).
        s.on("/userBaseAccount/getUserBaseAccountSoonShareMoneyVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                BigDecimal all = dec(text(s.find("accounts", "userBaseId", id(user)), "soonShareMoney"));
                BigDecimal today = BigDecimal.ZERO;
                int todayCount = 0;
                for (JsonObject son : paidSons(s)) {
                    JsonObject buyer = s.find("users", "userBaseId", text(son, "payUserId"));
                    if (!id(user).equals(text(buyer, "parentUserId"))) continue;
                    BigDecimal share = commission(s, son);
                    all = all.add(share);
                    if (isToday(text(son, "payTime"))) {
                        today = today.add(share);
                        todayCount++;
                    }
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("sumAllShareMoney", money(all));
                vo.addProperty("sumTodayShareMoney", money(today));
                vo.addProperty("todayOrderSonCount", String.valueOf(todayCount));
                JsonObject out = new JsonObject();
                out.add("userBaseAccountSoonShareMoneyVo", vo);
                return out;
            }
        });

        // Goods payment not settled yet: the account's amount plus the seller's paid sub-orders.
        s.on("/userBaseAccount/getUserBaseAccountGoodsPaymentVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                BigDecimal all = dec(text(s.find("accounts", "userBaseId", id(user)), "goodsPayment"));
                BigDecimal today = BigDecimal.ZERO;
                int todayCount = 0;
                for (JsonObject son : paidSons(s)) {
                    if (!id(user).equals(text(son, "sellerUserId"))) continue;
                    all = all.add(dec(text(son, "payAmount")));
                    if (isToday(text(son, "payTime"))) {
                        today = today.add(dec(text(son, "payAmount")));
                        todayCount++;
                    }
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("sumAllGoodsPaymentAndFreightMoney", money(all));
                vo.addProperty("sumTodayGoodsPaymentAndFreightMoney", money(today));
                vo.addProperty("todayOrderSonCount", String.valueOf(todayCount));
                JsonObject out = new JsonObject();
                out.add("userBaseAccountGoodsPaymentVo", vo);
                return out;
            }
        });

        s.on("/userBaseAccount/getAccountSoonGoodsOrderSonVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject son : newestFirst(paidSons(s), "payTime")) {
                    if (!id(user).equals(text(son, "sellerUserId"))) continue;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("goodsOrderId", text(son, "goodsOrderId"));
                    vo.addProperty("money", text(son, "payAmount"));
                    vo.addProperty("payTime", text(son, "payTime"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("accountSoonGoodsOrderSonVoList", page(c, list));
                return out;
            }
        });

        s.on("/userBaseAccount/getUserBaseAccountHistoryVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String type = c.str("type");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject h : newestFirst(rows(s, "accountHistories", "userBaseId", id(user)), "createTime")) {
                    if (type != null && !type.isEmpty() && !type.equals(text(h, "type"))) continue;
                    JsonObject vo = new JsonObject();
                    for (String f : new String[]{"orderSonId", "money", "createTime", "status", "statusStr", "typeStr"}) vo.addProperty(f, text(h, f));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("userBaseAccountHistoryVoList", page(c, list));
                return out;
            }
        });

        s.on("/userBaseAccount/updateUserBaseAccountDrawMoney", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject card = own(s, "bankAccounts", "userBaseBankAccountId", c.str("userBaseBankAccountId"), user);
                JsonObject account = s.find("accounts", "userBaseId", id(user));
                BigDecimal balance = dec(text(account, "balance"));
                BigDecimal amount = dec(c.str("money"));
                if (account == null || amount.compareTo(balance) > 0) {
                    throw new StubServer.ApiError("1", "您的可提现金额为" + money(balance) + "请重新输入");
                }
                account.addProperty("balance", money(balance.subtract(amount)));
                String number = text(card, "cardNumber");
                JsonObject h = new JsonObject();
                h.addProperty("accountHistoryId", String.valueOf(s.newId()));
                h.addProperty("userBaseId", id(user));
                h.addProperty("type", c.str("type") == null ? "3" : c.str("type"));
                h.addProperty("orderSonId", "");
                h.addProperty("money", money(amount));
                h.addProperty("createTime", now());
                h.addProperty("status", "2");
                h.addProperty("statusStr", "提现至" + text(card, "bankName") + "(" + number.substring(Math.max(0, number.length() - 4)) + ")");
                h.addProperty("typeStr", "提现");
                h.addProperty("userBaseBankAccountId", text(card, "userBaseBankAccountId"));
                s.list("accountHistories").add(h);
                return null;
            }
        });
    }

    /** Sub-orders paid and not settled: to ship, shipped or received. */
    static List<JsonObject> paidSons(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("goodsOrderSons")) {
            String status = text(e.getAsJsonObject(), "status");
            if ("1".equals(status) || "3".equals(status) || "4".equals(status)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The commission of a sub-order: each line's money times its goods' commission percent. */
    static BigDecimal commission(StubServer s, JsonObject son) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray lines = son.has("payUserGoodsInfo") ? son.getAsJsonArray("payUserGoodsInfo") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = s.find("goods", "goodsSpuId", text(line, "goodsSpuId"));
            BigDecimal lineMoney = dec(text(line, "actPrice")).multiply(dec(text(line, "goodsCount")));
            sum = sum.add(lineMoney.multiply(dec(text(g, "commission"))).divide(BigDecimal.valueOf(100)));
        }
        return sum;
    }

    // ---- bank cards ----

    static void registerBank(final StubServer s) {
        s.on("/userBaseBankAccount/getBankVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                c.user();
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("banks")) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("bankId", text(e.getAsJsonObject(), "bankId"));
                    vo.addProperty("bankName", text(e.getAsJsonObject(), "bankName"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("bankVoList", list);
                return out;
            }
        });

        s.on("/userBaseBankAccount/addUserBaseBankAccount", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject bank = s.must("banks", "bankId", c.str("bankId"));
                JsonObject card = new JsonObject();
                card.addProperty("userBaseBankAccountId", String.valueOf(s.newId()));
                card.addProperty("userBaseId", id(user));
                card.addProperty("bankId", text(bank, "bankId"));
                card.addProperty("bankName", text(bank, "bankName"));
                card.addProperty("cardNumber", text(c.body, "bankCardNumber"));
                card.addProperty("cardholderName", text(c.body, "realName"));
                s.list("bankAccounts").add(card);
                return null;
            }
        });

        s.on("/userBaseBankAccount/getUserBaseBankAccountVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonArray list = new JsonArray();
                for (JsonObject card : rows(s, "bankAccounts", "userBaseId", id(user))) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("userBaseBankAccountId", text(card, "userBaseBankAccountId"));
                    vo.addProperty("bankName", text(card, "bankName"));
                    vo.addProperty("cardNumber", text(card, "cardNumber"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("userBaseBankAccountVoList", list);
                return out;
            }
        });

        s.on("/userBaseBankAccount/deleteUserBaseBankAccount", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                s.list("bankAccounts").remove(own(s, "bankAccounts", "userBaseBankAccountId", c.str("userBaseBankAccountId"), c.user()));
                return null;
            }
        });
    }

    // ---- supplier application status and bond ----

    static void registerExamine(final StubServer s) {
        s.on("/supplierExamine/getSupplierExamineStatus", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject examine = examine(s, c.user());
                String status = examine == null ? "0" : text(examine, "status");
                JsonObject vo = new JsonObject();
                vo.addProperty("supplierExamineStatus", status);
                vo.addProperty("orderNumber", text(examine, "orderNumber"));
                vo.addProperty("deposit", text(examine, "deposit"));
                JsonObject out = new JsonObject();
                out.addProperty("supplierExamineStatus", status);
                out.add("supplierExamineVo", vo);
                return out;
            }
        });

        // Answers the wallet app's order; the bond stays unpaid.
        s.on("/pay/appPaySupplierExamine", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject examine = own(s, "supplierExamines", "orderNumber", c.str("orderNumber"), c.user());
                if (!"3".equals(text(examine, "status"))) throw new StubServer.ApiError("1", "该订单无需支付");
                String orderNumber = text(examine, "orderNumber");
                String deposit = money(dec(text(examine, "deposit")));
                JsonObject out = new JsonObject();
                if ("1".equals(c.str("payChannel"))) {
                    long timestamp = System.currentTimeMillis() / 1000;
                    JsonObject p = new JsonObject();
                    p.addProperty("appid", WX_APP_ID);
                    p.addProperty("partnerid", "stub-mch");
                    p.addProperty("prepayid", "wx" + orderNumber + timestamp);
                    p.addProperty("package", "Sign=WXPay");
                    p.addProperty("noncestr", Long.toHexString(new Random().nextLong()));
                    p.addProperty("timestamp", timestamp);
                    // The sign is an MD5 of the fields in name order with no merchant key
                    // appended, and prepayid is built here. WeChat Pay instead returns prepayid
                    // from its own order call and signs with the merchant's API key.
                    p.addProperty("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + text(p, "noncestr") + "&package=Sign=WXPay&partnerid=stub-mch&prepayid="
                            + text(p, "prepayid") + "&timestamp=" + timestamp));
                    out.add("payInfo", p);
                } else {
                    String info = "out_trade_no=" + orderNumber + "&total_amount=" + deposit + "&subject=保证金";
                    out.addProperty("payInfo", info + "&sign=" + md5(info));
                }
                return out;
            }
        });
    }

    /** The user's latest supplier application, or null. */
    static JsonObject examine(StubServer s, JsonObject user) {
        List<JsonObject> all = rows(s, "supplierExamines", "userBaseId", id(user));
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // ---- small helpers (SupplierApi and OrderApi use them too) ----

    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String id(JsonObject user) {
        return text(user, "userBaseId");
    }

    /** The texts of array field `field` (empty when absent or null). */
    static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) out.add(x.getAsString());
            }
        }
        return out;
    }

    static boolean contains(JsonArray a, String v) {
        if (a == null) return false;
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) return true;
        }
        return false;
    }

    static BigDecimal dec(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isToday(String time) {
        return time.startsWith(now().substring(0, 10));
    }

    static long time(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02X", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of list `name` whose `field` equals value, in list order. */
    static List<JsonObject> rows(StubServer s, String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (text(e.getAsJsonObject(), field).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The row with that id if it is the user's (its userBaseId), else "数据不存在". */
    static JsonObject own(StubServer s, String name, String idField, String idValue, JsonObject user) {
        JsonObject o = s.must(name, idField, idValue);
        if (!id(user).equals(text(o, "userBaseId"))) throw new StubServer.ApiError("1", "数据不存在");
        return o;
    }

    /** Rows by their time field, newest first; of equal times the later added first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, final String timeField) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return text(b, timeField).compareTo(text(a, timeField));
            }
        });
        return out;
    }

    /** One page of rows: `page` from 1 and `pageSize` of the request; no pageSize means all. */
    static JsonArray page(StubServer.Call c, List<JsonObject> rows) {
        long page = Math.max(1, c.num("page"));
        long size = c.num("pageSize") > 0 ? c.num("pageSize") : rows.size();
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get((int) i));
        return out;
    }
}
