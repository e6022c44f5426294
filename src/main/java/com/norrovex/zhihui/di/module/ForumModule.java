/*
 * Supplies the forum graph with the View from the constructor, a ForumModel as its Model, a
 * FriendCircleAdapter and the list it is built on. Every binding uses FragmentScope, so the module
 * belongs in a component with that scope.
 */
package com.norrovex.zhihui.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.model.ForumModel;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ForumModule {
    private ForumContract.View view;

    /**
     * 构建ForumModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ForumModule(ForumContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ForumContract.View provideForumView() {
        return this.view;
    }

    /**
     * The list comes from provideList, so the adapter and other injection sites share one scoped
     * list object.
     */
    @FragmentScope
    @Provides
    FriendCircleAdapter provideAdapter(List<ForumListEntity> list){return new FriendCircleAdapter(list);}

    @FragmentScope
    @Provides
    List<ForumListEntity> provideList(){return new ArrayList<>();}

    @FragmentScope
    @Provides
    ForumContract.Model provideForumModel(ForumModel model) {
        return model;
    }

}
