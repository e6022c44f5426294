package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.HimalayaFloatAudioService;
import com.norrovex.zhihui.di.component.DaggerTrackListComponent;
import com.norrovex.zhihui.di.module.TrackListModule;
import com.norrovex.zhihui.mvp.contract.TrackListContract;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.TrackListPresenter;
import com.norrovex.zhihui.mvp.ui.activity.AudioBookActivity;
import com.norrovex.zhihui.mvp.ui.adapter.TrackListAdapter;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.ToastUtil;

/**
 * 有声书目录: the album's tracks, played through the Ximalaya player. It obeys the host's messages
 * (1000 order, 1001 previous, 1002 play/pause, 1003 next, 10041/10042 seek start/end in seconds,
 * 10051 host paused, 10061 speed) and reports back to AudioBookActivity (10011/10012 previous
 * on/off, 10031/10032 next on/off, 10021/10022 playing/paused, 10041 position and duration in ms).
 * The last played track and position are saved as the listening history.
 */
public class TrackListFragment extends BaseFragment<TrackListPresenter> implements TrackListContract.View {

    SwipeRefreshLayout mSrlTrackList;
    RecyclerView mRvTrackList;

    private AudioBookDetailEntity mBook;
    private float mPlaySpeed;
    private boolean mPlayOnStart, mAscending;
    private User mUser;
    private XmPlayerManager mPlayer;
    private TrackListAdapter mAdapter;
    private final List<Track> mTracks = new ArrayList<>();//play order (ascending)
    private boolean mSeeking;
    private long mListenSince;//when the current stretch of listening began (0: not listening)

    public static TrackListFragment newInstance(AudioBookDetailEntity book, float playSpeed, boolean playOnStart, boolean isAscending) {
        TrackListFragment fragment = new TrackListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("book", book);
        bundle.putFloat("playSpeed", playSpeed);
        bundle.putBoolean("playOnStart", playOnStart);
        bundle.putBoolean("isAscending", isAscending);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrackListComponent.builder().appComponent(appComponent).trackListModule(new TrackListModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mBook = (AudioBookDetailEntity) args.getSerializable("book");
        mPlaySpeed = args.getFloat("playSpeed", 1f);
        mPlayOnStart = args.getBoolean("playOnStart");
        mAscending = args.getBoolean("isAscending", true);
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mPlayer = XmPlayerManager.getInstance(getContext());
        mPlayer.addPlayerStatusListener(mStatusListener);
        mAdapter = new TrackListAdapter(R.layout.item_track_list, new ArrayList<>(), getContext());
        mRvTrackList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTrackList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> play(mTracks.indexOf(mAdapter.getData().get(position))));
        mSrlTrackList.setOnRefreshListener(this::loadTracks);
        loadTracks();
    }

