/*
 * Shows the course materials of one lesson in a list and opens a chosen file in a popup after the
 * user accepts a confidentiality notice. The lesson id and an optional type come in through the
 * arguments. initData reads the first stored user, binds the injected adapter to the list and asks
 * the presenter for materials, choosing the serial-course query when the type is positive and the
 * interactive-live one otherwise. Tapping a row shows a dialog, and only its action opens the
 * popup, which is sized by popupHeight and anchored under the view passed to setView. A separate
 * download path saves a file under an external-storage folder, named by a hash of its URL, and
 * then hands it to the file opener.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.FileOpenUtil;
import com.norrovex.zhihui.app.utils.MD5Util;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerInteractiveLiveCourseWareComponent;
import com.norrovex.zhihui.di.module.InteractiveLiveCourseWareModule;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.InteractiveLiveCourseWarePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import com.norrovex.zhihui.mvp.ui.widget.FileViewerPopupWindow;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课件资料
 */
public class InteractiveLiveCourseWareFragment extends BaseFragment<InteractiveLiveCourseWarePresenter> implements InteractiveLiveCourseWareContract.View {
    @BindView(R.id.rv_course_wares)
    RecyclerView mRvCourseWares;

    private User mUser;
    private String mLessonId;
    /**
     * -1 means the fragment has no arguments at all; a missing "type" key reads as 0. Both cases
     * fall to the interactive-live query.
     */
    private int mType = -1;
    private FileViewerPopupWindow fileViewerPopupWindow;
    /**
     * popupHeight and view are set from outside and must be set before a row is tapped; otherwise
     * the popup gets height 0 and a null anchor.
     */
    private int popupHeight;
    private View view;
    public void setPopupHeight(int popupHeight) {
        this.popupHeight = popupHeight;
    }

