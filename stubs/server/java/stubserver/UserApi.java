/*
 * Registers account handlers on the given server that read and change its shared JSON lists
 * ("users", "certifications", "regions", "goods", "lives") and its sessions and smsCodes maps.
 * Every SMS path works in two steps: sendCode stores a random six-digit code under the phone, and
 * checkCode accepts it once and then removes it. A successful login makes a new role-10 user when
 * no user has that phone. It then maps a fresh "tk" token to that same user object, so later edits
 * to the object show in every session. Changing the phone has a required order: first the old
 * phone's code must pass, which marks the user id in a set local to register; then replacePhone
 * takes a code for an unused new phone and clears the mark. Share links are built from the server
 * url and the caller's id, and their QR PNGs are stored as files the server serves. Fan lists walk
 * "users" newest first, match parentUserId to the caller, and are cut into pages by the shared
 * page helper.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Account, user and settings endpoints: SMS and WeChat login, the user's profile, real-name
 * certification, phone and WeChat rebinding, COS credentials, share links and QR codes, regions and
 * fans. State: "users" (role 10 fan, 20 anchor, 30 supplier; parentUserId = the inviter), "certifications"
 * (one per user), "regions"; sessions map tokens to users; SMS codes are kept in smsCodes by phone.
 */
class UserApi {
    private static final Random RANDOM = new Random();

