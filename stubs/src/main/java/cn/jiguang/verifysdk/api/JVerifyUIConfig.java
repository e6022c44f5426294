/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Auth page settings. The plain page keeps the texts, the privacy state and the custom views; layout hints are taken and not used. */
public class JVerifyUIConfig {
    /** A custom view; finish says whether a tap closes the page. */
    public static class CustomView {
        public final View view;
        public final boolean finish;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finish = finish;
            this.callback = callback;
        }
    }

    private final long createTime = System.currentTimeMillis();
    private boolean privacyState, needCloseAnim = true, needStartAnim = true;
    private String logBtnText = "", privacyBefore = "", privacyAfter = "", privacyName, privacyUrl;
    private final List<CustomView> customViews = new ArrayList<>();

    public boolean privacyState() { return privacyState; }
    public boolean isNeedCloseAnim() { return needCloseAnim; }
    public boolean isNeedStartAnim() { return needStartAnim; }
    public long getCreateTime() { return createTime; }
    public String getLogBtnText() { return logBtnText; }
    public String getPrivacyText() { return privacyBefore + (privacyName == null ? "" : privacyName) + privacyAfter; }
    public String getPrivacyUrl() { return privacyUrl; }
    public List<CustomView> getCustomViews() { return customViews; }

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public Builder setPrivacyState(boolean v) { c.privacyState = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setPrivacyText(String before, String after) { c.privacyBefore = before; c.privacyAfter = after; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyName = name; c.privacyUrl = url; return this; }
        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) { c.customViews.add(new CustomView(view, finish, callback)); return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNavTransparent(boolean v) { return this; }
        public Builder setNavReturnImgPath(String v) { return this; }
        public Builder setStatusBarHidden(boolean v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean v) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }

        public JVerifyUIConfig build() { return c; }
    }
}
