/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/** A view whose subject emits once when it is destroyed; {@link com.jess.arms.utils.RxLifecycleUtils} ends requests then. */
public interface Lifecycleable {
    Subject<Object> provideLifecycleSubject();
}
