/*
 * Declares no members beyond the MVPArms IModel and IView base interfaces.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MSequenceContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
