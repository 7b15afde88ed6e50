package stubserver;

import static stubserver.AnchorApi.contains;
import static stubserver.AnchorApi.dec;
import static stubserver.AnchorApi.id;
import static stubserver.AnchorApi.money;
import static stubserver.AnchorApi.newestFirst;
import static stubserver.AnchorApi.now;
import static stubserver.AnchorApi.page;
import static stubserver.AnchorApi.rows;
import static stubserver.AnchorApi.text;
import static stubserver.AnchorApi.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Endpoints of the stub server: see StubServer. The buyer's cart, addresses and coupons, goods orders
 * (one sub-order per seller), shipping with logistics traces, and after-sales.
 * <p>
 * State lists: carts, goodsOrders (one per payment: goodsOrderId, payUserId, payChannel, createTime),
 * goodsOrderSons (the sub-orders, goodsOrderId points to the payment), returnGoods.
 * Sub-order status: "0" unpaid, "1" paid / to ship, "3" shipped, "4" received, "5" closed (cancelled,
 * unpaid after 30 minutes, refunded). After-sales status: "0" applied, "2" approved, "3" goods sent
 * back, "1" refunded, "4" cancelled by the buyer, "5" refused.
 */
class OrderApi {
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final long PAY_MINUTES = 30;
    static final String[] ADDRESS_FIELDS = {"addressName", "mobile", "provinceId", "province", "cityId", "city", "regionId", "region", "address"};
    static final String[] GOODS_INFO_FIELDS = {"goodsSpuName", "smallPicUrl", "skuValueStr", "goodsCount", "actPrice"};

    static void register(final StubServer s) {
        registerCart(s);
        registerAddress(s);
        registerCoupon(s);
        registerOrder(s);
        registerPay(s);
        registerDelivery(s);
        registerReturn(s);
        registerReturnFlow(s);
    }

    // ---- cart ----

