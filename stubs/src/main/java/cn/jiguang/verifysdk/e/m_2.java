/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.e;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.a_2;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.b.d;
import cn.jiguang.verifysdk.b.h;
import cn.jiguang.verifysdk.g.a.e;

/** Builds the auth page (plain Android views): close (id 1001), masked number, login button (id 1007), privacy box, custom views. */
public class m_2 {
    public enum b { OPERATOR_CU, OPERATOR_CT }

    private final String mobile;
    private final boolean checked, limitReached;
    private final Activity activity;
    private final JVerifyUIConfig config;
    private d trigger;
    private Button login;
    private ProgressBar loading;

    public m_2(b operator, String mobile, boolean checked, int orientation, boolean limitReached, Activity activity, a_2 page) {
        this.mobile = mobile;
        this.checked = checked;
        this.limitReached = limitReached;
        this.activity = activity;
        this.config = e.a().a(orientation);
    }

    public JVerifyUIConfig a() {
        return config;
    }

    public void a(d trigger) {
        this.trigger = trigger;
    }

    /** Shows the page in the activity; false when it can't be built. */
    public boolean a(Activity act) {
        View.OnClickListener click = act instanceof View.OnClickListener ? (View.OnClickListener) act : null;
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        Button close = new Button(act);
        close.setId(1001);
        close.setText("×");
        close.setOnClickListener(click);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView number = new TextView(act);
        number.setText(mobile == null ? "" : mobile);
        number.setTextSize(22);
        root.addView(number);
        login = new Button(act);
        login.setId(1007);
        login.setText(config.getLogBtnText());
        login.setEnabled(!limitReached);
        login.setOnClickListener(click);
        root.addView(login);
        loading = new ProgressBar(act);
        loading.setVisibility(View.GONE);
        root.addView(loading);
        CheckBox box = new CheckBox(act);
        box.setText(config.getPrivacyText());
        box.setChecked(checked);
        if (act instanceof CompoundButton.OnCheckedChangeListener) box.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) act);
        root.addView(box);
        for (final JVerifyUIConfig.CustomView cv : config.getCustomViews()) {
            if (cv.view.getParent() instanceof ViewGroup) ((ViewGroup) cv.view.getParent()).removeView(cv.view);
            cv.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (trigger != null) trigger.a(new h(cv.finish, v, cv.callback));
                }
            });
            root.addView(cv.view);
        }
        act.setContentView(root);
        return true;
    }

    /** Login button on or off after a result. */
    public void a(boolean enable) {
        if (login != null) login.setEnabled(enable);
    }

    /** Login tapped without the privacy box ticked. */
    public void a(Context context) {
        Toast.makeText(context, "请先同意隐私条款", Toast.LENGTH_SHORT).show();
    }

    /** Shows loading. */
    public void c() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
        if (login != null) login.setEnabled(false);
    }

    /** Hides loading after a failure. */
    public void d() {
        e();
        if (login != null) login.setEnabled(!limitReached);
    }

    /** Hides loading. */
    public void e() {
        if (loading != null) loading.setVisibility(View.GONE);
    }

    /** Takes the custom views off the page, so a new page can hold them. */
    public void b(Activity act) {
        for (JVerifyUIConfig.CustomView cv : config.getCustomViews()) {
            if (cv.view.getParent() instanceof ViewGroup) ((ViewGroup) cv.view.getParent()).removeView(cv.view);
        }
    }

    /** Drops the tap listener. */
    public void b() {
        trigger = null;
    }

    /** Back on screen after another activity. */
    public void c(Activity act) {
        e();
    }
}
