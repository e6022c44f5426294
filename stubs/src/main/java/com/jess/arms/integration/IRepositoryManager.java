/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** The Retrofit implementation of the given API interface. */
    <T> T obtainRetrofitService(Class<T> service);

    /** An implementation of the given RxCache provider interface. */
    <T> T obtainCacheService(Class<T> cache);
}
