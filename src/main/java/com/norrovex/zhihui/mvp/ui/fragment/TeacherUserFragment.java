/*
 * Keeps a teacher's list of the users online in a live lesson. Each instance shares one static
 * list with its adapter. setData feeds it: what 1 stores the lesson, and initData needs that
 * lesson first, since without it initData returns before creating the adapter and the two
 * handlers. What 2 carries raw MQTT JSON. Presence messages go to UserHandler, which adds or
 * removes users. Mic-sequence messages go to MsequenceHandler, which changes each user's status
 * and resorts the list. Row taps grant video speaking or take a user off the mic through the
 * PushMqttMakeMessage host callback, or confirm removing the user through the presenter.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerTeacherUserComponent;
import com.norrovex.zhihui.mvp.contract.TeacherUserContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.presenter.TeacherUserPresenter;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.zhihui.mvp.ui.adapter.UserOnlineAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Teacher-side list of users online in a live lesson. The lesson and the raw MQTT messages arrive
 * through setData. The user list is static, so every instance shares it.
 */
public class TeacherUserFragment extends BaseFragment<TeacherUserPresenter> implements TeacherUserContract.View {

    @BindView(R.id.rcv_user_online)
    RecyclerView rcvUserOnline;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    Unbinder unbinder;
    private LessonDetailEntity mEntity;
    /**
     * The adapter is built over this same list object, so changes show only after
     * updateAdapterAndClearView calls notifyDataSetChanged.
     */
    static List<UserOnlineEntity> userEntities = new ArrayList<>();
    private UserOnlineAdapter mAdapter;
    private UserHandler mHandler;
    private WeakReference<Context> mWeakReference;
    private MsequenceHandler msequenceHandler;
    private String mqttMessage;
    /**
     * True while the tapped user has been offered or granted video speaking. The handUp case reads
     * it to keep tvClear hidden.
     */
    private boolean isWheat;
    private QMUIListPopup mListPopup;
    /**
     * Set when a popup item is tapped. The popup's dismiss listener resets isWheat only while this
     * is false.
     */
    boolean isClickPopup = false;
    /**
     * Mic icon of the last tapped row. Popup item 0 changes its image.
     */
    ImageView ivAllowSpeak;
    /**
     * Set in onAttach when the host is TeacherLiveActivity, or through setMqttMakeMessage. It
     * stays null if neither runs.
     */
    private PushMqttMakeMessage mqttMakeMessage;
    /**
     * User of the last tapped row. The popup and drop-dialog callbacks read it later, when they
     * run.
     */
    UserOnlineEntity entityClicked;
    /**
     * Set when the teacher takes a user off the mic from the list. The next offMic message then
     * takes the first branch of MsequenceHandler, which clears the flag.
     */
    private boolean isTeacherClear;

