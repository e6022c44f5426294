/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the app's Application, which builds the {@link AppComponent}. */
public interface App {
    AppComponent getAppComponent();
}
