/*
 * Declares empty View and Model contracts with nothing beyond IView and IModel.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GraphicDetailsContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
