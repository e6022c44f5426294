/*
 * Records a voice clip to an MP3 file while a press-and-hold button is held, showing a live wave
 * and a seconds label. On release it posts the file path and duration on the event bus under the
 * tag "teacher_audio"; on cancel it deletes the file. initData registers this fragment as the
 * button's listener and requests permissions, and the result callback creates the recorder. The
 * button then drives onFingerPress, onRecordStart, onSlideTop and onRecordStop or onRecordCancel.
 * audioFileName and strDuration are shared: onRecordStart sets both, the progress callback updates
 * the label, and stop or cancel reads them.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.Manifest.permission;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.eventbus.BusEventVoiceTag;
import com.norrovex.zhihui.mvp.ui.widget.LineWaveVoiceView;
import com.norrovex.zhihui.mvp.ui.widget.LongVoiceButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.simple.eventbus.EventBus;

public class LongVoiceFragment extends BaseFragment implements LongVoiceButton.IRecordAudioListener {
    @BindView(R.id.iv_recording)
    LongVoiceButton recordAudioView;
    @BindView(R.id.record_tips)
    TextView tvRecordTips;
    @BindView(R.id.horvoiceview)
    LineWaveVoiceView mHorVoiceView;
    @BindView(R.id.layout_record_audio)
    RelativeLayout recordAudioContent;
    @BindView(R.id.pp_layout_cancel)
    LinearLayout layoutCancelView;
    @BindView(R.id.record_content)
    RelativeLayout contentView;
    /**
     * Index 0 holds the press-to-record prompt and index 1 the slide-to-cancel prompt; it is
     * filled in initData and read by the press, stop and cancel handlers.
     */
    private String[] recordStatusDescription;
    private WeakReference<Activity> mActivity;
    private TextView tvReplyName;
    /**
     * Path of the current recording in the external cache dir, replaced at each onRecordStart and
     * read by onRecordStop and deleteTempFile.
     */
    private String audioFileName;
    private String strDuration;
    /**
     * Stays null until init runs from the permission callback, so onRecordStart relies on that
     * callback having fired first.
     */
    private Mp3Recorder mRecorder;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static LongVoiceFragment newInstance() {
        LongVoiceFragment fragment = new LongVoiceFragment();
        return fragment;
    }


    @Override
    public void setData(Object object) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout holds the views that onCreateView binds into the @BindView fields.
        return inflater.inflate(R.layout.fragment_long_voice, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on recordAudioView already being bound; once registered, the button calls back
        // into the listener methods below.
        recordAudioView.setRecordAudioListener(this);
        recordStatusDescription = new String[]{getString(R.string.ar_feed_sound_press_record),
                getString(R.string.ar_feed_sound_slide_cancel)};
        mActivity = new WeakReference<>(getActivity());
        //权限请求
        RxPermissions rxPermissions = new RxPermissions(mActivity.get());
        // Both outcomes call init, so the recorder is created whether or not the permissions are
        // granted.
        rxPermissions
                .request(permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            init();
                        } else {
                            init();
                        }
                    }
                });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    public void init() {
        Mp3RecorderUtil.init(BaseApplication.getContent(), true);
        mRecorder = new Mp3Recorder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null, so no recording callback should touch
        // the views afterwards.
        unbinder.unbind();
    }

    /**
     * 开始录音
     */
    @Override
    public String onRecordStart() {
        // A new unique file name is used for each recording, so earlier clips are not overwritten
        // until cancel deletes them.
        audioFileName = BaseApplication.getContent().getExternalCacheDir() + File.separator + createAudioName();
        // Resets the label to "0秒", so a stop that comes before any progress callback posts zero
        // seconds.
        strDuration = String.format("%d秒", 0);
        mRecorder
                .setOutputFile(audioFileName)
                .setMaxDuration(30)
                .setCallback(new Mp3Recorder.Callback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onStop(int duration) {

                    }

                    @Override
                    public void onRecording(double duration, double volume) {
                        // Worked values, with the cast truncating toward zero: volume 70 gives
                        // 7-4=3 and amplitude 3; volume 25 gives 2.5-4=-1.5, then -1 and amplitude
                        // 1.
                        int monovolume = (int) (volume / 10 - 4);
                        int amplitude = Math.abs(monovolume);
                        // Duration is in milliseconds: 12500 gives 12; the modulo wraps at a
                        // minute, so 75000 gives 15.
                        int time = (int) (duration / 1000 % 60);
                        mHorVoiceView.setMaxAmp(amplitude);

                        // strDuration keeps the last value set here and is reset at the start of
                        // each recording. onRecordStop sends it as it stands.
                        strDuration = String.format("%d秒", time);
                        mHorVoiceView.setText(strDuration);
                    }

                    @Override
                    public void onMaxDurationReached() {

                    }
                });
        // The wave view is started before the recorder, so the first progress callback finds it
        // running.
        mHorVoiceView.startRecord();
        mRecorder.start();
        return null;
    }

    /**
     * 停止录音
     */
    @Override
    public boolean onRecordStop() {
        // The recorder is stopped before the event is posted with the current path and label.
        mRecorder.stop(3);
        if (!"".equals(audioFileName)) {
            // Subscribers registered for the "teacher_audio" tag receive the path together with
            // the last "N秒" label.
            EventBus.getDefault().post(new BusEventVoiceTag(audioFileName, strDuration), "teacher_audio");
        }
        // These steps return the UI to its idle state: wave hidden, press prompt shown and cancel
        // panel hidden.
        mHorVoiceView.setVisibility(View.INVISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        layoutCancelView.setVisibility(View.INVISIBLE);
        tvRecordTips.setText(recordStatusDescription[0]);
        mHorVoiceView.stopRecord();
        return false;
    }

    /**
     * 取消录制语音
     */
    @Override
    public boolean onRecordCancel() {
        // Unlike stop, cancel posts no event and goes on to delete the file.
        mRecorder.stop(3);
        updateCancelUi();
        return false;
    }

    /**
     * 恢复初始界面并删除录音文件
     */
    private void updateCancelUi() {
        mHorVoiceView.setVisibility(View.INVISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        layoutCancelView.setVisibility(View.INVISIBLE);
        tvRecordTips.setText(recordStatusDescription[0]);
        mHorVoiceView.stopRecord();
        // The file is deleted only after the UI is reset; audioFileName itself is left unchanged.
        deleteTempFile();
    }

    /**
     * 删除录音文件
     */
    private void deleteTempFile() {
        // Null only before the first recording has started.
        if (audioFileName != null) {
            File tempFile = new File(audioFileName);
            if (tempFile.exists()) {
                // The boolean result of delete is ignored.
                tempFile.delete();
            }
        }
    }

    @Override
    public void onSlideTop() {
        /**
         * 滑动顶部，显示取消状态
         */
        mHorVoiceView.setVisibility(View.INVISIBLE);
        // Only the cancel panel stays visible while the finger is over the top area.
        tvRecordTips.setVisibility(View.INVISIBLE);
        layoutCancelView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onRecordPrepare() {
        // No preparation check is done here; it returns true on every call.
        return true;
    }

    @Override
    public void onFingerPress() {
        /**
         * 手指按下状态
         */
        mHorVoiceView.setVisibility(View.VISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        // While the finger is down, the tip shows the slide-to-cancel prompt (index 1).
        tvRecordTips.setText(recordStatusDescription[1]);
        layoutCancelView.setVisibility(View.INVISIBLE);
    }

    public String createAudioName() {
        long time = System.currentTimeMillis();
        // The UUID string is followed directly by the millisecond time, then ".mp3".
        return UUID.randomUUID().toString() + time + ".mp3";
    }


}
