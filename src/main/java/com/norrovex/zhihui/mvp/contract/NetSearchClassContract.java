package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * This contract is empty, with no view or model methods.
 */
public interface NetSearchClassContract {
interface View extends IView {
    }

    interface Model extends IModel {
    }
}
