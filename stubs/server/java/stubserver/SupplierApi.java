package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.AnchorApi.contains;
import static stubserver.AnchorApi.id;
import static stubserver.AnchorApi.now;
import static stubserver.AnchorApi.own;
import static stubserver.AnchorApi.page;
import static stubserver.AnchorApi.rows;
import static stubserver.AnchorApi.strings;
import static stubserver.AnchorApi.text;

/**
 * Endpoints of the stub server: see StubServer. The supplier's side: the shop application, freight
 * templates, delivery warehouses, goods (add, edit, list, shelve, unshelve, delete, details) and coupons.
 * <p>
 * State: supplierExamines (an application is stored pending, status "1", with the bond's orderNumber and
 * deposit), freightTemplates (provinceList: the free-shipping provinces; freightTempletExtendList: the
 * paid rules), warehouses (warehouseName, name, phone, address as in the seed, plus the app's
 * pushWarehouseAddress "1" domestic / "2" overseas, pushWarehouseDescription, pullDescription), goods
 * (status "1" on sale, "2" in the warehouse, "3" deleted; pics: the secondary pictures, detailsPics: the
 * detail pictures, specs), coupons.
 */
class SupplierApi {
    static final String BOND = "1000.00";

    static void register(final StubServer s) {
        registerShop(s);
        registerFreight(s);
        registerWarehouse(s);
        registerGoods(s);
        registerCoupon(s);
    }

    // ---- shop application ----

