/*
 * Returns the add-forum View stored in the module in two ways: get rejects null, while the static
 * proxy passes the stored value back unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AddForumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddForumModule_ProvideAddForumViewFactory implements Factory<AddForumContract.View> {
    private final AddForumModule module;

    public AddForumModule_ProvideAddForumViewFactory(AddForumModule module) {
        this.module = module;
    }

    @Override  
    public AddForumContract.View get() {
        // A null view given to the module constructor is not caught there. It only fails here, as
        // a NullPointerException with this message, when the view is first requested.
        return Preconditions.checkNotNull(
                module.provideAddForumView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddForumContract.View> create(AddForumModule module) {  
        return new AddForumModule_ProvideAddForumViewFactory(module);
    }

    /** Proxies {@link AddForumModule#provideAddForumView()}
 * @param module*/
    public static AddForumContract.View proxyProvideAddForumView(AddForumModule module) {
        return module.provideAddForumView();
    }
}