    public void setView(View view) {
        this.view = view;
    }
    /**
     * Without a type, initData reads 0 and loads the interactive-live materials.
     */
    public static InteractiveLiveCourseWareFragment newInstance(String lessonId) {
        InteractiveLiveCourseWareFragment fragment = new InteractiveLiveCourseWareFragment();
        Bundle args = new Bundle();
        args.putString("lessonId", lessonId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A positive type selects the serial-course query, and the same value is passed on to it.
     */
    public static InteractiveLiveCourseWareFragment newInstance(String lessonId ,int type) {
        InteractiveLiveCourseWareFragment fragment = new InteractiveLiveCourseWareFragment();
        Bundle args = new Bundle();
        args.putString("lessonId", lessonId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInteractiveLiveCourseWareComponent
                .builder()
                .appComponent(appComponent)
                .interactiveLiveCourseWareModule(new InteractiveLiveCourseWareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interactive_live_course_ware, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires at least one stored user, since get(0) throws on an empty table; when several
        // exist, the first row is used.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mRvCourseWares.setHasFixedSize(true);
        mRvCourseWares.setNestedScrollingEnabled(false);
        // With vertical scrolling turned off and nested scrolling disabled, the list never scrolls
        // by itself and leaves vertical drags to any scrolling parent.
        mRvCourseWares.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvCourseWares.setAdapter(mCourseWaresAdapter);

        // Keeps a lesson id that is already set; with no arguments it becomes the empty string.
        if (mLessonId == null) {
            mLessonId = getArguments() == null ? "" : getArguments().getString("lessonId");
        }
        // Example: newInstance("42") gives mType 0 and the interactive-live query, while
        // newInstance("42", 3) gives 3 and the serial-course query with type 3.
        mType = getArguments()  == null ? -1 : getArguments().getInt("type");
        if (mType > 0){
            mPresenter.courseWareOfSerialCourses(mUser.getVueToken(), mLessonId, 1, 500, mType);
        }else {
            mPresenter.courseWareOfInteractiveLive(mUser.getVueToken(), mLessonId, 1, 500);
        }

        // position is captured at tap time, but the entity is read only when the dialog action is
        // pressed, from the adapter's data as it is at that moment.
        mCourseWaresAdapter.setOnItemClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(getContext()).setMessage("尊敬的" + mUser.getDisplayName() + "用户：\r\n" +
                    "内部参考，严禁外泄！")
                    .addAction("知悉", (dialog, which) -> {
                        CourseWareEntity entity = (CourseWareEntity) adapter.getData().get(position);
                        showFileViewPopup(entity.getFileUrl(), entity.getFileId(), entity.getFileName());
                        dialog.dismiss();
                    })
                    .show();
        });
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

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Must be injected before initData, which hands this same instance to the list.
     */
    @Inject
    CourseWaresAdapter mCourseWaresAdapter;
    @Override
    public void onDestroy() {
        // The popup is dismissed before the fragment is destroyed so its window does not outlive
        // the host.
        if (fileViewerPopupWindow != null && fileViewerPopupWindow.isShowing()) {
            fileViewerPopupWindow.dismiss();
        }
        super.onDestroy();
    }
    /**
     * 从网络下载文件
     */
    private void downLoadFromNet(String url) {
        //1.检验本地路径开链接存在否
        File cacheFile = getCacheFile(url);
        // If a cached file exists but is empty, it is deleted and the method returns without
        // downloading; a non-empty cached file does not stop a new download.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                PPLog.d(this.TAG, "删除空文件！！");
                cacheFile.delete();
                return;
            }
        }

        // The body is read and written to disk inside the callback, once the response has arrived.
        FileDownLoadUtil.download("http://courseware-files.example/", url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> pCall, Response<ResponseBody> pResponse) {
                PPLog.d(TAG, "下载文件-->onResponse");
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;

                try {
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    long currentSize = 0;
                    // For an unsuccessful response body() is null, so this throws, the catch below
                    // only logs it, and no file is opened.
                    inputStream = pResponse.body().byteStream();
                    long total = pResponse.body().contentLength();

                    //获取缓存文件（若存在），并创建缓存文件
                    File cache = getCacheDir(url);
                    // mkdirs also creates any missing parent folders; its result is not checked,
                    // so a failure shows up when the file is created or opened below.
                    if (!cache.exists()) {
                        cache.mkdirs();
                        PPLog.d(TAG, "创建缓存目录： " + cache.toString());
                    }
                    File cacheFile = getCacheFile(url);
                    PPLog.d(TAG, "创建缓存文件： " + cacheFile.toString());
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile();
                    }
                    // Opening the stream truncates any earlier content, so a repeated download
                    // overwrites the file rather than appending to it.
                    fileOutputStream = new FileOutputStream(cacheFile);
                    while ((length = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, length);
                        // 累计写入进度
                        currentSize += length;
                        // The percentage is bytes so far over the content length; for example, 512
                        // of 2048 bytes logs 25.
                        PPLog.d(TAG, "写入缓存文件" + cacheFile.getName() + "进度: " + (int) (1.0f * currentSize / total * 100));
                    }
                    fileOutputStream.flush();
                    PPLog.d(TAG, "文件下载成功,准备展示文件。");
                    // The file is opened only after every byte has been written and flushed.
                    FileOpenUtil.openFile(getActivity(), cacheFile);
                } catch (Exception e) {
                    PPLog.d(TAG, "文件下载异常 = " + e.toString());
                } finally {
                    // Each stream is closed on its own, so a failure closing the input still lets
                    // the output close.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> pCall, Throwable pThrowable) {
                PPLog.d(TAG, "文件下载失败");
                // Removes whatever sits at the target path after a failed request, including an
                // earlier cached copy.
                File file = getCacheFile(url);
                if (file.exists()) {
                    PPLog.d(TAG, "删除下载失败文件");
                    file.delete();
                }

            }
        });
    }

    /**
     * 缓存目录
     */
    private File getCacheDir(String fileUrl) {
        // Always the same folder under the external storage root; getCacheFile builds its paths
        // inside it.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/YueShi/");
    }

    private File getCacheFile(String fileUrl) {
        // The path is that folder plus a name derived from the URL, so the same URL always maps to
        // the same file.
        File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/YueShi/" + getFileName(fileUrl));
        PPLog.d(TAG, "缓存文件 = " + cacheFile.toString());
        return cacheFile;
    }

    /**
     * 文件名去掉特殊字符
     */
    private String getFileName(String fileUrl) {
        // Hashing the URL gives a name free of URL characters, and the original extension is kept
        // so the file can be opened by type; with no extension, the name ends in a bare dot.
        return MD5Util.hashKey(fileUrl) + "." + getFileType(fileUrl);
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            PPLog.d(TAG, "paramString---->null");
            return "";
        }
        PPLog.d(TAG, "paramString:" + paramString);
        // Only the last path segment is searched, so query text and dots in folder names are
        // ignored; for example, "/docs/v1.2/notes.pdf" gives the segment "notes.pdf", its last dot
        // at index 5, and the result "pdf".
        String name = Uri.parse(paramString).getLastPathSegment();
        int i = name == null ? -1 : name.lastIndexOf('.');
        // A segment with no dot, or a URL with no path at all, gives an empty type.
        if (i <= -1) {
            PPLog.d(TAG, "i <= -1");
            return "";
        }
        paramString = name.substring(i + 1);
        PPLog.d(TAG, "paramString.substring(i + 1)---->" + paramString);
        return paramString;
    }

    private void showFileViewPopup(String fileUrl, String fileId, String fileName) {
        // Each tap replaces the field with a new popup, so onDestroy only dismisses the latest
        // one.
        fileViewerPopupWindow = new FileViewerPopupWindow(getActivity(), fileUrl, popupHeight, mLessonId, fileId, fileName);
        fileViewerPopupWindow.showAsDropDown(view);
    }
}