    public static TeacherUserFragment newInstance() {
        TeacherUserFragment fragment = new TeacherUserFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_user, container, false);
    }

    /**
     * Id of the first stored local User, set in initData. removeUserByClientId never removes this
     * id. Being static, it is shared by all instances.
     */
    static String mUserId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a lesson from setData(what 1), the adapter and handlers stay null.
        if (mEntity == null)
            return;
        mWeakReference = new WeakReference<>(getContext());
        mHandler = new UserHandler(this);
        msequenceHandler = new MsequenceHandler(this, getContext());
        String teacherId = mEntity.getTeacherId() + "";
        // Needs at least one stored User. With an empty table, get(0) throws.
        List<User> userList = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUserId = userList.get(0).getId() + "";
        // The adapter receives the teacher id and the local user id along with the shared list.
        mAdapter = new UserOnlineAdapter(R.layout.user_online_item, userEntities, getContext(), teacherId, mUserId);
        rcvUserOnline.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));
        rcvUserOnline.setAdapter(mAdapter);
        // Names are requested only when a stored token exists. The result arrives in
        // getUserNameList, which replaces the whole list.
        if (mPresenter != null) {
            List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
            if (users != null && users.size() > 0 && users.get(0).getVueToken() != null)
                mPresenter.requestGetUserNameList(users.get(0).getVueToken(), mEntity.getLessionId());
        }
        mAdapter.setItemClickListerer(new UserOnlineAdapter.ItemClickListerer() {
            @Override
            public void itemClick(View view, int pos) {
                // pos indexes the shared list, so it relies on the adapter showing the list in its
                // current order.
                entityClicked = userEntities.get(pos);
                switch (view.getId()) {
                    case R.id.iv_voice:
                        ivAllowSpeak = (ImageView) view;
                        // isWheat follows the tapped user. A user not yet selected is offered
                        // video speaking in the popup. A selected user is taken off the mic.
                        isWheat = !entityClicked.isSelect();
                        if (isWheat) {
                            initListPopupIfNeed();
                            mListPopup.setAnimStyle(3);
                            mListPopup.setPreferredDirection(0);
                            mListPopup.show(view);
                        } else {
                            // Resetting to STATUS_DEFAULT also clears the select and video flags
                            // and resorts the list. The host then sends off-mic and closes the
                            // video. isTeacherClear marks the offMic message that follows as
                            // teacher-initiated.
                            updateUserStatus(entityClicked.getUserId(), UserOnlineEntity.STATUS_DEFAULT, entityClicked.getApp(), entityClicked.getStream());
                            mqttMakeMessage.sendOffMic(entityClicked.getClientId());
                            mqttMakeMessage.clockVideo();
                            isTeacherClear = true;
                            // The clear button stays visible only while some user still has a
                            // non-default status.
                            if (!hasHandUpUser()) {
                                tvClear.setVisibility(View.GONE);
                            } else {
                                tvClear.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.tv_drop:
                        // Confirm dialog: the first action asks the presenter to drop the user by
                        // lesson id and client id, and dropSuccess later shows a toast. The second
                        // action only dismisses the dialog.
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("移出直播间")
                                .setMessage("确定将【" + entityClicked.getUserName() + "】移出直播间？")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        mPresenter.drop(mEntity.getLessionId(), entityClicked.getClientId());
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
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setData(Object data) {
        if (data == null)
            return;
        // data must be a Message. Any other type throws ClassCastException. what values other than
        // 1 and 2 are ignored.
        Message msg = (Message) data;
        if (msg.what == 1) {
            mEntity = (LessonDetailEntity) msg.obj;
        } else if (msg.what == 2) {
            mqttMessage = (String) msg.obj;
            try {
                JSONObject jsonObject = new JSONObject(mqttMessage);
                // A presence message goes whole to UserHandler as what 1 and skips the
                // mic-sequence parsing below.
                if (jsonObject.has("cmd") && jsonObject.getString("cmd").equals("present")) {
                    Message msg1 = mHandler.obtainMessage();
                    msg1.what = 1;
                    msg1.obj = jsonObject;
                    mHandler.sendMessage(msg1);
                    return;
                }
                // Fails with JSONException when the message carries no client id
                jsonObject.getString("clientId");
                String type = jsonObject.getString("msgType");

                // The same text is also parsed with Gson. msgType picks the handler code: handUp
                // 1, onMic 2, offMic 3, clearMic 4. Any other type sends nothing.
                MSequenceEntity msequenceEntity = new Gson().fromJson(mqttMessage, MSequenceEntity.class);
                Message message = msequenceHandler.obtainMessage();
                if ("handUp".equals(type)) {
                    message.what = 1;
                    message.obj = msequenceEntity;
                    msequenceHandler.sendMessage(message);
                    PPLog.e("MSequenceFragment=" + mqttMessage);
                } else if ("onMic".equals(type)) {
                    message.what = 2;
                    message.obj = msequenceEntity;
                    msequenceHandler.sendMessage(message);
                } else if ("offMic".equals(type)) {
                    message.what = 3;
                    message.obj = msequenceEntity;
                    msequenceHandler.sendMessage(message);
                } else if ("clearMic".equals(type)) {
                    message.what = 4;
                    message.obj = msequenceEntity;
                    msequenceHandler.sendMessage(message);
                }
            } catch (JSONException e) {
                // A message that fails to parse is dropped after printing the trace.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        // Clears only the queue of presence messages. Messages pending on msequenceHandler stay
        // queued.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }


    /**
     * Turns one presence JSON object into a UserOnlineEntity and adds it to or removes it from the
     * shared list through the enclosing fragment.
     */
    private class UserHandler extends Handler {

        private final WeakReference<TeacherUserFragment> mWeak;

        public UserHandler(TeacherUserFragment fragment) {
            mWeak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                JSONObject jsonObject = (JSONObject) msg.obj;

                // cmd is read only when "state" is present. Otherwise both are empty and neither
                // branch below matches.
                String cmd = jsonObject.has("state") ? jsonObject.getString("cmd") : "";
                String state = jsonObject.has("state") ? jsonObject.getString("state") : "";
                String clientId = jsonObject.has("clientId") ? jsonObject.getString("clientId") : "";
                String portrait = jsonObject.has("portrait") ? jsonObject.getString("portrait") : "";
                String nickName = jsonObject.has("nickName") ? jsonObject.getString("nickName") : "";
                String eid = jsonObject.has("eid") ? jsonObject.getString("eid") : "";
                // Any nonzero int counts as silenced. A missing key gives false.
                boolean silence = jsonObject.has("silence") && jsonObject.getInt("silence") != 0;

                UserOnlineEntity userEntity = new UserOnlineEntity();
                // Client id and nickname are URL-decoded as UTF-8. eid becomes the user id
                // unchanged.
                userEntity.setClientId(URLDecoder.decode(clientId, "UTF-8"));
                userEntity.setUserName(URLDecoder.decode(nickName, "UTF-8"));
                userEntity.setUserId(eid);
                userEntity.setUserImg(portrait);
                userEntity.setSilence(silence);

                // State 0 or 4 removes the user matching eid, and state 1 adds one. For example,
                // cmd "present", state "1", eid "42" adds user 42 unless that id is already
                // listed. Other states change nothing.
                if ("present".equals(cmd) && ("0".equals(state) || "4".equals(state))) {
                    removeUserByClientId(userEntity.getUserId());
                } else if ("present".equals(cmd) && "1".equals(state)) {
                    addUser(userEntity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }


    /**
     * Applies mic-sequence messages (handUp, onMic, offMic, clearMic) to user statuses. It reads
     * the fragment through a weak reference for the flags and the clear button.
     */
    private class MsequenceHandler extends Handler {
        private final WeakReference<Context> mContent;
        private final WeakReference<TeacherUserFragment> mWeak;

        public MsequenceHandler(TeacherUserFragment fragment, Context mContext) {
            mContent = new WeakReference<>(mContext);
            mWeak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                TeacherUserFragment fragment = mWeak.get();
                MSequenceEntity localEntity = (MSequenceEntity) msg.obj;
                String clientId = localEntity.getClientId();
                // The id sits before the random tail ("_b" or "_android_b"), as the nickname may
                // hold '_': "a_x_123_android_b" gives "123". With fewer than two underscores,
                // substring(0, -1) below throws, and the catch drops the message.
                int endIndex = StrUtils.clientIdEnd(clientId);
                int startIndex = clientId.lastIndexOf("_", endIndex - 1);
                localEntity.getClientId().trim().substring(0, startIndex);
                String userId = localEntity.getClientId().trim().substring(startIndex + 1, endIndex);
                // The parsed id replaces the entity's id and is the key matched against each
                // user's id below.
                localEntity.setId(userId);
                switch (msg.what) {
                    // onMic sets STATUS_ONMIC, stores the app and stream, and resorts the list.
                    case 2:
                        Log.e("麦序", "###########上麦#############");
                        updateUserStatus(userId, UserOnlineEntity.STATUS_ONMIC, localEntity.getApp(), localEntity.getStream());
                        break;
                    case 3:
                        Log.e("麦序", "###########下麦#############");
                        // Teacher-initiated off-mic: the list tap already told the host, so this
                        // branch only resets the status. It shows tvClear if the top entry still
                        // has a non-default status.
                        if (fragment.isTeacherClear) {
                            fragment.isTeacherClear = false;
                            for (int i = 0; i < userEntities.size(); i++) {
                                if (userEntities.get(i).getUserId().equals(userId)) {
                                    updateUserStatus(userId, UserOnlineEntity.STATUS_DEFAULT, localEntity.getApp(), localEntity.getStream());
                                    fragment.isWheat = false;
                                    if (userEntities.get(0).getStatus() != UserOnlineEntity.STATUS_DEFAULT)
                                        fragment.tvClear.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // User-initiated off-mic: this branch resets only the first matching
                            // user whose status is not default. It has the host close the video
                            // and send off-mic, then resorts. tvClear hides when no non-default
                            // status remains.
                            for (int i = 0; i < userEntities.size(); i++) {
                                if (userEntities.get(i).getUserId().equals(userId)) {
                                    if (userEntities.get(i).getStatus() != UserOnlineEntity.STATUS_DEFAULT) {
                                        userEntities.get(i).setStatus(UserOnlineEntity.STATUS_DEFAULT);
                                        userEntities.get(i).setSelect(false);
                                        userEntities.get(i).setVideoFlag(false);
                                        mqttMakeMessage.clockVideo();
                                        fragment.isWheat = false;
                                        mqttMakeMessage.sendOffMic(userEntities.get(i).getClientId());
                                        fragment.tvClear.setVisibility(View.VISIBLE);
                                        updateAdapterAndClearView();
                                        break;
                                    }
                                }
                            }
                            resortUserList();
                            if (!hasHandUpUser()) {
                                fragment.tvClear.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 1:
                        Log.e("麦序", "###########举手#############");
                        // A raised hand shows the clear button unless a user is currently offered
                        // or granted speaking.
                        updateUserStatus(userId, UserOnlineEntity.STATUS_HANDUP, localEntity.getApp(), localEntity.getStream());
                        if (fragment.isWheat) {
                            fragment.tvClear.setVisibility(View.GONE);
                        } else {
                            fragment.tvClear.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        Log.e("麦序", "###########清除列表#############");
                        // Resets the status, select and video flags of every user, then resorts.
                        clearUserStatus();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }

    /**
     * Builds the popup once and reuses it. Item 0 grants video speaking and item 1 cancels.
     */
    private void initListPopupIfNeed() {
        if (mListPopup == null) {
            String[] listItems = new String[]{
                    "视频发言",
                    "取消"
            };
            List<String> data = new ArrayList<>();
            Collections.addAll(data, listItems);
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, data);
            mListPopup = new QMUIListPopup(getContext(), 2, adapter);
            mListPopup.create(QMUIDisplayHelper.dp2px(getContext(), 200), QMUIDisplayHelper.dp2px(getContext(), 200), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    // Marks that an item was tapped, so the dismiss listener leaves isWheat as
                    // this handler sets it.
                    isClickPopup = true;
                    if (index == 0) {
                        isWheat = true;
                        // Granting speaking marks the clicked user selected with video on and
                        // hides tvClear. It then pushes the entity to the host with isScreen true.
                        ivAllowSpeak.setImageResource(R.mipmap.icon_pause_3);
                        tvClear.setVisibility(View.GONE);
                        entityClicked.setVideoFlag(true);
                        entityClicked.setSelect(index == 0);
                        mqttMakeMessage.pushMessage(entityClicked.isSelect(), entityClicked);
                    } else {
                        isWheat = false;
                    }
                    mListPopup.dismiss();
                }
            });
            mListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing without tapping an item, such as by an outside tap, withdraws the
                    // offer.
                    if (!isClickPopup) {
                        isWheat = false;
                    }
                }
            });
        }
    }

    @OnClick(R.id.tv_clear)
    public void onViewClicked() {
        // The host publishes the clear command. Statuses reset only when a clearMic message
        // reaches case 4.
        mqttMakeMessage.onMicListClear();
        tvClear.setVisibility(View.GONE);
    }

    /**
     * Despite the name, this matches on user id. It removes at most the first match and skips the
     * local user.
     */
    public void removeUserByClientId(String userId) {
        if (userId.equals(mUserId))
            return;
        Iterator<UserOnlineEntity> iterator = userEntities.iterator();
        while (iterator.hasNext()) {
            UserOnlineEntity user = iterator.next();
            if (userId.equals(user.getUserId())) {
                iterator.remove();
                updateAdapterAndClearView();
                break;
            }
        }
    }

    /**
     * Ignores a user whose id is already listed. A new user is appended at the end without
     * resorting.
     */
    public void addUser(UserOnlineEntity userEntity) {
        boolean isAdd = true;
        Iterator<UserOnlineEntity> iterator = userEntities.iterator();
        while (iterator.hasNext()) {
            UserOnlineEntity next = iterator.next();
            if (userEntity.getUserId().equals(next.getUserId())) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            userEntities.add(userEntity);
            updateAdapterAndClearView();
        }
    }

    @Override
    public void getUserNameList(List<UserOnlineEntity> list) {
        // Replaces the shared list in place, so the adapter keeps the same list object.
        userEntities.clear();
        userEntities.addAll(list);
        updateAdapterAndClearView();
    }


    @Override
    public void dropSuccess() {
        // Uses the context captured in initData, which may have been cleared.
        Toast.makeText(mWeakReference.get(), "踢人成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound after the base class creates the layout. The binding is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void showEmpty() {

    }


    /**
     * Only a TeacherLiveActivity host sets the callback. Any other host leaves the value as it
     * was.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TeacherLiveActivity) {
            mqttMakeMessage = (PushMqttMakeMessage) context;
        }
    }

    /**
     * Sorts by status, highest first. Entries with equal status keep their order, since
     * Collections.sort is stable. For example, statuses 0, 2, 1 become 2, 1, 0.
     */
    public void resortUserList() {
        Collections.sort(userEntities, new Comparator<UserOnlineEntity>() {
            @Override
            public int compare(UserOnlineEntity o1, UserOnlineEntity o2) {
                if (o1.getStatus() < o2.getStatus()) {
                    return 1;
                } else if (o1.getStatus() == o2.getStatus())
                    return 0;
                return -1;
            }
        });
        updateAdapterAndClearView();
    }

    /**
     * The first parameter is compared with user ids, and only the first match changes. An unknown
     * id changes nothing, but the list still resorts and refreshes.
     */
    public void updateUserStatus(String localClientId, int status, String app, String stream) {
        for (int i = 0; i < userEntities.size(); i++) {

            if (localClientId.equals(userEntities.get(i).getUserId())) {
                userEntities.get(i).setStatus(status);
                if (status == UserOnlineEntity.STATUS_DEFAULT) {
                    userEntities.get(i).setSelect(false);
                    userEntities.get(i).setVideoFlag(false);
                }
                userEntities.get(i).setApp(app);
                userEntities.get(i).setStream(stream);
                break;
            }
        }
        resortUserList();
    }

    /**
     * Resets only the status. Select and video flags keep their values.
     */
    public void updateUserStatus() {
        for (int i = 0; i < userEntities.size(); i++) {
            userEntities.get(i).setStatus(UserOnlineEntity.STATUS_DEFAULT);
        }
        resortUserList();
    }

    public void updateAdapterAndClearView() {
        mAdapter.notifyDataSetChanged();
        // Only hides the button, never shows it. It checks just the first entry, which after
        // resortUserList holds the highest status.
        if (!userEntities.isEmpty() && userEntities.get(0).getStatus() == UserOnlineEntity.STATUS_DEFAULT) {
            tvClear.setVisibility(View.GONE);
        }
    }

    public void clearUserStatus() {
        for (int i = 0; i < userEntities.size(); i++) {
            userEntities.get(i).setStatus(UserOnlineEntity.STATUS_DEFAULT);
            userEntities.get(i).setSelect(false);
            userEntities.get(i).setVideoFlag(false);
        }
        resortUserList();
    }

    /**
     * True for any non-default status, including users on the mic, not only raised hands.
     */
    public static boolean hasHandUpUser() {
        for (int i = 0; i < userEntities.size(); i++) {
            if (userEntities.get(i).getStatus() != UserOnlineEntity.STATUS_DEFAULT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Host callbacks that send the mic commands. onAttach casts a TeacherLiveActivity host to this
     * type.
     */
    public interface PushMqttMakeMessage {
        void sendOffMic(String clientId);

        void clockVideo();

        /**
         * isScreen comes from entity.isSelect(), which popup item 0 sets to true.
         */
        void pushMessage(boolean isScreen, UserOnlineEntity entity);

        void onMicListClear();
    }

    /**
     * Replaces the callback of this instance, including one set in onAttach.
     */
    public void setMqttMakeMessage(PushMqttMakeMessage mqttMakeMessage) {
        this.mqttMakeMessage = mqttMakeMessage;
    }

}
