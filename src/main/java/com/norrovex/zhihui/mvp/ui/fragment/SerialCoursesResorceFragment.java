/*
 * Lists a course's courseware files and opens a chosen file after the user acknowledges a notice
 * dialog. initData reads the course id and type from the arguments and, unless the type is 3, asks
 * the presenter for the files. The presenter answers through onGetCourseWareSuc, which builds the
 * adapter and its click handling, or through onGetCourseWareFail, which shows a toast. The adapter
 * is not injected here; it is created on each successful load.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.di.component.DaggerSerialCoursesResorceComponent;
import com.norrovex.zhihui.di.module.SerialCoursesResorceModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesResorcePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import utils.ToastUtil;

public class SerialCoursesResorceFragment extends BaseFragment<SerialCoursesResorcePresenter> implements SerialCoursesResorceContract.View {
    private String mCourseId;
    private User mUser;
    /**
     * Null until the first successful load, and replaced on every later one.
     */
    private CourseWaresAdapter mCourseWaresAdapter;

    @BindView(R.id.rv_course_wares)
    RecyclerView mRvCourseWares;
    /**
     * Defaults to 1 when there are no arguments; 3 means no request is made.
     */
    private int mType;

    public static SerialCoursesResorceFragment newInstance(String courseId, int type) {
        SerialCoursesResorceFragment fragment = new SerialCoursesResorceFragment();
        Bundle args = new Bundle();
        // Stored under "id", not "courseId", so anything reading these arguments must use this
        // key.
        args.putString("id", courseId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSerialCoursesResorceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .serialCoursesResorceModule(new SerialCoursesResorceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_serial_courses_resorce, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs at least one stored user; its token is sent with the request and its display name
        // appears in the dialog.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Sets the adapter while it is still null, so the list stays empty until
        // onGetCourseWareSuc installs one together with a layout manager.
        mRvCourseWares.setAdapter(mCourseWaresAdapter);
        if (mCourseId == null) {
            mCourseId = getArguments() == null ? "" : getArguments().getString("id");
            mType = getArguments() == null ? 1 : getArguments().getInt("type");
        }
        if(mType!=3){
            // Fixed values 1 and 500 go to the presenter along with the type.
            mPresenter.courseWareOfSerialCourses(mUser.getVueToken(), mCourseId, 1, 500,mType);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetCourseWareSuc(List<CourseWareEntity> entites) {
        // Each response builds a new adapter that replaces the old one outright, rather than
        // updating the old one's data.
        mCourseWaresAdapter = new CourseWaresAdapter(entites);
        mRvCourseWares.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Each row click shows a dialog that names the user and carries a notice; only its single
        // action opens the file.
        mCourseWaresAdapter.setOnItemClickListener((adapter, view, position) ->
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("尊敬的" + mUser.getDisplayName() + "用户：\r\n内部参考，严禁外泄！")
                                .addAction("知悉", (dialog, index) -> {
                                    // The entry is looked up when the action is pressed, using the
                                    // row position captured at click time, and its file URL is
                                    // passed to the file viewer.
                                    CourseWareEntity entity = ((CourseWareEntity) adapter.getData().get(position));
                                    ActivityIntentUtils.toFileViewerActivity(getContext(), entity.getFileUrl());
                                    dialog.dismiss();
                                }).show()
        );
        mRvCourseWares.setAdapter(mCourseWaresAdapter);
    }

    @Override
    public void onGetCourseWareFail(String mgs) {
        // Shows the presenter's message as a long toast and leaves the list as it was.
        ToastUtil.makeLongToast(getContext(), mgs);
    }
}