    private void loadTracks() {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", String.valueOf(mBook.getAlbumId()));
        params.put("sort", "asc");
        params.put("page", "1");
        params.put("count", "200");
        CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(TrackList trackList) {
                if (mSrlTrackList == null) return;//view already gone
                mSrlTrackList.setRefreshing(false);
                mTracks.clear();
                if (trackList != null && trackList.getTracks() != null) mTracks.addAll(trackList.getTracks());
                showList();
                PlayableModel current = mPlayer.getCurrSound();
                boolean sameAlbum = current != null && indexOf(current.getDataId()) >= 0;
                if (!sameAlbum && !mTracks.isEmpty()) {
                    mPlayer.playList(new ArrayList<>(mTracks), 0);
                    if (!mPlayOnStart) mPlayer.pause();
                }
                mPlayer.setTempo(mPlaySpeed);
                syncUi();
            }

            @Override
            public void onError(int code, String message) {
                if (mSrlTrackList == null) return;
                mSrlTrackList.setRefreshing(false);
                ToastUtil.makeShortToast(getContext(), "获取目录失败：" + message);
            }
        });
    }

    private void showList() {
        List<Track> shown = new ArrayList<>(mTracks);
        if (!mAscending) Collections.reverse(shown);
        mAdapter.setNewData(shown);
    }

    private int indexOf(long dataId) {
        for (int i = 0; i < mTracks.size(); i++) if (mTracks.get(i).getDataId() == dataId) return i;
        return -1;
    }

    private void play(int index) {
        if (index < 0 || index >= mTracks.size()) return;
        saveHistory(false);
        mPlayer.play(index);
    }

    /** Highlights the current track and tells the host which buttons apply. */
    private void syncUi() {
        PlayableModel current = mPlayer.getCurrSound();
        int index = current == null ? -1 : indexOf(current.getDataId());
        if (current != null) mAdapter.setPlayTrackId(current.getDataId());
        mAdapter.notifyDataSetChanged();
        toHost(index > 0 ? 10011 : 10012, 0, 0);
        toHost(index >= 0 && index < mTracks.size() - 1 ? 10031 : 10032, 0, 0);
        toHost(mPlayer.isPlaying() ? 10021 : 10022, 0, 0);
    }

    private void toHost(int what, int arg1, int arg2) {
        if (getActivity() instanceof AudioBookActivity) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = arg1;
            msg.arg2 = arg2;
            ((AudioBookActivity) getActivity()).setData(msg);
        }
    }

    private void saveHistory(boolean listened) {
        PlayableModel current = mPlayer == null ? null : mPlayer.getCurrSound();
        if (current == null || mBook == null || mUser == null || indexOf(current.getDataId()) < 0) return;
        Track track = mTracks.get(indexOf(current.getDataId()));
        long now = SystemClock.elapsedRealtime();
        int heard = mListenSince == 0 ? 0 : (int) ((now - mListenSince) / 1000);
        mListenSince = mPlayer.isPlaying() && !listened ? now : 0;
        // as HimalayaFloatAudioService reports it: user, book, page of 20 tracks, track, position (s), time listened (s), title
        mPresenter.updateAudioBookHistory(mUser.getVueToken(), mUser.getId(), mBook.getId(), track.getOrderNum() / 20 + 1,
                current.getDataId(), mPlayer.getPlayCurrPositon() / 1000, heard, track.getTrackTitle());
    }

    @Override
    public void setData(@Nullable Object data) {
        if (!(data instanceof Message) || mPlayer == null) return;
        Message msg = (Message) data;
        PlayableModel current = mPlayer.getCurrSound();
        int index = current == null ? -1 : indexOf(current.getDataId());
        switch (msg.what) {
            case 1000:
                mAscending = msg.arg1 == 0;
                showList();
                syncUi();
                break;
            case 1001:
                play(index - 1);
                break;
            case 1002:
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else if (index < 0) {
                    play(0);
                } else {
                    mPlayer.play();
                }
                break;
            case 1003:
                play(index + 1);
                break;
            case 10041:
                mSeeking = true;
                break;
            case 10042:
                mSeeking = false;
                mPlayer.seekTo(msg.arg1 * 1000);
                break;
            case 10051:
                saveHistory(false);
                break;
            case 10061:
                if (msg.obj instanceof Float) {
                    mPlaySpeed = (Float) msg.obj;
                    mPlayer.setTempo(mPlaySpeed);
                }
                break;
            default:
                break;
        }
    }

    private final IXmPlayerStatusListener mStatusListener = new IXmPlayerStatusListener() {
        public void onPlayStart() {
            mListenSince = SystemClock.elapsedRealtime();
            syncUi();
        }

        public void onPlayPause() {
            toHost(10022, 0, 0);
            saveHistory(false);
        }

        public void onPlayStop() {
            toHost(10022, 0, 0);
        }

        public void onSoundPlayComplete() {
            saveHistory(true);
        }

        public void onSoundPrepared() {
            mPlayer.setTempo(mPlaySpeed);
        }

        public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
            syncUi();
        }

        public void onBufferingStart() {
        }

        public void onBufferingStop() {
        }

        public void onBufferProgress(int percent) {
        }

        public void onPlayProgress(int currPos, int duration) {
            if (!mSeeking) toHost(10041, currPos, duration);
        }

        public boolean onError(XmPlayerException exception) {
            toHost(10022, 0, 0);
            return false;
        }
    };

    @Override
    public void onUpdateAudioBookHistorySuc() {
    }

    @Override
    public void onUpdateAudioBookHistoryFail(String msg) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.makeShortToast(getContext(), message);
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) mPlayer.removePlayerStatusListener(mStatusListener);
        // the book goes on in the floating disc (HimalayaFloatAudioService) once its screen is gone
        if (mPlayer != null && mPlayer.getCurrSound() != null && mBook != null && getContext() != null)
            getContext().startService(new Intent(getContext(), HimalayaFloatAudioService.class)
                    .putExtra("audioBookDetailEntity", (android.os.Parcelable) mBook).putExtra("isAscending", mAscending));
        super.onDestroy();
    }
}
