package com.norrovex.zhihui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovex.zhihui.AppTest;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.CourseGivingActivity;
import com.norrovex.zhihui.mvp.ui.activity.LookMorePintuanActivity;
import com.norrovex.zhihui.mvp.ui.activity.MoneyTopUpActivity;
import com.norrovex.zhihui.mvp.ui.activity.MyOrderActivity;
import com.norrovex.zhihui.mvp.ui.activity.OrderDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.PayActivity;
import com.norrovex.zhihui.mvp.ui.activity.QuPinTuanActivity;
import com.norrovex.zhihui.mvp.ui.activity.RefundActivity;
import com.norrovex.zhihui.mvp.ui.activity.RefundDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.SpellGroupLookActivity;
import com.norrovex.zhihui.mvp.ui.activity.VIPBuyActivity;
import com.norrovex.zhihui.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Payments, orders and refunds: payments never complete here, so orders stay unpaid. */
public class PayTest extends AppTest {

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The native buy screen creates a course order; a wallet payment above balance less frozen funds is refused. */
    @Test
    public void courseOrderIsCreatedAndWalletRefusesMoreThanBalance() {
        User u = signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        PayActivity pay = start(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(PayActivity.ORDER_PARMS, new PayParmsEntity(u.getId() + "", "0", "201", "0", "0", "0", null, "0")));
        waitFor("the order", () -> ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString().startsWith("订单:"));
        capture("pay-1-order", pay.getWindow().getDecorView());
        assertTrue(shown(pay), shown(pay).contains("电工基础系列") && shown(pay).contains("￥99.0") && shown(pay).contains("￥50.0"));
        View balance = pay.findViewById(R.id.tv_pay_money), struck = pay.findViewById(R.id.tv_original_price);
        assertTrue("the price beside the struck price", leftOf(pay.findViewById(R.id.tv_pay_price), struck));
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        pay.getWindow().getDecorView().findViewsWithText(words, "余额", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("the balance, after 余额, beside 余额支付", sameRow(balance, pay.findViewById(R.id.radio_zfb_pay)) && !sameRow(balance, struck)
                && words.stream().anyMatch(w -> "余额".equals(((TextView) w).getText().toString()) && leftOf(w, balance)));
        pay.findViewById(R.id.tv_make_sure_order).performClick(); // balance 50 < 99: refused, top-up offered
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("余额不足"));
        clickText(d.getWindow().getDecorView(), "确定"); // to the top-up screen: ￥50 chosen, an order of ￥50 (unpaid) for him
        MoneyTopUpActivity topUp = start(MoneyTopUpActivity.class, nextStarted(MoneyTopUpActivity.class));
        topUp.findViewById(R.id.radio_wushi).performClick();
        topUp.findViewById(R.id.btn_pay).performClick();
        String[] order = new String[1];
        waitFor("the top-up order", () -> (order[0] = backend.Backend.shared().row("orders", "orderName", "余额充值")) != null);
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(order[0]).getAsJsonObject();
        assertEquals(u.getId() + "", o.get("userId").getAsString());
        assertEquals(50.0, o.get("orderPrice").getAsDouble(), 0);
        assertEquals("0", o.get("orderOver").getAsString());
        QuPinTuanActivity qu = start(QuPinTuanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuPinTuanActivity.class)
                .putExtra("ptrinfo", "{\"id\":1,\"money\":\"49\"}").putExtra("id", 201).putExtra("ptzf", "yjgm"));
        waitFor("its order at ￥99", () -> ((TextView) qu.findViewById(R.id.tv_dingdan)).getText().toString().startsWith("订单:"));
        qu.findViewById(R.id.btn_qrdd).performClick(); // the same on the one-tap buy, with no coupon chosen
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足"));
    }

    /** A reward of the student's own amount (随心赏): the order made on 去支付 carries the amount typed. */
    @Test
    public void freeRewardOrderCarriesTheTypedAmount() {
        signIn("zhangsan");
        com.norrovex.zhihui.mvp.ui.activity.ExceptionalActivity reward = start(com.norrovex.zhihui.mvp.ui.activity.ExceptionalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.norrovex.zhihui.mvp.ui.activity.ExceptionalActivity.class)
                        .putExtra("data", "{\"contentEntity\":{\"eid\":\"3\",\"name\":\"王老师\"}}").putExtra("lessionId", 101)
                        .putExtra("lessionName", "焊接入门").putExtra("money", "随心赏"));
        ((TextView) reward.findViewById(R.id.edit_money)).setText("8");
        reward.findViewById(R.id.tv_pay_way).performClick();
        String[] order = new String[1];
        waitFor("the reward order", () -> (order[0] = backend.Backend.shared().row("orders", "orderName", "打赏《焊接入门》课时")) != null);
        assertEquals(8.0, com.google.gson.JsonParser.parseString(order[0]).getAsJsonObject().get("orderPrice").getAsDouble(), 0);
        capture("pay-reward", reward.getWindow().getDecorView());
    }

    /**
     * lisi buys a course from its page with her wallet and her coupon 满99减10 (chosen, dropped through the reopened
     * dialog's 不使用优惠券 row, chosen again): a wrong pay password is refused, hers pays the price less the coupon; then the
     * course opens without a purchase, and her next order offers the coupon no more.
     */
    @Test
    public void walletPaysWithThePayPasswordAndTheCourseCountsAsBought() throws Exception {
        User u = signIn("lisi");
        SeriesCourseDetailActivity course = start(SeriesCourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201));
        TextView buy = course.findViewById(R.id.tv_buy_original_price);
        waitFor("the course's price", () -> buy.getVisibility() == View.VISIBLE);
        assertEquals("原价购买￥99.0", buy.getText().toString()); // no special price
        Thread.sleep(600); // the course page drops a second tap within 0.5 s
        buy.performClick();
        PayActivity pay = openOrder();
        double balance = Double.parseDouble(((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString().substring(1));
        TextView toPay = pay.findViewById(R.id.tv_sure_pay_money), coupon = pay.findViewById(R.id.tv_coupons_name);
        choose(pay, rowOf(coupons(pay), "满99减10"));
        assertEquals("满99减10 ￥89.0(优惠￥10)", coupon.getText() + " " + toPay.getText());
        View none = rowOf(coupons(pay), "不使用优惠券"); // reopened: the no-coupon row shows
        assertTrue("the no-coupon row, of a height", none != null && none.getHeight() > 0);
        capture("pay-3-coupons", ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("couponsDialog")).getDialog().getWindow().getDecorView());
        choose(pay, none);
        assertEquals("不使用优惠券 ￥99.0", coupon.getText() + " " + toPay.getText());
        choose(pay, rowOf(coupons(pay), "满99减10"));
        capture("pay-3-coupon-chosen", pay.getWindow().getDecorView());
        for (String password : new String[]{"000000", "246810"}) {
            payWith(pay, password); // balance at least 89: the pay password is asked
            if (password.startsWith("0")) {
                assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
        }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        waitFor("the course bought", () -> course.findViewById(R.id.tv_enter_course).getVisibility() == View.VISIBLE
                && buy.getVisibility() == View.GONE);
        capture("pay-4-bought", course.getWindow().getDecorView());
        PayActivity next = start(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(PayActivity.ORDER_PARMS, new PayParmsEntity(u.getId() + "", "0", "201", "0", "0", "0", null, "0")));
        waitFor("the next order", () -> ((TextView) next.findViewById(R.id.tv_order_number)).getText().toString().startsWith("订单:"));
        assertEquals("￥" + (balance - 89), ((TextView) next.findViewById(R.id.tv_pay_money)).getText().toString());
        String offered = texts(coupons(next));
        assertTrue(offered, offered.contains("满50减5") && !offered.contains("满99减10"));
    }

    /** lisi picks 90 days of 王老师's room VIP, then a month, and buys that with her wallet: the screen then counts her a member, and My Orders names the order as the app does. */
    @Test
    public void paidVipOrderMakesAMember() throws Exception {
        signIn("lisi");
        Intent toVip = new Intent(RuntimeEnvironment.getApplication(), VIPBuyActivity.class).putExtra("userId", "3");
        VIPBuyActivity vip = start(VIPBuyActivity.class, toVip);
        waitFor("the plans", () -> shown(vip).contains("Hi,李四,你还不是直播间会员哟!") && plan(vip, "90天") != null);
        plan(vip, "90天").performClick();
        assertTrue("90天 alone marked", marked(plan(vip, "90天")) && !marked(plan(vip, "30天")));
        plan(vip, "30天").performClick();
        assertTrue("30天 alone marked", marked(plan(vip, "30天")) && !marked(plan(vip, "90天")));
        capture("pay-5-vip-plan", vip.getWindow().getDecorView());
        vip.findViewById(R.id.tv_buy_vip).performClick(); // the plan marked: ￥30 for 30 days
        payWith(openOrder(), "246810");
        waitFor("the payment", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        VIPBuyActivity again = start(VIPBuyActivity.class, toVip);
        waitFor("the membership", () -> shown(again).contains("会员还有29天到期")); // 30 days less the seconds since, in whole days
        assertEquals("续费", ((TextView) again.findViewById(R.id.tv_buy_vip)).getText().toString());
        capture("pay-5-vip-member", again.getWindow().getDecorView());
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        waitFor("the order listed", () -> shown(orders).contains("购买直播间VIP:￥30/30天"));
        assertTrue(shown(orders), !shown(orders).contains("打赏购买"));
        capture("pay-6-vip-order", orders.getWindow().getDecorView());
    }

    /** lisi gives 电工基础系列 to a new member from its page and pays: the course counts as bought for him, the order stays hers. */
    @Test
    public void givenCourseCountsForTheReceiver() throws Exception {
        String friend = register("13900000041");
        User giver = signIn("lisi");
        SeriesCourseDetailActivity course = start(SeriesCourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201));
        View give = course.findViewById(R.id.rl_course_giving);
        waitFor("赠送", () -> give.getVisibility() == View.VISIBLE);
        give.performClick();
        CourseGivingActivity giving = start(CourseGivingActivity.class, nextStarted(CourseGivingActivity.class));
        ((TextView) giving.findViewById(R.id.edit_search_content)).setText(friend);
        giving.findViewById(R.id.tv_cancel_search).performClick();
        RecyclerView found = giving.findViewById(R.id.rv_givingUser);
        waitFor("the friend found", () -> found.findViewHolderForAdapterPosition(0) != null);
        capture("pay-7-giving", giving.getWindow().getDecorView());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        payWith(openOrder(), "246810");
        waitFor("the payment", () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        User him = signIn(friend);
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(backend.Backend.shared().row("orders", "giftUserId", "" + him.getId())).getAsJsonObject();
        assertEquals(giver.getId() + "", o.get("userId").getAsString());
        SeriesCourseDetailActivity his = start(SeriesCourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201));
        waitFor("the course his", () -> his.findViewById(R.id.tv_enter_course).getVisibility() == View.VISIBLE
                && his.findViewById(R.id.tv_buy_original_price).getVisibility() == View.GONE);
    }

    /**
     * On 电工基础系列's page, where a new member opened a group, 王老师's 原价购买 is at the course's price and 去拼团 at the group's;
     * once he has paid, the group is full for its opener and offered in 更多拼团 to its members only.
     */
    @Test
    public void groupBuyOrderIsAtTheGroupPrice() throws Exception {
        String opener = register("13900000042"), newcomer = register("13900000043");
        signIn(opener);
        SeriesLessonsDetailsActivity page = start(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        View open = page.findViewById(R.id.tv_mfpt);
        waitFor("免费拼团", () -> open.getVisibility() == View.VISIBLE);
        open.performClick(); // his group, one short
        waitFor("his group", () -> page.findViewById(R.id.btn_look).getVisibility() == View.VISIBLE && shown(page).contains("还差1人成团"));
        signIn(newcomer); // a newcomer looks at the group while it has room
        SeriesLessonsDetailsActivity late = start(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        waitFor("去拼团", () -> shown(late).contains("电工基础系列") && late.findViewById(R.id.btn_qbt).getVisibility() == View.VISIBLE);
        signIn("wanglaoshi");
        SeriesLessonsDetailsActivity other = start(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        View join = other.findViewById(R.id.btn_qbt);
        waitFor("去拼团", () -> shown(other).contains("电工基础系列") && join.getVisibility() == View.VISIBLE);
        other.findViewById(R.id.tv_yjgm).performClick();
        QuPinTuanActivity plain = start(QuPinTuanActivity.class, nextStarted(QuPinTuanActivity.class));
        waitFor("the order at the course's price", () -> "￥99.0".equals(((TextView) plain.findViewById(R.id.tv_ddzfje)).getText().toString()));
        join.performClick();
        QuPinTuanActivity qu = start(QuPinTuanActivity.class, nextStarted(QuPinTuanActivity.class));
        waitFor("the order", () -> ((TextView) qu.findViewById(R.id.tv_dingdan)).getText().toString().startsWith("订单:"));
        capture("pay-8-group-order", qu.getWindow().getDecorView());
        assertEquals("￥49.0", ((TextView) qu.findViewById(R.id.tv_ddzfje)).getText().toString());
        payWith(qu, "112233");
        waitFor("the payment", qu::isFinishing);
        ShadowToast.reset();
        payWith(qu, "112233"); // a late second tap on the closing screen: its order is paid, though its group is now full
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());
        signIn(newcomer); // his 去拼团 once the group is full: the payment is refused
        fund(newcomer); // the screen sends no payment above the balance
        late.findViewById(R.id.btn_qbt).performClick();
        QuPinTuanActivity refused = start(QuPinTuanActivity.class, nextStarted(QuPinTuanActivity.class));
        waitFor("the order", () -> ((TextView) refused.findViewById(R.id.tv_dingdan)).getText().toString().startsWith("订单:"));
        ShadowToast.reset();
        payWith(refused, "135790"); // refused whatever the password
        assertEquals("该团已满员", ShadowToast.getTextOfLatestToast());
        capture("pay-9-group-full-refused", refused.getWindow().getDecorView());
        signIn(opener);
        SeriesLessonsDetailsActivity full = start(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        waitFor("his group full", () -> full.findViewById(R.id.tv_ljxx).getVisibility() == View.VISIBLE);
        assertTrue(shown(full), !shown(full).contains("还差1人成团"));
        signIn(newcomer); // he opens a group of his own; 更多拼团 offers him no full one
        SeriesLessonsDetailsActivity his = start(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesLessonsDetailsActivity.class).putExtra("id", 201));
        waitFor("免费拼团", () -> his.findViewById(R.id.tv_mfpt).getVisibility() == View.VISIBLE);
        his.findViewById(R.id.tv_mfpt).performClick();
        waitFor("更多拼团", () -> his.findViewById(R.id.btn_look).getVisibility() == View.VISIBLE && his.findViewById(R.id.btn_look_more).getVisibility() == View.VISIBLE);
        his.findViewById(R.id.btn_look_more).performClick();
        LookMorePintuanActivity more = start(LookMorePintuanActivity.class, nextStarted(LookMorePintuanActivity.class));
        waitFor("his group listed", () -> shown(more).contains("查看"));
        assertTrue(shown(more), !shown(more).contains("还差0人成团"));
        capture("pay-9-group-more", more.getWindow().getDecorView());
    }

    /** 特价购买 only where there is a special price: not on the free lesson 101, nor on 电工基础系列 for its own teacher. */
    @Test
    public void noSpecialPurchaseWithoutASpecialPrice() {
        signIn("zhangsan");
        CourseDetailsActivity lesson = start(CourseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("ID", 101));
        waitFor("the free lesson", () -> shown(lesson).contains("免费学习"));
        capture("pay-10-free-lesson", lesson.getWindow().getDecorView());
        assertTrue(shown(lesson), !shown(lesson).contains("特价购买"));
        signIn("wanglaoshi");
        SeriesCourseDetailActivity own = start(SeriesCourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201));
        waitFor("his course", () -> shown(own).contains("开始直播"));
        capture("pay-11-own-course", own.getWindow().getDecorView());
        assertTrue(shown(own), !shown(own).contains("特价购买"));
    }

    /** A group buy (group 1, opened by 王老师) looked at by lisi: the group of that id with its course and price. */
    @Test
    public void groupBuyIsShownToAnotherStudent() {
        signIn("lisi");
        SpellGroupLookActivity look = start(SpellGroupLookActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpellGroupLookActivity.class)
                .putExtra("ptrinfo", "{\"id\":1}"));
        waitFor("the group", () -> shown(look).contains("电工基础系列"));
        assertTrue(shown(look), shown(look).contains("拼课价:￥49.0"));
    }

    /** A coupon needs the order amount it names: lisi's ￥49 order to join the seed's group offers neither 满99减10 nor 满50减5, and refuses 满50减5. */
    @Test
    public void couponNeedsTheAmountItNames() {
        User u = signIn("lisi");
        QuPinTuanActivity qu = start(QuPinTuanActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuPinTuanActivity.class)
                .putExtra("ptrinfo", "{\"id\":1,\"money\":\"49\"}").putExtra("id", 201).putExtra("ptzf", "ptzf"));
        TextView order = qu.findViewById(R.id.tv_dingdan);
        waitFor("the order", () -> order.getText().toString().startsWith("订单:"));
        capture("pay-12-group-order-no-coupon", qu.getWindow().getDecorView());
        assertFalse("no coupon offered", qu.findViewById(R.id.btn_discountCoupon).isShown());
        assertEquals("优惠券不可用", com.norrovex.zhihui.app.utils.RetrofitFactory.getInstence().API() // as a screen sending 满50减5 would
                .appPayByWallet(u.getId() + "", "246810", order.getText().toString().substring(3), "电工基础系列", "3", null).blockingFirst().getInfo());
    }

    /**
     * Groups of 电工基础系列 end: a newcomer sees 去拼团 for the seed's running group. Another's group ends once he has an
     * order into it: its payment is refused, as is a new order from the course page still showing 去拼团, with 该团已结束;
     * the course pages then offer no 去拼团 (nor 查看拼团, 查看更多) for it.
     */
    @Test
    public void endedGroupIsNotJoined() throws Exception {
        String opener = register("13900000044"), newcomer = register("13900000045");
        signIn(newcomer);
        Intent toCourse = new Intent(RuntimeEnvironment.getApplication(), SeriesCourseDetailActivity.class).putExtra(SeriesCourseDetailActivity.COURSER_ID, 201);
        SeriesCourseDetailActivity seed = start(SeriesCourseDetailActivity.class, toCourse);
        waitFor("去拼团 for the seed's group", () -> seed.findViewById(R.id.btn_qbt).getVisibility() == View.VISIBLE);
        scrollTo(seed.findViewById(R.id.btn_qbt));
        capture("pay-13-group-running", seed.getWindow().getDecorView());
        User by = signIn(opener);
        Intent toPage = new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 201);
        SeriesLessonsDetailsActivity own = start(SeriesLessonsDetailsActivity.class, toPage);
        waitFor("免费拼团", () -> own.findViewById(R.id.tv_mfpt).getVisibility() == View.VISIBLE);
        own.findViewById(R.id.tv_mfpt).performClick();
        String[] group = new String[1];
        waitFor("his group", () -> (group[0] = backend.Backend.shared().row("groupBuys", "userId", "" + by.getId())) != null);
        signIn(newcomer);
        fund(newcomer);
        SeriesLessonsDetailsActivity page = start(SeriesLessonsDetailsActivity.class, toPage);
        SeriesCourseDetailActivity course = start(SeriesCourseDetailActivity.class, toCourse);
        waitFor("去拼团", () -> page.findViewById(R.id.btn_qbt).getVisibility() == View.VISIBLE && course.findViewById(R.id.btn_qbt).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_qbt).performClick();
        QuPinTuanActivity qu = start(QuPinTuanActivity.class, nextStarted(QuPinTuanActivity.class));
        waitFor("the order", () -> ((TextView) qu.findViewById(R.id.tv_dingdan)).getText().toString().startsWith("订单:"));
        end(com.google.gson.JsonParser.parseString(group[0]).getAsJsonObject().get("id").getAsLong());
        ShadowToast.reset();
        payWith(qu, "135790"); // refused whatever the password
        assertEquals("该团已结束", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        course.findViewById(R.id.btn_qbt).performClick();
        PayActivity pay = start(PayActivity.class, nextStarted(PayActivity.class));
        waitFor("the refusal", () -> "该团已结束".equals(ShadowToast.getTextOfLatestToast()));
        capture("pay-14-group-ended-refused", pay.getWindow().getDecorView());
        SeriesCourseDetailActivity ended = start(SeriesCourseDetailActivity.class, toCourse);
        SeriesLessonsDetailsActivity endedPage = start(SeriesLessonsDetailsActivity.class, toPage);
        waitFor("the course's prices", () -> ended.findViewById(R.id.tv_buy_original_price).getVisibility() == View.VISIBLE
                && "原价购买￥99.0".equals(((TextView) endedPage.findViewById(R.id.tv_yjgm)).getText().toString()));
        scrollTo(ended.findViewById(R.id.tv_short_pt));
        capture("pay-15-group-ended", ended.getWindow().getDecorView());
        for (View b : new View[]{ended.findViewById(R.id.btn_qbt), ended.findViewById(R.id.btn_look), ended.findViewById(R.id.btn_look_more), endedPage.findViewById(R.id.btn_qbt)})
            assertEquals(texts(b), View.GONE, b.getVisibility());
    }

    /** Scrolls the view's page to it, as a person looks at it. */
    private static void scrollTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
    }

    /** Ends the group buy with this id on the server, as its day running out would. */
    private static void end(long id) throws Exception {
        setOnServer("groupBuys", g -> g.startsWith("{\"id\":" + id + ","), "endTime", 0);
    }

    /** ￥100 in the wallet of the user of that mobile. */
    private static void fund(String mobile) throws Exception {
        setOnServer("users", u -> u.contains("\"mobile\":\"" + mobile + "\""), "balance", 100);
    }

    /** Sets a field of the server's rows whose JSON the test accepts (the server is outside the sandbox: its own Gson). */
    private static void setOnServer(String name, java.util.function.Predicate<String> rows, String field, Number value) throws Exception {
        java.lang.reflect.Method table = backend.Backend.class.getDeclaredMethod("table", String.class);
        table.setAccessible(true);
        for (Object r : (Iterable<?>) table.invoke(backend.Backend.shared(), name))
            if (rows.test(r.toString())) r.getClass().getMethod("addProperty", String.class, Number.class).invoke(r, field, value);
    }


    /** My orders -> order detail -> refund request with a reason -> the list shows it applied -> refund detail. */
    @Test
    public void paidOrderIsRefundedFromMyOrders() throws InterruptedException {
        signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        waitFor("my orders", () -> row(orders, 501) != null);
        capture("pay-2-orders", orders.getWindow().getDecorView());
        row(orders, 501).performClick(); // the seed's paid order
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(OrderDetailActivity.class));
        waitFor("order detail", () -> shown(detail).contains("501"));
        assertTrue(shown(detail), shown(detail).contains("电工基础系列") && shown(detail).contains("￥99.0"));
        detail.findViewById(R.id.tv_sure_order).performClick();
        ShadowLooper.idleMainLooper();
        RefundActivity refund = start(RefundActivity.class, nextStarted(RefundActivity.class));
        Thread.sleep(1000); // the order pages take one tap a second
        refund.findViewById(R.id.tv_sure_order).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        refund.findViewById(R.id.tv_refund_why).performClick();
        ShadowLooper.idleMainLooper();
        View why = ((DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("refundDialog")).getView();
        ((RadioButton) why.findViewById(1)).setChecked(true);
        clickText(why, "确定");
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);
        refund.findViewById(R.id.tv_sure_order).performClick();
        Intent[] back = new Intent[1];
        waitFor("refund accepted", () -> (back[0] = nextStarted(MyOrderActivity.class)) != null);
        assertEquals("申请成功，等待审核！", ShadowToast.getTextOfLatestToast());
        MyOrderActivity again = start(MyOrderActivity.class, back[0]);
        waitFor("the order applied", () -> row(again, 501) != null && texts(row(again, 501)).contains("已申请"));
        row(again, 501).findViewById(R.id.tv_refund).performClick();
        RefundDetailActivity state = start(RefundDetailActivity.class, nextStarted(RefundDetailActivity.class));
        waitFor("refund detail", () -> shown(state).contains("等待审核"));
        assertTrue(shown(state), shown(state).contains("不想学了"));
    }

    /** The row of the order list showing the order with this id, or null. */
    private static View row(MyOrderActivity a, int id) {
        RecyclerView rv = a.findViewById(R.id.rv_my_order);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> ad = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int k = 0; k < ad.getData().size(); k++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(k + ad.getHeaderLayoutCount());
            if (h != null && ((com.norrovex.zhihui.mvp.model.entity.MyOrderEntity) ad.getData().get(k)).getId() == id) return h.itemView;
        }
        return null;
    }

    /** Payment from a web page; WeChat answers cancelled, Alipay's result leads to the unpaid result page. */
    @Test
    public void webPaymentEndsOnTheResultPage() throws Exception {
        signIn("zhangsan");
        com.norrovex.zhihui.app.utils.interceptor.HeaderSetUtil.INSTANCE.clearHeaders(); // as the sign-in screens do
        ArticleActivity web = start(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("PARAM_URL", ActivityIntentUtils.getOrderResultUrl("501")));
        WebView wv = first(web.getWindow().getDecorView(), WebView.class);
        Object js = shadowOf(wv).getJavascriptInterface("JsToAndroidUtil");
        java.lang.reflect.Method wechat = js.getClass().getMethod("openWechatPayment", String.class), ali = js.getClass().getMethod("openAliPayment", String.class);
        wechat.setAccessible(true);
        ali.setAccessible(true);
        wechat.invoke(js, "{\"prePayId\":\"wx1\",\"orderNo\":\"501\"}");
        Intent toWx = nextStarted(WXPayEntryActivity.class);
        assertNotNull(toWx);
        WXPayEntryActivity wx = start(WXPayEntryActivity.class, toWx);
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        wx.onResp(cancelled);
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wx).getResultCode());
        ali.invoke(js, "{\"payBody\":\"app_id=1&biz_content=x\",\"orderNo\":\"501\"}");
        Intent[] result = new Intent[1];
        waitFor("the pay result page", () -> (result[0] = nextStarted(ArticleActivity.class)) != null);
        assertTrue(result[0].getStringExtra("PARAM_URL").contains("orderNo=501"));
    }

    /** Whether a and b are on one row of the screen: their vertical bounds overlap. */
    private static boolean sameRow(View a, View b) {
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        return p[1] < q[1] + b.getHeight() && q[1] < p[1] + a.getHeight();
    }

    /** Whether a stands on b's row, left of it. */
    private static boolean leftOf(View a, View b) {
        int[] p = new int[2], q = new int[2];
        a.getLocationOnScreen(p);
        b.getLocationOnScreen(q);
        return sameRow(a, b) && p[0] + a.getWidth() <= q[0];
    }

    /** The VIP page's plan row (the part that takes the tap) showing these days, or null. */
    private static View plan(VIPBuyActivity vip, String days) {
        RecyclerView rv = vip.findViewById(R.id.rv_priceSwitch);
        for (int k = 0; k < rv.getChildCount(); k++) if (texts(rv.getChildAt(k)).startsWith(days + "\n")) return rv.getChildAt(k).findViewById(R.id.rl_vip_switch);
        return null;
    }

    /** Whether the plan row shows its mark as chosen. */
    private static boolean marked(View plan) {
        android.widget.ImageView mark = plan.findViewById(R.id.iv_month);
        return mark.getDrawable().getConstantState() == mark.getContext().getDrawable(R.drawable.icon_click_buy).getConstantState();
    }

    /** Opens the order's coupon dialog (its 优惠券 row): its list, the no-coupon row first, once shown. */
    private static RecyclerView coupons(PayActivity pay) {
        pay.findViewById(R.id.rl_coupons).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the coupons", () -> {
            DialogFragment d = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("couponsDialog");
            return d != null && d.getDialog() != null && d.getDialog().isShowing()
                    && (list[0] = d.getDialog().findViewById(R.id.rv_coupons)).getChildCount() > 0;
        });
        return list[0];
    }

    /** Taps the row of the coupon dialog, then closes the dialog (关闭). */
    private static void choose(PayActivity pay, View row) {
        assertNotNull("the row", row);
        row.performClick();
        DialogFragment d = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("couponsDialog");
        d.getDialog().findViewById(R.id.tv_close).performClick();
        waitFor("the coupons closed", () -> !d.isAdded());
    }

    /** The row (the tapped part) under v showing these words, or null. */
    private static View rowOf(View v, String words) {
        if (v instanceof TextView && words.equals(((TextView) v).getText().toString())) return (View) v.getParent();
        for (int k = 0; v instanceof android.view.ViewGroup && k < ((android.view.ViewGroup) v).getChildCount(); k++) {
            View row = rowOf(((android.view.ViewGroup) v).getChildAt(k), words);
            if (row != null) return row;
        }
        return null;
    }

    /** The order screen the last tap started, once its order is made. */
    private static PayActivity openOrder() {
        PayActivity pay = start(PayActivity.class, nextStarted(PayActivity.class));
        waitFor("the order", () -> ((TextView) pay.findViewById(R.id.tv_order_number)).getText().toString().startsWith("订单:"));
        return pay;
    }

    /** Confirms the order (PayActivity's or QuPinTuanActivity's) from the wallet with the pay password, until the answer's toast. */
    private static void payWith(Activity pay, String password) throws InterruptedException {
        Thread.sleep(1000); // the order pages take one tap a second
        pay.findViewById(pay instanceof PayActivity ? R.id.tv_make_sure_order : R.id.btn_qrdd).performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        first(ask, android.widget.EditText.class).setText(password);
        clickText(ask, "支付");
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) if (clickText(((android.view.ViewGroup) v).getChildAt(k), text)) return true;
        }
        return false;
    }
}
