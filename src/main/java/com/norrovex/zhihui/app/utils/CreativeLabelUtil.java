/*
 * Singleton that keeps three server-fetched category lists in static fields and builds styled
 * label text, taking label colours from the first of those lists. Each getter returns the current
 * cached list; when that list is null or empty it also starts an asynchronous fetch, so a first
 * call usually gets null or an empty list, and the data reaches the caller later through the
 * matching listener. Every fetch uses the token and id of the first user in the local GreenDao
 * user table and does nothing when the table is empty. clearCache nulls only the type-1 list, so
 * the next init or getProduceCollegeTypeEntities call fetches it again.
 */
package com.norrovex.zhihui.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.widget.RadiusBackgroundSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreativeLabelUtil {

    /**
     * Each fetch notifies only its own listener once its cache is filled: getTypeData calls
     * getTypeDataListener, getTypeData2 calls getTypeDataListener2, and getTechnicalTypeData calls
     * getTypeCaseDataListener. Each slot holds one listener, so a new setter call replaces the
     * earlier one.
     */
    private GetTypeDataListener getTypeDataListener;
    private GetTypeDataListener getTypeDataListener2;
    private GetTypeCaseDataListener getTypeCaseDataListener;

    public void setGetTypeDataListener(GetTypeDataListener getTypeDataListener) {
        this.getTypeDataListener = getTypeDataListener;
    }
    public void setGetTypeDataListener2(GetTypeDataListener getTypeDataListener2) {
        this.getTypeDataListener2 = getTypeDataListener2;
    }

    public void setGetTypeCaseDataListener(GetTypeCaseDataListener getTypeCaseDataListener) {
        this.getTypeCaseDataListener = getTypeCaseDataListener;
    }


    public interface GetTypeDataListener {
        void getTypeDataSuccess(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities);
    }

    public interface GetTypeCaseDataListener {
        void getTypeDataSuccess(List<ProduceCollegeTypeEntity> produceCollegeTypeEntities);
    }



    /**
     * Static caches are created on the first successful fetch and then refilled in place with
     * clear and addAll, so a list reference handed out earlier sees later refreshes until
     * clearCache replaces produceCollegeTypeEntities with null.
     */
    static List<ProduceCollegeTypeEntity> produceCollegeTypeEntities;

    static List<ProduceCollegeTypeEntity> produceCollegeTypeEntities2;

    static List<ProduceCollegeTypeEntity> technicalTypeEntities;

    /**
     * May return null or an empty list while the fetch it triggers is still running; callers
     * wanting the loaded data should register getTypeDataListener before calling.
     */
    public List<ProduceCollegeTypeEntity> getProduceCollegeTypeEntities() {
        if (produceCollegeTypeEntities == null || produceCollegeTypeEntities.size() == 0) {
            getTypeData();
        }
        return produceCollegeTypeEntities;
    }
    public List<ProduceCollegeTypeEntity> getProduceCollegeTypeEntities2() {
        if (produceCollegeTypeEntities2 == null || produceCollegeTypeEntities2.size() == 0) {
            getTypeData2();
        }
        return produceCollegeTypeEntities2;
    }
    public List<ProduceCollegeTypeEntity> getTechnicalTypeEntities() {
        if (technicalTypeEntities == null || technicalTypeEntities.size() == 0) {
            getTechnicalTypeData();
        }
        return technicalTypeEntities;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CreativeLabelUtil() {

    }

    /**
     * Starts the type-1 fetch early so that getTypeBackgroundColor can find label colours by the
     * time spans are built.
     */
    public void init() {
        if (produceCollegeTypeEntities == null || produceCollegeTypeEntities.size() == 0) {
            getTypeData();
        }
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CreativeLabelUtil getInstance() {
        if (instance == null) {
            instance = new CreativeLabelUtil();
        }
        return instance;
    }

    private static volatile CreativeLabelUtil instance = null;

    /**
     * 创作内容标签
     *
     * @param contentText
     * @param labelStr
     * @param color
     * @return
     */
    public SpannableStringBuilder makeContentSpan(Context mContext, String contentText, String labelStr, int color) {
        // Text layout is space, label, space, four spaces, then the content; for a 2-character
        // label the label sits at indices 1-2, the padding at 3-7, and the content starts at 8,
        // which is labelStr.length() + 6.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(" ");
        builder.append(labelStr);
        builder.append(" ");
        builder.append("    ");
        builder.append(contentText);

        // The white and red spans cover the label characters starting at index 1 and skipping the
        // leading space; the content colour span starts after the label, its trailing space and
        // the four-space gap.
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 1, labelStr.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new android.text.style.BackgroundColorSpan(mContext.getResources().getColor(R.color.red)), 1, labelStr.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), labelStr.length() + 6, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The rounded background covers indices 0 to labelStr.length() + 2, which is the label
        // plus one padding space on each side, in the colour chosen for this label name; the last
        // two arguments pass 3dp and 12sp + 10dp converted to pixels.
        builder.setSpan(new RadiusBackgroundSpan(getTypeBackgroundColor(labelStr), mContext.getResources().getColor(R.color.white), ConvertUtils.dpToPx(3.0f), ConvertUtils.spToPx(12f) + ConvertUtils.dpToPx(10.0f)), 0, labelStr.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * 回复内容标签
     *
     * @param contentText
     * @param labelStr
     * @param color
     * @return
     */
    public SpannableStringBuilder makeContentColorSpan(Context mContext, String contentText, String labelStr, int color) {
        // Text is one space, the label, then the content with no gap; for a 2-character label the
        // blue span covers indices 0-2 (the space and the label), and the caller's colour starts
        // at 3.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ");
        builder.append(labelStr);
        builder.append(contentText);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_3366ff)), 0, labelStr.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), labelStr.length() + 1, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * 标签颜色
     *
     * @param typeName
     * @return
     */
    @SuppressLint("ResourceAsColor")
    public int getTypeBackgroundColor(String typeName) {
        // Returns the colour of the first type-1 entry whose name equals typeName and whose
        // sourceColor is not empty. Color.parseColor throws IllegalArgumentException on an
        // unparsable string. If the list is null, still loading, or has no match, the colour falls
        // back to colorPrimary.
        if (produceCollegeTypeEntities != null) {
            for (int i = 0; i < produceCollegeTypeEntities.size(); i++) {
                if (typeName.equals(produceCollegeTypeEntities.get(i).getTypeName())
                        && !TextUtils.isEmpty(produceCollegeTypeEntities.get(i).getSourceColor())) {
                    return Color.parseColor(produceCollegeTypeEntities.get(i).getSourceColor());
                }
            }
        }
        return ContextUtils.getContext().getResources().getColor(R.color.colorPrimary);
    }

    /**
     * 获取分类数据（类型 1）
     */
    private void getTypeData() {
        // Needs at least one stored user; with none, it returns without fetching.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        if (users.isEmpty()) return;
        User user = users.get(0);
        if (user == null) return;
        // Category type 1 is requested on an io thread and the result is delivered on the main
        // thread, so the cache and the listener are only touched there.
        RetrofitFactory.getInstence().API().produceCollegeGetType(user.getVueToken(), user.getId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProduceCollegeTypeEntity>>() {
                    @Override
                    protected void onSuccess(BaseJson<List<ProduceCollegeTypeEntity>> json) throws Exception {
                        // Refilling the existing list in place keeps references held by earlier
                        // getter callers valid.
                        if (produceCollegeTypeEntities == null) produceCollegeTypeEntities = new ArrayList<>();
                        produceCollegeTypeEntities.clear();
                        produceCollegeTypeEntities.addAll(json.getData());
                        if(getTypeDataListener!=null){
                            getTypeDataListener.getTypeDataSuccess(produceCollegeTypeEntities);
                        }
                    }

                    // Failures are ignored, so the cache stays null or empty and the next getter
                    // or init call tries again.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }
    /**
     * Same flow as getTypeData, but it calls the produceCollegeGetType2 endpoint, fills
     * produceCollegeTypeEntities2 and notifies getTypeDataListener2.
     */
    private void getTypeData2() {
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        if (users.isEmpty()) return;
        User user = users.get(0);
        if (user == null) return;
        RetrofitFactory.getInstence().API().produceCollegeGetType2(user.getVueToken(), user.getId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProduceCollegeTypeEntity>>() {
                    @Override
                    protected void onSuccess(BaseJson<List<ProduceCollegeTypeEntity>> json) throws Exception {
                        if (produceCollegeTypeEntities2 == null) produceCollegeTypeEntities2 = new ArrayList<>();
                        produceCollegeTypeEntities2.clear();
                        produceCollegeTypeEntities2.addAll(json.getData());
                        if(getTypeDataListener2!=null){
                            getTypeDataListener2.getTypeDataSuccess(produceCollegeTypeEntities2);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }
    /**
     * 获取技术制作分类的数据
     */
    private void getTechnicalTypeData() {
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        if (users.isEmpty()) return;
        User user = users.get(0);
        if (user == null) return;
        // Uses the same endpoint as getTypeData with category type 2 and stores the result in
        // technicalTypeEntities, which getTypeBackgroundColor does not search.
        RetrofitFactory.getInstence().API().produceCollegeGetType(user.getVueToken(), user.getId(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProduceCollegeTypeEntity>>() {
                    @Override
                    protected void onSuccess(BaseJson<List<ProduceCollegeTypeEntity>> json) throws Exception {
                        if (technicalTypeEntities == null) technicalTypeEntities = new ArrayList<>();
                        technicalTypeEntities.clear();
                        technicalTypeEntities.addAll(json.getData());
                        if(getTypeCaseDataListener!=null){
                            getTypeCaseDataListener.getTypeDataSuccess(technicalTypeEntities);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }
    /**
     * Only the type-1 list is dropped; the type-2 and technical caches stay as they are.
     */
    public void clearCache(){
        if(produceCollegeTypeEntities!=null){
            produceCollegeTypeEntities = null;
        }
    }
}
