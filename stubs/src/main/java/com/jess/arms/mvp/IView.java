/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {}

    default void hideLoading() {}

    default void showMessage(String message) { ArmsUtils.snackbarText(message); }

    default void launchActivity(Intent intent) { ArmsUtils.startActivity(intent); }

    default void killMyself() {}
}
