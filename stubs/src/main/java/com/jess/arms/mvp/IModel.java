/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
