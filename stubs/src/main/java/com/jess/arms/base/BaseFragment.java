/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A fragment of the app: onCreate injects it ({@link #setupFragmentComponent}), onCreateView returns
 * {@link #initView}'s view with its ButterKnife bindings, {@link #initData} runs once onActivityCreated is done.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements Lifecycleable {
    protected final String TAG = getClass().getSimpleName();
    private final Subject<Object> mLifecycleSubject = PublishSubject.create();
    private Unbinder mUnbinder;
    protected Context mContext;
    @Inject
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) EventBus.getDefault().register(this);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // as MVPArms does: initData runs from the fragment callbacks, after the whole onActivityCreated of the subclass
        FragmentManager fm = getParentFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(FragmentManager m, Fragment f, Bundle saved) {
                if (f != BaseFragment.this) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                initData(saved);
            }
        }, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLifecycleSubject.onNext(this);
        // as MVPArms does: the bindings are cleared from the fragment callbacks, after the whole onDestroyView of the subclass
        Unbinder unbinder = mUnbinder;
        mUnbinder = null;
        FragmentManager fm = getParentFragmentManager();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager m, Fragment f) {
                if (f != BaseFragment.this) return;
                fm.unregisterFragmentLifecycleCallbacks(this);
                try {
                    if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
                } catch (IllegalStateException clearedBySubclass) { // the subclass unbound them itself
                }
            }
        }, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        if (useEventBus()) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public Subject<Object> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /** Whether the fragment is registered with the app's EventBus (for its @Subscriber methods) while it lives. */
    public boolean useEventBus() {
        return true;
    }

    /** Data handed in by the screen that holds the fragment; fragments that take data override it. */
    public void setData(Object data) {
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Called once the holding activity is created; fragments that load at that point override it. */
    public void initData(Bundle savedInstanceState) {
    }
}
