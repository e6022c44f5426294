/*
 * Shows a student's view of a shared slide deck: it loads one slide image, sizes the drawing area
 * to the slide's aspect ratio, and replays pen positions and annotations sent as JSON commands.
 * setData first receives the lesson entity (what 1). initData needs that entity to build the first
 * slide URL and to ask the presenter for earlier strokes. After that, setData receives raw command
 * text and parses it into handler messages. StuPPtHandler applies each message on its looper: it
 * resizes the root layout, moves the pen icon, or rebuilds the stroke list and reloads the slide.
 * drwaPath maps sender coordinates to local ones and appends one list of XYModel per stroke to
 * mXYSum, which is passed to the custom image view.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerStuPPTComponent;
import com.norrovex.zhihui.di.module.StuPPTModule;
import com.norrovex.zhihui.mvp.contract.StuPPTContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.BiliEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.PathEntity;
import com.norrovex.zhihui.mvp.model.entity.PointEntity;
import com.norrovex.zhihui.mvp.model.entity.XYModel;
import com.norrovex.zhihui.mvp.presenter.StuPPTPresenter;
import com.norrovex.zhihui.mvp.ui.widget.CustomImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StuPPTFragment extends BaseFragment<StuPPTPresenter> implements StuPPTContract.View {

    @BindView(R.id.iv_ppt_img)
    CustomImageView ivPptImg;
    @BindView(R.id.iv_pen)
    ImageView       ivPen;
    @BindView(R.id.root_view)
    RelativeLayout  rootView;
    /*屏幕宽高*/
    private int   mScreenWidth;
    private int   mScreenHeight;
    /*当前根布局的宽高*/
    private float mRootWidth;
    /**
     * Set only by message 20 once the slide bitmap arrives; every scale in drwaPath and in message
     * 30 divides by these sizes.
     */
    private float mRootHeight;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private StuPPtHandler              mHandler;
    private final Gson                 mGson   = new Gson();
    /**
     * Holds one inner list per stroke or shape: a polyline holds many points, and every other
     * shape holds a single XYModel. It is cleared on a clear command, a document change and a page
     * change.
     */
    private       List<List<XYModel>>  mXYSum  = new ArrayList<>();
    private       String               pptImg;
    private       LessonDetailEntity   mEntity;
    private       LessonDetailEntity.ExtraId2Bean extraId2Entity;
    /**
     * pageNmber and mDocId track the slide currently shown so onStart can reload it; setData
     * updates them as choseDoc and page commands arrive.
     */
    private       int                  pageNmber;  // page number
    private       int                  mDocId;  // docID


    /**
     * No arguments are set here; the lesson entity arrives later through setData with what 1.
     */
    public static StuPPTFragment newInstance() {
        StuPPTFragment fragment = new StuPPTFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStuPPTComponent
                .builder()
                .appComponent(appComponent)
                .stuPPTModule(new StuPPTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_ppt, container, false);
    }

    /**
     * Box available for the slide: the full screen width, and the screen height less 200dp and
     * 49dp. Message 20 fits the slide inside this box.
     */
    private float FragmentHeight;
    private float FragmentWidth;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mHandler = new StuPPtHandler(this);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        FragmentHeight = mScreenHeight - QMUIDisplayHelper.dpToPx(200) - QMUIDisplayHelper.dpToPx(49);
        FragmentWidth = mScreenWidth;
        // mEntity must already have been set through setData (what 1) before this runs, since its
        // ExtraId2 supplies the attachment and page of the first slide.
        extraId2Entity = mEntity.getExtraId2();
        pptImg = Api.BASE_URL+"mk/doc/"+extraId2Entity.getAttachmentId()+"/pdf?page/"+extraId2Entity.getPage();
        mDocId = extraId2Entity.getAttachmentId();
        pageNmber = extraId2Entity.getPage();
        // Requests strokes drawn earlier on this attachment; they come back through drawPPT.
        mPresenter.historyDraw(mEntity.getLessionId(),extraId2Entity.getAttachmentId(),1);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the slide from the current mDocId and pageNmber each time the fragment starts,
        // so a document or page switch received while stopped is shown on return.
        uploadPpt(Api.BASE_URL+"mk/doc/"+mDocId+"/pdf?page/"+pageNmber);
    }

    private void uploadPpt(String pptImg) {
        Glide.with(getContext())
                .asBitmap()
                .load(pptImg)
               .apply(RequestOptions.placeholderOf( R.mipmap.icon_bg))
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The views are null after unbind, so a load that finishes after
                        // onDestroyView is dropped.
                        if (ivPptImg == null) {
                            return;
                        }
                        // The bitmap size goes to the handler as message 20, so the root layout is
                        // resized to the slide's aspect ratio after this callback returns.
                        Message message = mHandler.obtainMessage();
                        message.obj = new BiliEntity(resource.getHeight(),resource.getWidth());
                        message.what = 20;
                        mHandler.sendMessage(message);
                        ivPptImg.setImageBitmap(resource);
                    }
                });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Two kinds of message arrive here: what 1 carries the lesson entity, and any other what
        // carries one JSON command string keyed by cmd.
        Message message = (Message) data;
        if(data == null){
            return;
        }
        if(message.what == 1){
            mEntity = (LessonDetailEntity) message.obj;
            return;
        }
        try {
            String text = (String) message.obj;
            JSONObject json = new JSONObject(text);
            // Unknown cmd values fall through every branch and are ignored; malformed JSON is
            // printed and dropped.
            String command = json.optString("cmd");
            Message msg =  mHandler.obtainMessage();
            if(msg == null){
                return;
            }
            if("point".equals(command)){
                PointEntity pointEntity = mGson.fromJson(text, PointEntity.class);
                msg.obj = pointEntity;
                msg.what = 30;
                mHandler.sendMessage(msg);
            }else if("draw".equals(command)){
                PathEntity pathEntity = mGson.fromJson(text, PathEntity.class);
                msg.obj = pathEntity;
                msg.what = 40;
                mHandler.sendMessage(msg);
            }else if("clear".equals(command)){
                mHandler.sendEmptyMessage(50);
            }else if("choseDoc".equals(command)){
                // Switching documents restarts at page 1; the handler clears all strokes before
                // loading the new slide.
                int docId = json.optInt("docId");
                msg.arg2 = docId;
                msg.what = 60;
                mDocId = docId;
                pageNmber = 1;
                mHandler.sendMessage(msg);
            }else if("page".equals(command)){
                // pageNmber follows the new page; the slide URL itself is built in the handler
                // from the docId and page carried in this message.
                int pageId = json.optInt("page");
                int docId = json.optInt("docId");
                msg.arg1 = pageId;
                msg.arg2 = docId;
                msg.what = 70;
                pageNmber = pageId;
                mHandler.sendMessage(msg);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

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
     * Holds the fragment weakly so queued messages do not keep it alive. If the fragment is gone,
     * get() returns null and the resulting exception is caught and logged by the outer catch.
     */
    public static class StuPPtHandler extends Handler{
        private final WeakReference<StuPPTFragment> mFragment;
        public StuPPtHandler(StuPPTFragment fragment){
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                BiliEntity biliEntity;
                String PptURL;
                PathEntity pathEntity;
                PointEntity pointEntity;
                float mWidth;
                float mHeight;
                float mXScale;
                float mYScale;
                float xloc;
                float yloc;
                switch (msg.what) {
                    case 20: // 加载图片 分辨率

                        biliEntity = (BiliEntity) msg.obj;
                        // bili is height over width; a value above 1 fills the box height,
                        // otherwise the box width. Example: with a 1080 by 1200 box and bili 1.25,
                        // the height is 1200 and the width 1200 / 1.25 = 960. With bili 0.5625,
                        // the width is 1080 and the height 607.5, cast to 607.
                        float bili = biliEntity.getHeight() / biliEntity.getWidth();
                        if (bili > 1) {
                            mFragment.get().mRootHeight = mFragment.get().FragmentHeight;
                            mFragment.get().mRootWidth = mFragment.get().FragmentHeight / bili;

                         } else {
                            mFragment.get().mRootWidth = mFragment.get().FragmentWidth;
                            mFragment.get().mRootHeight = mFragment.get().FragmentWidth * bili;
                          }
                        Log.e("画布宽高","宽：mRootWidth："+mFragment.get().mRootWidth+"，高:mRootHeight："+mFragment.get().mRootHeight);
                        // The root view gets brand-new params of the fitted size, so any rules
                        // from the XML layout params are not carried over.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)mFragment.get().mRootWidth,(int)mFragment.get().mRootHeight);
                        mFragment.get().rootView.setLayoutParams(layoutParams);

                        break;
                    case 30: // point
                        pointEntity = (PointEntity) msg.obj;
                        mWidth = pointEntity.getWidth();
                        mHeight = pointEntity.getHeight();
                        // Scale is sender size over local root size. Example: a sender width of
                        // 1000 and a root width of 500 give mXScale 2, so x 300 places the pen at
                        // 150.
                        mXScale = mWidth / mFragment.get().mRootWidth;
                        mYScale = mHeight / mFragment.get().mRootHeight;
                        Log.e("画布宽高","宽：mRootWidth："+mFragment.get().mRootWidth+"，高:mRootHeight："+mFragment.get().mRootHeight);

                        xloc = pointEntity.getX() / mXScale;
                        yloc = pointEntity.getY() / mYScale;
                        try {
                            mFragment.get().ivPen.setX(xloc);
                            mFragment.get().ivPen.setY(yloc);
                            mFragment.get().ivPen.requestLayout();

                        } catch (Exception e) {
                            Log.e("error",e.getMessage());
                        }
                        break;
                    case 40:
                        // Appends one stroke, then hands the whole list to the view again.
                        pathEntity = (PathEntity) msg.obj;
                        mFragment.get().drwaPath(pathEntity);
                        mFragment.get().ivPptImg.setData(mFragment.get().mXYSum);
                        mFragment.get().ivPptImg.requestLayout();
                        break;
                    case 50:  // clear 清除画布
                        mFragment.get().ivPptImg.removeData();
                        mFragment.get().mXYSum.clear();
                        break;
                    case 60: // choseDoc  选择文档
                        mFragment.get().ivPptImg.removeData();
                        mFragment.get().mXYSum.clear();
                        PptURL = Api.BASE_URL+"mk/doc/"+msg.arg2+"/pdf?page/1";
                        mFragment.get().uploadPpt(PptURL);
                        break;
                    case 70:
                        // A page change clears the strokes and loads page arg1 of document arg2.
                        mFragment.get().ivPptImg.removeData();
                        mFragment.get().mXYSum.clear();

                        PptURL = Api.BASE_URL+"mk/doc/"+msg.arg2+"/pdf?page/"+msg.arg1;
                        mFragment.get().uploadPpt(PptURL);
                        break;
                }
            }catch (Exception e){
                Log.e("exception",e.getMessage());
            }
        }
    }
    @Override
    public void drawPPT(List<String> pathEntity) {
        PPLog.e(pathEntity.get(0));
        // Replays earlier strokes. Each string is one PathEntity in JSON, decoded and appended in
        // order, and the view receives the full list once at the end.
        for (int i = 0; i < pathEntity.size(); i++) {
            drwaPath(mGson.fromJson(pathEntity.get(i), PathEntity.class));
        }
        ivPptImg.setData(mXYSum);
        ivPptImg.requestLayout();
    }

    /**
     * The plots check comes first, so any entity with points becomes a polyline (type 0) whatever
     * its type. Otherwise the type picks arc 1, rect 2, text 3 or erase 4, and a clear cmd empties
     * the list. Any other entity adds nothing.
     */
    private void drwaPath(PathEntity pathEntity) {
        float mWidth = pathEntity.getWidth();
        float mHeight = pathEntity.getHeight();

        // Dividing a sender coordinate by sender size over root size maps it into the root's pixel
        // space.
        float mXScale = mWidth / mRootWidth;
        float mYScale = mHeight / mRootHeight;

        String type = pathEntity.getType();
        String cmd = pathEntity.getCmd();

        // plots is a flat list x0, y0, x1, y1, ...; each odd index closes a pair with the value
        // before it, so a trailing unpaired value is ignored. Example: plots [100, 200, 300, 400]
        // with both scales 2 give the points (50, 100) and (150, 200).
        List<Integer> plots = pathEntity.getPlots();
        if (plots != null && plots.size() > 0) {
            List<XYModel> plotList = new ArrayList<>();
            for (int i = 0; i < plots.size(); i++) {
                if (i % 2 != 0) {
                    XYModel xyModel = new XYModel();
                    float mXlocation = plots.get(i - 1) / mXScale;
                    float mYlocation = plots.get(i) / mYScale;
                    xyModel.setX(mXlocation);
                    xyModel.setY(mYlocation);
                    xyModel.setAlpha(pathEntity.getAlpha());
                    // lw is a numeric string; a non-numeric value throws NumberFormatException,
                    // which the catch in handleMessage logs.
                    xyModel.setWidth(Integer.parseInt(pathEntity.getLw()));
                    xyModel.setColor(pathEntity.getColor());
                    xyModel.setType(0);
                    plotList.add(xyModel);
                }
            }
            mXYSum.add(plotList);
        } else if ("arc".equals(type)) {
            List<XYModel> arcList = new ArrayList<>();
            XYModel arcModel = new XYModel();
            float mStartXlocation = pathEntity.getStart().getX() / mXScale;
            float mStartYlocation = pathEntity.getStart().getY() / mYScale;
            float mEndXlocation = pathEntity.getEnd().getX() / mXScale;
            float mEndYlocation = pathEntity.getEnd().getY() / mYScale;
            arcModel.setX(mStartXlocation);
            arcModel.setY(mStartYlocation);
            arcModel.setEndX(mEndXlocation);
            arcModel.setEndY(mEndYlocation);
            arcModel.setWidth(Integer.parseInt(pathEntity.getLw()));
            arcModel.setAlpha(pathEntity.getAlpha());
            arcModel.setColor(pathEntity.getColor());
            arcModel.setType(1);
            arcList.add(arcModel);
            mXYSum.add(arcList);
        } else if ("rect".equals(type)) {
            List<XYModel> rectList = new ArrayList<>();
            XYModel rectModel = new XYModel();
            float mStartXlocation = pathEntity.getStart().getX() / mXScale;
            float mStartYlocation = pathEntity.getStart().getY() / mYScale;
            float mEndXlocation = pathEntity.getEnd().getX() / mXScale;
            float mEndYlocation = pathEntity.getEnd().getY() / mYScale;
            rectModel.setX(mStartXlocation);
            rectModel.setY(mStartYlocation);
            rectModel.setEndX(mEndXlocation);
            rectModel.setEndY(mEndYlocation);
            rectModel.setWidth(Integer.parseInt(pathEntity.getLw()));
            rectModel.setAlpha(pathEntity.getAlpha());
            rectModel.setColor(pathEntity.getColor());
            rectModel.setType(2);
            rectList.add(rectModel);
            mXYSum.add(rectList);
        } else if ("text".equals(type)) {
            List<XYModel> textList = new ArrayList<>();
            XYModel textModel = new XYModel();
            float mStartXlocation = pathEntity.getStart().getX() / mXScale;
            float mStartYlocation = pathEntity.getStart().getY() / mYScale;
            textModel.setX(mStartXlocation);
            textModel.setY(mStartYlocation);
            // Text carries no line width, and its font size is passed through unscaled.
            textModel.setTextSize(pathEntity.getFs());
            textModel.setAlpha(pathEntity.getAlpha());
            textModel.setColor(pathEntity.getColor());
            textModel.setType(3);
            textModel.setText(pathEntity.getText());
            textList.add(textModel);
            mXYSum.add(textList);
        }else if ("clear".equals(type) && "draw".equals(cmd)) { //擦涂
            List<XYModel> rectList = new ArrayList<>();
            XYModel rectModel = new XYModel();
            float mStartXlocation = pathEntity.getStart().getX() / mXScale;
            float mStartYlocation = pathEntity.getStart().getY() / mYScale;
            float mEndXlocation = pathEntity.getEnd().getX() / mXScale;
            float mEndYlocation = pathEntity.getEnd().getY() / mYScale;
            rectModel.setX(mStartXlocation);
            rectModel.setY(mStartYlocation);
            rectModel.setEndX(mEndXlocation);
            rectModel.setEndY(mEndYlocation);
            rectModel.setWidth(Integer.parseInt(pathEntity.getLw()));
            rectModel.setAlpha(pathEntity.getAlpha());
            rectModel.setColor(pathEntity.getColor());
            rectModel.setType(4);
            rectList.add(rectModel);
            mXYSum.add(rectList);
        } else if ("clear".equals(cmd)) {
            mXYSum.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound only after the base class has inflated the layout through initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pending messages are dropped so none reaches the views that unbind has just nulled.
        mHandler.removeCallbacksAndMessages(null);
        mXYSum.clear();
    }
}
