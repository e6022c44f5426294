/*
 * Backend replacement (stubs/server): the answers computed from the request and the seed data
 * beyond sign-in — home, categories, lessons and live rooms, forum, creative works, audio book,
 * classes, check-ins, coins, face records. Each answer has the field names of the app's entity.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class More {
    private final Backend b;
    private final Rules rules;
    /** On/off marks "kind:id:userId" (zan, collect, follow, sign-ins...). */
    private final Set<String> marks = new HashSet<>();
    /** Seconds of study that earn one gold coin. */
    private static final int COIN_SECONDS = 60;
    /** Seconds studied per "userId:lessonId", and the last position. */
    private final Map<String, int[]> study = new HashMap<>();
    /** The hook course's captchas by bizCode: the user it was issued to, its code. */
    final Map<String, String[]> captchas = new HashMap<>();

    More(Backend b, Rules rules) {
        this.b = b;
        this.rules = rules;
    }

    JsonObject answer(Backend.Req r) {
        JsonObject me = rules.userOf(r);
        if (me == null) me = rules.user("id", r.s("userId"));
        String uid = me == null ? r.s("userId") : me.get("id").getAsString();
        String p = r.path.replaceFirst("^api/", "");
        switch (p) {
            // ---- home
            case "appVideo/getMainList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("lessons")) if (i(e, "isLive") == 1 && i(e, "liveStatus") == 1) out.add(view(e, uid));
                return ok(Backend.page(out, r));
            }
            case "appVideo/getCollegeVideo":
                return ok(Backend.page(shows(uid, null), r));
            case "appLottery/getLottery":
                for (JsonElement e : b.table("lottery")) {
                    JsonObject l = e.getAsJsonObject();
                    if (s(l, "userId").equals(uid) && !l.get("drawn").getAsBoolean()) {
                        l.addProperty("drawn", true);
                        return ok(l);
                    }
                }
                return Backend.fail(0, "暂无抽奖");
            case "appMainNotice/getMainNotice": {
                JsonObject n = b.table("mainNotice").get(0).getAsJsonObject().deepCopy();
                // a notice this user has read is not served again (no data: the app shows nothing)
                return n.remove("readBy").getAsJsonArray().contains(new JsonPrimitive(uid)) ? Backend.ok(null) : ok(n);
            }
            case "appMainNotice/read":
                for (JsonElement e : b.table("mainNotice")) if (s(e, "id").equals(r.s("noticeId"))) e.getAsJsonObject().getAsJsonArray("readBy").add(uid);
                return ok("已读");
            // ---- categories
            case "appCourseType/getCourseType": {
                JsonArray out = new JsonArray();
                JsonObject rec = new JsonObject(); // the first tab: recommended, id -1, its videos inline
                put(rec, "id", -1, "typeName", "推荐", "haveChild", false, "thirdArray", new JsonArray(), "video", shows(uid, null));
                out.add(rec);
                for (JsonElement t : b.table("types")) if (i(t, "pid") == 0) out.add(type(t, uid, true));
                return ok(out);
            }
            case "appCourseType/getChildType": {
                JsonObject o = new JsonObject();
                JsonArray kids = new JsonArray(), all = shows(uid, r.s("typeId")), rec = new JsonArray();
                for (JsonElement t : b.table("types")) if (s(t, "pid").equals(r.s("typeId"))) kids.add(type(t, uid, true));
                for (int k = 0; k < Math.min(2, all.size()); k++) rec.add(all.get(k));
                put(o, "typeList", kids, "videoList", all, "recommendVideoList", rec);
                return ok(o);
            }
            case "appCourseType/getLeafType":
                return ok(shows(uid, r.s("typeId")));
            // ---- mine
            case "app/getMyInfo":
            case "app/getMySort": {
                if (me == null) return Backend.fail(0, "用户不存在");
                JsonObject o = new JsonObject();
                int mine = studied(uid), sort = 1;
                for (JsonElement u : b.table("users")) if (studied(s(u, "id")) > mine) sort++;
                put(o, "nickName", s(me, "nickName"), "userImg", s(me, "portrait"),
                        "balance", String.valueOf((int) coins(uid)), // points: the coins earned, not money
                        "studyTimeCount", String.valueOf(mine / 60), "weekStudyCount", String.valueOf(mine / 60),
                        "sort", sort, "userList", "");
                boolean lottery = false;
                for (JsonElement e : b.table("lottery")) lottery |= s(e, "userId").equals(uid) && !e.getAsJsonObject().get("drawn").getAsBoolean();
                o.addProperty("haveLottery", lottery);
                return ok(o);
            }
            case "appMessage/getNotReadNumInfo": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"commentNum", "sysNum", "examNum", "activityNum", "lotteryNum", "zanNum", "studyClassNum", "opusTipNum"}) o.addProperty(k, 0);
                for (JsonElement e : b.table("messages"))
                    if (s(e, "userId").equals(uid) && !e.getAsJsonObject().get("read").getAsBoolean()) o.addProperty(s(e, "kind"), i(o, s(e, "kind")) + 1);
                return ok(o);
            }
            case "appMessage/readMessage":
                for (JsonElement e : b.table("messages")) if (s(e, "id").equals(r.s("msgId")) && s(e, "userId").equals(uid)) e.getAsJsonObject().addProperty("read", true);
                return ok("已读");
            case "user/updateInfo": {
                JsonObject u = rules.user("id", r.p.containsKey("id") ? r.s("id") : uid);
                if (u == null) return Backend.fail(0, "用户不存在");
                for (Map.Entry<String, String> f : r.p.entrySet()) {
                    JsonElement was = u.get(f.getKey());
                    boolean number = was != null && was.isJsonPrimitive() && was.getAsJsonPrimitive().isNumber();
                    if (f.getKey().equals("file")) {
                        u.addProperty("portrait", "img/avatar" + b.ids.incrementAndGet() + ".png");
                        b.files.put(s(u, "portrait"), r.files.get("file")); // the photo served as it came
                    } else if (!f.getKey().matches("id|token|vueToken|password|userId|balance|teacher|student|deleted")
                            && !f.getValue().isEmpty() && !"null".equals(f.getValue()) && (!number || f.getValue().matches("-?\\d+"))) u.addProperty(f.getKey(), f.getValue());
                }
                u.add("headImg", u.get("portrait"));
                JsonObject c = u.deepCopy();
                c.remove("password");
                return ok(c);
            }
            case "appUser/checkAgreement":
            case "appUser/updateAgreement": {
                if (me == null) return Backend.fail(0, "用户不存在");
                if (p.contains("update")) me.addProperty("agreement", 1);
                JsonObject o = new JsonObject();
                o.add("agreement", me.get("agreement"));
                return p.contains("update") ? ok("已同意") : ok(o);
            }
            case "appCommon/getMobile": // the carrier's number for a one-tap token: only the carrier's gateway can tell it, and none is here
                return Backend.fail(0, "token无效");
            case "refershToken":
                return rules.tokens.containsKey(r.s("token").replaceFirst("^vue-", "")) ? ok(r.s("token")) : Backend.fail(0, "token无效");
            case "user/registSec": {
                if (rules.user("mobile", r.s("loginName")) != null || rules.user("userName", r.s("loginName")) != null) return Backend.fail(0, "该账号已注册");
                if (!r.s("loginName").matches("1\\d{10}")) return Backend.fail(0, "手机号格式不正确");
                JsonObject u = b.table("users").get(0).getAsJsonObject().deepCopy();
                u.addProperty("id", b.ids.incrementAndGet());
                for (String k : new String[]{"userName", "mobile"}) u.addProperty(k, r.s("loginName"));
                for (String k : new String[]{"nickName", "realName", "displayName"}) u.addProperty(k, r.s("nickName").isEmpty() ? r.s("loginName") : r.s("nickName"));
                put(u, "password", r.s("loginPwd"), "portrait", "", "headImg", "", "comment", "", "isAuthentied", false, "balance", 0, "forumSign", "");
                b.table("users").add(u);
                return rules.session(u);
            }
            case "user/listUserByOrg": { // people of the same organisation, to give a course to
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("users"))
                    if (!s(e, "id").equals(uid) && (s(e, "nickName") + s(e, "realName") + s(e, "mobile")).contains(r.s("searchName"))) {
                        JsonObject o = new JsonObject();
                        for (String k : new String[]{"id", "nickName", "portrait"}) o.add(k, e.getAsJsonObject().get(k));
                        out.add(o);
                    }
                return ok(Backend.page(out, r));
            }
            case "user/doWxLogin":
            case "user/doQqLogin":
                return Backend.fail(0, "该账号未绑定，请先用手机号登录");
            case "appFace/onHookCheck":
                return face(marks.contains("face:" + uid + ":"));
            case "appUser/qrCodePolling":
                return r.s("qrCodeContent").isEmpty() ? Backend.fail(0, "二维码无效") : ok("已确认登录");
            // ---- face records: plain FaceJsonEntity answers, status "success"/"fail"
            case "face/addUser":
            case "face/addUserByVideo":
                mark("face", r.s("userCode"), "", "on");
                return face(true);
            case "face/getUserInfoByUserCode":
            case "face/searchFaceAndCode":
            case "face/searchFaceWithCode":
            case "face/faceVerifyAndSearce":
            case "face/multiSearch":
            case "face/searchOnHookFaceAndCode":
            case "face/imgCompare":
                return face(marks.contains("face:" + r.s("userCode") + ":"));
            // ---- recorded lessons and serial courses
            case "app/getLessionDetailInfo": {
                JsonObject l = row("lessons", "id", r.s("lessionId"));
                return l == null ? Backend.fail(0, "课程不存在") : ok(detail(l, uid));
            }
            case "app/getLessionPPTInfo": {
                JsonObject o = new JsonObject();
                o.add("pptInfos", rows("ppts", "lessionId", r.s("lessionId")));
                return ok(o);
            }
            case "app/checkLiveLessisonPwd.do": {
                JsonObject l = row("2".equals(r.s("sourceType")) ? "courses" : "lessons", "id", r.s("lessionId"));
                if (l == null) return Backend.fail(0, "课程不存在");
                JsonObject o = new JsonObject();
                o.addProperty("isPass", s(l, "pwd").equals(r.s("pwd")));
                return ok(o);
            }
            case "app/updatePlayCount": { // a learner counted once for the lesson and once for its course
                JsonObject l = row("lessons", "id", r.s("lessionId")), c = row("courses", "id", r.s("courseId"));
                if (l != null && mark("learner", "1/" + s(l, "id"), uid, "on")) l.addProperty("studyCount", i(l, "studyCount") + 1);
                if (c != null && mark("learner", "2/" + s(c, "id"), uid, "on")) c.addProperty("studyCount", i(c, "studyCount") + 1);
                return ok("");
            }
            case "app/recordStudyhistory":
            case "appReadVideo/updateHistory": {
                if (p.startsWith("appReadVideo")) b.add("readHistory", r); // the listening record, each value in its own field
                int[] h = study.computeIfAbsent(uid + ":" + r.s("lessionId") + r.s("videoId"), k -> new int[2]);
                h[0] = r.i("dataBack", h[0]);
                h[1] += Math.max(0, r.i("studyTimeCount", 0));
                return p.startsWith("app/") ? ok(new JsonObject()) : ok("已记录");
            }
            case "appVideo/collectionVideo":
            case "appVideo/zanVideo":
                mark(p, r.s("sourceType") + "/" + r.s("sourceId"), uid, r.s("oper"));
                return ok("on".equals(r.s("oper")) ? "操作成功" : "已取消");
            case "appVideo/getVideoScore": {
                JsonObject o = new JsonObject();
                String key = r.s("sourceType") + "/" + r.s("sourceId");
                int n = 0, sum = 0;
                for (JsonElement e : b.table("scores")) if (s(e, "key").equals(key)) { n++; sum += i(e, "grade"); }
                put(o, "haveScore", marks.contains("score:" + key + ":" + uid), "userCount", n,
                        "grade", n == 0 ? 0 : sum / n, "isFinishStudy", study.containsKey(uid + ":" + r.s("sourceId")));
                return ok(o);
            }
            case "appVideo/videoScore": {
                String key = r.s("sourceType") + "/" + r.s("sourceId");
                if (!mark("score", key, uid, "on")) return Backend.fail(0, "已评价");
                JsonObject e = new JsonObject();
                put(e, "key", key, "grade", r.s("grade").isEmpty() ? 5 : Math.round(Float.parseFloat(r.s("grade")))); // the app sends it as a double
                b.table("scores").add(e);
                return ok("评价成功");
            }
            case "appExam/getPracticeConfig.do":
                return ok(Backend.GSON.toJsonTree(rows("practice", "lessionId", r.s("lessionId"))));
            case "appExam/randomQuestion.do": {
                JsonObject q = row("questions", "questionBankId", r.s("questionBankId"));
                return q == null ? Backend.fail(0, "暂无题目") : ok(q);
            }
            case "app/getLessionCommentInfo": {
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("comments"))
                    if (s(e, "sourceId").equals(r.s("lessionId")) && i(e, "pid") == 0) {
                        JsonObject c = e.getAsJsonObject().deepCopy();
                        JsonArray kids = new JsonArray();
                        for (JsonElement k : b.table("comments")) if (s(k, "pid").equals(s(c, "id"))) kids.add(k);
                        c.add("childJson", kids);
                        out.add(c);
                    }
                return ok(Backend.page(out, r));
            }
            case "app/saveEval": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (r.s("content").trim().isEmpty()) return Backend.fail(0, "评论内容不能为空");
                JsonObject c = new JsonObject();
                put(c, "id", b.ids.incrementAndGet(), "sourceId", r.s("sourceId"), "sourceType", r.s("sourceType"),
                        "pid", r.i("pid", 0), "userId", me.get("id").getAsInt(), "userName", s(me, "nickName"),
                        "userImg", s(me, "portrait"), "evalContent", r.s("content"), "commTime", now());
                JsonObject target = rules.user("id", r.s("targetId"));
                c.addProperty("targetUserName", target == null ? "" : s(target, "nickName"));
                b.table("comments").add(c);
                c.add("childJson", new JsonArray());
                return ok(c);
            }
            case "appExam/queryApplication.do": {
                JsonObject o = new JsonObject();
                // isApprove: the lesson (sourceType 1) or course (2) offers a certificate; success: the user finished it
                boolean course = "2".equals(r.s("sourceType")), done = false;
                JsonObject c = row(course ? "courses" : "lessons", "id", r.s("courseId"));
                for (JsonElement e : b.table("lessons"))
                    if (s(e, course ? "courseId" : "id").equals(r.s("courseId"))) {
                        int[] h = study.get(uid + ":" + s(e, "id"));
                        done = h != null && h[1] >= i(e, "duration");
                        if (!done) break;
                    }
                put(o, "isApprove", c != null, "success", done);
                return ok(o);
            }
            case "appExam/doSaveApplication.do":
                return mark("apply", r.s("courseId"), uid, "on") ? ok(put(new JsonObject(), "msg", "申请成功")) : Backend.fail(0, "已申请");
            case "app/getCourseDetailInfo": {
                JsonObject c = row("courses", "id", r.s("courseId"));
                if (c == null) return Backend.fail(0, "课程不存在");
                JsonObject o = c.deepCopy();
                o.addProperty("isPwd", !s(c, "pwd").isEmpty());
                o.remove("pwd");
                o.addProperty("isTeacher", s(c, "teacherId").equals(uid));
                flags(o, "2/" + s(c, "id"), uid);
                put(o, "multiple", 1, "shareUrl", "mobile3/#/share/course/" + s(c, "id"));
                return ok(o);
            }
            case "app/getLessionListInfo": {
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("lessons"))
                    if (s(e, "courseId").equals(r.s("courseId"))) {
                        JsonObject o = new JsonObject();
                        int[] h = study.get(uid + ":" + s(e, "id"));
                        put(o, "id", i(e, "id"), "courseId", i(e, "courseId"), "lessionName", s(e, "lessonName"),
                                "coverUrl", s(e, "cover"), "contentUrl", s(e, "contentUrl"),
                                "videoDuration", i(e, "duration"), "studyCount", i(e, "studyCount"),
                                "isLive", i(e, "isLive") == 1, "isTeacher", s(e, "lecturerId").equals(uid),
                                "status", i(e, "liveStatus"), "haveVideo", !s(e, "contentUrl").isEmpty(),
                                "dataBack", h == null ? 0 : h[0], "studyTimeCount", h == null ? 0 : h[1],
                                "percent", (h == null ? 0 : Math.min(100, h[1] * 100 / Math.max(1, i(e, "duration")))) + "%");
                        out.add(o);
                    }
                return ok(Backend.page(out, r));
            }
            case "appGoldCoin/createGoldCoin": {
                JsonObject c = new JsonObject();
                put(c, "goldCoinId", b.ids.incrementAndGet(), "userId", uid, "goldCoinStatus", 0, "goldCoinQuota", 1.0,
                        "studyTime", COIN_SECONDS, "createTime", System.currentTimeMillis(), "haveGoldCoin", true);
                b.table("coins").add(c);
                return ok(c);
            }
            case "appGoldCoin/updateGoldCoin": {
                JsonObject c = row("coins", "goldCoinId", r.s("goldId"));
                if (c == null || !s(c, "userId").equals(uid) || i(c, "goldCoinStatus") == 1) return Backend.fail(0, "金币已领取或不存在");
                c.addProperty("goldCoinStatus", 1);
                return ok("领取成功");
            }
            case "appGoldCoin/getGoldCoin": { // as the players read it: the coin interval in seconds (createTime), the seconds
                // studied towards the next coin, and the coin waiting to be collected (haveGoldCoin, goldCoinId)
                JsonObject o = new JsonObject(), waiting = null;
                int issued = 0;
                for (JsonElement e : b.table("coins")) if (s(e, "userId").equals(uid)) {
                    issued++;
                    if (i(e, "goldCoinStatus") == 0) waiting = e.getAsJsonObject();
                }
                put(o, "createTime", COIN_SECONDS, "studyTime", Math.max(0, studied(uid) - issued * COIN_SECONDS), "haveGoldCoin", waiting != null,
                        "goldCoinId", waiting == null ? -1 : waiting.get("goldCoinId"), "goldCoinQuota", coins(uid));
                return ok(o);
            }
            default:
                JsonObject older = older(r, p, uid);
                if (older != null && older.get("status").getAsInt() == 1) older.addProperty("success", true); // those screens read "success"
                return older != null ? older : live(r, p, me, uid);
        }
    }

    // ---- the older screens that nothing opens: teachers' pages, course and lesson details, lists, search tags
    private JsonObject older(Backend.Req r, String p, String uid) {
        JsonArray out = new JsonArray();
        switch (p) {
            case "teacher/listAllTeacher":
                return ok(Backend.page(teachers(), r));
            case "teacher/getTeacher": {
                JsonObject t = rules.user("id", r.s("teacherId"));
                return t == null ? Backend.fail(0, "讲师不存在") : ok(put(new JsonObject(), "id", i(t, "id"), "userId", i(t, "id"),
                        "roomName", s(t, "nickName") + "的直播间", "roomSignUrl", s(t, "portrait"), "content", s(t, "comment"), "favCount", 0, "userFavDeleted", true));
            }
            case "lession/getListLessionByUserId":
            case "lession/listLessionPageByCourseId":
            case "course/getQualityCourseList":
                for (JsonElement l : b.table("lessons"))
                    if (p.startsWith("course") || s(l, p.endsWith("UserId") ? "lecturerId" : "courseId").equals(r.s(p.endsWith("UserId") ? "userId" : "courseId"))) out.add(lesson(l));
                return ok(p.startsWith("course") ? put(new JsonObject(), "lession", Backend.page(out, r)) : Backend.page(out, r));
            case "course/listAllLessionAndCourse":
                for (JsonElement c : b.table("courses")) out.add(course(c));
                return ok(put(new JsonObject(), "course", Backend.page(out, r)));
            case "tag/listHotTag":
                for (JsonElement t : b.table("types")) out.add(put(new JsonObject(), "tagName", s(t, "typeName")));
                return ok(out);
            case "favorite/listFindCourseType": { // the categories: those the user subscribes to (favorite/updateFavs), and the others
                JsonArray favs = new JsonArray();
                for (JsonElement t : b.table("types")) if (marks.contains("fav:" + s(t, "id") + ":" + uid))
                    favs.add(put(new JsonObject(), "id", i(t, "id"), "courseType", put(new JsonObject(), "typeName", s(t, "typeName"))));
                else out.add(put(new JsonObject(), "id", i(t, "id"), "typeName", s(t, "typeName")));
                return ok(put(new JsonObject(), "courseTypes", out, "userFavs", favs));
            }
            case "favorite/updateFavs": // subscribes to the categories addfavIds and from delFavIds off (ids with commas)
                for (String id : r.s("addfavIds").split(",")) if (row("types", "id", id) != null) mark("fav", id, uid, "on");
                for (String id : r.s("delFavIds").split(",")) mark("fav", id, uid, "off");
                return ok("订阅已保存");
            case "course/detailCourse": {
                JsonObject c = row("courses", "id", r.s("courseId"));
                if (c == null) return Backend.fail(0, "课程不存在");
                JsonArray ls = rows("lessons", "courseId", s(c, "id"));
                JsonObject paid = paid(uid, s(c, "id")); // bought: a paid order of the course, not refunded
                return ok(put(promotion(c, "2", uid, paid != null), "course", course(c), "lessionId", ls.size() == 0 ? 0 : i(ls.get(0), "id"),
                        "studyHistory", paid == null ? null : s(paid, "payId"), "userFav", put(new JsonObject(), "deleted", true),
                        "exerciseUrl", "mobile3/#/exercise?courseId=" + s(c, "id"))); // its exercise page (the app adds &ssid=)
            }
            case "course/listRecommendedCourse": { // lessons to recommend, of a category (ptypeId) when one is given (-1: the 全部 tab, all),
                // the free (currentPrice 0) or the priced (1) ones when asked; a lesson of a course costs what its course does
                Set<String> of = below(r.s("ptypeId"));
                for (JsonElement l : b.table("lessons")) {
                    JsonObject c = row("courses", "id", s(l, "courseId"));
                    double price = num(s(c == null ? l : c, "currentPrice"));
                    if ((r.s("ptypeId").matches("|-1") || of.contains(s(l, "typeId"))) && r.s("currentPrice").matches(price > 0 ? "|1" : "|0"))
                        out.add(put(new JsonObject(), "sourceId", i(l, "id"), "sourceType", 1, "title", s(l, "lessonName"), "cover", s(l, "cover"),
                                "price", price, "studyCount", i(l, "studyCount"), "teacherName", s(l, "lecturer"), "createTime", s(l, "liveStartTime")));
                }
                return ok(put(new JsonObject(), "content", Backend.page(out, r)));
            }
            case "course/ListcourseAndLessionByType": { // courses (type 1) and lessons (type 2) of a category, typeId -1: all of ptypeId
                String type = r.s("typeId").equals("-1") ? r.s("ptypeId") : r.s("typeId");
                Set<String> of = below(type);
                for (String t : new String[]{"lessons", "courses"}) for (JsonElement l : b.table(t)) if (type.isEmpty() || of.contains(s(l, "typeId")))
                    out.add(put(new JsonObject(), "id", i(l, "id"), "type", t.equals("lessons") ? 2 : 1, "name", s(l, t.equals("lessons") ? "lessonName" : "courseName"),
                            "cover", s(l, "cover"), "currentPrice", num(s(l, "currentPrice")), "studyCount", i(l, "studyCount"),
                            "lessionNum", t.equals("lessons") ? 1 : rows("lessons", "courseId", s(l, "id")).size()));
                return ok(Backend.page(out, r));
            }
            case "lession/getListLession": { // the older search: what matches keyword, in the list of categoryId
                // (0 all, as dataList rows of type 1 series course, 2 lesson, 3 live room; 1 series courses; 2 lessons; 3 live rooms)
                String key = r.s("keyword"), cat = r.s("categoryId");
                JsonArray lessons = new JsonArray(), courses = new JsonArray(), teachers = new JsonArray();
                for (JsonElement l : b.table("lessons")) if (s(l, "lessonName").contains(key)) {
                    lessons.add(brief(l));
                    out.add(put(brief(l), "type", 2, "name", s(l, "lessonName")));
                }
                for (JsonElement c : b.table("courses")) if (s(c, "courseName").contains(key)) {
                    courses.add(put(course(c), "lessionNum", rows("lessons", "courseId", s(c, "id")).size()));
                    out.add(put(courses.get(courses.size() - 1).getAsJsonObject().deepCopy(), "type", 1, "name", s(c, "courseName")));
                }
                for (JsonElement u : b.table("users")) if (u.getAsJsonObject().get("teacher").getAsBoolean() && (s(u, "nickName") + "的直播间").contains(key)) {
                    teachers.add(put(new JsonObject(), "id", i(u, "id"), "roomName", s(u, "nickName") + "的直播间", "cover", s(u, "portrait"), "comment", s(u, "comment")));
                    out.add(put(teachers.get(teachers.size() - 1).getAsJsonObject().deepCopy(), "type", 3, "name", s(u, "nickName") + "的直播间"));
                }
                JsonArray none = new JsonArray();
                return ok(put(new JsonObject(), "dataList", "0".equals(cat) ? Backend.page(out, r) : none, "course", "1".equals(cat) ? Backend.page(courses, r) : none,
                        "lession", "2".equals(cat) ? Backend.page(lessons, r) : none, "teacherVo", "3".equals(cat) ? Backend.page(teachers, r) : none));
            }
            case "course/listSkContent": { // the older "take lessons" page: lessons, courses and teachers
                JsonArray courses = new JsonArray(), carousel = new JsonArray(), news = new JsonArray();
                for (JsonElement e : b.table("banners")) carousel.add(put(new JsonObject(), "link", s(e, "picLink")));
                for (JsonElement e : b.table("mainNotice")) news.add(put(new JsonObject(), "title", s(e, "content"), "titleUrl", "mobile3/#/notice/" + s(e, "id")));
                for (JsonElement l : b.table("lessons")) out.add(brief(l));
                for (JsonElement c : b.table("courses")) courses.add(course(c));
                return ok(put(new JsonObject(), "lession", out, "course", courses, "teacher", teachers(), "carousel", carousel, "frontNews", news, "article", new JsonArray(),
                        "industry", new JsonArray(), "underLession", new JsonArray(), "newsUrl", "mobile3/#/news", "industryUrl", "mobile3/#/industry", "reAtUrl", "mobile3/#/notice"));
            }
            case "course/listAllCourseType": // the top categories and their children (the "take lessons" page puts its 推荐 tab first itself)
            case "course/index": { // the older home: the organisation (its carousel) and the tabs of the free/paid pages, 推荐 and the top categories
                JsonArray carousel = new JsonArray();
                for (JsonElement e : b.table("banners")) carousel.add(put(new JsonObject(), "link", s(e, "picLink")));
                if (p.equals("course/index")) out.add(put(new JsonObject(), "id", -1, "pid", 0, "typeName", "推荐", "children", new JsonArray()));
                for (JsonElement t : b.table("types")) if (i(t, "pid") == 0) {
                    JsonArray kids = new JsonArray();
                    for (JsonElement k : rows("types", "pid", s(t, "id"))) kids.add(put(new JsonObject(), "id", i(k, "id"), "pid", i(t, "id"), "typeName", s(k, "typeName")));
                    out.add(put(new JsonObject(), "id", i(t, "id"), "pid", 0, "typeName", s(t, "typeName"), "children", kids));
                }
                if (!p.equals("course/index")) return ok(out);
                JsonObject me = rules.user("id", uid);
                return ok(put(new JsonObject(), "orgInfo", put(new JsonObject(), "orgId", me == null ? 0 : i(me, "orgId"), "carouselConfig", carousel.toString()),
                        "ptypes", out, "userFavs", new JsonArray())); // the page reads no subscriptions from here (favorite/listFindCourseType has them)
            }
            case "favorite/getFavFind": // the categories the user subscribes to; the top ones while there are none
                for (boolean any : new boolean[]{true, false}) if (out.size() == 0)
                    for (JsonElement t : b.table("types")) if (any ? marks.contains("fav:" + s(t, "id") + ":" + uid) : i(t, "pid") == 0)
                        out.add(put(new JsonObject(), "courseType", put(new JsonObject(), "id", i(t, "id"), "typeName", s(t, "typeName"))));
                return ok(out);
            case "lession/listLatestUserInLession":
            case "course/listLatestUser": // the latest learners: the students of the organisation
                for (JsonElement u : b.table("users")) if (u.getAsJsonObject().get("student").getAsBoolean())
                    out.add(put(new JsonObject(), "user", put(new JsonObject(), "nickName", s(u, "nickName"), "portrait", s(u, "portrait"), "comment", s(u, "comment"))));
                return ok(out);
            case "comment/listAllComment": // the comments on a lesson or course, each with its replies
                for (JsonElement c : b.table("comments")) if (s(c, "sourceId").equals(r.s("sourceId")) && i(c, "pid") == 0) {
                    JsonArray replies = new JsonArray();
                    for (JsonElement a : rows("comments", "pid", s(c, "id"))) replies.add(put(new JsonObject(), "id", i(a, "id"), "content", s(a, "evalContent"),
                            "createTime", s(a, "commTime"), "userId", i(a, "userId"), "user", put(new JsonObject(), "displayName", s(a, "userName"), "portrait", s(a, "userImg")),
                            "targetUser", s(a, "targetUserName").isEmpty() ? null : put(new JsonObject(), "displayName", s(a, "targetUserName"))));
                    out.add(put(new JsonObject(), "id", i(c, "id"), "sourceId", i(c, "sourceId"), "content", s(c, "evalContent"), "createTime", s(c, "commTime"),
                            "userId", i(c, "userId"), "user", put(new JsonObject(), "id", i(c, "userId"), "displayName", s(c, "userName"), "portrait", s(c, "userImg")), "listCommentMsg", replies));
                }
                return ok(Backend.page(out, r));
            case "comment/saveComment": { // a message left on a course (sourceType 2) or lesson (3), or a reply: pid the message, targetId whom it answers (-1, 0: none)
                JsonObject by = rules.user("id", uid), to = rules.user("id", r.s("targetId"));
                if (by == null) return Backend.fail(0, "请先登录");
                if (r.s("content").trim().isEmpty()) return Backend.fail(0, "留言内容不能为空");
                JsonObject c = put(new JsonObject(), "id", b.ids.incrementAndGet(), "sourceId", r.i("sourceId", 0), "sourceType", r.i("sourceType", 0), "pid", Math.max(0, r.i("pid", 0)),
                        "userId", i(by, "id"), "userName", s(by, "nickName"), "userImg", s(by, "portrait"), "evalContent", r.s("content"), "commTime", now(),
                        "targetUserName", to == null ? "" : s(to, "nickName"), "message", true); // a message, not an evaluation (eval/list*Eval)
                b.table("comments").add(c);
                return ok(c);
            }
            case "comment/deleteComment": { // the user's own message or reply, and the replies to it
                JsonObject c = row("comments", "id", r.s("commentId"));
                if (c == null) return Backend.fail(0, "留言不存在");
                if (!s(c, "userId").equals(uid)) return Backend.fail(0, "只能删除自己的留言");
                JsonArray all = b.table("comments");
                for (int k = all.size() - 1; k >= 0; k--) if (all.get(k) == c || s(all.get(k), "pid").equals(s(c, "id"))) all.remove(k);
                return ok("删除成功");
            }
            case "eval/listLessionEval":
            case "eval/listCourseEval": { // the evaluations (app/saveEval) of a lesson (sourceType 1) or course (2), not the messages left on it
                boolean course = p.endsWith("CourseEval");
                for (JsonElement c : b.table("comments"))
                    if (s(c, "sourceType").equals(course ? "2" : "1") && s(c, "sourceId").equals(r.s(course ? "courseId" : "lessionId")) && i(c, "pid") == 0 && !c.getAsJsonObject().has("message"))
                        out.add(put(new JsonObject(), "evalContent", s(c, "evalContent"), "createTime", s(c, "commTime"),
                                "user", put(new JsonObject(), "displayName", s(c, "userName"), "portrait", s(c, "userImg"))));
                return ok(Backend.page(out, r));
            }
            case "courseStudyhistory/handleFreeCount": { // the user comes into a lesson (lessionId) or course (courseId): counted once among its learners
                boolean lesson = !r.s("lessionId").isEmpty();
                JsonObject c = row(lesson ? "lessons" : "courses", "id", r.s(lesson ? "lessionId" : "courseId"));
                if (c == null) return Backend.fail(0, "课程不存在");
                if (rules.user("id", uid) == null) return Backend.fail(0, "用户不存在");
                if (mark("learner", (lesson ? "1/" : "2/") + s(c, "id"), uid, "on")) c.addProperty("studyCount", i(c, "studyCount") + 1);
                return ok("已记录");
            }
            case "course/getCourseByUserId": // the series courses a teacher (userId) gives
                for (JsonElement c : b.table("courses")) if (s(c, "teacherId").equals(r.s("userId")))
                    out.add(put(new JsonObject(), "courseName", s(c, "courseName"), "cover", s(c, "cover"), "status", i(c, "status"),
                            "studyCount", i(c, "studyCount"), "teacherId", i(c, "teacherId")));
                return ok(Backend.page(out, r));
            case "imgTxt/recommend": // a module's page: its carousel (the banners, last the page itself) and questionnaires
                for (JsonElement e : b.table("banners")) out.add(put(new JsonObject(), "imgUrl", s(e, "picLink"), "moduleUrl", "mobile3/#/imgTxt/" + s(e, "id")));
                out.add(put(new JsonObject(), "imgUrl", "", "moduleUrl", "mobile3/#/imgTxt/" + r.s("moduleFlag")));
                return ok(put(new JsonObject(), "lunbo", out, "wenjuan", b.table("questionnaires")));
            case "promotion/savePromotionItem": { // opens a group buy of the course (payType 2) or lesson (3) courseId, its promotion promotionId: the user its first member
                JsonObject c = row("3".equals(r.s("payType")) ? "lessons" : "courses", "id", r.s("courseId")), by = rules.user("id", uid);
                if (c == null || !s(c, "id").equals(r.s("promotionId")) || s(c, "groupMoney").isEmpty()) return Backend.fail(0, "拼团活动不存在");
                if (by == null) return Backend.fail(0, "请先登录");
                boolean bought = "2".equals(r.s("payType")) && paid(uid, s(c, "id")) != null;
                if (!promotion(c, r.s("payType"), uid, bought).getAsJsonArray("promotions").get(0).getAsJsonObject().get("show").getAsBoolean())
                    return Backend.fail(0, "您已开团或已购买该课程");
                long id = b.ids.incrementAndGet();
                b.table("groupBuys").add(put(new JsonObject(), "id", id, "courseId", i(c, "id"), "payType", r.i("payType", 2), "userId", i(by, "id"), "money", num(s(c, "groupMoney")),
                        "amount", 1, "expectAmount", i(c, "expectAmount"), "endTime", System.currentTimeMillis() / 1000 + 24 * 3600)); // open for a day
                return ok(String.valueOf(id));
            }
            case "promotion/promotionItemDetailById": { // a group buy of a course: who opened it, how many joined of how many wanted
                JsonObject g = row("groupBuys", "id", r.s("promotionItemId")), c = g == null ? null : row("courses", "id", s(g, "courseId"));
                JsonObject by = g == null ? null : rules.user("id", s(g, "userId"));
                if (c == null || by == null) return Backend.fail(0, "拼团不存在");
                return ok(put(new JsonObject(), "amount", i(g, "amount"), "expectAmount", i(g, "expectAmount"), "money", num(s(g, "money")),
                        "userId", i(by, "id"), "endTime", i(g, "endTime"), "shareUrl", "mobile3/#/share/group/" + s(g, "id"),
                        "course", put(new JsonObject(), "courseName", s(c, "courseName"), "cover", s(c, "cover"), "currentPrice", num(s(c, "currentPrice"))),
                        "user", put(new JsonObject(), "displayName", s(by, "displayName"), "portrait", s(by, "portrait"))));
            }
            case "lession/detailLessionWithLive": {
                JsonObject l = row("lessons", "id", r.s("lessionId"));
                if (l == null) return Backend.fail(0, "课时不存在");
                String stream = "rtmp://127.0.0.1/live/lesson" + s(l, "id");
                return ok(put(promotion(l, "3", uid, false), "lession", lesson(l), "sellOut", false, "cacheKey", "", // no refusal: the room takes him
                        "userFav", put(new JsonObject(), "deleted", true), "rtmpUrl", put(new JsonObject(), "plugUrl", stream + "-" + uid, "pullUrl", stream),
                        "live", put(new JsonObject(), "livePushUrl", stream, "liveRtmpUrl", stream, "dmsServerUrl", "127.0.0.1:" + b.mqttPort, "thApp", "live")));
            }
            default:
                return null;
        }
    }

    /**
     * The group-buy part of a course's (payType 2) or lesson's (3) detail for this user: coursePromotion "1" and groupMoney when it has
     * a group price, and its one promotion (its id the course's) with the groups opened (a full one only to its members), newest first (the pages show the first);
     * show: the user may open one (a group price, not bought, none of his own running).
     */
    private JsonObject promotion(JsonObject c, String payType, String uid, boolean bought) {
        JsonArray groups = new JsonArray(), all = b.table("groupBuys"), out = new JsonArray();
        boolean running = false;
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonElement g = all.get(k);
            if (!s(g, "courseId").equals(s(c, "id")) || !s(g, "payType").equals(payType)) continue;
            if (i(g, "amount") >= i(g, "expectAmount") && !s(g, "userId").equals(uid) && !marks.contains("groupMember:" + s(g, "id") + ":" + uid)) continue; // a full group: its members' only
            running |= s(g, "userId").equals(uid) && i(g, "endTime") > System.currentTimeMillis() / 1000;
            groups.add(put(new JsonObject(), "id", i(g, "id"), "userId", i(g, "userId"), "amount", i(g, "amount"), "expectAmount", i(g, "expectAmount"),
                    "money", s(g, "money"), "endTime", i(g, "endTime"), "user", put(new JsonObject(), "portrait", s(rules.user("id", s(g, "userId")), "portrait"))));
        }
        boolean priced = !s(c, "groupMoney").isEmpty();
        out.add(put(new JsonObject(), "id", i(c, "id"), "promotionName", "groupBuy", "status", 0, "show", priced && !bought && !running, "promotionItem", groups));
        return put(new JsonObject(), "coursePromotion", priced ? "1" : "0", "groupMoney", s(c, "groupMoney"), "promotions", out);
    }

    /** A lesson row as the older screens' entities read it. */
    private static JsonObject lesson(JsonElement l) {
        return put(new JsonObject(), "id", i(l, "id"), "lessionName", s(l, "lessonName"), "cover", s(l, "cover"), "brief", s(l, "brief"),
                "content", s(l, "brief"), "contentUrl", s(l, "contentUrl"), "lecturer", s(l, "lecturer"), "teacherId", i(l, "lecturerId"),
                "currentPrice", i(l, "currentPrice"), "studyCount", i(l, "studyCount"), "studyStat", put(new JsonObject(), "studyCount", i(l, "studyCount")),
                "liveStatus", i(l, "liveStatus"), "live", i(l, "isLive") == 1,
                "specialPrice", l.getAsJsonObject().has("specialPrice") ? num(s(l, "specialPrice")) : -1,
                "extraId2", put(new JsonObject(), "id", i(l, "id"), "topic", "lesson" + s(l, "id"), "userId", i(l, "lecturerId"), "pubKey", "", "subKey", "").toString());
    }

    private static JsonObject brief(JsonElement l) {
        return put(new JsonObject(), "id", i(l, "id"), "lessionName", s(l, "lessonName"), "cover", s(l, "cover"), "currentPrice", num(s(l, "currentPrice")), "studyCount", i(l, "studyCount"));
    }

    private static JsonObject course(JsonElement c) {
        return put(new JsonObject(), "id", i(c, "id"), "courseName", s(c, "courseName"), "title", s(c, "courseName"), "cover", s(c, "cover"),
                "brief", s(c, "brief"), "content", s(c, "content"), "lecturer", s(c, "teacherName"), "teacherId", i(c, "teacherId"),
                "currentPrice", num(s(c, "currentPrice")), "studyCount", i(c, "studyCount"),
                "specialPrice", c.getAsJsonObject().has("specialPrice") ? num(s(c, "specialPrice")) : -1); // -1: no special price
    }

    // ---- live rooms
    private JsonObject live(Backend.Req r, String p, JsonObject me, String uid) {
        String lessonId = r.p.containsKey("lessonId") ? r.s("lessonId") : r.s("lessionId");
        JsonObject l = row("lessons", "id", lessonId);
        switch (p) {
            case "app/getLiveInfo":
            case "appLargeLive/getLiveInfo":
            case "lession/beginClassLive":
            case "lession/updateStatusLive": {
                if (l == null) return Backend.fail(0, "直播不存在");
                if (p.startsWith("lession/")) l.addProperty("liveStatus", p.endsWith("beginClassLive") ? 1 : r.i("status", 2));
                JsonObject o = detail(l, uid), live = new JsonObject();
                put(o, "id", i(l, "id"), "lessonName", s(l, "lessonName"), "lecturerId", i(l, "lecturerId"),
                        "lecturerImg", s(l, "lecturerPortrait"), "lecturerIntro", s(l, "brief"), "content", s(l, "brief"),
                        "expectTime", s(l, "liveStartTime"), "teachingType", i(l, "teachingType"), "wisId", i(l, "id"),
                        "userList", online(lessonId).size(), "liveUrl", s(l, "contentUrl"));
                put(live, "dmsServerUrl", "127.0.0.1", "mqttPort", String.valueOf(b.mqttPort), "liveServerUrl", "127.0.0.1",
                        "livePushUrl", "127.0.0.1", "liveRtmpUrl", "127.0.0.1", "thApp", "live",
                        "thStream", "lesson" + lessonId, "topicStu", "lesson" + lessonId, "liveServerSuffix", "",
                        "liveServerSuffixStu", "", "hlsSuffix", ".m3u8", "status", String.valueOf(i(l, "liveStatus")),
                        "useDoc", true);
                o.add("live", live);
                if (p.startsWith("lession/")) { // LiveInfoEntity shape
                    JsonObject w = new JsonObject();
                    put(w, "live", live, "success", true);
                    return ok(w);
                }
                return ok(o);
            }
            case "appTrtcLive/getTrtcLiveInfo": {
                if (l == null) return Backend.fail(0, "直播不存在");
                JsonObject o = detail(l, uid);
                put(o, "lessonId", i(l, "id"), "lessonName", s(l, "lessonName"), "lecturerId", i(l, "lecturerId"),
                        "teacherId", i(l, "lecturerId"), "lecturerIntro", s(l, "brief"), "content", s(l, "brief"),
                        "expectTime", s(l, "liveStartTime"), "liveStatus", i(l, "liveStatus"), "wisId", i(l, "id"),
                        "topic", "lesson" + lessonId, "mqttHost", "127.0.0.1", "mqttPort", b.mqttPort, "pubKey", "",
                        "subKey", "", "userSig", "sig-" + uid, "mixedUrl", s(l, "contentUrl"),
                        "onlineUserCount", online(lessonId).size(), "zanCount", count("zanLive:" + lessonId + ":"), "zan", marks.contains("zanLive:" + lessonId + ":" + uid),
                        "frameRate", l.has("frameRate") ? s(l, "frameRate") : "15", "chatBox", marks.contains("chatBox:" + lessonId + ":") ? "on" : "off"); // "on": comments closed, as the screens read it
                return ok(o);
            }
            case "app/userOnOffLine":
                lessonId = r.s("topic").replaceFirst("^lesson", "");
                // fall through
            case "appTrtcLive/userOnOffLine":
                if (me != null && !"off".equals(r.s("oper")) && marks.contains("removed:" + lessonId + ":" + uid)) return Backend.fail(0, "您已被移出直播间");
                if (me != null) {
                    JsonArray on = online(lessonId);
                    JsonObject was = null;
                    for (JsonElement e : on) if (s(e, "userId").equals(uid)) was = e.getAsJsonObject();
                    if (was != null) on.remove(was);
                    if (!"off".equals(r.s("oper")) && !"0".equals(r.s("oper"))) {
                        JsonObject u = new JsonObject();
                        put(u, "userId", uid, "id", uid, "userName", s(me, "nickName"), "realName", s(me, "realName"),
                                "userImg", s(me, "portrait"), "portrait", s(me, "portrait"), "clientId", r.s("clientId"),
                                "createTime", System.currentTimeMillis(), "status", 1, "handUp", 0, "noSpeaking", false);
                        on.add(u);
                    }
                    if (p.startsWith("appTrtcLive/")) // the interactive rooms keep their member lists from this
                        b.publish("lesson" + lessonId, put(new JsonObject(), "cmd", "onOffLine", "oper", "off".equals(r.s("oper")) || "0".equals(r.s("oper")) ? "off" : "on",
                                "userId", uid, "realName", s(me, "realName"), "portrait", s(me, "portrait")).toString());
                }
                return ok("成功");
            case "app/getLiveUserList":
            case "lession/getUserNameList":
            case "appTrtcLive/getOnlineUser":
            case "appTrtcLive/getAnchorOnlineUser":
                return ok(online(lessonId));
            case "appTrtcLive/userHand":   // a student raises or lowers a hand: "hand" to the room
            case "appTrtcLive/userSpeak":  // a linked student leaves the mic: "speak"
            case "appTrtcLive/handOper":   // the teacher links or unlinks a student: "speak"
            case "appTrtcLive/noSpeaking": // the teacher mutes or unmutes a student: "noSpeaking" (a duration while muted), or the room's chat
            case "appTrtcLive/cleanHand": { // the teacher clears every hand: "hand" clean
                String who = r.p.containsKey("opUserId") ? r.s("opUserId") : uid;
                boolean on = "on".equals(r.s("oper")) || "1".equals(r.s("oper"));
                boolean hand = p.endsWith("userHand");
                for (JsonElement e : online(lessonId)) {
                    JsonObject u = e.getAsJsonObject();
                    if (p.endsWith("cleanHand")) u.addProperty("handUp", 0);
                    else if ((s(u, "userId").equals(who) || who.equals("-1")) && p.endsWith("noSpeaking")) u.addProperty("noSpeaking", on); // -1: everyone
                    else if (s(u, "userId").equals(who)) u.addProperty("handUp", on ? hand ? 1 : 2 : 0); // 2: linked
                }
                JsonObject cmd = put(new JsonObject(), "cmd", hand ? "hand" : p.endsWith("noSpeaking") ? "noSpeaking" : "speak", "oper", on ? "on" : "off", "userId", who);
                if (p.endsWith("cleanHand")) put(cmd, "cmd", "hand", "oper", "clean");
                if (p.endsWith("noSpeaking") && on) put(cmd, "duration", r.s("duration"));
                if (p.endsWith("noSpeaking") && who.equals("-1")) { // the whole room: its chat box closed ("on") or opened, as the rooms read changeChatBox
                    mark("chatBox", lessonId, "", on ? "on" : "off");
                    cmd = put(new JsonObject(), "cmd", "changeChatBox", "oper", on ? "on" : "off");
                }
                b.publish("lesson" + lessonId, cmd.toString());
                return ok("成功");
            }
            case "appTrtcLive/removeUser": {
                sendOut(lessonId, r.s("removeUserId"));
                b.publish("lesson" + lessonId, put(new JsonObject(), "cmd", "remove", "userId", r.s("removeUserId")).toString());
                return ok("已移出");
            }
            case "appTrtcLive/zanTrtcLive":
            case "lession/zanLive":
                mark("zanLive", lessonId.isEmpty() ? r.s("msgId") : lessonId, uid, r.s("oper").isEmpty() ? "on" : r.s("oper"));
                return ok("点赞成功");
            case "appTrtcLive/changeChatBox":
                mark("chatBox", lessonId, "", "off".equals(r.s("oper")) ? "on" : "off");
                return ok("成功");
            case "appTrtcLive/updateLiveStatus":
                if (l != null) l.addProperty("liveStatus", r.i("liveStatus", i(l, "liveStatus")));
                return ok("成功");
            case "appTrtcLive/livePubish":
            case "appTrtcLive/recordStreamId":
                mark("stream", r.s("streamId"), "", "off".equals(r.s("oper")) ? "off" : "on");
                return ok("成功");
            case "appCommon/getStreamStatus": // 1 while the stream is published
                return ok(put(new JsonObject(), "status", marks.contains("stream:" + r.s("streamId") + ":") ? 1 : 0));
            case "appTrtcLive/delRemove":
                String gone = "removed:" + lessonId + ":";
                marks.removeIf(m -> m.startsWith(gone));
                return ok("成功");
            case "app/getLiveMsg":
            case "appTrtcLive/getLiveMsg": {
                String room = p.startsWith("app/") ? r.s("wisId") : lessonId;
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("liveMsgs"))
                    if (s(e, "room").equals(room)) {
                        JsonObject m = e.getAsJsonObject();
                        if (p.startsWith("app/")) {
                            JsonObject c = new JsonObject(), o = new JsonObject();
                            put(c, "body", s(m, "content"), "from", s(m, "userId"), "eid", s(m, "userId"), "image", s(m, "portrait"), "name", s(m, "userName"),
                                    "time", s(m, "time"), "teacher", m.get("teacher").getAsBoolean());
                            if (s(m, "content").startsWith("{")) { // a room's own message object: what was said, by whom
                                JsonObject own = Backend.GSON.fromJson(s(m, "content"), JsonObject.class);
                                for (String k : new String[]{"body", "name", "image"}) c.add(k, own.get(k));
                            }
                            o.add("content", c);
                            out.add(o);
                        } else out.add(m);
                    }
                return ok(Backend.page(out, r));
            }
            case "app/sendMsg":
            case "appTrtcLive/sendMsg":
            case "app/sendPlaybackMsg":
            case "appTrtcLive/sendPlaybackMsg": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (r.s("content").isEmpty()) return Backend.fail(0, "消息不能为空");
                if (marks.contains("chatBox:" + lessonId + ":")) return Backend.fail(0, "聊天已关闭");
                JsonObject m = new JsonObject();
                put(m, "room", p.equals("app/sendMsg") ? r.s("wisId") : lessonId, "content", r.s("content"), "userId", uid,
                        "userName", s(me, "nickName"), "realName", s(me, "realName"), "portrait", s(me, "portrait"),
                        "teacher", me.get("teacher").getAsBoolean(), "time", now());
                b.table("liveMsgs").add(m);
                if (p.endsWith("/sendMsg")) { // live chat reaches the room through the broker
                    JsonObject t = new JsonObject();
                    put(t, "cmd", "tismsg", "body", r.s("content"), "eid", uid, "from", uid, "clientId", s(me, "nickName") + "_" + uid + "_android", "name", s(me, "nickName"),
                            "image", s(me, "portrait"), "teacher", me.get("teacher").getAsBoolean(), "time", now(),
                            // the fields the TRTC rooms read a chat message from
                            "userId", uid, "realName", s(me, "realName"), "portrait", s(me, "portrait"), "content", r.s("content"), "sendTime", System.currentTimeMillis());
                    b.publish("lesson" + s(m, "room"), r.s("content").startsWith("{") ? put(Backend.GSON.fromJson(r.s("content"), JsonObject.class), "eid", uid).toString() : t.toString());
                }
                return ok("发送成功");
            }
            case "lession/uploadLive": { // a document of the uploaded pictures, a page each, served as the students' rooms ask for a page
                if (l == null) return Backend.fail(0, "课时不存在");
                long docId = b.ids.incrementAndGet();
                JsonArray pages = new JsonArray();
                for (byte[] f : r.files.values()) {
                    String img = "mk/doc/" + docId + "/pdf?page/" + (pages.size() + 1);
                    b.files.put(img, f);
                    pages.add(put(new JsonObject(), "docId", docId, "imgPath", b.baseUrl() + img, "position", pages.size() + 1));
                }
                if (pages.size() == 0) return Backend.fail(0, "请选择文件");
                b.table("docs").add(put(new JsonObject(), "lessionId", lessonId, "docId", docId, "pptImgList", pages));
                return ok(put(new JsonObject(), "images", s(pages.get(0), "imgPath")));
            }
            case "lession/getDocListLive":
                return ok(Backend.GSON.toJsonTree(rows("docs", "lessionId", lessonId)));
            case "lession/delDocLive": {
                JsonObject d = row("docs", "docId", r.s("docId"));
                if (d == null) return Backend.fail(0, "课件不存在");
                b.table("docs").remove(d);
                for (JsonElement page : d.getAsJsonArray("pptImgList")) b.files.remove(s(page, "imgPath").substring(b.baseUrl().length()));
                return ok("已删除");
            }
            case "lession/choseDoc": { // the document the class shows, as the lesson's detail answers it to a student who comes in later
                JsonObject d = row("docs", "docId", r.s("docId"));
                if (l == null || d == null || !s(d, "lessionId").equals(lessonId)) return Backend.fail(0, "课件不存在");
                l.addProperty("attachmentId", i(d, "docId"));
                return ok("成功");
            }
            case "lession/syncPage": // the page the class shows
                if (l == null) return Backend.fail(0, "课时不存在");
                l.addProperty("page", r.i("page", 1));
                return ok("成功");
            case "lession/historyDrawMsgLive": { // the drawings of that page (Backend.Board keeps them), newest first: the app draws them reversed
                JsonArray out = new JsonArray(), drawn = b.table("draws");
                for (int k = drawn.size() - 1; k >= 0; k--) {
                    JsonElement d = drawn.get(k);
                    if (s(d, "lessionId").equals(lessonId) && s(d, "docId").equals(r.s("docId")) && s(d, "page").equals(r.s("page"))) out.add(s(d, "msg"));
                }
                return ok(out);
            }
            case "lession/historyVoiceMsgLive": { // the lesson's chat (app/sendMsg), newest first, sent from startTime to endTime and of type when given
                JsonArray out = new JsonArray(), said = b.table("liveMsgs");
                for (int k = said.size() - 1; k >= 0; k--) {
                    JsonObject m = said.get(k).getAsJsonObject(), c;
                    String at = s(m, "time");
                    if (!s(m, "room").equals(lessonId) || at.compareTo(r.s("startTime")) < 0 || !r.s("endTime").isEmpty() && at.compareTo(r.s("endTime")) > 0) continue;
                    try { // a room's own message object, or a plain text said
                        c = com.google.gson.JsonParser.parseString(s(m, "content")).getAsJsonObject();
                    } catch (RuntimeException plain) {
                        c = put(new JsonObject(), "body", s(m, "content"), "eid", s(m, "userId"), "image", s(m, "portrait"), "name", s(m, "userName"), "to", "", "type", "text");
                    }
                    if (r.s("type").isEmpty() || r.s("type").equals(s(c, "type"))) out.add(put(new JsonObject(), "content", c.toString(), "contentEntity", c, "hasRead", 1));
                }
                return ok(out);
            }
            case "lession/getPptListLive": { // the pictures of the document the class shows
                JsonArray out = new JsonArray();
                JsonObject d = l == null ? null : row("docs", "docId", s(l, "attachmentId"));
                if (d != null) for (JsonElement page : d.getAsJsonArray("pptImgList")) out.add(s(page, "imgPath"));
                return ok(out);
            }
            case "lession/drop": { // the teacher sends a student out: the room's "present" state 4 for that client, who may not come back
                if (l == null) return Backend.fail(0, "课时不存在");
                String[] client = r.s("clientId").split("_");
                if (client.length < 2) return Backend.fail(0, "用户不在直播间");
                JsonArray on = sendOut(lessonId, client[1]);
                b.publish("lesson" + lessonId, put(new JsonObject(), "cmd", "present", "state", 4, "clientId", r.s("clientId"), "eid", client[1],
                        "total", on.size()).toString());
                return ok("成功");
            }
            case "appTrtcLive/changeProfile": // the teacher's picture definition, which the rooms judge their network speed by
                if (l == null) return Backend.fail(0, "直播不存在");
                l.addProperty("frameRate", r.s("frameRate"));
                b.publish("lesson" + lessonId, put(new JsonObject(), "cmd", "changeProfile", "frameRate", r.s("frameRate")).toString());
                return ok("成功");
            case "lession/readMsgLive":
            case "lession/delMsgLive":
            case "lession/updateSilence":
            case "lession/updateUserSilence":
                return ok("成功");
            default:
                return social(r, p, me, uid);
        }
    }

    /** The posts of others newer than the newest the user's feed has shown. */
    private int unreadForums(String uid) {
        long seen = 0;
        int n = 0;
        for (String m : marks) if (m.startsWith("forumSeen:") && m.endsWith(":" + uid)) seen = Math.max(seen, Long.parseLong(m.split(":")[1]));
        for (JsonElement e : b.table("forums")) if (e.getAsJsonObject().get("forumId").getAsLong() > seen && !s(e, "userId").equals(uid)) n++;
        return n;
    }

    // ---- forum, creative works, audio book, classes, exams, hook course, wallet
    private JsonObject social(Backend.Req r, String p, JsonObject me, String uid) {
        JsonObject f = row("forums", "forumId", r.s("forumId").isEmpty() ? r.s("favId") : r.s("forumId"));
        JsonObject op = row("opus", "opusId", r.s("opusId"));
        switch (p) {
            case "appForum/getUserInfo": {
                if (me == null) return Backend.fail(0, "用户不存在");
                JsonObject o = new JsonObject();
                put(o, "forumSign", s(me, "forumSign"), "nickName", s(me, "nickName"), "userImg", s(me, "portrait"));
                return ok(o);
            }
            case "appForum/updateForumSign":
                if (me == null) return Backend.fail(0, "用户不存在");
                me.addProperty("forumSign", r.s("forumSign"));
                return ok("修改成功");
            case "appForum/getForumInfoList": {
                JsonArray out = new JsonArray();
                for (boolean top : new boolean[]{true, false})
                    for (int k = b.table("forums").size() - 1; k >= 0; k--) {
                        JsonObject o = b.table("forums").get(k).getAsJsonObject().deepCopy();
                        if (o.get("top").getAsBoolean() != top) continue;
                        put(o, "like", false, "collect", false);
                        for (String kind : new String[]{"userFav", "userCollect"})
                            for (JsonElement u : o.getAsJsonArray(kind))
                                if (s(u, "userId").equals(uid)) {
                                    o.addProperty(kind.equals("userFav") ? "like" : "collect", true);
                                    o.addProperty(kind.equals("userFav") ? "favId" : "collectId", s(u, "favId"));
                                }
                        o.addProperty("complaint", false);
                        for (JsonElement c : b.table("complaints")) if (s(c, "forumId").equals(s(o, "forumId")) && s(c, "userId").equals(uid)) o.addProperty("complaint", true);
                        out.add(o);
                    }
                marks.add("forumSeen:" + b.ids.get() + ":" + uid); // every post so far has an id up to the counter
                return ok(Backend.page(out, r));
            }
            case "appForum/checkNewForum": {
                JsonObject o = new JsonObject();
                put(o, "haveNew", me == null ? 0 : unreadForums(uid), "redSpot", false,
                        "topic", "forum/" + uid, "userName", "", "password", "", "host", "127.0.0.1:" + b.mqttPort);
                return ok(o);
            }
            case "appForum/uploadImage":
            case "appFile/uploadImage": {
                JsonObject o = new JsonObject();
                String vid = String.valueOf(b.ids.incrementAndGet());
                put(o, "vid", vid, "imageUrl", "img/up" + vid + ".png");
                for (byte[] up : r.files.values()) b.files.put("img/up" + vid + ".png", up); // served as it came
                b.table("uploads").add(o);
                return ok(o);
            }
            case "appForum/getVodSignature":
            case "appFile/getVodSignature": {
                String sig = "vodsig" + uid + "x" + b.ids.incrementAndGet();
                mark("vodsig", sig, "", "on");
                return ok(sig);
            }
            case "vod/upload": { // the video-cloud upload of the app's TXUGCPublish stand-in
                if (!marks.contains("vodsig:" + r.s("signature") + ":")) return Backend.fail(0, "签名无效");
                if (!r.files.containsKey("video")) return Backend.fail(0, "没有视频文件");
                JsonObject o = new JsonObject();
                long id = b.ids.incrementAndGet();
                put(o, "videoId", String.valueOf(id), "videoURL", "video/v" + id + ".mp4",
                        "coverURL", "img/cover" + id + ".png");
                b.files.put("video/v" + id + ".mp4", r.files.get("video")); // both served as they came (no cover: a picture)
                if (r.files.containsKey("cover")) b.files.put("img/cover" + id + ".png", r.files.get("cover"));
                return ok(o);
            }
            case "appForum/uploadVod":
            case "appFile/uploadVod":
                b.add("vods", r);
                return ok(r.s("fileId"));
            case "appForum/doSaveForum": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (r.s("content").trim().isEmpty() && r.s("vids").isEmpty() && r.s("fileId").isEmpty()) return Backend.fail(0, "内容不能为空");
                JsonObject o = new JsonObject();
                JsonArray imgs = new JsonArray();
                for (String v : r.s("vids").split("[;,]")) {
                    JsonObject up = row("uploads", "vid", v);
                    if (up == null) continue;
                    JsonObject img = new JsonObject();
                    img.addProperty("imgUrl", s(up, "imageUrl"));
                    imgs.add(img);
                }
                JsonObject label = null;
                for (JsonElement e : b.db.getAsJsonObject("forumLabel").getAsJsonArray("forumLabel")) if (s(e, "id").equals(r.s("forumLabel"))) label = e.getAsJsonObject();
                put(o, "forumId", b.ids.incrementAndGet(), "userId", uid, "userName", s(me, "nickName"),
                        "userImage", s(me, "portrait"), "content", r.s("content"),
                        "forumLabel", label == null ? "" : s(label, "labelName"), "location", r.s("location"),
                        "createTime", now(), "imgUrl", imgs);
                JsonObject vod = row("vods", "fileId", r.s("fileId"));
                put(o, "coverUrl", vod == null ? "" : s(vod, "coverUrl"), "top", false, "essenceStatus", 0);
                for (String k : new String[]{"comment", "userFav", "userCollect"}) o.add(k, new JsonArray());
                b.table("forums").add(o);
                for (JsonElement u : b.table("users")) // the others' reminders, each with its unread count (MainActivity's class tab)
                    if (!s(u, "id").equals(uid)) b.publish("forum/" + s(u, "id"), put(new JsonObject(), "cmd", "forumReminder", "state", "0",
                            "user", put(new JsonObject(), s(u, "id"), unreadForums(s(u, "id")))).toString());
                return ok(r.s("fileId"));
            }
            case "appForum/saveForumComment": {
                if (f == null || me == null) return Backend.fail(0, "动态不存在");
                if (r.s("content").trim().isEmpty()) return Backend.fail(0, "评论内容不能为空");
                JsonObject c = new JsonObject(), t = rules.user("id", r.s("targetUserId")), o = new JsonObject();
                put(c, "id", b.ids.incrementAndGet(), "userId", uid, "userName", s(me, "nickName"),
                        "content", r.s("content"), "targetUserId", t == null ? 0 : t.get("id").getAsInt(),
                        "targetUserName", t == null ? "" : s(t, "nickName"));
                f.getAsJsonArray("comment").add(c);
                o.add("comment", f.getAsJsonArray("comment"));
                return ok(o);
            }
            case "appForum/saveForumComplaint": // the complaint kept; the feed no longer offers it on that post to this user
                if (f == null || me == null) return Backend.fail(0, "动态不存在");
                b.add("complaints", r);
                return ok("投诉成功");
            case "appForum/delForum":
                if (f == null || !s(f, "userId").equals(uid)) return Backend.fail(0, "只能删除自己的动态");
                b.table("forums").remove(f);
                return ok("删除成功");
            case "app/addFav":
            case "app/collectForum": {
                if (f == null || me == null) return Backend.fail(0, "动态不存在");
                String kind = p.equals("app/addFav") ? "userFav" : "userCollect";
                for (JsonElement u : f.getAsJsonArray(kind)) if (s(u, "userId").equals(uid)) return Backend.fail(0, "已操作过");
                JsonObject u = new JsonObject(), o = new JsonObject();
                put(u, "favId", b.ids.incrementAndGet(), "userId", uid, "nickName", s(me, "nickName"),
                        "userImg", s(me, "portrait"));
                f.getAsJsonArray(kind).add(u);
                put(o, "favId", u.get("favId"), "msg", kind.equals("userFav") ? "点赞成功" : "收藏成功");
                o.add(kind, f.getAsJsonArray(kind));
                return ok(o);
            }
            case "app/delFavorite": {
                if (f == null) return Backend.fail(0, "动态不存在");
                JsonObject o = new JsonObject();
                boolean gone = false;
                for (String kind : new String[]{"userFav", "userCollect"}) {
                    JsonArray a = f.getAsJsonArray(kind);
                    for (int k = a.size() - 1; k >= 0; k--) if (s(a.get(k), "favId").equals(r.s("favId")) && s(a.get(k), "userId").equals(uid)) gone = a.remove(k) != null;
                    o.add(kind, a);
                }
                o.addProperty("state", gone);
                return ok(o);
            }
            // ---- creative works and technical cases
            case "produceCollege/getOrderOpus":
            case "produceCollege/getRandomOpus":
            case "produceCollege/getOrderOpusWhole":
            case "produceCollege/getCollectionList": {
                JsonArray out = new JsonArray();
                String types = "," + r.s("typeIds") + r.s("typeId") + ",";
                for (int k = b.table("opus").size() - 1; k >= 0; k--) {
                    JsonObject o = b.table("opus").get(k).getAsJsonObject();
                    if (!r.s("businessType").isEmpty() && !s(o, "businessType").equals(r.s("businessType"))) continue;
                        if (types.length() > 2 && !types.contains(",-1,") && !types.contains("," + s(o, "typeId") + ",")) continue;
                    if (!r.s("creator").matches("|-1") && !s(o, "creator").equals(r.s("creator"))) continue;
                    if (p.endsWith("CollectionList") && !marks.contains("collect:" + s(o, "opusId") + ":" + uid)) continue;
                    if (o.has("draft") && !s(o, "creator").equals(uid)) continue;
                    out.add(opus(o, uid));
                }
                return ok(p.endsWith("Whole") ? out : Backend.page(out, r));
            }
            case "produceCollege/getOpusInfo":
                return op == null ? Backend.fail(0, "作品不存在") : ok(opus(op, uid));
            case "produceCollege/zan":
            case "produceCollege/collect":
                if (op == null) return Backend.fail(0, "作品不存在");
                mark(p.substring(15), r.s("opusId"), uid, r.s("oper"));
                return ok("on".equals(r.s("oper")) || "1".equals(r.s("oper")) ? "操作成功" : "已取消");
            case "produceCollege/follow":
                mark("follow", r.s("followUserId"), uid, r.s("oper"));
                return ok("操作成功");
            case "produceCollege/checkFollow": {
                JsonObject o = new JsonObject();
                o.addProperty("isFollow", marks.contains("follow:" + r.s("creator") + ":" + uid));
                return ok(o);
            }
            case "produceCollege/play":
            case "produceCollege/share":
                if (op == null) return Backend.fail(0, "作品不存在");
                op.addProperty(p.endsWith("play") ? "playNum" : "shareNum", i(op, p.endsWith("play") ? "playNum" : "shareNum") + 1);
                return ok("成功");
            case "produceCollege/commentList":
            case "appReadVideo/commentList": {
                String t = p.startsWith("produce") ? "opusComments" : "audioComments", key = p.startsWith("produce") ? "opusId" : "videoId";
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table(t))
                    if (s(e, key).equals(r.s(key)) && s(e, "pid").equals("0")) {
                        JsonObject c = e.getAsJsonObject().deepCopy();
                        JsonArray kids = new JsonArray();
                        for (JsonElement k : b.table(t)) if (s(k, "pid").equals(s(c, "id"))) kids.add(k);
                        c.add("child", kids);
                        out.add(c);
                    }
                return ok(Backend.page(out, r));
            }
            case "produceCollege/comment":
            case "appReadVideo/commentRead": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (r.s("content").trim().isEmpty()) return Backend.fail(0, "评论内容不能为空");
                boolean opusSide = p.startsWith("produce");
                JsonObject c = new JsonObject(), pu = rules.user("id", r.s("puserId"));
                c.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
                c.addProperty(opusSide ? "opusId" : "videoId", r.s(opusSide ? "opusId" : "videoId"));
                put(c, "pid", r.s("pid").isEmpty() ? "0" : r.s("pid"), "creator", uid, "realName", s(me, "realName"),
                        "portrait", s(me, "portrait"), "content", r.s("content"), "createTime", now(),
                        "puserName", pu == null ? "" : s(pu, "realName"));
                b.table(opusSide ? "opusComments" : "audioComments").add(c);
                if (opusSide && op != null) op.addProperty("commentNum", String.valueOf(i(op, "commentNum") + 1));
                if (!opusSide) return ok(c);
                JsonObject o = new JsonObject();
                put(o, "id", c.get("id"), "userId", Integer.parseInt(uid));
                return ok(o);
            }
            case "produceCollege/delComment": {
                JsonObject c = row("opusComments", "id", r.s("id"));
                if (c == null || !s(c, "creator").equals(uid)) return Backend.fail(0, "只能删除自己的评论");
                b.table("opusComments").remove(c);
                return ok("删除成功");
            }
            case "produceCollege/saveOpus":
            case "produceCollege/saveOpusWithDraft":
            case "produceCollege/updateOpus":
            case "produceCollege/updateDraftOpus": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (r.s("title").trim().isEmpty()) return Backend.fail(0, "请填写标题");
                JsonObject o = p.startsWith("produceCollege/update") ? row("opus", "opusId", r.s("id")) : null;
                if (p.startsWith("produceCollege/update") && (o == null || !s(o, "creator").equals(uid))) return Backend.fail(0, "作品不存在");
                if (o == null) {
                    o = new JsonObject();
                    put(o, "opusId", b.ids.incrementAndGet(), "creator", uid, "userId", uid, "realName", s(me, "realName"),
                            "portrait", s(me, "portrait"));
                    for (String k : new String[]{"playNum", "shareNum"}) o.addProperty(k, 0);
                    for (String k : new String[]{"zanNum", "collectNum", "commentNum"}) o.addProperty(k, "0");
                    b.table("opus").add(o);
                }
                JsonObject type = null;
                for (JsonElement t : b.table("opusTypes")) if (s(t, "typeId").equals(r.s("typeId"))) type = t.getAsJsonObject();
                for (String k : new String[]{"title", "brief", "typeId", "localPath"}) o.addProperty(k, r.s(k));
                put(o, "typeName", type == null ? "" : s(type, "typeName"),
                        "businessType", r.s("businessType").isEmpty() ? "1" : r.s("businessType"));
                // the cover: the picture uploaded (vid), else the video's; an edit that sends neither keeps both
                JsonObject vod = row("vods", "fileId", r.s("fileId")), pic = r.s("vid").isEmpty() ? null : row("uploads", "vid", r.s("vid"));
                put(o, "cover", pic != null ? s(pic, "imageUrl") : vod != null ? s(vod, "coverUrl") : s(o, "cover"),
                        "videoUrl", vod != null ? s(vod, "vodUrl") : s(o, "videoUrl"),
                        "releaseTime", now(), "examineStatus", p.contains("Draft") ? "4" : "0"); // 4: a draft (the app offers "save draft" again only then)
                JsonArray tags = new JsonArray();
                for (String t : r.s("tagIds").split(",")) { JsonObject tg = row("opusTags", "typeId", t); if (tg != null) tags.add(put(tg.deepCopy(), "id", t)); } // a work's tag goes by the id the tag picker sends, which an edit sends back
                put(o, "tagList", tags, "caseTagList", tags);
                if (p.contains("Draft")) o.addProperty("draft", true); else o.remove("draft");
                return ok(s(o, "opusId"));
            }
            case "produceCollege/getType": // every type, each marked as the user chose
            case "produceCollege/getUserType": {
                JsonArray out = new JsonArray();
                for (JsonElement t : rows("opusTypes", "businessType", r.s("businessType").isEmpty() ? "2" : r.s("businessType"))) {
                    JsonObject o = t.getAsJsonObject().deepCopy();
                    String k = "caseType:" + s(t, "typeId") + ":" + uid;
                    o.addProperty("interested", marks.contains(k) || (!marks.contains("caseTypesSet::" + uid) && o.get("interested").getAsBoolean()));
                    if (p.endsWith("getType") || o.get("interested").getAsBoolean()) out.add(o); // getUserType: the user's types only, the screen makes a tab of each
                }
                return ok(out);
            }
            case "produceCollege/updateUserCaseType":
                marks.removeIf(m -> m.startsWith("caseType:") && m.endsWith(":" + uid));
                marks.add("caseTypesSet::" + uid);
                for (String t : r.s("typeIds").split(",")) if (!t.isEmpty()) marks.add("caseType:" + t + ":" + uid);
                return ok("保存成功");
            // ---- audio book
            case "appReadVideo/getReadVideoInfo": {
                JsonObject a = row("audioBooks", "id", r.s("videoId"));
                if (a == null) return Backend.fail(0, "音频不存在");
                JsonObject o = a.deepCopy();
                put(o, "zan", marks.contains("zanRead:" + r.s("videoId") + ":" + uid),
                        "collection", marks.contains("collectionRead:" + r.s("videoId") + ":" + uid));
                return ok(o);
            }
            case "albums/browse": { // the Ximalaya open platform's track list of an album (its own JSON, no BaseJson)
                JsonArray out = rows("tracks", "albumId", r.s("album_id"));
                JsonArray list = new JsonArray();
                for (int k = 0; k < out.size(); k++) list.add(out.get("desc".equals(r.s("sort")) ? out.size() - 1 - k : k));
                return put(new JsonObject(), "album_id", r.s("album_id"), "total_count", list.size(), "tracks", list);
            }
            case "appReadVideo/zanRead":
            case "appReadVideo/collectionRead":
                mark(p.substring(13), r.s("videoId"), uid, r.s("oper"));
                return ok("操作成功");
            // ---- classes and check-ins
            case "appStudyClass/getNewStudyClass": {
                JsonArray out = new JsonArray();
                for (JsonElement e : b.table("classes"))
                    if (e.getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive(Integer.parseInt("0" + uid.replaceAll("\\D", ""))))) {
                        JsonObject o = e.getAsJsonObject().deepCopy();
                        o.addProperty("lecturer", s(o, "lecturerId").equals(uid));
                        out.add(o);
                    }
                return ok(Backend.page(out, r));
            }
            case "appStudyClass/getStudyClassLecturerInfo": {
                JsonObject c = row("classes", "id", r.s("studyClassId"));
                if (c == null) return Backend.fail(0, "班级不存在");
                JsonObject o = new JsonObject();
                for (String k : new String[]{"address", "className", "offlineStartTime", "offlineEndTime"}) o.add(k, c.get(k));
                JsonArray sessions = c.getAsJsonArray("offlineCourses").deepCopy();
                for (JsonElement oc : sessions) // each half's head count: the check-ins stored for its check-in id
                    for (String half : new String[]{"morning", "afternoon"})
                        oc.getAsJsonObject().addProperty(half + "Checkin", String.valueOf(count("checkin:" + s(oc, half + "CheckinId") + ":")));
                put(o, "canCreateQrcode", s(c, "lecturerId").equals(uid), "userNum", c.getAsJsonArray("members").size(),
                        "studyOffineCourse", sessions);
                return ok(o);
            }
            case "appStudyClass/getVideoCheckin":
            case "appStudyClass/checkVideoCheckin": {
                JsonObject o = new JsonObject();
                JsonObject oc = offline(r.s("classOfflineVideoId"));
                if (oc == null) return Backend.fail(0, "课程不存在");
                String half = "0".equals(r.s("isMOrA")) ? "morning" : "afternoon"; // courseTime 0 = morning
                boolean first = !marks.contains("qr:" + s(oc, half + "CheckinId") + ":");
                if (p.endsWith("getVideoCheckin")) { // the session is open: its QR is made, the class started
                    mark("qr", s(oc, half + "CheckinId"), "", "on");
                    oc.addProperty(half + "ClassStart", true);
                }
                put(o, "firstCreate", first, "checkinId", i(oc, half + "CheckinId"));
                return ok(o);
            }
            case "appStudyClass/studyClassCheckinEnd":
                mark("ended", r.s("checkinId"), "", "on");
                for (JsonElement c : b.table("classes")) // the session's half shows as ended
                    for (JsonElement oc : c.getAsJsonObject().getAsJsonArray("offlineCourses"))
                        for (String half : new String[]{"morning", "afternoon"})
                            if (s(oc, half + "CheckinId").equals(r.s("checkinId"))) oc.getAsJsonObject().addProperty(half + "ClassEnd", true);
                return ok("签到已结束");
            case "appStudyClass/checkin": {
                if (me == null) return Backend.fail(0, "请先登录");
                if (marks.contains("ended:" + r.s("checkinId") + ":")) return Backend.fail(0, "签到已结束");
                boolean known = false;
                for (JsonElement c : b.table("classes"))
                    for (JsonElement oc : c.getAsJsonObject().getAsJsonArray("offlineCourses"))
                        known |= s(oc, "morningCheckinId").equals(r.s("checkinId")) || s(oc, "afternoonCheckinId").equals(r.s("checkinId"));
                if (!known) return Backend.fail(0, "签到码无效");
                return mark("checkin", r.s("checkinId"), uid, "on") ? ok("签到成功") : Backend.fail(0, "您已签到");
            }
            // ---- exams
            case "appExam/getConfig": {
                JsonObject c = row("examConfig", "examId", r.s("examId"));
                return c == null ? Backend.fail(0, "暂无配置") : ok(c);
            }
            case "appExam/examCheck": {
                JsonObject o = new JsonObject();
                boolean pass = "0".equals(r.s("checkResult"));
                if (!pass) mark("examFail", r.s("examId") + "/" + b.ids.incrementAndGet(), uid, "on");
                int n = 0;
                for (String m : marks) if (m.startsWith("examFail:" + r.s("examId") + "/") && m.endsWith(":" + uid)) n++;
                put(o, "checkResult", pass ? 0 : 1, "errorCount", n, "msg", pass ? "核验通过" : "人脸核验未通过");
                return ok(o);
            }
            // ---- supervised hook course: the course and its chapters as this user studied them; the checks of the
            // study (face at the start, captcha at the hook points, the clip recorded at the record point) judged here
            case "train/app/courseDetail":
            case "train/app/chapterList": {
                JsonObject h = row("hookCourses", "id", r.s("id"));
                if (h == null) return Backend.fail(0, "课程不存在");
                JsonArray chapters = new JsonArray();
                for (JsonElement e : h.getAsJsonArray("chapterList")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    int[] st = study.get("hook:" + uid + ":" + s(c, "resId"));
                    int done = st == null ? 0 : Math.min(st[1], i(c, "duration"));
                    put(c, "status", st == null ? 0 : 1, "studyTimeCount", done, "frameSite", st == null ? 0 : st[0],
                            "percent", done * 100 / Math.max(1, i(c, "duration")) + "%", "haveVideo", marks.contains("hookVideo:" + s(c, "resId") + ":" + uid));
                    chapters.add(c);
                }
                if (p.endsWith("chapterList")) return ok(chapters);
                JsonObject o = h.deepCopy();
                o.add("chapterList", chapters);
                o.addProperty("haveFirstFace", marks.contains("hookFace:" + s(h, "id") + ":" + uid));
                return ok(o);
            }
            case "train/app/classList":
                return ok(new JsonArray());
            case "train/app/startStudyChapter":
            case "train/app/studyHour": { // playTime: the position reached (s); progressTime: the seconds studied since the last upload
                int[] h = study.computeIfAbsent("hook:" + uid + ":" + r.s("resId"), k -> new int[2]);
                h[0] = r.i("playTime", h[0]);
                h[1] += Math.max(0, r.i("progressTime", 0));
                return ok("成功");
            }
            case "train/app/getFaceCompareConfig": { // a ticket for one compare of this user's face
                String biz = "face" + b.ids.incrementAndGet();
                mark("hookBiz", biz, uid, "on");
                return ok(put(new JsonObject(), "bizCode", biz, "expiresTime", 60));
            }
            case "train/app/getVerificationCode": { // a new captcha: four digits, drawn on its picture
                String biz = "code" + b.ids.incrementAndGet();
                captchas.put(biz, new String[]{uid, String.format("%04d", (int) (Math.random() * 10000))});
                return ok(put(new JsonObject(), "bizCode", biz, "expiresTime", 60, "verificationImagePath", "img/captcha/" + biz + ".png"));
            }
            case "train/app/submitVerificationCode": {
                String[] c = captchas.get(r.s("bizCode"));
                if (c == null || !c[0].equals(uid)) return Backend.fail(0, "验证码已失效");
                if (!c[1].equals(r.s("verificationCode").trim())) return Backend.fail(0, "验证码错误");
                captchas.remove(r.s("bizCode"));
                return ok("验证通过");
            }
            case "train/app/faceCompare": { // the photo taken on this user's ticket against the face on file (face/addUser)
                JsonObject o = new JsonObject();
                if (!mark("hookBiz", r.s("bizCode"), uid, "off")) return ok(put(o, "result", 0, "msg", "比对已失效，请重新验证"));
                if (r.files.get("upload") == null || r.files.get("upload").length == 0) return ok(put(o, "result", 0, "msg", "未拍到人脸"));
                boolean found = marks.contains("face:" + uid + ":");
                String course = ""; // resId: the course, or one of its chapters
                for (JsonElement h : b.table("hookCourses")) {
                    if (s(h, "id").equals(r.s("resId"))) course = s(h, "id");
                    for (JsonElement c : h.getAsJsonObject().getAsJsonArray("chapterList")) if (s(c, "resId").equals(r.s("resId"))) course = s(h, "id");
                }
                if (found && "0".equals(r.s("videoStudyTime"))) mark("hookFace", course, uid, "on"); // the check at the start of the course
                return ok(put(o, "result", found ? 1 : 0, "msg", found ? "比对成功" : "未录入人脸"));
            }
            case "train/app/submitRecordVideo": // the clip recorded at the record point, uploaded to the video cloud (vod/upload) first
                if (!b.files.containsKey("video/v" + r.s("fileId") + ".mp4")) return Backend.fail(0, "视频未上传");
                mark("hookVideo", r.s("resId"), uid, "on");
                return ok("提交成功");
            case "train/app/idCardAuthentication":
            case "train/app/updateErcunPhotosUrl":
                return ok("提交成功");
            // ---- orders and payments: WeChat/Alipay payments never complete here, so their orders stay
            // unpaid; the wallet pays from the user's balance and refuses a payment larger than it
            case "pay/savePay":
            case "order/seriesSaveOrder":
            case "pay/saveRecharge": {
                if (me == null) return Backend.fail(0, "请先登录");
                JsonObject c = row("courses", "id", r.s("courseId")), g = row("groupBuys", "id", r.s("bgId")); // a course order is priced from its course, or a group payment (promotions pi-<courseId>) from the group buy of it that it joins
                boolean group = c != null && g != null && r.s("promotions").equals("pi-" + s(c, "id")) && s(g, "courseId").equals(s(c, "id"));
                if (group && i(g, "endTime") <= System.currentTimeMillis() / 1000) return Backend.fail(0, "该团已结束"); // an ended group takes no one
                double price = p.endsWith("SaveOrder") ? c == null ? 0 : group ? num(s(g, "money")) : num(s(c, "currentPrice"))
                        : num(r.s(p.endsWith("savePay") ? "fee" : "totalFee"));
                if (price <= 0) return Backend.fail(0, "金额有误");
                String id = String.valueOf(b.ids.incrementAndGet()), name = p.endsWith("savePay") ? r.s("targetName")
                        : p.endsWith("Recharge") ? "余额充值" : c == null ? "课程" : s(c, "courseName");
                b.table("orders").add(put(new JsonObject(), "id", Integer.parseInt(id), "payId", id, "userId", uid, "orderName", name,
                        "orderPrice", price, "sourcePrice", price, "couponPrice", 0, "orderTime", System.currentTimeMillis(),
                        "orderOver", "0", "refundStatus", 1, "recharge", p.endsWith("Recharge"), "courseId", c == null ? 0 : i(c, "id"),
                        "giftUserId", r.s("giftUserId"), "targetType", r.s("targetType"), "extra1", r.s("extra1"), "bgId", group ? s(g, "id") : "")); // the receiver of a gift; a VIP order's type (11) and days; the group buy it joins
                if (p.endsWith("savePay")) return ok(put(new JsonObject(), "busNo", id));
                if (p.endsWith("Recharge")) return ok(put(new JsonObject(), "payId", id));
                JsonObject course = put(new JsonObject(), "courseName", name, "cover", c == null ? "" : s(c, "cover"),
                        "currentPrice", price, "sourcePrice", price, "specialPrice", c == null ? -1 : course(c).get("specialPrice"));
                JsonArray coupons = new JsonArray(); // the payer's unused coupons that the price reaches
                for (JsonElement k : rows("coupons", "userId", uid)) if (!k.getAsJsonObject().get("used").getAsBoolean() && price >= num(s(k, "minPrice"))) coupons.add(k);
                return ok(put(new JsonObject(), "payBeforeProms", coupons, "order", put(new JsonObject(), "payId", id,
                        "orderPrice", price, "payDesc", name, "course", course,
                        "wallet", put(new JsonObject(), "balance", me.get("balance"), "freezeAmount", 0))));
            }
            case "pay/wxPrepayInApp": // prepay answer for the WeChat stand-in; the payment itself never completes
                return row("orders", "payId", r.s("orderId")) != null ? ok(new JsonObject()) : Backend.fail(0, "订单不存在");
            case "pay/doWxPayBack": {
                JsonObject o = row("orders", "payId", r.s("orderNo"));
                return o == null ? Backend.fail(0, "订单不存在") : "1".equals(s(o, "orderOver")) ? ok("已支付") : Backend.fail(0, "订单未支付");
            }
            case "pay/appPayByWallet": {
                JsonObject o = row("orders", "payId", r.s("payId"));
                if (o == null || me == null || !s(o, "userId").equals(uid)) return Backend.fail(0, "订单不存在");
                if ("1".equals(s(o, "orderOver"))) return Backend.fail(0, "订单已支付");
                JsonObject g = row("groupBuys", "id", s(o, "bgId"));
                if (g != null && i(g, "amount") >= i(g, "expectAmount")) return Backend.fail(0, "该团已满员"); // a full group takes no more payers
                if (g != null && i(g, "endTime") <= System.currentTimeMillis() / 1000) return Backend.fail(0, "该团已结束"); // nor an ended one
                if (r.s("payPas").isEmpty()) return Backend.fail(0, "请输入支付密码");
                JsonObject pas = row("payPasswords", "userId", uid); // each user's pay password, as the app sends it (as typed)
                if (pas == null || !s(pas, "payPas").equals(r.s("payPas"))) return Backend.fail(0, "支付密码错误");
                String cid = r.s("promotionItemId"); // a coupon of the payer's, or none (empty or 0)
                JsonObject coupon = num(cid) == 0 ? null : row("coupons", "promotionItemId", cid);
                if (num(cid) != 0 && (coupon == null || !s(coupon, "userId").equals(uid) || coupon.get("used").getAsBoolean() || num(s(o, "orderPrice")) < num(s(coupon, "minPrice"))))
                    return Backend.fail(0, "优惠券不可用"); // not the payer's, used, or one whose amount the order's price doesn't reach
                double fee = Math.max(0, num(s(o, "orderPrice")) - (coupon == null ? 0 : num(s(coupon, "money")))), balance = me.get("balance").getAsDouble();
                if (fee > balance) return Backend.fail(0, "余额不足");
                me.addProperty("balance", balance - fee);
                if (coupon != null) { // the order keeps what the coupon took off; the coupon is used
                    o.addProperty("couponPrice", num(s(o, "orderPrice")) - fee);
                    o.addProperty("orderPrice", fee);
                    coupon.addProperty("used", true);
                }
                o.addProperty("orderOver", "1");
                o.addProperty("refundStatus", 0);
                if (g != null && mark("groupMember", s(g, "id"), uid, "on")) g.addProperty("amount", i(g, "amount") + 1); // a paid group-buy order counts its payer in, once, while the group has room
                return ok("支付成功");
            }
            case "order/listMyAllOrder": {
                JsonArray out = new JsonArray();
                if (r.i("pageNo", 1) <= 1) for (int k = b.table("orders").size() - 1; k >= 0; k--) if (s(b.table("orders").get(k), "userId").equals(uid)) out.add(b.table("orders").get(k));
                return ok(out);
            }
            case "order/orderDetail": {
                JsonObject o = row("orders", "payId", r.s("orderId"));
                return o == null ? Backend.fail(0, "订单不存在") : ok(o);
            }
            // an order's refundStatus as the order list reads it: 0 refundable, 1 not (unpaid), 2 applied, 3 refused, 4 refunded;
            // a refund's as the refund page reads it: 1 waiting for review, 2 refunded, 3 refused
            case "order/applyRefund": {
                JsonObject o = row("orders", "id", r.s("orderId"));
                if (o == null || !s(o, "userId").equals(uid)) return Backend.fail(0, "订单不存在");
                if (!"1".equals(s(o, "orderOver")) || i(o, "refundStatus") != 0) return Backend.ok(new JsonPrimitive(2));
                o.addProperty("refundStatus", 2);
                b.table("refunds").add(put(new JsonObject(), "orderId", s(o, "id"), "refundNo", "R" + s(o, "id"), "refundStatus", 1,
                        "orderName", s(o, "orderName"), "orderPrice", o.get("orderPrice"), "refundPrice", o.get("orderPrice"),
                        "refundReason", r.s("refundReason"), "refundExplain", r.s("refundExplain"), "refundTime", System.currentTimeMillis()));
                return Backend.ok(new JsonPrimitive(1));
            }
            case "manager/personManager/listRoomVipItem": { // the room's VIP plans, and the user's membership: his paid VIP orders, their days end to end
                long end = 0, now = System.currentTimeMillis() / 1000;
                for (JsonElement o : b.table("orders"))
                    if (s(o, "userId").equals(uid) && "11".equals(s(o, "targetType")) && "1".equals(s(o, "orderOver")) && i(o, "refundStatus") != 4)
                        end = Math.max(end, o.getAsJsonObject().get("orderTime").getAsLong() / 1000) + 86400L * i(o, "extra1");
                JsonObject v = b.db.getAsJsonObject("roomVip").deepCopy();
                return ok(end <= now ? v : put(v, "lastDays", (end - now + 86399) / 86400, "vipMember", put(new JsonObject(), "userId", i(me, "id"), "status", 1, "endTime", end)));
            }
            case "manager/personManager/concernRoom":
                if (!mark("room", r.s("teacherId"), uid, "on")) mark("room", r.s("teacherId"), uid, "off");
                return ok(new JsonPrimitive(marks.contains("room:" + r.s("teacherId") + ":" + uid) ? 1 : 0));
            default:
                return null;
        }
    }

    private JsonObject offline(String id) {
        for (JsonElement c : b.table("classes"))
            for (JsonElement oc : c.getAsJsonObject().getAsJsonArray("offlineCourses")) if (s(oc, "id").equals(id)) return oc.getAsJsonObject();
        return null;
    }

    /** A creative work as CreativeOpusEntity/CreativeOpusDetailEntity read it, with this user's marks. */
    private JsonObject opus(JsonObject o, String uid) {
        JsonObject d = o.deepCopy();
        String id = s(o, "opusId");
        put(d, "zan", marks.contains("zan:" + id + ":" + uid), "collect", marks.contains("collect:" + id + ":" + uid),
                "follow", marks.contains("follow:" + s(o, "creator") + ":" + uid),
                "zanNum", String.valueOf(i(o, "zanNum") + count("zan:" + id + ":")),
                "collectNum", String.valueOf(i(o, "collectNum") + count("collect:" + id + ":")), "hiddenRightButton", false);
        return d;
    }

    // ---- helpers
    /** Takes the user out of the lesson's room for good (removed: he may not come back); the room's members left. */
    private JsonArray sendOut(String lessonId, String userId) {
        JsonArray on = online(lessonId);
        for (int k = on.size() - 1; k >= 0; k--) if (s(on.get(k), "userId").equals(userId)) on.remove(k);
        mark("removed", lessonId, userId, "on");
        return on;
    }

    private JsonArray online(String lessonId) {
        JsonObject all = b.db.has("online") ? b.db.getAsJsonObject("online") : new JsonObject();
        b.db.add("online", all);
        if (!all.has(lessonId)) all.add(lessonId, new JsonArray());
        return all.getAsJsonArray(lessonId);
    }

    /** A lesson (or course) row as the app's list entities read it, with isTeacher for this user. */
    private JsonObject view(JsonElement e, String uid) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        o.remove("pwd");
        put(o, "isTeacher", s(o, "lecturerId").equals(uid) || s(o, "teacherId").equals(uid), "grade", 5);
        return o;
    }

    /** The single lessons and series courses of a category and its sub-categories (all when typeId is null). */
    private JsonArray shows(String uid, String typeId) {
        Set<String> ids = typeId == null ? null : below(typeId);
        JsonArray out = new JsonArray();
        for (String t : new String[]{"lessons", "courses"})
            for (JsonElement e : b.table(t)) if (i(e, "courseId") == 0 || t.equals("courses")) if (typeId == null || ids.contains(s(e, "typeId"))) out.add(view(e, uid));
        return out;
    }

    private JsonObject type(JsonElement t, String uid, boolean deep) {
        JsonObject o = new JsonObject();
        JsonArray third = new JsonArray();
        if (deep) for (JsonElement k : b.table("types")) if (s(k, "pid").equals(s(t, "id"))) third.add(type(k, uid, false));
        put(o, "id", i(t, "id"), "typeName", s(t, "typeName"), "haveChild", third.size() > 0, "thirdArray", third,
                "video", shows(uid, s(t, "id")));
        return o;
    }

    /** LessonDetailEntity (and the shared part of the live entities) of a lesson row for this user. */
    private JsonObject detail(JsonObject l, String uid) {
        JsonObject o = new JsonObject(), x = new JsonObject();
        int[] h = study.get(uid + ":" + s(l, "id"));
        put(o, "lessionId", i(l, "id"), "courseId", i(l, "courseId"), "teacherId", i(l, "lecturerId"),
                "lecturer", s(l, "lecturer"), "lecturerPortrait", s(l, "lecturerPortrait"),
                "lessionName", s(l, "lessonName"), "cover", s(l, "cover"), "brief", s(l, "brief"),
                "introduction", s(l, "brief"), "duration", i(l, "duration"), "studyCount", i(l, "studyCount"),
                "contentUrl", s(l, "contentUrl"), "isLive", i(l, "isLive") == 1, "isPlayback", i(l, "liveStatus") == 2,
                "status", i(l, "liveStatus"), "isPwd", !s(l, "pwd").isEmpty(),
                "practiceSize", rows("practice", "lessionId", s(l, "id")).size(), "studyHistory", h != null,
                "dataBack", h == null ? 0 : h[0], "hisStudyTimeCount", h == null ? 0 : h[1], "multiple", s(l, "multiple").isEmpty() ? 1 : i(l, "multiple"), "approve", 1,
                "playBackId", "", "shareUrl", "mobile3/#/share/lesson/" + s(l, "id"));
        flags(o, "1/" + s(l, "id"), uid);
        JsonArray back = new JsonArray();
        if (i(l, "liveStatus") == 2) {
            JsonObject v = new JsonObject();
            put(v, "id", s(l, "id"), "videoUrl", s(l, "contentUrl"), "startTime", s(l, "liveStartTime")); // the recording of the lesson's live, listed by its start
            back.add(v);
        }
        o.add("playBackUrlList", back);
        put(x, "id", i(l, "id"), "tisId", i(l, "id"), "topic", "lesson" + s(l, "id"), "pubKey", "", "subKey", "",
                "wisName", s(l, "lessonName"), "status", i(l, "liveStatus"), "useDoc", true, "useVideo", true,
                "userId", i(l, "lecturerId"), "attachmentId", i(l, "attachmentId"), "page", Math.max(1, i(l, "page")));
        o.add("extraId2", x);
        return o;
    }

    private void flags(JsonObject o, String key, String uid) {
        boolean col = marks.contains("appVideo/collectionVideo:" + key + ":" + uid);
        put(o, "isCollect", col, "collection", col, "zan", marks.contains("appVideo/zanVideo:" + key + ":" + uid),
                "favId", col ? 1 : 0);
    }

    /** The user's paid order of the course (his own, or a gift to him) that is not refunded, or null. */
    private JsonObject paid(String uid, String courseId) {
        for (JsonElement o : b.table("orders"))
            if (s(o, s(o, "giftUserId").matches("|0") ? "userId" : "giftUserId").equals(uid) && s(o, "courseId").equals(courseId) && "1".equals(s(o, "orderOver")) && i(o, "refundStatus") != 4) return o.getAsJsonObject();
        return null;
    }

    /** The gold coins the user has collected. */
    private float coins(String uid) {
        float sum = 0;
        for (JsonElement e : b.table("coins")) if (s(e, "userId").equals(uid) && i(e, "goldCoinStatus") == 1) sum += e.getAsJsonObject().get("goldCoinQuota").getAsFloat();
        return sum;
    }

    /** Seconds of study of one lesson that the user's players uploaded. */
    int studied(String uid, String lessonId) {
        int[] h = study.get(uid + ":" + lessonId);
        return h == null ? 0 : h[1];
    }

    private int studied(String uid) {
        int sum = 0;
        for (Map.Entry<String, int[]> e : study.entrySet()) if (e.getKey().startsWith(uid + ":")) sum += e.getValue()[1];
        return sum;
    }

    /** Sets (oper "on") or clears a mark; true when that changed it. */
    boolean mark(String kind, String id, String uid, String oper) {
        String k = kind + ":" + id + ":" + uid;
        return "on".equals(oper) || "1".equals(oper) ? marks.add(k) : marks.remove(k);
    }

    int count(String prefix) {
        int n = 0;
        for (String m : marks) if (m.startsWith(prefix)) n++;
        return n;
    }

    private static JsonObject face(boolean found) {
        JsonObject o = new JsonObject();
        put(o, "status", found ? "success" : "fail", "msg", found ? "识别成功" : "未录入人脸", "score", found ? 95 : 0,
                "error_code", found ? "0" : "222207", "error_msg", found ? "" : "match user is not found",
                "err_img_path", "");
        return o;
    }

    /** The teachers, as the teacher lists show them. */
    private JsonArray teachers() {
        JsonArray out = new JsonArray();
        for (JsonElement u : b.table("users")) if (u.getAsJsonObject().get("teacher").getAsBoolean()) out.add(put(new JsonObject(),
                "id", i(u, "id"), "userId", i(u, "id"), "teacherName", s(u, "nickName"), "roomSignUrl", s(u, "portrait"),
                "lessCount", rows("lessons", "lecturerId", s(u, "id")).size(), "studyCount", 0, "favCount", 0));
        return out;
    }

    /** The ids of a category and of the categories below it. */
    private Set<String> below(String typeId) {
        Set<String> ids = new HashSet<>();
        ids.add(typeId);
        for (int n = -1; n != ids.size(); ) {
            n = ids.size();
            for (JsonElement t : b.table("types")) if (ids.contains(s(t, "pid"))) ids.add(s(t, "id"));
        }
        return ids;
    }

    JsonObject row(String table, String field, String value) {
        for (JsonElement e : b.table(table)) if (s(e, field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    JsonArray rows(String table, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.table(table)) if (s(e, field).equals(value)) out.add(e);
        return out;
    }

    /** Sets fields of o from name, value pairs. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String n = (String) kv[k];
            if (v instanceof JsonElement) o.add(n, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(n, (Number) v);
            else if (v instanceof Boolean) o.addProperty(n, (Boolean) v);
            else o.addProperty(n, v == null ? null : v.toString());
        }
        return o;
    }

    static String s(JsonElement e, String f) {
        JsonElement v = e.getAsJsonObject().get(f);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static int i(JsonElement e, String f) {
        try {
            return Integer.parseInt(s(e, f));
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static JsonObject ok(Object data) {
        return Backend.ok(data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive(String.valueOf(data)));
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
