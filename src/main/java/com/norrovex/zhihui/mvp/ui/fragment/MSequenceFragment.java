/*
 * Shows the queue of students who raised a hand in a live lesson and lets the teacher put one on
 * or take one off the mic. The host feeds everything through setData. A Message with what 1 hands
 * over the lesson, and any other what carries an MQTT JSON string. Its msgType is mapped to a code
 * and posted to MsequenceHandler. The handler keeps the adapter's list and the set removeObject in
 * step. Row clicks and the clear button report back to the host through PushMqttMakeMessage.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerMSequenceComponent;
import com.norrovex.zhihui.di.module.MSequenceModule;
import com.norrovex.zhihui.mvp.contract.MSequenceContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;
import com.norrovex.zhihui.mvp.presenter.MSequencePresenter;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.zhihui.mvp.ui.adapter.MSequenceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MSequenceFragment extends BaseFragment<MSequencePresenter> implements MSequenceContract.View {
    /**
     * Set in onCreateView and released in onDestroyView. A second unbind on the same binding
     * throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.rcv_msequence)
    RecyclerView rcvMsequence;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    /**
     * Weak hold on the context, used only to build the list's layout manager in initData.
     */
    private WeakReference<Context> mWeakReference;
    private MsequenceHandler mHandler;

    /**
     * Receives the push, off-mic, video and clear requests. It is set by onAttach when the host is
     * a TeacherLiveActivity, or through setMqttMakeMessage.
     */
    private PushMqttMakeMessage mqttMakeMessage;

    /**
     * Stays null until setData gets a message with what 1, and initData does nothing while it is
     * null.
     */
    private LessonDetailEntity mEntity;
    /**
     * Last raw MQTT JSON string handed to setData.
     */
    private String mqttMessage;
    /**
     * True while the row button shows its pause icon. Each row click sets it from that row's
     * videoFlag, and an offMic that matches a listed entry resets it to false.
     */
    private boolean isWheat; // 麦序按钮状态
    /**
     * Set when the teacher takes a student off by a row click. The offMic that follows is then
     * handled as the echo of that click, not as a new removal.
     */
    private boolean isTeacherClear;

    /**
     * Entries that arrived by handUp. The displayed list is rebuilt from this set on each new
     * handUp, so row order follows set iteration, not arrival order.
     */
    private HashSet<MSequenceEntity> removeObject;
    private MSequenceAdapter mAdapter;

    public static MSequenceFragment newInstance() {
        MSequenceFragment fragment = new MSequenceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMSequenceComponent.builder()
                .appComponent(appComponent)
                .mSequenceModule(new MSequenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msequence, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Returning here leaves mHandler, removeObject and the adapter unset, so the lesson must
        // reach setData before this runs.
        if (mEntity == null) {
            return;
        }
        mWeakReference = new WeakReference<>(getContext());
        // The handler holds the fragment weakly, so messages waiting in its queue do not keep a
        // destroyed fragment alive.
        mHandler = new MsequenceHandler(this, getContext());
        removeObject = new HashSet<>();
        mAdapter = new MSequenceAdapter(R.layout.msequence_item, new ArrayList<>());
        rcvMsequence.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));
        rcvMsequence.setAdapter(mAdapter);
        // Stores each row's checkbox state on its entity. pushMessage later sends that isSelect
        // value when the row goes on the mic.
        mAdapter.setCheckBoxListner(new MSequenceAdapter.CheckBoxListener() {
            @Override
            public void checkListener(int position, boolean status) {
                List<MSequenceEntity> data = mAdapter.getData();
                MSequenceEntity mSequenceEntity = data.get(position);
                mSequenceEntity.setSelect(status);
                data.set(position, mSequenceEntity);
            }
        });

        // The clicked child is cast to ImageView, so only an ImageView may be registered for child
        // clicks in the adapter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MSequenceEntity mSequenceEntity = (MSequenceEntity) adapter.getItem(position);
                List<MSequenceEntity> data = adapter.getData();
                // The toggle follows the clicked row: a row not on the mic is put on it, and a row
                // on the mic is taken off.
                isWheat = !mSequenceEntity.isVideoFlag();

                if (isWheat) {
                    ((ImageView) view).setImageResource(R.mipmap.icon_pause_3);
                    tvClear.setVisibility(View.GONE);
                    mSequenceEntity.setVideoFlag(true);
                    mqttMakeMessage.pushMessage(mSequenceEntity.isSelect(), mSequenceEntity);
                } else {
                    // The row leaves both the set and the list. Otherwise the next handUp would
                    // rebuild the list from the set and bring the row back.
                    removeObject.remove(data.get(position));
                    data.remove(position);
                    mAdapter.setNewData(data);
                    mAdapter.notifyItemChanged(position);
                    mqttMakeMessage.sendOffMic(mSequenceEntity.getClientId());
                    mqttMakeMessage.clockVideo();
                    isTeacherClear = true;
                    // The clear button shows only while rows remain: one row left gives VISIBLE,
                    // none gives GONE.
                    if (adapter.getItemCount() == 0) {
                        tvClear.setVisibility(View.GONE);
                    } else {
                        tvClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void setData(Object data) {
        if (data == null) {
            return;
        }
        Message msg = (Message) data;
        // what 1 carries the lesson, and every other value is read as an MQTT JSON string.
        if (msg.what == 1) {
            mEntity = (LessonDetailEntity) msg.obj;
        } else {
            try {
                mqttMessage = (String) msg.obj;
                // getString throws JSONException when clientId or msgType is missing, so such
                // payloads are logged and never reach the handler.
                JSONObject jsonObject = new JSONObject(mqttMessage);
                String clientId = jsonObject.getString("clientId");
                String msgType = jsonObject.getString("msgType");

                // Gson fills the entity from the same JSON, but the handler replaces its id with
                // the one cut from clientId.
                MSequenceEntity mSequenceEntity = new Gson().fromJson(mqttMessage, MSequenceEntity.class);

                // If initData returned early, mHandler is null here, and the resulting
                // NullPointerException ends in the catch below.
                Message message = mHandler.obtainMessage();

                // Codes 1 to 4 stand for handUp, onMic, offMic and clearMic. Any other msgType
                // sends nothing.
                if ("handUp".equals(msgType)) {
                    message.what = 1;
                    message.obj = mSequenceEntity;
                    mHandler.sendMessage(message);

                    PPLog.e("MSequenceFragment=" + mqttMessage);
                } else if ("onMic".equals(msgType)) {
                    message.what = 2;
                    message.obj = mSequenceEntity;
                    mHandler.sendMessage(message);
                } else if ("offMic".equals(msgType)) {
                    message.what = 3;
                    message.obj = mSequenceEntity;
                    mHandler.sendMessage(message);
                } else if ("clearMic".equals(msgType)) {
                    message.what = 4;
                    message.obj = mSequenceEntity;
                    mHandler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    /**
     * Binds the fields and the tv_clear click to the inflated view and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Applies queued queue changes to the fragment. If the fragment has been collected, get
     * returns null, and the exception this causes is caught and logged at the end of
     * handleMessage.
     */
    private static class MsequenceHandler extends Handler {
        private final WeakReference<Context> mContent;
        private final WeakReference<MSequenceFragment> mWeak;

        public MsequenceHandler(MSequenceFragment msequenceFragment, Context context) {
            mContent = new WeakReference<>(context);
            mWeak = new WeakReference<>(msequenceFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                MSequenceFragment msequenceFragment = mWeak.get();
                MSequenceEntity mSequenceEntity = (MSequenceEntity) msg.obj;
                // The id sits before the random tail ("_b" or "_android_b"), as the nickname may
                // hold "_": "a_x_123_b" gives "123". With fewer than two underscores, substring
                // throws and the message is dropped.
                int lastPosition = StrUtils.clientIdEnd(mSequenceEntity.getClientId());
                // lastIndexOf searches backward from just before the end position, so it finds the
                // underscore that opens the id.
                int firstPosition = mSequenceEntity.getClientId().lastIndexOf("_", lastPosition - 1);
                mSequenceEntity.getClientId().trim().substring(0, firstPosition);
                mSequenceEntity.setId(mSequenceEntity.getClientId().trim().substring(firstPosition + 1, lastPosition));
                switch (msg.what) {
                    case 1:
                        // With an adapter in place, a repeated handUp for an id already listed is
                        // dropped.
                        if (msequenceFragment.mAdapter != null) {
                            List<MSequenceEntity> data = msequenceFragment.mAdapter.getData();
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    // The match uses equals, so a listed id "1234" does not
                                    // count as matching an incoming "23".
                                    if (data.get(i).getId().equals(mSequenceEntity.getId())) {
                                        return;
                                    }
                                }
                            }
                            // The clear button is hidden while someone is on the mic and shown
                            // otherwise.
                            if (msequenceFragment.isWheat) {
                                msequenceFragment.tvClear.setVisibility(View.GONE);
                            } else {
                                msequenceFragment.tvClear.setVisibility(View.VISIBLE);
                            }

                            msequenceFragment.removeObject.add(mSequenceEntity);

                            List<MSequenceEntity> mSequenceEntityList = new ArrayList<>();

                            // The whole set is copied each time, so the adapter shows every handUp
                            // still held in removeObject.
                            mSequenceEntityList.addAll(msequenceFragment.removeObject);

                            msequenceFragment.mAdapter.setNewData(mSequenceEntityList);
                        } else {
                            // Without an adapter, a new one is built that holds only this entry
                            // and is attached to the RecyclerView.
                            HashSet<MSequenceEntity> mSequenceEntityHashSet = new HashSet<>();
                            mSequenceEntityHashSet.add(mSequenceEntity);

                            List<MSequenceEntity> mSequenceEntityList = new ArrayList<>();
                            mSequenceEntityList.addAll(mSequenceEntityHashSet);

                            msequenceFragment.mAdapter = new MSequenceAdapter(R.layout.msequence_item, new ArrayList<>());
                            msequenceFragment.mAdapter.addData(mSequenceEntityList);
                            msequenceFragment.rcvMsequence.setLayoutManager(new LinearLayoutManager(mContent.get()));
                            msequenceFragment.rcvMsequence.setAdapter(msequenceFragment.mAdapter);
                        }
                        break;
                    case 2:

                        break;
                    case 3:
                        // An offMic right after a row click is the echo of the teacher's own
                        // removal. The row is already gone, so only the flag is reset. If the id
                        // is still listed, the mic state is cleared and the clear button is shown.
                        if (msequenceFragment.isTeacherClear) {
                            msequenceFragment.isTeacherClear = false;
                            List<MSequenceEntity> data = msequenceFragment.mAdapter.getData();
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getId().equals(mSequenceEntity.getId())) {
                                        msequenceFragment.isWheat = false;
                                        msequenceFragment.tvClear.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            return;
                        }

                        // Otherwise the offMic did not follow a row click. Each matching row
                        // leaves both the list and the set, the video is closed and an off-mic is
                        // sent for that client.
                        List<MSequenceEntity> data = msequenceFragment.mAdapter.getData();
                        if (data.size() != 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getId().equals(mSequenceEntity.getId())) {
                                    MSequenceEntity sequenceEntity = data.get(i);
                                    msequenceFragment.removeObject.remove(sequenceEntity);
                                    // i-- keeps the index on the element that slid into the
                                    // removed slot. Removing at 0 sets i to -1, and the loop's i++
                                    // checks index 0 again.
                                    data.remove(i--);
                                    msequenceFragment.mAdapter.setNewData(data);
                                    msequenceFragment.mqttMakeMessage.clockVideo();
                                    msequenceFragment.isWheat = false;
                                    msequenceFragment.mqttMakeMessage.sendOffMic(mSequenceEntity.getClientId());
                                    msequenceFragment.tvClear.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // An emptied list hides the clear button. A list with no matching row
                        // keeps its current state.
                        if (data.size() == 0) {
                            msequenceFragment.tvClear.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        // Only the set is cleared and the rows on screen stay. The next handUp
                        // then rebuilds the list from the empty set plus that one entry, so the
                        // earlier rows disappear.
                        if (msequenceFragment.removeObject.size() != 0) {
                            msequenceFragment.removeObject.clear();
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter and dropping queued messages before unbind keeps late handler
        // calls from reaching views that unbind is about to null.
        rcvMsequence.setAdapter(null);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        unbinder.unbind();
    }

    @OnClick(R.id.tv_clear)
    public void onClick() {
        // Empties the rows, asks the host to clear the mic list and hides the button. removeObject
        // keeps its entries, so the next handUp brings them back into the list.
        mAdapter.setNewData(null);
        mqttMakeMessage.onMicListClear();
        tvClear.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a TeacherLiveActivity host is cast to the callback. With any other host,
        // mqttMakeMessage stays unset unless setMqttMakeMessage is called.
        if (context instanceof TeacherLiveActivity) {
            mqttMakeMessage = (PushMqttMakeMessage) context;
        }
    }

    /**
     * Host callbacks for mic actions. pushMessage is called when a row goes on the mic, with its
     * checkbox state. sendOffMic and clockVideo follow each removal, and onMicListClear follows
     * the clear button.
     */
    public interface PushMqttMakeMessage {
        void pushMessage(boolean isSelect, MSequenceEntity mSequenceEntity);

        void clockVideo();

        void sendOffMic(String clientId);

        void onMicListClear();
    }

    public void setMqttMakeMessage(PushMqttMakeMessage mqttMakeMessage) {
        this.mqttMakeMessage = mqttMakeMessage;
    }
}
