/*
 * Shows a course's lessons with pull-to-refresh, tracks which lesson is playing, and tells a host
 * through three listener callbacks when lessons load, reload or should play. initData reads the
 * course id and type from the arguments, then getData asks the presenter for either the chapter
 * list (type 1) or the lesson list. The presenter answers through lessonsDataLoaded or
 * lessonsDataLoadFailed, and can move the index through updatePlayIndex. The host drives playback
 * by passing an android.os.Message to setData, and playIndex and playCompleteFlag carry state
 * between these calls. initData uses mPresenter and the adapter, so injection in
 * setupFragmentComponent must already have happened.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerSerialCoursesLessonsComponent;
import com.norrovex.zhihui.di.module.SerialCoursesLessonsModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesLessonsPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.SerialCoursesLessonsAdapter;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import utils.ToastUtil;

public class SerialCoursesLessonsFragment extends BaseFragment<SerialCoursesLessonsPresenter> implements SerialCoursesLessonsContract.View {
    /**
     * Read once from the "courseId" argument; it is empty when the fragment has no arguments.
     */
    private String mCourseId;
    /**
     * Position in the adapter's list of the lesson marked as playing. It starts at the first row
     * and is sent to the presenter with every request.
     */
    private int playIndex = 0;
    private User mUser;
    @BindView(R.id.rv_lessons)
    RecyclerView mRvLessons;
    @BindView(R.id.srfl_lessons)
    SwipeRefreshLayout mSrflLessons;
    @Inject
    SerialCoursesLessonsAdapter mSerialCoursesLessonsAdapter;
    /**
     * Holds COURSE_TYPE_DEFAULT or COURSE_TYPE_HOOK. A value of 1 selects the chapter request and
     * the stricter click handling.
     */
    private int type;
    /**
     * Holds the host activity weakly; it is taken in initData.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Set from outside. While it is visible, clicks in type 1 are refused with the
     * please_varify_face_first toast.
     */
    private View mAntiHangupView;

    public void setmAntiHangupView(View mAntiHangupView) {
        this.mAntiHangupView = mAntiHangupView;
    }

    public static final int COURSE_TYPE_DEFAULT = 0;
    public static final int COURSE_TYPE_HOOK = 1;

    /**
     * Stores the id and type in the arguments, so initData can read them after the fragment is
     * created or recreated.
     */
    public static SerialCoursesLessonsFragment newInstance(String courseId, int type) {
        SerialCoursesLessonsFragment fragment = new SerialCoursesLessonsFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSerialCoursesLessonsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .serialCoursesLessonsModule(new SerialCoursesLessonsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_serial_courses_lessons, container, false);
    }

    /**
     * Set when the host reports that playback finished (what 2). While it is true, type 1 requests
     * send -1 instead of playIndex, and lessonsDataLoaded searches for the next lesson. It is
     * cleared by setData and by pull-to-refresh.
     */
    boolean playCompleteFlag;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first stored user, so at least one user row must exist; its token and id go
        // into every request.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mRvLessons.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLessons.setAdapter(mSerialCoursesLessonsAdapter);
        // The arguments are read only on the first initData; without arguments the id is empty and
        // the type is 0.
        if (mCourseId == null) {
            mCourseId = getArguments() == null ? "" : getArguments().getString("courseId");
            type = getArguments() == null ? 0 : getArguments().getInt("type");
        }
        mActivity=new WeakReference<Activity>(getActivity());
        getData();
        mSerialCoursesLessonsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                getData();
                // This check comes after getData, so the list is reloaded even when the click is
                // refused.
                if (mAntiHangupView != null && mAntiHangupView.getVisibility() == View.VISIBLE) {
                    ToastUtil.makeShortToast(getActivity(), getString(R.string.please_varify_face_first));
                    return;
                }
                if (position >= 0) {
                    ToastUtil.makeShortToast(getActivity(), getString(R.string.please_finish_pre_video_first));
                    return;
                }
            } else {
                ((SerialCourseLessonEntity) adapter.getData().get(playIndex)).setPlaying(false);
                // The old row is unmarked before playIndex moves, so the mark moves rather than
                // spreads. For example, with 2 playing, a click on row 4 clears 2 and sets 4.
                playIndex = position;
                ((SerialCourseLessonEntity) adapter.getData().get(position)).setPlaying(true);
                getData();
                // The host decides what playing means; the default listener does nothing.
                onLessonClickListener.onLessonClick(((SerialCourseLessonEntity) adapter.getData().get(position)), position);
                mSerialCoursesLessonsAdapter.notifyDataSetChanged();
            }
        });

        // A pull clears playCompleteFlag, so the reload sends the real playIndex and no
        // next-lesson search runs.
        mSrflLessons.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                playCompleteFlag=false;
                getData();
            }
        });
    }

    /**
     * Both requests pass the user token, the user id as text, the course id, fixed values 1 and
     * 500, and a position; the lesson request also sends the current time in milliseconds. For
     * type 1 the position becomes -1 while playCompleteFlag is set, so playIndex 3 with playback
     * finished sends -1.
     */
    public void getData() {
        if (type == 1) {
            mPresenter.getChapterListCourses(mUser.getVueToken(), mUser.getId() + "", mCourseId, 1, 500,playCompleteFlag ?-1:playIndex);
        } else {
            mPresenter.getLessonsOfSerialCourses(mUser.getVueToken(), new Date().getTime(), mUser.getId() + "", mCourseId, 1, 500,playIndex);
        }
    }

    /**
     * No-op defaults let the callbacks run without null checks until a host installs its own
     * through the setters.
     */
    private OnLessonClickListener onLessonClickListener = new OnLessonClickListener() {
        @Override
        public void onLessonClick(SerialCourseLessonEntity lesson, int position) {

        }
    };

    public interface OnLessonClickListener {
        void onLessonClick(SerialCourseLessonEntity lesson, int position);
    }

    private OnCourseLoadedListener onCourseLoadedListener = new OnCourseLoadedListener() {
        @Override
        public void onCourseLoaded(List<SerialCourseLessonEntity> data) {

        }
    };

    public interface OnCourseLoadedListener {
        void onCourseLoaded(List<SerialCourseLessonEntity> data);
    }

    private OnCourseRefreshDataListener onCourseRefreshDataListener = new OnCourseRefreshDataListener() {
        @Override
        public void onRefreshCourseData(List<SerialCourseLessonEntity> data) {

        }
    };

    public interface OnCourseRefreshDataListener {
        void onRefreshCourseData(List<SerialCourseLessonEntity> data);
    }

    public void setOnLessonClickListener(OnLessonClickListener onLessonClickListener) {
        this.onLessonClickListener = onLessonClickListener;
    }

    public void setOnCourseRefreshDataListener(OnCourseRefreshDataListener onCourseRefreshDataListener) {
        this.onCourseRefreshDataListener = onCourseRefreshDataListener;
    }

    public void setOnCourseLoadedListener(OnCourseLoadedListener onCourseLoadedListener) {
        this.onCourseLoadedListener = onCourseLoadedListener;
    }

    /**
     * Host messages work as follows. what 1 carries the next index as an Integer in obj and moves
     * the playing mark there, notifying the listener only when arg1 is 1. what 2 means playback
     * finished and starts a reload that picks the next lesson. Any other what only clears
     * playCompleteFlag.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (null == data) return;
        Message msg = (Message) data;
        playCompleteFlag = false;
        if (msg.what == 1) {

            // This is an unboxing cast, so obj must be an Integer, and the index must lie within
            // the adapter's list.
            int nextPlayIndex = (int) msg.obj;
            mSerialCoursesLessonsAdapter.getData().get(playIndex).setPlaying(false);
            mSerialCoursesLessonsAdapter.getData().get(nextPlayIndex).setPlaying(true);
            //1 代表要播放的只有当最后为播放完毕操作时，该值为0
            if (msg.arg1 == 1) {
                onLessonClickListener.onLessonClick(mSerialCoursesLessonsAdapter.getData().get(nextPlayIndex), nextPlayIndex);
            }
            // Updated only after the old row is unmarked, because that step still needs the
            // previous index.
            playIndex = nextPlayIndex;
            mSerialCoursesLessonsAdapter.notifyDataSetChanged();
            getData();
        } else if (msg.what == 2) {
            playCompleteFlag = true;
            getData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * firstFlag chooses between the loaded and refreshed callbacks; the refresh indicator is
     * stopped in both cases.
     */
    @Override
    public void lessonsDataLoaded(List<SerialCourseLessonEntity> data, boolean firstFlag) {
        if (firstFlag) {
            onCourseLoadedListener.onCourseLoaded(data);
        } else {
            onCourseRefreshDataListener.onRefreshCourseData(data);
        }
        // Finds the first lesson whose percent text is not exactly "100%". For example, percents
        // 100%, 40%, 0% give index 1. If every lesson is at 100%, reaching the last one sets -1,
        // and the listener receives null with -1.
        if (playCompleteFlag) {
            /*
             * 播放完毕时，从头查找第一个未完课的课程作为下一个播放
             * -1-代表全部课程已完课
             */
            int nextPlayLessonIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getPercent().equals("100%")) {
                    if (i == data.size() - 1) {
                        nextPlayLessonIndex = -1;
                    }
                    continue;
                }
                nextPlayLessonIndex = i;
                break;
            }
            onLessonClickListener.onLessonClick(nextPlayLessonIndex == -1 ? null : mSerialCoursesLessonsAdapter.getData().get(nextPlayLessonIndex), nextPlayLessonIndex);
        }
        mSrflLessons.setRefreshing(false);
    }

    @Override
    public void lessonsDataLoadFailed() {
        // Only stops the refresh spinner; the list and playIndex keep their old values.
        mSrflLessons.setRefreshing(false);
    }

    @Override
    public void updatePlayIndex(int playIndex) {
        // Lets the presenter overwrite the playing index, which later calls to getData then send.
        this.playIndex = playIndex;
    }
}
