/*
 * Declares a Model that lists poster share items for a user and a source, filtered by poster type,
 * source type and a url, and a View that receives those ShareEntity items.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GeneralizeContract {
    interface View extends BaseView {
        void shareData(List<ShareEntity> list);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ShareEntity>>> listPosterItemTo(String userId, String sourceId, String posterType, String sourceType, String url);
    }
}
