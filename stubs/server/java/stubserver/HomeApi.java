/*
 * register binds each endpoint path to a StubServer.Api handler through s.on. A handler reads its
 * parameters from the Call, reads the JSON lists through s.list, s.find and s.must, and returns a
 * JsonObject, or null for updates. Paged lists are built in full first and then handed, with the
 * Call, to UserApi.page. The helpers below the handlers hold the shared rules: which lives are
 * public and which are running, the order of the lists, how a shop or anchor id maps to its owner,
 * and what counts as on sale.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Browsing endpoints: banners and adverts, the live lists (all, by category, followed, by anchor,
 * searched), a live record's details, goods and counters, following anchors, goods search, categories,
 * goods details, the share-to-earn feed and shops with their goods (an anchor's picks in "shopGoods"
 * plus a supplier's own goods). Buyers see goods on sale (status "1") that passed review
 * (checkStatus "1"); the public live lists leave private lives out.
 */
class HomeApi {

    static void register(final StubServer s) {
        s.on("/banner/getBannerVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("banners")) {
                    rows.add(UserApi.pick(e.getAsJsonObject(), "bannerImage", "bannerType", "bannerData"));
                }
                JsonObject out = new JsonObject();
                out.add("bannerVoList", rows);
                return out;
            }
        });

        s.on("/advert/getAdvertVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String position = c.str("advertPosition");
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("adverts")) {
                    JsonObject advert = e.getAsJsonObject();
                    if (advert.has("advertPosition") && position != null && !position.equals(str(advert, "advertPosition"))) continue;
                    rows.add(UserApi.pick(advert, "advertImage", "advertType", "advertData"));
                }
                JsonObject out = new JsonObject();
                out.add("advertVoList", rows);
                return out;
            }
        });

        s.on("/shareMoments/getShareMomentsVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : s.list("shareMoments")) {
                    JsonObject moment = e.getAsJsonObject();
                    JsonObject row = UserApi.pick(moment, "goodsSpuId", "nickName", "headImgUrl", "createTime",
                            "shareMomentsMessage", "shareMomentsIcon");
                    row.add("shareMomentsImage", moment.has("shareMomentsImage") ? moment.get("shareMomentsImage") : new JsonArray());
                    rows.add(row);
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return str(b, "createTime").compareTo(str(a, "createTime"));
                    }
                });
                JsonObject out = new JsonObject();
                out.add("shareMomentsVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/livesGoods/getLivesGoodsVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                // The goods on sale in the public lives running now.
                List<String> ids = new ArrayList<>();
                for (JsonObject live : publicLives(s)) {
                    if (!"0".equals(str(live, "liveStatus"))) continue;
                    for (String id : goodsIds(live)) {
                        if (!ids.contains(id)) ids.add(id);
                    }
                }
                JsonArray rows = new JsonArray();
                for (String id : ids) {
                    JsonObject goods = s.find("goods", "goodsSpuId", id);
                    if (onSale(goods)) rows.add(UserApi.pick(goods, "goodsSpuId", "goodsName", "mainPic", "actPrice"));
                }
                JsonObject out = new JsonObject();
                out.add("livesGoodsVoList", rows);
                return out;
            }
        });

        s.on("/liveCategory/getLiveCategoryList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("liveCategories")) {
                    rows.add(UserApi.pick(e.getAsJsonObject(), "liveCategoryId", "liveCategoryName"));
                }
                JsonObject out = new JsonObject();
                out.add("liveCategoryVoList", rows);
                return out;
            }
        });

        s.on("/liveRecord/getLiveRecordListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String category = c.str("liveCategoryId");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject live : publicLives(s)) {
                    if (category == null || category.isEmpty() || category.equals(str(live, "liveCategoryId"))) rows.add(live);
                }
                return liveList(s, rows, c);
            }
        });

        s.on("/liveRecord/getLiveRecordListAttentionByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userBaseId = str(c.user(), "userBaseId");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject live : publicLives(s)) {
                    if (following(s, userBaseId, str(live, "liveAnchorId"))) rows.add(live);
                }
                return liveList(s, rows, c);
            }
        });

        s.on("/liveRecord/getLiveAnchor", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject anchor = s.must("users", "userBaseId", userIdOf(s, c.str("liveAnchorId")));
                String anchorId = str(anchor, "userBaseId");
                JsonObject viewer = c.token == null ? null : s.sessions.get(c.token);
                int fans = 0;
                int follows = 0;
                for (JsonElement e : s.list("attentions")) {
                    JsonObject a = e.getAsJsonObject();
                    if (anchorId.equals(str(a, "liveAnchorId"))) fans++;
                    if (anchorId.equals(str(a, "userBaseId"))) follows++;
                }
                String status = "0";
                for (JsonObject live : publicLives(s)) {
                    if (anchorId.equals(str(live, "liveAnchorId")) && "0".equals(str(live, "liveStatus"))) status = "1";
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("liveAnchorId", anchorId);
                vo.addProperty("status", status);
                vo.addProperty("anchorName", str(anchor, "nickName"));
                vo.addProperty("headImg", str(anchor, "headImgUrl"));
                vo.addProperty("fansCount", String.valueOf(fans));
                vo.addProperty("isAttention", viewer != null && following(s, str(viewer, "userBaseId"), anchorId) ? "1" : "0");
                vo.addProperty("attentionCount", String.valueOf(follows));
                JsonObject out = new JsonObject();
                out.add("liveAnchorVo", vo);
                return out;
            }
        });

        s.on("/liveRecord/getLiveRecordListByAnchor", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String anchorId = userIdOf(s, c.str("liveAnchorId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject live : sorted(publicLives(s))) {
                    if (!anchorId.equals(str(live, "liveAnchorId"))) continue;
                    rows.add(UserApi.pick(live, "liveRecordId", "roomId", "title", "coverImg", "liveStatus", "seeCount", "createTime"));
                }
                JsonObject out = new JsonObject();
                out.add("liveRecordVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/liveRecord/addLiveAnchorAttention", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userBaseId = str(c.user(), "userBaseId");
                String anchorId = str(s.must("users", "userBaseId", userIdOf(s, c.str("liveAnchorId"))), "userBaseId");
                if (!following(s, userBaseId, anchorId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userBaseId", userBaseId);
                    row.addProperty("liveAnchorId", anchorId);
                    row.addProperty("createTime", UserApi.now());
                    s.list("attentions").add(row);
                }
                return null;
            }
        });

        s.on("/liveRecord/deleteLiveAnchorAttention", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userBaseId = str(c.user(), "userBaseId");
                String anchorId = userIdOf(s, c.str("liveAnchorId"));
                JsonArray attentions = s.list("attentions");
                for (int i = attentions.size() - 1; i >= 0; i--) {
                    JsonObject a = attentions.get(i).getAsJsonObject();
                    if (userBaseId.equals(str(a, "userBaseId")) && anchorId.equals(str(a, "liveAnchorId"))) attentions.remove(i);
                }
                return null;
            }
        });

        s.on("/userShop/getUserShopVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String ownerId = userIdOf(s, c.str("userShopId"));
                JsonObject shop = s.find("shops", "userBaseId", ownerId);
                JsonObject owner = s.find("users", "userBaseId", ownerId);
                if (shop == null && owner == null) throw new StubServer.ApiError("1", "店铺不存在");
                String image = first(str(shop, "shopImg"), str(owner, "headImgUrl"));
                JsonObject vo = new JsonObject();
                vo.addProperty("userShopId", first(str(shop, "userShopId"), ownerId));
                vo.addProperty("sellerUserId", ownerId);
                vo.addProperty("shopName", first(str(shop, "shopName"), str(owner, "nickName") + "的小店"));
                vo.addProperty("shopInfo", str(shop, "shopInfo"));
                vo.addProperty("shopHeadImg", first(str(shop, "shopHeadImg"), image));
                vo.addProperty("shopBackgroundImg", first(str(shop, "shopBackgroundImg"), image));
                JsonObject out = new JsonObject();
                out.add("userShopVo", vo);
                return out;
            }
        });

        s.on("/userShop/getUserShopGoodsVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                List<JsonObject> rows = shopGoods(s, userIdOf(s, c.str("userShopId")), c.str("goodsSpuPlatformStatus"));
                JsonObject out = new JsonObject();
                out.addProperty("userShopGoodsVoCount", rows.size());
                out.add("userShopGoodsVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/userShop/getAllUserShopGoodsVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String ownerId = c.str("userShopId");
                List<JsonObject> rows = shopGoods(s, ownerId == null || ownerId.isEmpty() ? str(c.user(), "userBaseId") : userIdOf(s, ownerId),
                        c.str("goodsSpuPlatformStatus"));
                JsonArray all = new JsonArray();
                for (JsonObject row : rows) all.add(row);
                JsonObject out = new JsonObject();
                out.addProperty("userShopGoodsVoCount", rows.size());
                out.add("userShopGoodsVoList", all);
                return out;
            }
        });

        s.on("/userShop/addGoodsSpuInMyShop", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userBaseId = str(c.user(), "userBaseId");
                JsonObject goods = s.must("goods", "goodsSpuId", c.str("goodsSpuId"));
                if (!onSale(goods)) throw new StubServer.ApiError("1", "该商品已下架");
                if (pickOf(s, userBaseId, str(goods, "goodsSpuId")) != null) throw new StubServer.ApiError("1", "该商品已在您的店铺中");
                JsonObject row = new JsonObject();
                row.addProperty("userBaseId", userBaseId);
                row.addProperty("goodsSpuId", str(goods, "goodsSpuId"));
                s.list("shopGoods").add(row);
                return null;
            }
        });

        s.on("/userShop/deleteGoodsSpuFromMyShop", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject row = pickOf(s, str(c.user(), "userBaseId"), c.str("goodsSpuId"));
                if (row == null) throw new StubServer.ApiError("1", "店铺中没有该商品");
                s.list("shopGoods").remove(row);
                return null;
            }
        });

        s.on("/goodsCategory/getIndexCategoryVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("categories")) {
                    JsonObject category = e.getAsJsonObject();
                    if ("0".equals(str(category, "parentId"))) rows.add(UserApi.pick(category, "categoryId", "categoryName", "categoryImage"));
                }
                JsonObject out = new JsonObject();
                out.add("indexCategoryVoList", rows);
                return out;
            }
        });

        s.on("/goodsCategory/getCategoryVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("categories")) {
                    JsonObject top = e.getAsJsonObject();
                    if (!"0".equals(str(top, "parentId"))) continue;
                    JsonArray children = new JsonArray();
                    for (JsonElement f : s.list("categories")) {
                        JsonObject child = f.getAsJsonObject();
                        if (str(top, "categoryId").equals(str(child, "parentId"))) {
                            children.add(UserApi.pick(child, "categoryId", "categoryName", "categoryImage"));
                        }
                    }
                    JsonObject row = UserApi.pick(top, "categoryName");
                    row.add("children", children);
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("categoryVoList", rows);
                return out;
            }
        });

        s.on("/platformGoods/getPlatformGoodsVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement e : s.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (onSale(g) && "1".equals(str(g, "isPlatform"))) goods.add(g);
                }
                Collections.sort(goods, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Long.compare(number(b, "soldNum"), number(a, "soldNum"));
                    }
                });
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : goods) {
                    JsonObject row = UserApi.pick(g, "goodsSpuId", "goodsName", "mainPic", "actPrice", "soldNum");
                    row.addProperty("listPicUrl", str(g, "mainPic"));
                    row.addProperty("earnMoney", earnMoney(g));
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("platformGoodsVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/goodsSpu/getGoodsSpuSearchVoListByPage", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String name = UserApi.text(c.str("goodsName"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : s.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (onSale(g) && str(g, "goodsName").contains(name)) rows.add(searchRow(g));
                }
                JsonObject out = new JsonObject();
                out.add("goodsSpuSearchVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/goodsSpu/getGoodsSpuSearchVoListByGoodsCategoryId", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String categoryId = UserApi.text(c.str("goodsCategoryId"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : s.list("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject category = s.find("categories", "categoryId", str(g, "categoryId"));
                    boolean inCategory = categoryId.equals(str(g, "categoryId")) || categoryId.equals(str(category, "parentId"));
                    if (onSale(g) && inCategory) rows.add(searchRow(g));
                }
                JsonObject out = new JsonObject();
                out.add("goodsSpuSearchVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/goodsSpu/getGoodsSpuVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject g = s.must("goods", "goodsSpuId", c.str("goodsSpuId"));
                JsonObject out = new JsonObject();
                out.add("goodsSpuVo", goodsVo(g));
                return out;
            }
        });

        s.on("/liveRecord/getLiveRecordRoomDetail", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                JsonObject vo = liveVo(s, live);
                for (String field : new String[]{"liveAnchorId", "playbackUrl", "shareCount", "clickGoodsCount"}) {
                    vo.addProperty(field, str(live, field));
                }
                JsonObject out = new JsonObject();
                out.add("liveRecordDetailVo", vo);
                return out;
            }
        });

        s.on("/liveRecord/getLiveRecordListBySearch", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String text = UserApi.text(c.str("roomNumber")).trim();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject live : sorted(lives(s))) {
                    if (!text.equals(str(live, "roomNumber")) && !str(live, "title").contains(text)) continue;
                    JsonObject anchor = s.find("users", "userBaseId", str(live, "liveAnchorId"));
                    JsonObject row = UserApi.pick(live, "liveRecordId", "roomId", "title", "coverImg", "seeCount", "liveStatus", "isPrivate");
                    row.addProperty("liveAnchorName", str(anchor, "nickName"));
                    row.addProperty("liveAnchorImg", str(anchor, "headImgUrl"));
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("liveRecordVoList", UserApi.page(rows, c));
                return out;
            }
        });

        s.on("/liveRecord/checkLiveRecordPassword", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                // isRight "1" = wrong password (the app then clears the field and asks again).
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                JsonObject out = new JsonObject();
                out.addProperty("isRight", str(live, "password").equals(UserApi.text(c.str("password"))) ? "0" : "1");
                return out;
            }
        });

        s.on("/liveRecord/getNextOrPreviousLiveRecord", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                // The public lives running now, in record order; the next ("1") or previous ("-1")
                // one after the given record, going round.
                List<JsonObject> running = new ArrayList<>();
                for (JsonObject live : publicLives(s)) {
                    if ("0".equals(str(live, "liveStatus"))) running.add(live);
                }
                if (running.isEmpty()) throw new StubServer.ApiError("1", "暂无其他直播");
                int at = -1;
                for (int i = 0; i < running.size(); i++) {
                    if (str(running.get(i), "liveRecordId").equals(c.str("liveRecordId"))) at = i;
                }
                int step = c.num("pageSize") < 0 ? -1 : 1;
                int next = at < 0 ? 0 : ((at + step) % running.size() + running.size()) % running.size();
                JsonObject out = UserApi.pick(running.get(next), "roomId", "liveRecordId");
                return out;
            }
        });

        s.on("/liveRecord/updateLiveRecordThumbsUp", counter(s, "thumbsUpCount"));
        s.on("/liveRecord/updateLiveRecordShareCount", counter(s, "shareCount"));
        s.on("/liveRecord/updateLiveRecordGoodsCount", counter(s, "clickGoodsCount"));

        s.on("/liveRecord/getLiveRecordGoodsList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                JsonArray rows = new JsonArray();
                for (String id : goodsIds(live)) {
                    JsonObject g = s.find("goods", "goodsSpuId", id);
                    if (g == null) continue;
                    JsonObject row = UserApi.pick(g, "goodsSpuId", "actPrice", "status", "checkStatus", "stock");
                    row.addProperty("goodsSpuName", str(g, "goodsName"));
                    row.addProperty("listPicUrl", str(g, "mainPic"));
                    row.addProperty("statusStr", "1".equals(str(g, "status")) ? "已上架" : "已下架");
                    row.addProperty("checkStatusStr", checkStatusStr(str(g, "checkStatus")));
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("goodsSpuTabVoList", rows);
                return out;
            }
        });
    }

    // ---- lives

    private static List<JsonObject> lives(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("lives")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The lives anyone may enter without a password. */
    private static List<JsonObject> publicLives(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject live : lives(s)) {
            if (!"1".equals(str(live, "isPrivate"))) out.add(live);
        }
        return out;
    }

    /** Pinned first, then running, notices, replays; newest first within each. */
    private static List<JsonObject> sorted(List<JsonObject> lives) {
        List<JsonObject> out = new ArrayList<>(lives);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = Boolean.compare("1".equals(str(b, "isTop")), "1".equals(str(a, "isTop")));
                if (top != 0) return top;
                int status = str(a, "liveStatus").compareTo(str(b, "liveStatus"));
                if (status != 0) return status;
                return str(b, "createTime").compareTo(str(a, "createTime"));
            }
        });
        return out;
    }

    private static JsonObject liveList(StubServer s, List<JsonObject> lives, StubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject live : sorted(lives)) rows.add(liveVo(s, live));
        JsonObject out = new JsonObject();
        out.addProperty("liveRecordCount", rows.size());
        out.add("liveRecordVoList", UserApi.page(rows, c));
        return out;
    }

    /** A live record as the lists show it, with its anchor and a cover of its goods. */
    private static JsonObject liveVo(StubServer s, JsonObject live) {
        JsonObject vo = UserApi.pick(live, "liveRecordId", "title", "createTime", "noticeTime", "startTime", "endTime",
                "coverImg", "liveStatus", "isTop", "isPrivate", "seeCount", "thumbsUpCount", "noticeCount", "roomId", "roomNumber");
        JsonObject anchor = s.find("users", "userBaseId", str(live, "liveAnchorId"));
        vo.addProperty("liveAnchorName", str(anchor, "nickName"));
        vo.addProperty("liveAnchorImg", str(anchor, "headImgUrl"));
        vo.addProperty("coverGoodsJson", coverGoods(s, live));
        return vo;
    }

    /** JSON text of the cover: the pinned (or first) goods, a second picture and the goods count; "" without goods. */
    private static String coverGoods(StubServer s, JsonObject live) {
        List<JsonObject> goods = new ArrayList<>();
        for (String id : goodsIds(live)) {
            JsonObject g = s.find("goods", "goodsSpuId", id);
            if (g == null) continue;
            if (id.equals(str(live, "topGoodsSpuId"))) goods.add(0, g);
            else goods.add(g);
        }
        if (goods.isEmpty()) return "";
        JsonObject cover = new JsonObject();
        cover.addProperty("goodsSpuId", str(goods.get(0), "goodsSpuId"));
        cover.addProperty("price", str(goods.get(0), "actPrice"));
        cover.addProperty("goodsImg", str(goods.get(0), "mainPic"));
        cover.addProperty("goodsImg2", goods.size() > 1 ? str(goods.get(1), "mainPic") : "");
        cover.addProperty("goodsCount", String.valueOf(goods.size()));
        return s.gson.toJson(cover);
    }

    private static List<String> goodsIds(JsonObject live) {
        List<String> ids = new ArrayList<>();
        if (live.has("goodsSpuIds") && live.get("goodsSpuIds").isJsonArray()) {
            for (JsonElement e : live.getAsJsonArray("goodsSpuIds")) ids.add(e.getAsString());
        }
        return ids;
    }

    /** Adds one to a live record's counter field. */
    private static StubServer.Api counter(final StubServer s, final String field) {
        return new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                live.addProperty(field, String.valueOf(number(live, field) + 1));
                return null;
            }
        };
    }

    private static boolean following(StubServer s, String userBaseId, String anchorId) {
        for (JsonElement e : s.list("attentions")) {
            JsonObject a = e.getAsJsonObject();
            if (userBaseId.equals(str(a, "userBaseId")) && anchorId.equals(str(a, "liveAnchorId"))) return true;
        }
        return false;
    }

    /** The app names a shop or anchor by its owner's userBaseId, or by the userShopId: the owner's id. */
    private static String userIdOf(StubServer s, String id) {
        if (id == null) return "";
        if (s.find("users", "userBaseId", id) != null) return id;
        JsonObject shop = s.find("shops", "userShopId", id);
        return shop == null ? id : str(shop, "userBaseId");
    }

    // ---- goods and shops

    static boolean onSale(JsonObject goods) {
        return goods != null && "1".equals(str(goods, "status")) && "1".equals(str(goods, "checkStatus"));
    }

    private static JsonObject pickOf(StubServer s, String userBaseId, String goodsSpuId) {
        for (JsonElement e : s.list("shopGoods")) {
            JsonObject row = e.getAsJsonObject();
            if (userBaseId.equals(str(row, "userBaseId")) && str(row, "goodsSpuId").equals(goodsSpuId)) return row;
        }
        return null;
    }

    /**
     * A shop's goods on sale: platformStatus "1" the platform goods the owner picked, "0" the owner's
     * own goods, otherwise both (picks first).
     */
    private static List<JsonObject> shopGoods(StubServer s, String ownerId, String platformStatus) {
        List<JsonObject> goods = new ArrayList<>();
        if (!"0".equals(platformStatus)) {
            for (JsonElement e : s.list("shopGoods")) {
                JsonObject row = e.getAsJsonObject();
                if (ownerId.equals(str(row, "userBaseId"))) goods.add(s.find("goods", "goodsSpuId", str(row, "goodsSpuId")));
            }
        }
        if (!"1".equals(platformStatus)) {
            for (JsonElement e : s.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (ownerId.equals(str(g, "userBaseId")) && !goods.contains(g)) goods.add(g);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            if (!onSale(g)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("goodsSpuId", number(g, "goodsSpuId"));
            row.addProperty("goodsSpuName", str(g, "goodsName"));
            row.addProperty("mainPic", str(g, "mainPic"));
            row.addProperty("markPrice", decimal(g, "price"));
            row.addProperty("actPrice", decimal(g, "actPrice"));
            row.addProperty("stock", str(g, "stock"));
            row.addProperty("soldNum", str(g, "soldNum"));
            row.addProperty("earnMoney", earnMoney(g));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject searchRow(JsonObject g) {
        return UserApi.pick(g, "goodsSpuId", "goodsName", "mainPic", "actPrice", "soldNum");
    }

    /** What sharing earns: actPrice times the goods' commission rate (percent), "0.00" without one. */
    private static String earnMoney(JsonObject g) {
        return String.format(Locale.ROOT, "%.2f", decimal(g, "actPrice") * decimal(g, "commission") / 100);
    }

    private static String checkStatusStr(String checkStatus) {
        if ("1".equals(checkStatus)) return "审核通过";
        if ("2".equals(checkStatus)) return "审核驳回";
        return "待审核";
    }

    /**
     * The goods details. Its specs form one choice "规格": goodsSpuSkuList holds it with every spec's
     * value, and each spec's skuValue maps that choice's id to the spec's value.
     */
    private static JsonObject goodsVo(JsonObject g) {
        JsonObject vo = UserApi.pick(g, "goodsSpuId", "mainPic", "actPrice", "stock", "checkStatus", "status");
        vo.addProperty("goodsSpuName", str(g, "goodsName"));
        vo.addProperty("markPrice", str(g, "price"));
        vo.addProperty("payUserCount", str(g, "soldNum"));
        vo.addProperty("detailsInfo", str(g, "description"));
        vo.addProperty("secondaryPicUrlList", joined(g, "pics"));
        vo.addProperty("detailsPicUrlList", g.has("detailsPics") ? joined(g, "detailsPics") : joined(g, "pics"));
        vo.addProperty("goodsSkuCategoryId", str(g, "categoryId"));
        String skuId = str(g, "goodsSpuId");
        JsonArray specs = new JsonArray();
        StringBuilder values = new StringBuilder();
        if (g.has("specs")) {
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject spec = e.getAsJsonObject();
                JsonObject row = UserApi.pick(spec, "goodsSpecsId", "smallPicUrl", "addPrice", "stock");
                JsonObject skuValue = new JsonObject();
                skuValue.addProperty(skuId, str(spec, "skuValue"));
                row.add("skuValue", skuValue);
                specs.add(row);
                values.append(values.length() == 0 ? "" : ";").append(str(spec, "skuValue"));
            }
        }
        JsonArray skus = new JsonArray();
        if (specs.size() > 0) {
            JsonObject sku = new JsonObject();
            sku.addProperty("goodsSpuSkuId", skuId);
            sku.addProperty("goodsSkuId", skuId);
            sku.addProperty("goodsSkuName", "规格");
            sku.addProperty("selectGoodsSkuValue", values.toString());
            skus.add(sku);
        }
        vo.add("goodsSpecsList", specs);
        vo.add("goodsSpuSkuList", skus);
        return vo;
    }

    private static String joined(JsonObject o, String field) {
        StringBuilder out = new StringBuilder();
        if (o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) out.append(out.length() == 0 ? "" : ";").append(e.getAsString());
        }
        return out.toString();
    }

    // ---- values

    private static String str(JsonObject o, String field) {
        return UserApi.str(o, field);
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static long number(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double decimal(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