    static void register(final StubServer s) {
        // Users who passed the old-phone check and may now bind a new phone.
        final Set<String> phoneChecked = new HashSet<>();

        s.on("/userBase/sendLoginVerificationCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                sendCode(s, c.str("phone"));
                return null;
            }
        });

        s.on("/userBase/phoneLogin", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String phone = c.str("phone");
                if (phone == null || phone.isEmpty()) {
                    // A one-tap carrier token: no carrier here can tell its phone number.
                    throw new StubServer.ApiError("1", "本机号码校验失败，请使用验证码登录");
                }
                checkCode(s, phone, c.str("verificationCode"));
                JsonObject user = s.find("users", "phone", phone);
                if (user == null) user = newUser(s, phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)), "");
                return token(s, user);
            }
        });

        s.on("/userBase/openIdLogin", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                // A WeChat account bound to a user logs in; an unbound one gets an empty token
                // (the app then binds a phone through weChatRegister).
                JsonObject user = wxUser(s, c.str("openId"), c.str("unionId"));
                if (user != null) return token(s, user);
                JsonObject out = new JsonObject();
                out.addProperty("token", "");
                return out;
            }
        });

        s.on("/userBase/weChatRegister", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String phone = c.str("phone");
                checkCode(s, phone, c.str("verificationCode"));
                JsonObject other = wxUser(s, c.str("openId"), c.str("unionId"));
                JsonObject user = s.find("users", "phone", phone);
                if (other != null && other != user) throw new StubServer.ApiError("1", "该微信已绑定其他账号");
                if (user == null) user = newUser(s, phone, text(c.str("nickName")), text(c.str("headImgUrl")));
                bindWx(user, c);
                return token(s, user);
            }
        });

        s.on("/userBase/tokenGoOn", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                s.sessions.remove(c.token);
                return token(s, user);
            }
        });

        s.on("/userBase/getUserBaseVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                JsonObject vo = pick(user, "userBaseId", "phone", "nickName", "headImgUrl", "appRoleID",
                        "parentUserId", "weChartImgUrl", "weChatName");
                vo.addProperty("appRoleName", roleName(str(user, "appRoleID")));
                JsonObject out = new JsonObject();
                out.add("userBaseVo", vo);
                return out;
            }
        });

        s.on("/userBase/updateUserBase", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                for (String field : new String[]{"nickName", "headImgUrl", "weChartImgUrl"}) {
                    if (c.str(field) != null) user.addProperty(field, c.str(field));
                }
                return null;
            }
        });

        // The new version's package, served at downloadAppUrl.
        s.putFile(str(s.data.getAsJsonObject("appUpdate"), "downloadAppUrl"), apk(s.data.getAsJsonObject("appUpdate")));
        s.on("/userBase/getAppUpdateStatus", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject update = s.data.getAsJsonObject("appUpdate");
                JsonObject info = pick(update, "updateType", "downloadAppUrl");
                JsonObject out = new JsonObject();
                out.addProperty("checkType", str(update, "checkType"));
                out.add("updateAppInfoVo", info);
                return out;
            }
        });

        s.on("/cos/getPublicCosInfo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                c.user();
                long start = System.currentTimeMillis() / 1000;
                JsonObject credentials = new JsonObject();
                credentials.addProperty("tmpSecretId", "tmp-" + UUID.randomUUID().toString().replace("-", ""));
                credentials.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
                credentials.addProperty("sessionToken", UUID.randomUUID().toString());
                JsonObject info = new JsonObject();
                info.addProperty("startTime", start);
                info.addProperty("expiredTime", start + 1800);
                info.add("credentials", credentials);
                JsonObject out = new JsonObject();
                out.addProperty("publicCosInfo", s.gson.toJson(info));
                return out;
            }
        });

        s.on("/certification/getCertificationVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject cert = s.find("certifications", "userBaseId", str(c.user(), "userBaseId"));
                JsonObject out = new JsonObject();
                out.add("certificationVo", cert == null ? null
                        : pick(cert, "realName", "identityNo", "identityCardPic", "identityCardPicBack"));
                return out;
            }
        });

        s.on("/certification/addCertification", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userBaseId = str(c.user(), "userBaseId");
                if (s.find("certifications", "userBaseId", userBaseId) != null) {
                    throw new StubServer.ApiError("1", "您已提交过实名认证");
                }
                JsonObject cert = new JsonObject();
                cert.addProperty("userBaseId", userBaseId);
                fillCertification(cert, c);
                s.list("certifications").add(cert);
                return null;
            }
        });

        s.on("/certification/updateCertification", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                fillCertification(s.must("certifications", "userBaseId", str(c.user(), "userBaseId")), c);
                return null;
            }
        });

        s.on("/userBase/sendReplacePhoneCheckVerificationCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                sendCode(s, str(c.user(), "phone"));
                return null;
            }
        });

        s.on("/userBase/checkReplacePhoneCheckVerificationCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                checkCode(s, str(user, "phone"), c.str("verificationCode"));
                phoneChecked.add(str(user, "userBaseId"));
                return null;
            }
        });

        s.on("/userBase/sendReplacePhoneVerificationCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                c.user();
                String phone = c.str("phone");
                if (s.find("users", "phone", phone) != null) throw new StubServer.ApiError("1", "该手机号已被注册");
                sendCode(s, phone);
                return null;
            }
        });

        s.on("/userBase/replacePhone", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                String phone = c.str("phone");
                if (!phoneChecked.contains(str(user, "userBaseId"))) throw new StubServer.ApiError("1", "请先验证原手机号");
                if (s.find("users", "phone", phone) != null) throw new StubServer.ApiError("1", "该手机号已被注册");
                checkCode(s, phone, c.str("verificationCode"));
                user.addProperty("phone", phone);
                phoneChecked.remove(str(user, "userBaseId"));
                return null;
            }
        });

        s.on("/userBase/sendReplaceAppWeChatVerificationCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                sendCode(s, str(c.user(), "phone"));
                return null;
            }
        });

        s.on("/userBase/replaceAppWeChat", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject user = c.user();
                checkCode(s, str(user, "phone"), c.str("verificationCode"));
                JsonObject other = wxUser(s, c.str("openId"), c.str("unionId"));
                if (other != null && other != user) throw new StubServer.ApiError("1", "该微信已绑定其他账号");
                bindWx(user, c);
                return null;
            }
        });

        s.on("/share/getLevelUpGoodsShareUrl", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.addProperty("shareGoodsUrl", s.url() + "/#/invitation?userid=" + str(c.user(), "userBaseId"));
                return out;
            }
        });

        s.on("/share/getIInviteRegisterUrl", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                // Also asked on every home banner tap, logged in or not: a guest gets the plain link.
                JsonObject user = c.token == null ? null : s.sessions.get(c.token);
                JsonObject out = new JsonObject();
                out.addProperty("inviteRegisterUrl", s.url() + "/#/commodityList?userid=" + (user == null ? "" : str(user, "userBaseId")));
                return out;
            }
        });

        s.on("/share/getShareGoodsQrCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject goods = s.must("goods", "goodsSpuId", c.str("goodsSpuId"));
                String userBaseId = str(c.user(), "userBaseId");
                String link = s.url() + "/#/commodityDetail?goodsSpuId=" + str(goods, "goodsSpuId") + "&userid=" + userBaseId;
                JsonObject out = new JsonObject();
                out.addProperty("shareQrCodeImg", qrImage(s, "goods-" + str(goods, "goodsSpuId") + "-" + userBaseId, link));
                return out;
            }
        });

        s.on("/share/getShareLiveRecordQrCode", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject live = s.must("lives", "liveRecordId", c.str("liveRecordId"));
                String userBaseId = str(c.user(), "userBaseId");
                String link = s.url() + "/#/liveRoom?liveRecordId=" + str(live, "liveRecordId") + "&userid=" + userBaseId;
                JsonObject out = new JsonObject();
                out.addProperty("shareQrCodeImg", qrImage(s, "live-" + str(live, "liveRecordId") + "-" + userBaseId, link));
                return out;
            }
        });

        s.on("/region/getAllRegionVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("regionVoList", regions(s, "0", true));
                return out;
            }
        });

        s.on("/region/getAllProvinceRegionVo", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.add("regionVoList", regions(s, "0", false));
                return out;
            }
        });

        s.on("/userBase/getMyFansCount", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject out = new JsonObject();
                out.addProperty("myFansCount", String.valueOf(fans(s, str(c.user(), "userBaseId"), "0").size()));
                return out;
            }
        });

        s.on("/userBase/getMyFansVoList", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject fan : fans(s, str(c.user(), "userBaseId"), c.str("fansGrade"))) {
                    JsonObject row = pick(fan, "nickName", "headImgUrl", "createTime");
                    row.addProperty("fansGrade", fansGrade(fan));
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("fansVoList", page(rows, c));
                return out;
            }
        });
    }

    // ---- users and sessions

    static String roleName(String role) {
        if ("20".equals(role)) return "主播";
        if ("30".equals(role)) return "商家";
        return "粉丝";
    }

    /** A small zip-format package naming the app and the new version; not signed like the app. */
    private static byte[] apk(JsonObject update) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.torrirel.rongdulive\" versionCode=\"" + str(update, "versionCode") + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static JsonObject newUser(StubServer s, String phone, String nickName, String headImgUrl) {
        JsonObject user = new JsonObject();
        user.addProperty("userBaseId", String.valueOf(s.newId()));
        user.addProperty("phone", phone);
        user.addProperty("nickName", nickName);
        user.addProperty("headImgUrl", headImgUrl);
        user.addProperty("appRoleID", "10");
        user.addProperty("appRoleName", roleName("10"));
        user.addProperty("parentUserId", "");
        user.addProperty("weChartImgUrl", "");
        user.addProperty("weChatName", "");
        user.addProperty("openId", "");
        user.addProperty("createTime", now());
        s.list("users").add(user);
        return user;
    }

    /** Starts a new session for the user: the reply {token}. */
    private static JsonObject token(StubServer s, JsonObject user) {
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, user);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return out;
    }

    private static JsonObject wxUser(StubServer s, String openId, String unionId) {
        JsonObject user = openId == null || openId.isEmpty() ? null : s.find("users", "openId", openId);
        if (user == null && unionId != null && !unionId.isEmpty()) user = s.find("users", "unionId", unionId);
        return user;
    }

    private static void bindWx(JsonObject user, StubServer.Call c) {
        user.addProperty("openId", text(c.str("openId")));
        user.addProperty("unionId", text(c.str("unionId")));
        user.addProperty("weChatName", text(c.str("nickName")));
    }

    private static void fillCertification(JsonObject cert, StubServer.Call c) {
        for (String field : new String[]{"realName", "identityNo", "identityCardPic", "identityCardPicBack"}) {
            cert.addProperty(field, text(c.str(field)));
        }
    }

    // ---- SMS codes

    private static void sendCode(StubServer s, String phone) {
        if (phone == null || phone.isEmpty()) throw new StubServer.ApiError("1", "请输入手机号");
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private static void checkCode(StubServer s, String phone, String code) {
        String sent = phone == null ? null : s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new StubServer.ApiError("1", "验证码错误");
        s.smsCodes.remove(phone);
    }

    // ---- regions and fans

    /** The regions under parentId, each with its children when deep (province → city → district). */
    private static JsonArray regions(StubServer s, String parentId, boolean deep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("regions")) {
            JsonObject region = e.getAsJsonObject();
            if (!parentId.equals(str(region, "parentId"))) continue;
            JsonObject row = pick(region, "regionId", "name");
            if (deep) row.add("children", regions(s, str(region, "regionId"), true));
            out.add(row);
        }
        return out;
    }

    /** Grade "2" anchor (or supplier), "1" VIP, "0" plain fan. */
    private static String fansGrade(JsonObject user) {
        String role = str(user, "appRoleID");
        if ("20".equals(role) || "30".equals(role)) return "2";
        return "1".equals(str(user, "vip")) ? "1" : "0";
    }

    /** The users invited by userBaseId, newest first; grade "0" (or none) means all of them. */
    private static List<JsonObject> fans(StubServer s, String userBaseId, String grade) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray users = s.list("users");
        for (int i = users.size() - 1; i >= 0; i--) {
            JsonObject user = users.get(i).getAsJsonObject();
            if (!userBaseId.equals(str(user, "parentUserId"))) continue;
            if (grade == null || grade.isEmpty() || "0".equals(grade) || grade.equals(fansGrade(user))) out.add(user);
        }
        return out;
    }

    // ---- QR code images

    /** Draws the link as a QR code PNG, stores it under /cos/qrcode/ and answers its address. */
    private static String qrImage(StubServer s, String name, String link) {
        String path = "/cos/qrcode/" + name + ".png";
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(matrix, "PNG", png);
            s.putFile(path, png.toByteArray());
        } catch (Exception e) {
            throw new StubServer.ApiError("1", "二维码生成失败");
        }
        return s.url() + path;
    }

    // ---- shared helpers (HomeApi uses them too)

    /** The field as text, "" when absent or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String text(String value) {
        return value == null ? "" : value;
    }

    /** A new object with just the named fields of o (as text, "" when absent). */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) out.addProperty(field, str(o, field));
        return out;
    }

    /** The request's page (from 1) of rows, pageSize rows a page (20 when not sent). */
    static JsonArray page(List<JsonObject> rows, StubServer.Call c) {
        long page = Math.max(1, c.num("page"));
        long size = c.num("pageSize") > 0 ? c.num("pageSize") : 20;
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get((int) i));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * A QR code (byte mode, error correction level L, versions 1-6, mask 0) drawn into a greyscale
     * PNG: enough for the share links, which stay under 134 bytes.
     */
}
