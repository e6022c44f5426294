/*
 * Loads the lesson list of a serial course through the model, fills a lesson adapter with it and
 * marks which lesson is playing. Each of the two load methods subscribes to a model request,
 * passes it through RxUtils.handleResonBodyResult with the view, and handles the result in an
 * ErrorHandleSubscriber. The handler takes one of two paths: on the first load it appends rows to
 * the injected list, and on a reload it replaces the adapter data and flags one row as playing.
 * Either way it then reports to the view through lessonsDataLoaded, and a failed request calls
 * lessonsDataLoadFailed instead.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesLessonsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.SerialCoursesLessonsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SerialCoursesLessonsPresenter extends BasePresenter<SerialCoursesLessonsContract.Model, SerialCoursesLessonsContract.View> {
    /**
     * Set by the constructor and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * New rows are appended to this list, not to the adapter, on the first load, so they only
     * appear if this is the list the adapter displays.
     */
    private List<SerialCourseLessonEntity> serialCourseEntities;
    private SerialCoursesLessonsAdapter mAdapter;

    /**
     * Dagger calls this through SerialCoursesLessonsPresenter_Factory, passing the arguments in
     * the order declared here.
     */
    @Inject
    SerialCoursesLessonsPresenter(SerialCoursesLessonsContract.Model model, SerialCoursesLessonsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, List<SerialCourseLessonEntity> serialCourseEntities, SerialCoursesLessonsAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.serialCourseEntities = serialCourseEntities;
        this.mAdapter = adapter;
    }

    /**
     * Fetches one page of lessons; playIndex is the adapter row to mark as playing, and it is used
     * only when the adapter already holds data.
     */
    public void getLessonsOfSerialCourses(String token, long t, String userId, String courseId, int pageNo, int pageCount, int playIndex) {
        mModel.getLessonsOfSerialCourses(token, t, userId, courseId, pageNo, pageCount)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SerialCourseLessonEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SerialCourseLessonEntity>> listBaseEntity) {
                        // Read before the adapter changes, so the view learns whether this result
                        // filled an empty list.
                        boolean isEmpty = mAdapter.getData().size() == 0;
                        // Only a successful, non-null, non-empty result touches the adapter;
                        // anything else still falls through to lessonsDataLoaded below.
                        if (null != listBaseEntity && listBaseEntity.isSuccess() && listBaseEntity.getData() != null && listBaseEntity.getData().size() != 0) {
                            // First load: append and redraw without setting any playing flag.
                            if (mAdapter.getData().size() == 0 && serialCourseEntities != null) {
                                serialCourseEntities.addAll(listBaseEntity.getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Reload: the adapter data is swapped for the new page, then row
                                // playIndex is flagged, so playIndex must be below the new page's
                                // size.
                                mAdapter.replaceData(listBaseEntity.getData());
                                mAdapter.getData().get(playIndex).setPlaying(true);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        mRootView.lessonsDataLoaded(listBaseEntity.getData(), isEmpty);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to mErrorHandler before the view is
                        // told the load failed.
                        super.onError(t);
                        mRootView.lessonsDataLoadFailed();
                    }
                });
    }

    /**
     * Fetches chapters and turns them into lesson rows; position is the row the user picked, or -1
     * to resume from the first lesson that is not finished.
     */
    public void getChapterListCourses(String token, String userId, String id, int pageNum, int pageSize, int position) {
        mModel.getChapterListCourses(token, userId, id, pageNum, pageSize)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HookCourseDetailEntity.ChapterListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HookCourseDetailEntity.ChapterListBean>> listBaseEntity) {
                        // Saved before any change, like isEmpty above, so the view can tell a
                        // first load from a reload.
                        int size = mAdapter.getData().size();
                        List<SerialCourseLessonEntity> serialCourseLessonEntities = new ArrayList<>();
                        int lastPosition = -1;
                        // Success here is a status of 1, not isSuccess as in
                        // getLessonsOfSerialCourses.
                        if (null != listBaseEntity && listBaseEntity.getStatus() == 1 && listBaseEntity.getData() != null && listBaseEntity.getData().size() != 0) {
                            serialCourseLessonEntities = setEntityList(listBaseEntity.getData());
                            // Example: percents ["100%", "40%", "0%"] give lastPosition 1, and
                            // ["100%", "100%"] leave it at -1.
                            if (position == -1) {
                                //不是点那一节课，获取最后一节点击播放
                                for (int i = 0; i < serialCourseLessonEntities.size(); i++) {
                                    if (!serialCourseLessonEntities.get(i).getPercent().equals("100%")) {
                                        //如果这节课不是100%，则是上次播放的那节课
                                        lastPosition = i;
                                        break;
                                    } else if (serialCourseLessonEntities.get(i).getPercent().equals("100%") && i == serialCourseLessonEntities.size() - 1) {
                                        //全部课程都是100%
                                        lastPosition = -1;
                                        break;
                                    }
                                }
                            }

                            // First load: as in getLessonsOfSerialCourses, rows go into the
                            // injected list and nothing is flagged or sent to updatePlayIndex.
                            if (mAdapter.getData().size() == 0) {
                                serialCourseEntities.addAll(serialCourseLessonEntities);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.replaceData(serialCourseLessonEntities);
                                // An explicit position takes priority over the computed one; when
                                // both are -1, no row is flagged.
                                if (position != -1 || lastPosition != -1) {
                                    if (position != -1) {
                                        lastPosition = position;
                                    }
                                    mAdapter.getData().get(lastPosition).setPlaying(true);
                                    mRootView.updatePlayIndex(lastPosition);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                        // Sends the converted rows, or an empty list if the response failed the
                        // check above.
                        mRootView.lessonsDataLoaded(serialCourseLessonEntities, size == 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Checked here because an error can arrive after the view is gone.
                        if (mRootView != null) {
                            mRootView.lessonsDataLoadFailed();
                        }
                    }
                });
    }

    /**
     * Maps each chapter bean to a lesson row, keeping the input order, so adapter indices match
     * chapter indices.
     */
    private List<SerialCourseLessonEntity> setEntityList(List<HookCourseDetailEntity.ChapterListBean> voList) {
        List<SerialCourseLessonEntity> entityList = new ArrayList<>();
        for (HookCourseDetailEntity.ChapterListBean vo : voList) {
            SerialCourseLessonEntity entity = new SerialCourseLessonEntity();
            // The chapter's resId is used for both the lesson id and the course id.
            entity.setId(vo.getResId());
            entity.setCourseId(vo.getResId());
            entity.setContentUrl(vo.getVideoUrl());
            entity.setLastStudy(vo.isLastStudy());
            entity.setLessionName(vo.getChapterName());
            entity.setPercent(vo.getPercent());
            entity.setLastStudy(vo.isLastStudy());
            // The same study time count fills three fields: study count, study time count and data
            // back.
            entity.setStudyCount(vo.getStudyTimeCount());
            entity.setStudyTimeCount(vo.getStudyTimeCount());
            entity.setDataBack(vo.getStudyTimeCount());
            entity.setVideoDuration(vo.getDuration());
            entity.setHaveVideo(vo.isHaveVideo());
            entity.setStatus(vo.getStatus());
            entity.setOnHookTime(vo.getOnHookTime());
            entity.setRecordVideoFrame(vo.getRecordVideoFrame());
            entity.setFrameSite(vo.getFrameSite());
            // A null or empty recordVideoTime becomes 0; any other value goes through
            // Integer.parseInt, which throws NumberFormatException if the text is not a number.
            entity.setRecordVideoTime(StrUtils.isEmpty(vo.getRecordVideoTime()) ? 0 : Integer.parseInt(vo.getRecordVideoTime()));
            entityList.add(entity);
        }
        return entityList;
    }

    @Override
    public void onDestroy() {
        // Drops the references this presenter holds once the base presenter has finished its own
        // cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.serialCourseEntities = null;
    }
}
