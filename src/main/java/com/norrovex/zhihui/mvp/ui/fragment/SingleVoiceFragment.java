/*
 * Records a voice clip to an MP3 file in the app's external cache and hands the file path and
 * spoken length to other components through EventBus. initData asks for microphone and storage
 * permission. Once that is granted, init creates the recorder and registers this fragment as the
 * voice button's listener, whose startRecord, stopRecord and sendVoice drive recording.
 * startRecord sets audioFileName and strDuration; sendVoice posts them, and resetVoice removes the
 * file through deleteTempFile. A cancel button opens a confirmation dialog that discards the clip
 * and restores the idle layout.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.eventbus.BusEventVoiceTag;
import com.norrovex.zhihui.mvp.ui.widget.SingleVoiceButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.simple.eventbus.EventBus;

public class SingleVoiceFragment extends BaseFragment implements SingleVoiceButton.SendVoiceMsgListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_voice)
    SingleVoiceButton btnVoice;
    @BindView(R.id.tv_cancel)
    QMUIRoundButton tvCancel;
    @BindView(R.id.lyo_ripple)
    LinearLayout lyoRipple;
    @BindView(R.id.tv_text)
    TextView tvText;

    Unbinder unbinder;


    /**
     * Absolute path of the current clip, set in startRecord and kept until the next recording
     * replaces it.
     */
    private String audioFileName;
    /**
     * Held weakly so the permission callback does not keep the activity alive; get() may return
     * null once it is gone.
     */
    private WeakReference<Activity> mActivity;
    private Mp3Recorder mRecorder;
    /**
     * Duration text shown in tvTime and sent with the clip, for example "12秒".
     */
    private String strDuration;
    private String recordTotalTime;

    public static SingleVoiceFragment newInstance() {
        return new SingleVoiceFragment();
    }

    /**
     * No injection is done; this fragment has no presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_single_ocie, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = new WeakReference<Activity>(getActivity());
        // The combined request emits true only when both permissions are granted; the callback
        // also accepts the case where only the microphone is granted.
        new RxPermissions(mActivity.get()).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // The recorder is set up when the microphone is granted. The file goes to the app's own
                // external cache dir, which needs no storage permission.
                if (granted || new RxPermissions(mActivity.get()).isGranted(Manifest.permission.RECORD_AUDIO)) {
                    init();
                } else {
                    Toast.makeText(BaseApplication.getContent(), "需要录音权限才能录制语音", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void init() {
        btnVoice.setSendVoiceMsgListener(this);
        Mp3RecorderUtil.init(BaseApplication.getContent(), true);
        // mRecorder stays null until permission is granted and this runs. onDestroyView checks for
        // null, while startRecord, stopRecord and resetVoice assume the recorder exists.
        mRecorder = new Mp3Recorder();
    }


    /**
     * Only deletes the current file; resetVoice makes the visibility changes.
     */
    private void updateCancelUi() {
        deleteTempFile();
    }

    private void deleteTempFile() {
        if (audioFileName != null) {
            File tempFile = new File(audioFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    /**
     * Builds a random UUID followed by the current millisecond count and ".mp3", so separate clips
     * get distinct names.
     */
    public String createAudioName() {
        long currentTimeMillis = System.currentTimeMillis();
        return UUID.randomUUID().toString() + currentTimeMillis + ".mp3";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mRecorder != null) {
            // Stops a recording still in progress before the bound views are cleared.
            mRecorder.stop(3);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void startRecord() {
        // Resets the timer text and switches to the recording layout, with the ripple and cancel
        // button shown and the hint text hidden.
        tvTime.setText("0秒");
        strDuration = "0秒";
        lyoRipple.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvText.setVisibility(View.GONE);
        audioFileName = BaseApplication.getContent().getExternalCacheDir() + File.separator + createAudioName();
        // Each recording sets a new output file and callback on the same recorder instance; only
        // onRecording does any work.
        mRecorder.setOutputFile(audioFileName).setMaxDuration(30).setCallback(new Mp3Recorder.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onRecording(double duration, double volume) {
                // Divides by 1000 and wraps at 60: 12500 gives 12 and "12秒", while 65000 gives 65
                // % 60 = 5 and "5秒".
                strDuration = String.format("%d秒", (int) (duration / 1000 % 60));
                tvTime.setText(strDuration);

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onMaxDurationReached() {

            }

            @Override
            public void onStop(int audioLength) {

            }
        });

        mRecorder.start();
    }


    @Override
    public void stopRecord() {
        mRecorder.stop(3);
    }

    @Override
    public void sendVoice() {
        if (!"".equals(audioFileName)) {
            tvCancel.setVisibility(View.GONE);
            // Subscribers registered for the "teacher_audio" tag receive the path and the last
            // duration text. The layout then returns to its idle state, and the file is kept for
            // them to use.
            EventBus.getDefault().post(new BusEventVoiceTag(audioFileName, strDuration), "teacher_audio");
            lyoRipple.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // The first action confirms and discards the clip through resetVoice; the second only
        // closes the dialog.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("取消录制")
                .setMessage("取消当前语音录制?")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        resetVoice();
                        dialog.dismiss();
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void resetVoice() {
        lyoRipple.setVisibility(View.GONE);
        tvText.setVisibility(View.VISIBLE);
        // The recorder is stopped before updateCancelUi deletes its output file.
        mRecorder.stop(3);
        btnVoice.rest();
        updateCancelUi();
        tvCancel.setVisibility(View.GONE);
    }

    /**
     * Takes no external data; anything passed in is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