    static void registerShop(final StubServer s) {
        s.on("/goodsCategory/getShopCategoryList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("shopCategoryList", categories(s, true));
                return out;
            }
        });

        s.on("/supplierExamine/addSupplierExamine", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject examine = AnchorApi.examine(s, user);
                if (examine == null || !"2".equals(text(examine, "status"))) {
                    String supplierExamineId = String.valueOf(s.newId());
                    examine = new JsonObject();
                    examine.addProperty("supplierExamineId", supplierExamineId);
                    examine.addProperty("userBaseId", id(user));
                    examine.addProperty("deposit", BOND);
                    examine.addProperty("orderNumber", "BOND" + supplierExamineId);
                    s.list("supplierExamines").add(examine);
                }
                for (String f : new String[]{"underineShopName", "province", "city", "area", "address", "phone", "email", "identityCardPic",
                        "identityCardPicBack", "holdIdentityCardPic", "realName", "identityNo", "unionpayId", "unionpayBranch", "cardholderName",
                        "onlineShopName", "categoryId"}) {
                    examine.addProperty(f, text(c.body, f));
                }
                examine.addProperty("status", "1");
                examine.addProperty("createTime", now());
                return null;
            }
        });
    }

    /** Categories of level one (parentId "0") or level two, as {categoryId, categoryName}. */
    static JsonArray categories(StubServer s, boolean levelOne) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if ("0".equals(text(cat, "parentId")) != levelOne) continue;
            JsonObject vo = new JsonObject();
            vo.addProperty("categoryId", text(cat, "categoryId"));
            vo.addProperty("categoryName", text(cat, "categoryName"));
            list.add(vo);
        }
        return list;
    }

    // ---- freight templates ----

    static void registerFreight(final StubServer s) {
        s.on("/supplierFreightTemplet/getAllFreightTempletList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray list = new JsonArray();
                for (JsonObject t : rows(s, "freightTemplates", "userBaseId", id(c.user()))) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("freightTempletId", text(t, "freightTempletId"));
                    vo.addProperty("freightTempletName", text(t, "freightTempletName"));
                    vo.addProperty("createType", createType(t));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("freightTempletVoList", list);
                return out;
            }
        });

        s.on("/supplierFreightTemplet/getFreightTempletVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject t = own(s, "freightTemplates", "freightTempletId", c.str("freightTempletId"), c.user());
                JsonObject vo = new JsonObject();
                vo.addProperty("freightTempletId", text(t, "freightTempletId"));
                vo.addProperty("freightTempletName", text(t, "freightTempletName"));
                vo.addProperty("createType", createType(t));
                vo.addProperty("provinceList", text(t, "provinceList"));
                JsonArray rules = new JsonArray();
                if (t.has("freightTempletExtendList")) {
                    for (JsonElement e : t.getAsJsonArray("freightTempletExtendList")) {
                        JsonObject r = e.getAsJsonObject();
                        JsonObject rv = new JsonObject();
                        for (String f : new String[]{"freightTempletExtendId", "provinceList", "singleGoodsMoney", "overflowSingleGoodsMoney", "costFreeMoneyNum"}) {
                            rv.addProperty(f, text(r, f));
                        }
                        rules.add(rv);
                    }
                }
                vo.add("freightTempletExtendVoList", rules);
                JsonObject out = new JsonObject();
                out.add("freightTempletVo", vo);
                return out;
            }
        });

        s.on("/supplierFreightTemplet/addFreightTemplet", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject t = new JsonObject();
                t.addProperty("freightTempletId", String.valueOf(s.newId()));
                t.addProperty("userBaseId", id(c.user()));
                t.addProperty("createType", "2");
                fillTemplate(s, t, c.body);
                s.list("freightTemplates").add(t);
                return null;
            }
        });

        s.on("/supplierFreightTemplet/updateFreightTemplet", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                fillTemplate(s, own(s, "freightTemplates", "freightTempletId", c.str("freightTempletId"), c.user()), c.body);
                return null;
            }
        });

        s.on("/supplierFreightTemplet/deleteFreightTemplet", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                s.list("freightTemplates").remove(own(s, "freightTemplates", "freightTempletId", c.str("freightTempletId"), c.user()));
                return null;
            }
        });
    }

    /** "1" a platform template (the app hides edit and delete), "2" the supplier's own. */
    static String createType(JsonObject t) {
        return text(t, "createType").isEmpty() ? "2" : text(t, "createType");
    }

    static void fillTemplate(StubServer s, JsonObject t, JsonObject body) {
        t.addProperty("freightTempletName", text(body, "freightTempletName"));
        t.addProperty("provinceList", text(body, "provinceList"));
        JsonArray rules = new JsonArray();
        JsonElement sent = body.get("freightTempletExtendList");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject r = new JsonObject();
                r.addProperty("freightTempletExtendId", String.valueOf(s.newId()));
                for (String f : new String[]{"provinceList", "singleGoodsMoney", "overflowSingleGoodsMoney", "costFreeMoneyNum"}) {
                    r.addProperty(f, text(e.getAsJsonObject(), f));
                }
                rules.add(r);
            }
        }
        t.add("freightTempletExtendList", rules);
    }

    // ---- delivery warehouses ----

    static void registerWarehouse(final StubServer s) {
        s.on("/supplierWarehouse/getAllWarehouseList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray list = new JsonArray();
                for (JsonObject w : rows(s, "warehouses", "userBaseId", id(c.user()))) list.add(warehouseVo(w));
                JsonObject out = new JsonObject();
                out.add("warehouseVoList", list);
                return out;
            }
        });

        s.on("/supplierWarehouse/getWarehouseVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("warehouseVo", warehouseVo(own(s, "warehouses", "warehouseId", c.str("warehouseId"), c.user())));
                return out;
            }
        });

        s.on("/supplierWarehouse/addWarehouse", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject w = new JsonObject();
                w.addProperty("warehouseId", String.valueOf(s.newId()));
                w.addProperty("userBaseId", id(c.user()));
                fillWarehouse(w, c.body);
                s.list("warehouses").add(w);
                return null;
            }
        });

        s.on("/supplierWarehouse/updateWarehouse", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                fillWarehouse(own(s, "warehouses", "warehouseId", c.str("warehouseId"), c.user()), c.body);
                return null;
            }
        });

        s.on("/supplierWarehouse/deleteWarehouse", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                s.list("warehouses").remove(own(s, "warehouses", "warehouseId", c.str("warehouseId"), c.user()));
                return null;
            }
        });
    }

    static void fillWarehouse(JsonObject w, JsonObject body) {
        w.addProperty("warehouseName", text(body, "pushWarehouseName"));
        w.addProperty("pushWarehouseAddress", text(body, "pushWarehouseAddress"));
        w.addProperty("pushWarehouseDescription", text(body, "pushWarehouseDescription"));
        w.addProperty("name", text(body, "pullUserName"));
        w.addProperty("phone", text(body, "pullUserPhone"));
        w.addProperty("address", text(body, "pullUserAddress"));
        w.addProperty("pullDescription", text(body, "pullDescription"));
    }

    static JsonObject warehouseVo(JsonObject w) {
        JsonObject vo = new JsonObject();
        vo.addProperty("warehouseId", text(w, "warehouseId"));
        vo.addProperty("pushWarehouseName", text(w, "warehouseName"));
        vo.addProperty("pushWarehouseAddress", text(w, "pushWarehouseAddress").isEmpty() ? "1" : text(w, "pushWarehouseAddress"));
        vo.addProperty("pushWarehouseDescription", text(w, "pushWarehouseDescription"));
        vo.addProperty("pullUserName", text(w, "name"));
        vo.addProperty("pullUserPhone", text(w, "phone"));
        vo.addProperty("pullUserAddress", text(w, "address"));
        vo.addProperty("pullDescription", text(w, "pullDescription"));
        return vo;
    }

    // ---- goods ----

    static void registerGoods(final StubServer s) {
        s.on("/goodsCategory/getLevelTwoCategoryVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("categoryList", categories(s, false));
                return out;
            }
        });

        s.on("/supplierGoodsSpu/addGoodsSpuBase", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject g = new JsonObject();
                g.addProperty("goodsSpuId", String.valueOf(s.newId()));
                g.addProperty("userBaseId", id(user));
                g.addProperty("userShopId", text(s.find("shops", "userBaseId", id(user)), "userShopId"));
                g.addProperty("soldNum", "0");
                g.addProperty("status", "1");
                g.addProperty("checkStatus", "1");
                g.addProperty("isPlatform", "1");
                fillGoods(s, g, c.body);
                s.list("goods").add(g);
                return null;
            }
        });

        s.on("/supplierGoodsSpu/updateGoodsSpuBase", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                fillGoods(s, own(s, "goods", "goodsSpuId", c.str("goodsSpuId"), c.user()), c.body);
                return null;
            }
        });

        s.on("/supplierGoodsSpu/getGoodsSpuListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String status = c.str("status");
                String name = c.str("goodsSpuName");
                int up = 0;
                int down = 0;
                List<JsonObject> list = new ArrayList<>();
                List<JsonObject> mine = rows(s, "goods", "userBaseId", id(user));
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject g = mine.get(i);
                    if ("1".equals(text(g, "status"))) up++;
                    if ("2".equals(text(g, "status"))) down++;
                    if ("3".equals(text(g, "status"))) continue;
                    if (status != null && !status.isEmpty() && !status.equals(text(g, "status"))) continue;
                    if (name != null && !name.isEmpty() && !text(g, "goodsName").contains(name)) continue;
                    list.add(AnchorApi.goodsTab(g));
                }
                JsonObject out = new JsonObject();
                out.addProperty("goodsSpuUpCount", up);
                out.addProperty("goodsSpuDownCount", down);
                out.addProperty("count", list.size());
                out.add("goodsSpuTabVoList", page(c, list));
                return out;
            }
        });

        s.on("/supplierGoodsSpu/changeGoodsSpuStatus", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject g = own(s, "goods", "goodsSpuId", c.str("goodsSpuId"), c.user());
                g.addProperty("status", c.str("status"));
                return null;
            }
        });

        s.on("/supplierGoodsSpu/getGoodsSpuVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("goodsSpuVo", goodsSpuVo(s, s.must("goods", "goodsSpuId", c.str("goodsSpuId"))));
                return out;
            }
        });
    }

    /** Writes the app's goods fields onto a goods row under the seed's names. */
    static void fillGoods(StubServer s, JsonObject g, JsonObject body) {
        String actPrice = AnchorApi.money(AnchorApi.dec(text(body, "actPrice")));
        g.addProperty("goodsName", text(body, "goodsSpuName"));
        g.addProperty("mainPic", text(body, "mainPic"));
        g.add("pics", split(text(body, "secondaryPicUrlList")));
        g.add("detailsPics", split(text(body, "detailsPicUrlList")));
        g.addProperty("price", text(body, "markPrice").isEmpty() ? actPrice : AnchorApi.money(AnchorApi.dec(text(body, "markPrice"))));
        g.addProperty("actPrice", actPrice);
        g.addProperty("commission", text(body, "commission"));
        g.addProperty("quotaNum", text(body, "quotaNum"));
        g.addProperty("categoryId", text(body, "goodsCategoryId"));
        g.addProperty("freightTempletId", text(body, "freightTemoletId"));
        g.addProperty("warehouseId", text(body, "warehouseId"));
        g.addProperty("description", text(body, "detailsInfo"));
        JsonArray old = g.has("specs") ? g.getAsJsonArray("specs") : new JsonArray();
        JsonArray specs = new JsonArray();
        long stock = 0;
        JsonElement sent = body.get("goodsSpecsList");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                String skuValue = text(in, "skuValue");
                // A spec that keeps its value keeps its id, so carts and orders still find it.
                String goodsSpecsId = "";
                for (JsonElement o : old) {
                    if (skuValue.equals(text(o.getAsJsonObject(), "skuValue"))) goodsSpecsId = text(o.getAsJsonObject(), "goodsSpecsId");
                }
                JsonObject spec = new JsonObject();
                spec.addProperty("goodsSpecsId", goodsSpecsId.isEmpty() ? String.valueOf(s.newId()) : goodsSpecsId);
                spec.addProperty("skuValue", skuValue);
                spec.addProperty("addPrice", text(in, "addPrice").isEmpty() ? "0" : text(in, "addPrice"));
                spec.addProperty("stock", text(in, "stock").isEmpty() ? "0" : text(in, "stock"));
                spec.addProperty("smallPicUrl", text(in, "smallPicUrl"));
                specs.add(spec);
                stock += Long.parseLong(text(spec, "stock"));
            }
        }
        g.add("specs", specs);
        g.addProperty("stock", specs.size() > 0 ? String.valueOf(stock) : (text(body, "stock").isEmpty() ? "0" : text(body, "stock")));
    }

    static JsonArray split(String joined) {
        JsonArray out = new JsonArray();
        for (String part : joined.split(";")) {
            if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    static String join(List<String> parts) {
        StringBuilder out = new StringBuilder();
        for (String p : parts) out.append(out.length() == 0 ? "" : ";").append(p);
        return out.toString();
    }

    /**
     * A goods row as the goods details read it. Its specs are one spec kind (goodsSpuSkuId = the
     * goodsSpuId) whose values, joined by ";", list the specs in order; each spec's skuValue maps
     * that kind to its value.
     */
    static JsonObject goodsSpuVo(StubServer s, JsonObject g) {
        String goodsSpuId = text(g, "goodsSpuId");
        JsonObject category = s.find("categories", "categoryId", text(g, "categoryId"));
        JsonObject template = s.find("freightTemplates", "freightTempletId", text(g, "freightTempletId"));
        JsonObject warehouse = s.find("warehouses", "warehouseId", text(g, "warehouseId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsSpuId", goodsSpuId);
        vo.addProperty("goodsSpuName", text(g, "goodsName"));
        vo.addProperty("mainPic", text(g, "mainPic"));
        vo.addProperty("listPicUrl", text(g, "mainPic"));
        vo.addProperty("secondaryPicUrlList", join(strings(g, "pics")));
        vo.addProperty("detailsPicUrlList", join(strings(g, "detailsPics")));
        vo.addProperty("actPrice", text(g, "actPrice"));
        vo.addProperty("markPrice", text(g, "price"));
        vo.addProperty("commission", text(g, "commission"));
        vo.addProperty("detailsInfo", text(g, "description"));
        vo.addProperty("remarks", "");
        vo.addProperty("freightTemoletId", text(g, "freightTempletId"));
        vo.addProperty("freightTempletName", text(template, "freightTempletName"));
        vo.addProperty("warehouseId", text(g, "warehouseId"));
        vo.addProperty("pushWarehouseName", text(warehouse, "warehouseName"));
        vo.addProperty("quotaNum", text(g, "quotaNum"));
        vo.addProperty("goodsSkuCategoryId", text(g, "categoryId"));
        vo.addProperty("goodsCategoryId", text(g, "categoryId"));
        vo.addProperty("goodsCategoryName", text(category, "categoryName"));
        vo.addProperty("status", text(g, "status"));
        vo.addProperty("statusStr", "1".equals(text(g, "status")) ? "出售中" : "仓库中");
        vo.addProperty("checkStatus", text(g, "checkStatus"));
        vo.addProperty("checkStatusStr", "1".equals(text(g, "checkStatus")) ? "审核通过" : "待审核");
        vo.addProperty("stock", text(g, "stock"));
        vo.addProperty("payUserCount", text(g, "soldNum").isEmpty() ? "0" : text(g, "soldNum"));
        JsonArray skus = new JsonArray();
        JsonArray specs = new JsonArray();
        List<String> values = new ArrayList<>();
        if (g.has("specs")) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject spec = e.getAsJsonObject();
                values.add(text(spec, "skuValue"));
                JsonObject value = new JsonObject();
                value.addProperty(goodsSpuId, text(spec, "skuValue"));
                JsonObject sv = new JsonObject();
                sv.addProperty("goodsSpecsId", text(spec, "goodsSpecsId"));
                sv.add("skuValue", value);
                sv.addProperty("stock", text(spec, "stock"));
                sv.addProperty("itemNo", text(spec, "goodsSpecsId"));
                sv.addProperty("addPrice", text(spec, "addPrice"));
                sv.addProperty("smallPicUrl", text(spec, "smallPicUrl"));
                specs.add(sv);
            }
        }
        if (!values.isEmpty()) {
            JsonObject sku = new JsonObject();
            sku.addProperty("goodsSpuSkuId", goodsSpuId);
            sku.addProperty("goodsSkuId", goodsSpuId);
            sku.addProperty("goodsSkuName", "规格");
            sku.addProperty("selectGoodsSkuValue", join(values));
            skus.add(sku);
        }
        vo.add("goodsSpuSkuList", skus);
        vo.add("goodsSpecsList", specs);
        return vo;
    }

    // ---- coupons ----

    static void registerCoupon(final StubServer s) {
        // fullPrice: the minimum spend, price: the face value, as the app's coupon lists show them.
        s.on("/coupon/addCoupon", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject shop = s.find("shops", "userBaseId", id(user));
                JsonObject coupon = new JsonObject();
                coupon.addProperty("couponId", String.valueOf(s.newId()));
                coupon.addProperty("userBaseId", id(user));
                coupon.addProperty("userShopId", text(shop, "userShopId"));
                coupon.addProperty("shopName", text(shop, "shopName"));
                for (String f : new String[]{"name", "fullPrice", "price", "number", "userRestrictNumber", "thresholdType", "type", "startTime", "endTime"}) {
                    coupon.addProperty(f, text(c.body, f));
                }
                coupon.addProperty("surplusNum", text(c.body, "number"));
                JsonArray ids = new JsonArray();
                for (String goodsSpuId : strings(c.body, "goodsSpuIds")) {
                    if (!contains(ids, goodsSpuId)) ids.add(goodsSpuId);
                }
                coupon.add("goodsSpuIds", ids);
                coupon.addProperty("createTime", now());
                s.list("coupons").add(coupon);
                return null;
            }
        });

        // status "1" not started, "2" going, "3" expired.
        s.on("/coupon/getCouponVoByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String status = c.str("status");
                String now = now();
                List<JsonObject> list = new ArrayList<>();
                List<JsonObject> mine = rows(s, "coupons", "userBaseId", id(user));
                for (int i = mine.size() - 1; i >= 0; i--) {
                    JsonObject coupon = mine.get(i);
                    String state = now.compareTo(text(coupon, "startTime")) < 0 ? "1" : now.compareTo(text(coupon, "endTime")) > 0 ? "3" : "2";
                    if (status != null && !status.isEmpty() && !status.equals(state)) continue;
                    JsonObject vo = new JsonObject();
                    for (String f : new String[]{"name", "price", "fullPrice", "type", "surplusNum", "shopName"}) vo.addProperty(f, text(coupon, f));
                    String start = text(coupon, "startTime");
                    String end = text(coupon, "endTime");
                    vo.addProperty("effectiveTime", (start.length() > 10 ? start.substring(0, 10) : start) + "至" + (end.length() > 10 ? end.substring(0, 10) : end));
                    list.add(vo);
                }
                JsonObject out = new JsonObject();
                out.add("couponVoList", page(c, list));
                return out;
            }
        });
    }
}
