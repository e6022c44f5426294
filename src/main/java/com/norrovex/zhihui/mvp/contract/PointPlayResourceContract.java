/*
 * Declares empty view and model interfaces that add nothing to IView and IModel.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PointPlayResourceContract {
   interface View extends IView {
    }
    interface Model extends IModel {

    }
}
