package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VoiceContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
