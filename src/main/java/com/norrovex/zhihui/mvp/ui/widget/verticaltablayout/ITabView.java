package com.norrovex.zhihui.mvp.ui.widget.verticaltablayout;

/**
 * One tab of a VerticalTabLayout, and the parts an adapter describes it with: title (text and its
 * checked/normal colours), icon and badge.
 */
public interface ITabView {

    ITabView setTitle(TabTitle title);

    ITabView setChecked(boolean checked);

    class TabIcon {
    }

    class TabBadge {
        public static class Builder {
            public TabBadge build() {
                return new TabBadge();
            }
        }
    }

    class TabTitle {
        String content = "";
        int colorSelected = 0xFF000000;
        int colorNormal = 0xFF666666;

        public static class Builder {
            private final TabTitle mTitle = new TabTitle();

            public Builder setContent(String content) {
                mTitle.content = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mTitle.colorSelected = colorSelected;
                mTitle.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return mTitle;
            }
        }
    }
}