    static void registerCart(final StubServer s) {
        s.on("/userShopCar/addUserShopCar", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject goods = s.must("goods", "goodsSpuId", c.str("goodsSpuId"));
                JsonObject spec = spec(goods, c.str("goodsSpecsId"));
                if (spec == null && goods.has("specs") && goods.getAsJsonArray("specs").size() > 0) {
                    throw new StubServer.ApiError("1", "请选择商品规格");
                }
                if (!"1".equals(text(goods, "status"))) throw new StubServer.ApiError("1", "商品已下架");
                long count = c.num("payCount");
                if (count < 1) throw new StubServer.ApiError("1", "请选择购买数量");
                JsonObject row = null;
                for (JsonObject r : rows(s, "carts", "userBaseId", id(user))) {
                    if (text(r, "goodsSpuId").equals(text(goods, "goodsSpuId")) && text(r, "goodsSpecsId").equals(text(spec, "goodsSpecsId"))) row = r;
                }
                long total = count + (row == null ? 0 : Long.parseLong(text(row, "payCount")));
                if (total > available(goods, spec)) throw new StubServer.ApiError("1", "商品库存不足");
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("userShopCarId", String.valueOf(s.newId()));
                    row.addProperty("userBaseId", id(user));
                    row.addProperty("goodsSpuId", text(goods, "goodsSpuId"));
                    row.addProperty("goodsSpecsId", text(spec, "goodsSpecsId"));
                    row.addProperty("createTime", now());
                    s.list("carts").add(row);
                }
                row.addProperty("payCount", String.valueOf(total));
                return null;
            }
        });

        s.on("/userShopCar/getUserShopCarVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                Map<String, JsonObject> shops = new LinkedHashMap<>();
                List<JsonObject> carts = rows(s, "carts", "userBaseId", id(user));
                for (int i = carts.size() - 1; i >= 0; i--) {
                    JsonObject row = carts.get(i);
                    JsonObject goods = s.find("goods", "goodsSpuId", text(row, "goodsSpuId"));
                    if (goods == null) continue;
                    JsonObject spec = spec(goods, text(row, "goodsSpecsId"));
                    String seller = text(goods, "userBaseId");
                    JsonObject shop = shops.get(seller);
                    if (shop == null) {
                        JsonObject sellerShop = s.find("shops", "userBaseId", seller);
                        shop = new JsonObject();
                        shop.addProperty("userShopBaseUserId", seller);
                        shop.addProperty("userShopName", text(sellerShop, "shopName"));
                        shop.addProperty("shopHeadImg", text(sellerShop, "shopImg"));
                        shop.add("userShopCarGoodsInfoVoList", new JsonArray());
                        shops.put(seller, shop);
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("userShopCarId", text(row, "userShopCarId"));
                    item.addProperty("goodsSpuId", text(goods, "goodsSpuId"));
                    item.addProperty("goodsSpecsId", text(spec, "goodsSpecsId"));
                    item.addProperty("goodsSpuSellerUserId", seller);
                    item.addProperty("payCount", text(row, "payCount"));
                    item.addProperty("status", text(goods, "status"));
                    item.addProperty("statusStr", "1".equals(text(goods, "status")) ? "出售中" : "已下架");
                    item.addProperty("goodsSpuName", text(goods, "goodsName"));
                    item.addProperty("goodsSmallImg", image(goods, spec));
                    item.addProperty("skuValueStr", text(spec, "skuValue"));
                    item.addProperty("actMoney", money(unit(goods, spec)));
                    shop.getAsJsonArray("userShopCarGoodsInfoVoList").add(item);
                }
                JsonArray list = new JsonArray();
                for (JsonObject shop : shops.values()) list.add(shop);
                JsonObject out = new JsonObject();
                out.add("userShopCarVoList", list);
                return out;
            }
        });

        s.on("/userShopCar/changeUserShopCarCount", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject row = own(s, "carts", "userShopCarId", c.str("userShopCarId"), "userBaseId", c.user());
                long count = c.num("payCount");
                if (count < 1) throw new StubServer.ApiError("1", "商品不能再减少了");
                row.addProperty("payCount", String.valueOf(count));
                return null;
            }
        });

        s.on("/userShopCar/deleteUserShopCar", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonArray ids = c.body.has("userShopCarIdList") && c.body.get("userShopCarIdList").isJsonArray() ? c.body.getAsJsonArray("userShopCarIdList") : new JsonArray();
                if (ids.size() == 0) throw new StubServer.ApiError("1", "请选择要删除的商品");
                removeCarts(s, user, ids);
                return null;
            }
        });
    }

    // ---- addresses ----

    static void registerAddress(final StubServer s) {
        s.on("/userAddress/getUserAddressVoLiseByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : rows(s, "addresses", "userBaseId", id(c.user()))) list.add(addressVo(a, true));
                JsonObject out = new JsonObject();
                out.add("userAddressVoList", page(c, list));
                return out;
            }
        });

        s.on("/userAddress/addUserAddress", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject a = new JsonObject();
                a.addProperty("addressId", String.valueOf(s.newId()));
                a.addProperty("userBaseId", id(user));
                for (String f : ADDRESS_FIELDS) a.addProperty(f, c.str(f));
                a.addProperty("defaultAddr", rows(s, "addresses", "userBaseId", id(user)).isEmpty() ? "1" : "0");
                s.list("addresses").add(a);
                return null;
            }
        });

        s.on("/userAddress/updateUserAddress", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject a = own(s, "addresses", "addressId", c.str("addressId"), "userBaseId", c.user());
                for (String f : ADDRESS_FIELDS) a.addProperty(f, c.str(f));
                return null;
            }
        });

        s.on("/userAddress/getDefaultUserAddress", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject found = null;
                for (JsonObject a : rows(s, "addresses", "userBaseId", id(c.user()))) {
                    if ("1".equals(text(a, "defaultAddr"))) found = a;
                }
                JsonObject out = new JsonObject();
                out.add("userAddressVo", found == null ? null : addressVo(found, false));
                return out;
            }
        });

        s.on("/userAddress/setDefaultAddress", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject chosen = own(s, "addresses", "addressId", c.str("addressId"), "userBaseId", user);
                for (JsonObject a : rows(s, "addresses", "userBaseId", id(user))) a.addProperty("defaultAddr", "0");
                chosen.addProperty("defaultAddr", "1");
                return null;
            }
        });

        s.on("/userAddress/deleteUserAddress", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject a = own(s, "addresses", "addressId", c.str("addressId"), "userBaseId", user);
                s.list("addresses").remove(a);
                List<JsonObject> rest = rows(s, "addresses", "userBaseId", id(user));
                if ("1".equals(text(a, "defaultAddr")) && !rest.isEmpty()) rest.get(0).addProperty("defaultAddr", "1");
                return null;
            }
        });
    }

    // ---- the buyer's coupons ----

    static void registerCoupon(final StubServer s) {
        s.on("/couponUser/getCouponUserVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                boolean unused = !"1".equals(c.str("useType"));
                List<JsonObject> list = new ArrayList<>();
                List<JsonObject> mine = rows(s, "couponUsers", "userBaseId", id(c.user()));
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject coupon = s.find("coupons", "couponId", text(mine.get(i), "couponId"));
                    if (coupon == null) continue;
                    boolean usable = "0".equals(text(mine.get(i), "status")) && !expired(coupon);
                    if (usable != unused) continue;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("price", text(coupon, "price"));
                    vo.addProperty("fullPrice", text(coupon, "fullPrice"));
                    vo.addProperty("couponType", text(coupon, "type"));
                    vo.addProperty("effectiveTime", effectiveTime(coupon));
                    vo.addProperty("shopName", text(coupon, "shopName"));
                    vo.addProperty("userShopId", text(coupon, "userShopId"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("couponUserVoList", page(c, list));
                return out;
            }
        });

        s.on("/couponPushCode/exchangeCoupon", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String code = c.str("couponCode");
                JsonObject pushCode = code == null || code.isEmpty() ? null : s.find("couponCodes", "couponCode", code);
                if (pushCode == null) throw new StubServer.ApiError("1", "兑换码无效");
                for (JsonObject cu : rows(s, "couponUsers", "userBaseId", id(user))) {
                    if (code.equals(text(cu, "couponCode"))) throw new StubServer.ApiError("1", "您已兑换过该兑换码");
                }
                JsonObject coupon = s.must("coupons", "couponId", text(pushCode, "couponId"));
                if (expired(coupon)) throw new StubServer.ApiError("1", "优惠券已过期");
                int left = Integer.parseInt(text(coupon, "surplusNum"));
                if (left <= 0) throw new StubServer.ApiError("1", "优惠券已领完");
                coupon.addProperty("surplusNum", String.valueOf(left - 1));
                JsonObject cu = new JsonObject();
                cu.addProperty("couponUserId", String.valueOf(s.newId()));
                cu.addProperty("couponId", text(coupon, "couponId"));
                cu.addProperty("userBaseId", id(user));
                cu.addProperty("status", "0");
                cu.addProperty("couponCode", code);
                cu.addProperty("createTime", now());
                s.list("couponUsers").add(cu);
                return null;
            }
        });
    }

    // ---- confirming and committing an order ----

    /** One bought goods line of an order being confirmed. */
    static class Line {
        JsonObject goods;
        JsonObject spec;
        int count;
        BigDecimal unit;
        BigDecimal freight;
        boolean outAddress;
        boolean outCount;
        boolean outStock;
    }

    /** The lines of one seller: they become one sub-order. */
    static class Group {
        String sellerId;
        String shopName;
        List<Line> lines = new ArrayList<>();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
    }

    static List<Group> confirm(StubServer s, JsonElement goodsList, JsonObject address) {
        Map<String, Group> groups = new LinkedHashMap<>();
        if (goodsList == null || !goodsList.isJsonArray() || goodsList.getAsJsonArray().size() == 0) {
            throw new StubServer.ApiError("1", "请选择要购买的商品");
        }
        for (JsonElement e : goodsList.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            Line line = new Line();
            line.goods = s.must("goods", "goodsSpuId", text(g, "goodsSpuId"));
            line.spec = spec(line.goods, text(g, "goodsSpecsId"));
            line.count = Integer.parseInt(text(g, "goodsCount"));
            line.unit = unit(line.goods, line.spec);
            line.outStock = line.count > available(line.goods, line.spec);
            long quota = text(line.goods, "quotaNum").isEmpty() ? 0 : Long.parseLong(text(line.goods, "quotaNum"));
            line.outCount = quota > 0 && line.count > quota;
            line.freight = address == null ? BigDecimal.ZERO : freight(s, line.goods, line.count, text(address, "province"));
            line.outAddress = line.freight == null;
            String seller = text(line.goods, "userBaseId");
            Group group = groups.get(seller);
            if (group == null) {
                group = new Group();
                group.sellerId = seller;
                group.shopName = text(s.find("shops", "userBaseId", seller), "shopName");
                groups.put(seller, group);
            }
            group.lines.add(line);
            group.goodsMoney = group.goodsMoney.add(line.unit.multiply(BigDecimal.valueOf(line.count)));
            if (line.freight != null) group.freight = group.freight.add(line.freight);
        }
        return new ArrayList<>(groups.values());
    }

    /** Freight of `count` pieces to the province, from the goods' template; null: not delivered there. */
    static BigDecimal freight(StubServer s, JsonObject goods, int count, String province) {
        JsonObject t = s.find("freightTemplates", "freightTempletId", text(goods, "freightTempletId"));
        if (t == null || covers(text(t, "provinceList"), province)) return BigDecimal.ZERO;
        JsonArray rules = t.has("freightTempletExtendList") ? t.getAsJsonArray("freightTempletExtendList") : new JsonArray();
        for (JsonElement e : rules) {
            JsonObject r = e.getAsJsonObject();
            if (!covers(text(r, "provinceList"), province)) continue;
            BigDecimal freeNum = dec(text(r, "costFreeMoneyNum"));
            if (freeNum.signum() > 0 && BigDecimal.valueOf(count).compareTo(freeNum) >= 0) return BigDecimal.ZERO;
            return dec(text(r, "singleGoodsMoney")).add(dec(text(r, "overflowSingleGoodsMoney")).multiply(BigDecimal.valueOf(count - 1)));
        }
        return null;
    }

    static boolean covers(String provinces, String province) {
        if (provinces.isEmpty()) return false;
        String p = province.replaceAll("(省|市|自治区|特别行政区)$", "");
        return provinces.contains("全国") || (!p.isEmpty() && provinces.contains(p));
    }

    /** The user's unused coupons of the group's seller whose threshold the group's goods reach. */
    static List<JsonObject[]> usableCoupons(StubServer s, JsonObject user, Group group) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject cu : rows(s, "couponUsers", "userBaseId", id(user))) {
            JsonObject coupon = s.find("coupons", "couponId", text(cu, "couponId"));
            if (coupon == null || !"0".equals(text(cu, "status")) || !group.sellerId.equals(text(coupon, "userBaseId"))) continue;
            if (expired(coupon) || now().compareTo(text(coupon, "startTime")) < 0) continue;
            BigDecimal base = BigDecimal.ZERO;
            for (Line line : group.lines) {
                if ("2".equals(text(coupon, "type")) && !contains(coupon.getAsJsonArray("goodsSpuIds"), text(line.goods, "goodsSpuId"))) continue;
                base = base.add(line.unit.multiply(BigDecimal.valueOf(line.count)));
            }
            if (base.signum() > 0 && base.compareTo(dec(text(coupon, "fullPrice"))) >= 0) out.add(new JsonObject[]{cu, coupon});
        }
        return out;
    }

    static void registerOrder(final StubServer s) {
        s.on("/orderConfirmGoods/getOrderConfirmGoodsList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String addressId = c.str("userAddressId");
                JsonObject address = addressId == null || addressId.isEmpty() ? null : own(s, "addresses", "addressId", addressId, "userBaseId", user);
                JsonArray list = new JsonArray();
                for (Group group : confirm(s, c.body.get("goodsList"), address)) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("mailPrice", money(group.freight));
                    vo.addProperty("allPrice", money(group.goodsMoney));
                    JsonArray goods = new JsonArray();
                    for (Line line : group.lines) goods.add(confirmGoodsVo(line));
                    vo.add("orderConfirmGoodsVoList", goods);
                    JsonArray coupons = new JsonArray();
                    for (JsonObject[] pair : usableCoupons(s, user, group)) coupons.add(confirmCouponVo(pair[0], pair[1]));
                    vo.add("couponUserVoList", coupons);
                    vo.addProperty("userBaseId", group.sellerId);
                    vo.addProperty("userShopName", group.shopName);
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("orderConfirmVoList", list);
                return out;
            }
        });

        s.on("/orderConfirmGoods/goPayOrderGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String addressId = c.str("userAddressId");
                JsonObject address = addressId == null ? null : s.find("addresses", "addressId", addressId);
                if (address == null || !id(user).equals(text(address, "userBaseId"))) throw new StubServer.ApiError("1", "请选择收货地址");
                List<Group> groups = confirm(s, c.body.get("goodsList"), address);
                for (Group group : groups) {
                    for (Line line : group.lines) {
                        String name = text(line.goods, "goodsName");
                        if (line.outStock) throw new StubServer.ApiError("1", name + " 库存不足");
                        if (line.outCount) throw new StubServer.ApiError("1", name + " 超出限购数量");
                        if (line.outAddress) throw new StubServer.ApiError("1", name + " 超出配送范围");
                    }
                }
                Map<Group, JsonObject[]> chosen = chooseCoupons(s, user, groups, c.body.get("couponUserIdList"));
                JsonObject remarks = c.body.has("remarkList") && c.body.get("remarkList").isJsonObject() ? c.body.getAsJsonObject("remarkList") : new JsonObject();

                JsonObject order = new JsonObject();
                order.addProperty("goodsOrderId", String.valueOf(s.newId()));
                order.addProperty("payUserId", id(user));
                order.addProperty("payChannel", c.str("payChannel"));
                order.addProperty("createTime", now());
                s.list("goodsOrders").add(order);
                for (Group group : groups) {
                    s.list("goodsOrderSons").add(newSon(s, order, user, address, group, chosen.get(group), text(remarks, group.sellerId)));
                }
                if (c.body.has("userShopCarIdList") && c.body.get("userShopCarIdList").isJsonArray()) {
                    removeCarts(s, user, c.body.getAsJsonArray("userShopCarIdList"));
                }
                JsonObject out = new JsonObject();
                out.addProperty("goodsOrderId", text(order, "goodsOrderId"));
                return out;
            }
        });

        s.on("/goodsOrderSon/getGoodsOrderSonVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return sonList(s, c, "payUserId");
            }
        });

        s.on("/goodsOrderSon/getSellerUserGoodsOrderSonVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return sonList(s, c, "sellerUserId");
            }
        });

        s.on("/goodsOrderSon/payUserCancelGoodsOrderSon", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                expire(s);
                JsonObject son = own(s, "goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"), "payUserId", c.user());
                if (!"0".equals(text(son, "status"))) throw new StubServer.ApiError("1", "只能取消待付款的订单");
                close(s, son);
                return null;
            }
        });

        s.on("/goodsOrderSon/payUserReceiveOrderSon", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject son = own(s, "goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"), "payUserId", c.user());
                if (!"3".equals(text(son, "status"))) throw new StubServer.ApiError("1", "订单还未发货");
                son.addProperty("status", "4");
                son.addProperty("receiveTime", now());
                trace(son, "买家已确认收货");
                return null;
            }
        });

        s.on("/goodsOrderSon/getLogisticsProgressVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject son = s.must("goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"));
                if (!id(user).equals(text(son, "payUserId")) && !id(user).equals(text(son, "sellerUserId"))) throw new StubServer.ApiError("1", "数据不存在");
                return traces(son);
            }
        });
    }

    /** Picks the coupon of each group from the ids sent; a coupon that no group can use is refused. */
    static Map<Group, JsonObject[]> chooseCoupons(StubServer s, JsonObject user, List<Group> groups, JsonElement ids) {
        Map<Group, JsonObject[]> chosen = new LinkedHashMap<>();
        if (ids == null || !ids.isJsonArray()) return chosen;
        for (JsonElement e : ids.getAsJsonArray()) {
            if (e.isJsonNull() || e.getAsString().isEmpty()) continue;
            JsonObject[] match = null;
            for (Group group : groups) {
                if (chosen.containsKey(group)) continue;
                for (JsonObject[] pair : usableCoupons(s, user, group)) {
                    if (text(pair[0], "couponUserId").equals(e.getAsString())) {
                        match = pair;
                        chosen.put(group, pair);
                    }
                }
                if (match != null) break;
            }
            if (match == null) throw new StubServer.ApiError("1", "优惠券不可用");
        }
        return chosen;
    }

    static JsonObject newSon(StubServer s, JsonObject order, JsonObject user, JsonObject address, Group group, JsonObject[] coupon, String remark) {
        BigDecimal couponPrice = BigDecimal.ZERO;
        if (coupon != null) {
            couponPrice = dec(text(coupon[1], "price")).min(group.goodsMoney);
            coupon[0].addProperty("status", "1");
            coupon[0].addProperty("useTime", now());
        }
        JsonObject son = new JsonObject();
        son.addProperty("goodsOrderSonId", String.valueOf(s.newId()));
        son.addProperty("goodsOrderId", text(order, "goodsOrderId"));
        son.addProperty("payUserId", id(user));
        son.addProperty("sellerUserId", group.sellerId);
        son.addProperty("userShopName", group.shopName);
        son.addProperty("status", "0");
        son.addProperty("goodsMoney", money(group.goodsMoney));
        son.addProperty("freightMoney", money(group.freight));
        son.addProperty("couponUserId", coupon == null ? "" : text(coupon[0], "couponUserId"));
        son.addProperty("couponPrice", money(couponPrice));
        son.addProperty("payAmount", money(group.goodsMoney.subtract(couponPrice).add(group.freight)));
        son.addProperty("remark", remark);
        son.addProperty("createTime", text(order, "createTime"));
        son.addProperty("payTime", "");
        JsonObject to = new JsonObject();
        for (String f : new String[]{"addressName", "mobile", "province", "city", "region", "address"}) to.addProperty(f, text(address, f));
        son.add("payUserAddressJson", to);
        JsonArray goods = new JsonArray();
        int all = 0;
        for (Line line : group.lines) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsSpuId", text(line.goods, "goodsSpuId"));
            g.addProperty("goodsSpecsId", text(line.spec, "goodsSpecsId"));
            g.addProperty("goodsSpuName", text(line.goods, "goodsName"));
            g.addProperty("smallPicUrl", image(line.goods, line.spec));
            g.addProperty("skuValueStr", text(line.spec, "skuValue"));
            g.addProperty("goodsCount", String.valueOf(line.count));
            g.addProperty("actPrice", money(line.unit));
            goods.add(g);
            all += line.count;
        }
        son.add("payUserGoodsInfo", goods);
        son.addProperty("allGoodsCount", String.valueOf(all));
        son.addProperty("logisticsId", "");
        son.addProperty("logisticsName", "");
        son.addProperty("logisticsNumber", "");
        son.add("traces", new JsonArray());
        return son;
    }

    static JsonObject sonList(StubServer s, StubServer.Call c, String ownerField) {
        JsonObject user = c.user();
        expire(s);
        String status = c.str("goodsOrderSonStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject son : newestFirst(rows(s, "goodsOrderSons", ownerField, id(user)), "createTime")) {
            if (status == null || status.isEmpty() || status.equals(text(son, "status"))) list.add(sonVo(son));
        }
        JsonObject out = new JsonObject();
        out.add("goodsOrderSonVoList", page(c, list));
        return out;
    }

    static JsonObject sonVo(JsonObject son) {
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsOrderSonId", text(son, "goodsOrderSonId"));
        vo.addProperty("status", text(son, "status"));
        vo.addProperty("payAmount", text(son, "payAmount"));
        vo.addProperty("createTime", text(son, "createTime"));
        vo.addProperty("payTime", text(son, "payTime"));
        vo.addProperty("payCountDownTimeStamp", String.valueOf("0".equals(text(son, "status")) ? Math.max(0, deadline(son) - System.currentTimeMillis()) : 0));
        vo.addProperty("logisticsId", text(son, "logisticsId"));
        vo.addProperty("logisticsNumber", text(son, "logisticsNumber"));
        vo.add("payUserAddressJson", son.get("payUserAddressJson").deepCopy());
        vo.add("orderSonExtendJson", extendJson(son));
        vo.add("payUserGoodsInfo", goodsInfo(son));
        return vo;
    }

    /** Unpaid sub-orders whose 30 minutes are over are closed. */
    static void expire(StubServer s) {
        for (JsonElement e : s.list("goodsOrderSons")) {
            JsonObject son = e.getAsJsonObject();
            if ("0".equals(text(son, "status")) && deadline(son) <= System.currentTimeMillis()) close(s, son);
        }
    }

    /** Closes a sub-order; an unpaid one gives its coupon back. */
    static void close(StubServer s, JsonObject son) {
        if ("0".equals(text(son, "status")) && !text(son, "couponUserId").isEmpty()) {
            JsonObject cu = s.find("couponUsers", "couponUserId", text(son, "couponUserId"));
            if (cu != null) cu.addProperty("status", "0");
        }
        son.addProperty("status", "5");
        son.addProperty("closeTime", now());
    }

    static long deadline(JsonObject son) {
        return time(text(son, "createTime")) + PAY_MINUTES * 60 * 1000;
    }

    // ---- payment: answers what the wallet app needs; nothing here marks an order paid ----

    static void registerPay(final StubServer s) {
        s.on("/orderConfirmGoods/continuePayGoodsOrder", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                expire(s);
                JsonObject son = own(s, "goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"), "payUserId", user);
                if (!"0".equals(text(son, "status"))) throw new StubServer.ApiError("1", "订单不是待付款状态");
                JsonObject order = new JsonObject();
                order.addProperty("goodsOrderId", String.valueOf(s.newId()));
                order.addProperty("payUserId", id(user));
                order.addProperty("payChannel", "");
                order.addProperty("createTime", now());
                s.list("goodsOrders").add(order);
                son.addProperty("goodsOrderId", text(order, "goodsOrderId"));
                JsonObject out = new JsonObject();
                out.addProperty("goodsOrderId", Long.parseLong(text(order, "goodsOrderId")));
                return out;
            }
        });

        s.on("/pay/appPay", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                expire(s);
                JsonObject order = own(s, "goodsOrders", "goodsOrderId", c.str("orderNumber"), "payUserId", user);
                BigDecimal amount = BigDecimal.ZERO;
                int unpaid = 0;
                for (JsonObject son : rows(s, "goodsOrderSons", "goodsOrderId", text(order, "goodsOrderId"))) {
                    if (!"0".equals(text(son, "status"))) continue;
                    amount = amount.add(dec(text(son, "payAmount")));
                    unpaid++;
                }
                if (unpaid == 0) throw new StubServer.ApiError("1", "订单已支付或已关闭");
                String channel = c.str("payChannel");
                JsonObject out = new JsonObject();
                if ("1".equals(channel)) {
                    out.add("payInfo", wxPayInfo(order));
                } else if ("2".equals(channel)) {
                    out.addProperty("payInfo", aliPayInfo(order, amount));
                } else {
                    throw new StubServer.ApiError("1", "请选择支付方式");
                }
                order.addProperty("payChannel", channel);
                return out;
            }
        });
    }

    static JsonObject wxPayInfo(JsonObject order) {
        long timestamp = System.currentTimeMillis() / 1000;
        JsonObject p = new JsonObject();
        p.addProperty("appid", WX_APP_ID);
        p.addProperty("partnerid", "stub-mch");
        p.addProperty("prepayid", "wx" + text(order, "goodsOrderId") + timestamp);
        p.addProperty("package", "Sign=WXPay");
        p.addProperty("noncestr", Long.toHexString(new Random().nextLong()));
        p.addProperty("timestamp", timestamp);
        // The sign is an uppercase MD5 of just these fields, with no merchant key. WeChat Pay's
        // MD5 signing appends "&key=" and the merchant's API key before hashing. The prepayid is
        // built here from the order id and timestamp. WeChat returns it from its unified order
        // call.
        p.addProperty("sign", digest("MD5", "appid=" + WX_APP_ID + "&noncestr=" + text(p, "noncestr") + "&package=Sign=WXPay&partnerid=stub-mch&prepayid="
                + text(p, "prepayid") + "&timestamp=" + timestamp).toUpperCase());
        return p;
    }

    static String aliPayInfo(JsonObject order, BigDecimal amount) {
        String biz = "{\"out_trade_no\":\"" + text(order, "goodsOrderId") + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"融度直播订单\"}";
        String content;
        try {
            content = "app_id=stub&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(now(), "UTF-8") + "&version=1.0";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // The sign is a hex SHA-256 digest of the content string. Alipay's RSA2 sign type is an
        // SHA256withRSA signature made with the merchant's private key and sent Base64-encoded.
        return content + "&sign=" + digest("SHA-256", content);
    }

    // ---- logistics and shipping ----

    static void registerDelivery(final StubServer s) {
        s.on("/logistics/getAllLogisticsVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String commonly = c.str("isCommonly");
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("logistics")) {
                    JsonObject l = e.getAsJsonObject();
                    if (commonly != null && !commonly.isEmpty() && !commonly.equals(text(l, "isCommonly"))) continue;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("logisticsId", text(l, "logisticsId"));
                    vo.addProperty("logisticsName", text(l, "logisticsName"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("logisticsVoList", list);
                return out;
            }
        });

        s.on("/goodsOrderSon/sellerUserDeliveryOrderSon", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject son = own(s, "goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"), "sellerUserId", c.user());
                if (!"1".equals(text(son, "status"))) throw new StubServer.ApiError("1", "订单不是待发货状态");
                String logisticsId = c.str("logisticsId") == null ? "" : c.str("logisticsId");
                String number = c.str("logisticsNumber") == null ? "" : c.str("logisticsNumber");
                if (logisticsId.isEmpty() && number.isEmpty()) {
                    son.addProperty("logisticsName", "无需物流");
                    trace(son, "商家已发货(无需物流)");
                } else {
                    if (logisticsId.isEmpty()) throw new StubServer.ApiError("1", "请选择物流公司");
                    if (number.isEmpty()) throw new StubServer.ApiError("1", "请填写物流单号");
                    JsonObject company = s.must("logistics", "logisticsId", logisticsId);
                    son.addProperty("logisticsName", text(company, "logisticsName"));
                    trace(son, "商家已发货，" + text(company, "logisticsName") + "，运单号 " + number);
                }
                son.addProperty("logisticsId", logisticsId);
                son.addProperty("logisticsNumber", number);
                son.addProperty("status", "3");
                son.addProperty("deliveryTime", now());
                return null;
            }
        });
    }

    // ---- after-sales ----

    static void registerReturn(final StubServer s) {
        s.on("/returnGoods/getReturnGoodsReasonVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("returnReasons")) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("returnGoodsReasonId", text(e.getAsJsonObject(), "returnGoodsReasonId"));
                    vo.addProperty("reasonInfo", text(e.getAsJsonObject(), "returnGoodsReasonInfo"));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("returnGoodsReasonVoList", list);
                return out;
            }
        });

        s.on("/returnGoods/addReturnGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject son = own(s, "goodsOrderSons", "goodsOrderSonId", c.str("goodsOrderSonId"), "payUserId", user);
                if (!in(text(son, "status"), "1", "3", "4")) throw new StubServer.ApiError("1", "该订单不能申请售后");
                if (openReturn(s, son) != null) throw new StubServer.ApiError("1", "该订单已有售后申请在处理中");
                String type = c.str("type");
                if (!"1".equals(type) && !"2".equals(type)) throw new StubServer.ApiError("1", "请选择售后类型");
                JsonObject reason = c.str("returnGoodsReasonId") == null ? null : s.find("returnReasons", "returnGoodsReasonId", c.str("returnGoodsReasonId"));
                if (reason == null) throw new StubServer.ApiError("1", "请选择售后理由");
                String pics = c.str("returnGoodsPicList");
                if (pics == null || pics.isEmpty()) throw new StubServer.ApiError("1", "请上传凭证图片");
                JsonObject r = new JsonObject();
                r.addProperty("returnGoodsId", String.valueOf(s.newId()));
                r.addProperty("goodsOrderSonId", text(son, "goodsOrderSonId"));
                r.addProperty("payUserId", id(user));
                r.addProperty("sellerUserId", text(son, "sellerUserId"));
                r.addProperty("type", type);
                r.addProperty("returnGoodsReasonId", text(reason, "returnGoodsReasonId"));
                r.addProperty("returnGoodsReasonInfo", text(reason, "returnGoodsReasonInfo"));
                r.addProperty("returnGoodsDescription", c.str("returnGoodsDescription") == null ? "" : c.str("returnGoodsDescription"));
                r.addProperty("returnGoodsPicList", pics);
                r.addProperty("status", "0");
                r.addProperty("payAmount", text(son, "payAmount"));
                r.addProperty("freightMoney", text(son, "freightMoney"));
                r.addProperty("createTime", now());
                r.addProperty("logisticsId", "");
                r.addProperty("logisticsName", "");
                r.addProperty("logisticsNumber", "");
                r.add("traces", new JsonArray());
                s.list("returnGoods").add(r);
                return null;
            }
        });

        s.on("/returnGoods/getPayUserReturnGoodsVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String client = c.str("clientStatus");
                String[] statuses = "1".equals(client) ? new String[]{"0", "2", "3"} : "2".equals(client) ? new String[]{"1", "4", "5"} : null;
                return returnList(s, c, "payUserId", statuses);
            }
        });

        s.on("/returnGoods/getSellerUserReturnGoodsVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String client = c.str("clientStatus");
                String[] statuses = "1".equals(client) ? new String[]{"0"} : "2".equals(client) ? new String[]{"2", "3"} : "3".equals(client) ? new String[]{"1", "4", "5"} : null;
                return returnList(s, c, "sellerUserId", statuses);
            }
        });

        s.on("/returnGoods/getPayUserReturnGoodsVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return returnDetails(s, own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "payUserId", c.user()));
            }
        });

        s.on("/returnGoods/getSellerUserReturnGoodsVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                return returnDetails(s, own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "sellerUserId", c.user()));
            }
        });
    }

    static void registerReturnFlow(final StubServer s) {
        s.on("/returnGoods/payUserChanelReturnGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject r = own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "payUserId", c.user());
                if (!in(text(r, "status"), "0", "2")) throw new StubServer.ApiError("1", "当前状态不能取消");
                r.addProperty("status", "4");
                return null;
            }
        });

        s.on("/returnGoods/sellerCheckReturnGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject r = own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "sellerUserId", c.user());
                if (!"0".equals(text(r, "status"))) throw new StubServer.ApiError("1", "该申请已审核");
                String status = c.str("status");
                if (!"2".equals(status) && !"5".equals(status)) throw new StubServer.ApiError("1", "审核状态有误");
                r.addProperty("status", status);
                r.addProperty("checkTime", now());
                return null;
            }
        });

        s.on("/returnGoods/updateReturnGoodsLogisticsInfo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject r = own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "payUserId", c.user());
                if (!"2".equals(text(r, "status")) || !"2".equals(text(r, "type"))) throw new StubServer.ApiError("1", "当前状态不能填写物流");
                JsonObject company = c.str("logisticsId") == null ? null : s.find("logistics", "logisticsId", c.str("logisticsId"));
                if (company == null) throw new StubServer.ApiError("1", "请选择物流公司");
                String number = c.str("logisticsNumber");
                if (number == null || number.isEmpty()) throw new StubServer.ApiError("1", "请填写物流单号");
                r.addProperty("logisticsId", text(company, "logisticsId"));
                r.addProperty("logisticsName", text(company, "logisticsName"));
                r.addProperty("logisticsNumber", number);
                r.addProperty("status", "3");
                trace(r, "买家已寄回商品，" + text(company, "logisticsName") + "，运单号 " + number);
                return null;
            }
        });

        s.on("/returnGoods/getReturnGoodsLogisticsProgressVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject r = s.must("returnGoods", "returnGoodsId", c.str("returnGoodsId"));
                if (!id(user).equals(text(r, "payUserId")) && !id(user).equals(text(r, "sellerUserId"))) throw new StubServer.ApiError("1", "数据不存在");
                return traces(r);
            }
        });

        s.on("/returnGoods/sellerConfirmReturnGoods", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject r = own(s, "returnGoods", "returnGoodsId", c.str("returnGoodsId"), "sellerUserId", c.user());
                boolean can = "3".equals(text(r, "status")) || ("1".equals(text(r, "type")) && in(text(r, "status"), "0", "2"));
                if (!can) throw new StubServer.ApiError("1", "当前状态不能退款");
                String status = c.str("status");
                if ("1".equals(status)) {
                    r.addProperty("status", "1");
                    r.addProperty("refundTime", now());
                    if ("2".equals(text(r, "type"))) trace(r, "商家已收到退货");
                    close(s, s.must("goodsOrderSons", "goodsOrderSonId", text(r, "goodsOrderSonId")));
                } else if ("5".equals(status)) {
                    r.addProperty("status", "5");
                } else {
                    throw new StubServer.ApiError("1", "退款状态有误");
                }
                return null;
            }
        });
    }

    static JsonObject openReturn(StubServer s, JsonObject son) {
        for (JsonObject r : rows(s, "returnGoods", "goodsOrderSonId", text(son, "goodsOrderSonId"))) {
            if (in(text(r, "status"), "0", "2", "3")) return r;
        }
        return null;
    }

    /** The after-sales rows of the user (as buyer or seller) with one of the statuses (null: all), newest first. */
    static JsonObject returnList(StubServer s, StubServer.Call c, String ownerField, String[] statuses) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : newestFirst(rows(s, "returnGoods", ownerField, id(c.user())), "createTime")) {
            if (statuses != null && !in(text(r, "status"), statuses)) continue;
            JsonObject son = s.must("goodsOrderSons", "goodsOrderSonId", text(r, "goodsOrderSonId"));
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"returnGoodsId", "status", "type", "createTime", "payAmount", "returnGoodsReasonInfo", "logisticsName", "logisticsNumber"}) {
                vo.addProperty(f, text(r, f));
            }
            JsonObject sonVo = new JsonObject();
            sonVo.addProperty("createTime", text(son, "createTime"));
            sonVo.add("orderSonExtendJson", extendJson(son));
            sonVo.add("payUserGoodsInfo", goodsInfo(son));
            sonVo.add("payUserAddressJson", son.get("payUserAddressJson").deepCopy());
            vo.add("goodsOrderSonVo", sonVo);
            list.add(vo);
        }
        JsonObject out = new JsonObject();
        out.add("returnGoodsVoList", page(c, list));
        return out;
    }

    static JsonObject returnDetails(StubServer s, JsonObject r) {
        JsonObject son = s.must("goodsOrderSons", "goodsOrderSonId", text(r, "goodsOrderSonId"));
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"returnGoodsId", "goodsOrderSonId", "status", "type", "payAmount", "freightMoney", "createTime", "logisticsNumber"}) {
            vo.addProperty(f, text(r, f));
        }
        JsonObject sonVo = new JsonObject();
        sonVo.addProperty("payTime", text(son, "payTime"));
        sonVo.add("payUserGoodsInfo", goodsInfo(son));
        sonVo.add("payUserAddressJson", son.get("payUserAddressJson").deepCopy());
        JsonObject payMoney = new JsonObject();
        payMoney.addProperty("couponPriceStr", text(son, "couponPrice"));
        sonVo.add("payMoneyJson", payMoney);
        vo.add("goodsOrderSonVo", sonVo);
        JsonObject out = new JsonObject();
        out.add("returnGoodsVo", vo);
        return out;
    }

    // ---- small helpers (the general ones are AnchorApi's) ----

    static boolean expired(JsonObject coupon) {
        return now().compareTo(text(coupon, "endTime")) > 0;
    }

    static String effectiveTime(JsonObject coupon) {
        String start = text(coupon, "startTime");
        String end = text(coupon, "endTime");
        return (start.length() > 10 ? start.substring(0, 10) : start) + "至" + (end.length() > 10 ? end.substring(0, 10) : end);
    }

    static boolean in(String v, String... values) {
        for (String x : values) {
            if (x.equals(v)) return true;
        }
        return false;
    }

    /** The row with that id if it belongs to the user (its ownerField is the user's id). */
    static JsonObject own(StubServer s, String name, String idField, String idValue, String ownerField, JsonObject user) {
        JsonObject o = s.must(name, idField, idValue);
        if (!id(user).equals(text(o, ownerField))) throw new StubServer.ApiError("1", "数据不存在");
        return o;
    }

    static JsonObject spec(JsonObject goods, String goodsSpecsId) {
        if (goodsSpecsId == null || goodsSpecsId.isEmpty()) return null;
        if (goods.has("specs")) {
            for (JsonElement e : goods.getAsJsonArray("specs")) {
                if (text(e.getAsJsonObject(), "goodsSpecsId").equals(goodsSpecsId)) return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("1", "商品规格不存在");
    }

    static BigDecimal unit(JsonObject goods, JsonObject spec) {
        return dec(text(goods, "actPrice")).add(dec(text(spec, "addPrice")));
    }

    /** Pieces that can be bought: the spec's (or goods') stock while the goods are on sale. */
    static long available(JsonObject goods, JsonObject spec) {
        if (!"1".equals(text(goods, "status"))) return 0;
        String stock = spec != null ? text(spec, "stock") : text(goods, "stock");
        return stock.isEmpty() ? 0 : Long.parseLong(stock);
    }

    static String image(JsonObject goods, JsonObject spec) {
        return text(spec, "smallPicUrl").isEmpty() ? text(goods, "mainPic") : text(spec, "smallPicUrl");
    }

    static void removeCarts(StubServer s, JsonObject user, JsonArray ids) {
        for (JsonElement e : ids) {
            JsonObject row = s.find("carts", "userShopCarId", e.getAsString());
            if (row != null && id(user).equals(text(row, "userBaseId"))) s.list("carts").remove(row);
        }
    }

    static JsonObject addressVo(JsonObject a, boolean withDefault) {
        JsonObject vo = new JsonObject();
        vo.addProperty("addressId", text(a, "addressId"));
        String[] fields = withDefault ? ADDRESS_FIELDS : new String[]{"addressName", "mobile", "province", "city", "region", "address"};
        for (String f : fields) vo.addProperty(f, text(a, f));
        if (withDefault) vo.addProperty("defaultAddr", text(a, "defaultAddr"));
        return vo;
    }

    static JsonObject confirmGoodsVo(Line line) {
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsSmallImg", image(line.goods, line.spec));
        vo.addProperty("goodsSpuId", text(line.goods, "goodsSpuId"));
        vo.addProperty("goodsSpecsId", text(line.spec, "goodsSpecsId"));
        vo.addProperty("goodsSpuName", text(line.goods, "goodsName"));
        vo.addProperty("skuValue", text(line.spec, "skuValue"));
        vo.addProperty("goodsCount", String.valueOf(line.count));
        vo.addProperty("actPrice", money(line.unit));
        vo.addProperty("markPrice", text(line.goods, text(line.goods, "markPrice").isEmpty() ? "price" : "markPrice"));
        vo.addProperty("mainPicUrl", text(line.goods, "mainPic"));
        vo.addProperty("isOutAddress", line.outAddress ? "1" : "0");
        vo.addProperty("isOutCount", line.outCount ? "1" : "0");
        vo.addProperty("isOutStock", line.outStock ? "1" : "0");
        return vo;
    }

    static JsonObject confirmCouponVo(JsonObject cu, JsonObject coupon) {
        JsonObject vo = new JsonObject();
        vo.addProperty("couponId", text(coupon, "couponId"));
        vo.addProperty("couponUserId", text(cu, "couponUserId"));
        vo.addProperty("name", text(coupon, "name"));
        vo.addProperty("price", text(coupon, "price"));
        vo.addProperty("couponType", text(coupon, "type"));
        vo.addProperty("createTime", text(cu, "createTime"));
        vo.addProperty("useTime", text(cu, "useTime"));
        vo.addProperty("fullPrice", text(coupon, "fullPrice"));
        vo.addProperty("shopName", text(coupon, "shopName"));
        vo.addProperty("thresholdType", text(coupon, "thresholdType"));
        vo.addProperty("effectiveTime", effectiveTime(coupon));
        vo.addProperty("userShopId", text(coupon, "userShopId"));
        return vo;
    }

    static JsonObject extendJson(JsonObject son) {
        JsonObject ext = new JsonObject();
        ext.addProperty("allGoodsCount", text(son, "allGoodsCount"));
        return ext;
    }

    static JsonArray goodsInfo(JsonObject son) {
        JsonArray out = new JsonArray();
        for (JsonElement e : son.getAsJsonArray("payUserGoodsInfo")) {
            JsonObject g = new JsonObject();
            for (String f : GOODS_INFO_FIELDS) g.addProperty(f, text(e.getAsJsonObject(), f));
            out.add(g);
        }
        return out;
    }

    static void trace(JsonObject o, String station) {
        JsonObject t = new JsonObject();
        t.addProperty("acceptTime", now());
        t.addProperty("acceptStation", station);
        o.getAsJsonArray("traces").add(t);
    }

    /** The reply of a trace list: newest first. */
    static JsonObject traces(JsonObject o) {
        JsonArray all = o.getAsJsonArray("traces");
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) list.add(all.get(i).deepCopy());
        JsonObject out = new JsonObject();
        out.add("tracesVoList", list);
        return out;
    }

    static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
