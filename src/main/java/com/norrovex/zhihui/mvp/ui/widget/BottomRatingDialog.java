/*
 * Shows a dialog pinned to the bottom of the screen where the user picks a score, writes a comment
 * and sends both to the server. The constructor stores the token, user, source and starting score.
 * onCreateDialog then builds the window, binds the views and calls initClickTypes to attach the
 * listeners. The chosen score is kept in myRatingScore: the rating bar's click listener writes it
 * and submit reads it. When the server answers with status 1, the optional listener is told and
 * the dialog closes.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.LogUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import utils.ToastUtil;

//底部评分Dialog
public class BottomRatingDialog extends DialogFragment {
    @BindView(R.id.tv_rating_average)
    TextView tvRatingAverage;//评分均值
    @BindView(R.id.cr_rating_score_average)
    CustomRatingBar crRatingScoreAverage;//评分均值评分条
    @BindView(R.id.tv_rating_num)
    TextView tvRatingNum;//评分均值人数
    @BindView(R.id.cr_rating_my_score)
    CustomRatingBar crRatingScoreMyScore;//我要评分
    @BindView(R.id.tv_rating_score_text)
    TextView tvRatingScore_Text;//评分文本提示
    @BindView(R.id.et_rating_comment)
    EditText etRatingComment;//评论
    @BindView(R.id.bt_rating_submit)
    Button btRatingSubmit;//提交
    @BindView(R.id.iv_rating_close)
    ImageView ivRatingClose;//关闭
    @BindView(R.id.iv_edit_icon)
    ImageView ivEditIcon;//编辑图标
    Unbinder unbinder;
    /**
     * Request values passed on to submitVideoScore; they keep their defaults when the fragment is
     * built through the empty constructor.
     */
    private String token;
    private long userId;
    private int sourceType;
    private long sourceId;
    /**
     * Score the user has picked; 0 means none, and submit refuses to send in that case.
     */
    private int myRatingScore = 0;
    private int userCount;
    /**
     * Optional callback, checked for null before use, so a dialog without one still works.
     */
    private SubmitScoreLisener submitScoreLisener;
    public BottomRatingDialog(String token,long userId,int sourceType,long sourceId,int myRatingScore,int count){
            this.token=token;
            this.sourceId=sourceId;
            this.userId=userId;
            this.sourceType=sourceType;
            this.myRatingScore=myRatingScore;
            this.userCount=count;
    }
    /**
     * Android rebuilds fragments through a no-argument constructor, so this one must exist, but it
     * leaves token null and the numbers at zero.
     */
    public BottomRatingDialog(){
    }
    public void setSubmitScoreLisener(SubmitScoreLisener submitScoreLisener){
        this.submitScoreLisener=submitScoreLisener;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //这里可以自定义主题样式，也可以使用默认
        Dialog dialog = new Dialog(getActivity(),R.style.BottomDialog);
        // Window features must be requested before setContentView, otherwise the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_bottom_dialog);
        dialog.setCanceledOnTouchOutside(true);//点击外部是否关闭
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity BOTTOM with MATCH_PARENT width makes the dialog a full-width sheet along the
        // bottom edge.
        lp.gravity= Gravity.BOTTOM;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Binding must follow setContentView so the ids can be found, and precede initClickTypes,
        // which uses the bound fields.
        ButterKnife.bind(this,dialog);
        initClickTypes();
        return dialog;
    }

    private void initClickTypes() {
        // Fills the average bar and the user count from the numbers given to the constructor.
        crRatingScoreAverage.setRatingBarProgress(myRatingScore);
        tvRatingNum.setText(userCount+"人");
        btRatingSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        ivRatingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        crRatingScoreMyScore.setOnRatingItemClickListener(new CustomRatingBar.OnRatingItemClickListener() {
            @Override
            public void onRatingItemClick(int position) {
             // The clicked position becomes the score; for example, position 4 stores 4 and shows
             // score_4_text.
             myRatingScore=position;
             updateScoreText(myRatingScore);
            }
        });
        etRatingComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The edit icon is visible only while the trimmed text is empty, so a comment of
                // only spaces still shows it.
                if (StrUtils.isEmpty(editable.toString().trim())){
                    ivEditIcon.setVisibility(View.VISIBLE);
                }else{
                    ivEditIcon.setVisibility(View.GONE);
                }
            }
        });
    }


    private void updateScoreText(int rating) {
        // Each score from 1 to 5 picks its own text; 0 or any other value clears the label.
        switch (rating) {
            case 1:
                tvRatingScore_Text.setText(getString(R.string.score_1_text));
                break;
            case 2:
                tvRatingScore_Text.setText(getString(R.string.score_2_text));
                break;
            case 3:
                tvRatingScore_Text.setText(getString(R.string.score_3_text));
                break;
            case 4:
                tvRatingScore_Text.setText(getString(R.string.score_4_text));
                break;
            case 5:
                tvRatingScore_Text.setText(getString(R.string.score_5_text));
                break;
            default:
                tvRatingScore_Text.setText("");
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void submit() {
        // Checks run in order, score first and comment second, and each failed check shows a short
        // toast and stops without sending.
        if (myRatingScore==0){
           ToastUtil.makeShortToast(getActivity(),getString(R.string.please_score_first));
           return;
        }
        // Trimming means a comment of only whitespace counts as empty and is rejected.
        String comment = etRatingComment.getText().toString().trim();
        if (StrUtils.isEmpty(comment)){
            ToastUtil.makeShortToast(getActivity(),getString(R.string.input_your_comment));
            return;
        }

        // The request runs on the IO scheduler and its result arrives on the main thread, so the
        // listener and dismiss() touch the UI safely.
        RetrofitFactory.getInstence().API()
                .submitVideoScore(token,userId,sourceType,sourceId,myRatingScore,comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseJson<String> data) throws Exception {
                        LogUtils.debugInfo("==========评分上传啦:===== ");
                        // Any status other than 1 leaves the dialog open with no message.
                        if (data.getStatus()==1){
                            if (submitScoreLisener!=null){
                                 submitScoreLisener.submitSuccess();
                            }
                            BottomRatingDialog.this.dismiss();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

    }
     /**
      * Implemented by the caller to learn that a score was accepted, so it can refresh its own
      * data.
      */
     public interface SubmitScoreLisener{
         void submitSuccess();
    }
}
