/*
 * Lists a lesson's playback recordings sorted by start time and highlights the one being played.
 * newInstance stores the lesson in the arguments and keeps the change listener and a play-position
 * listener in static fields, so every instance shares them. initData builds the static adapter
 * from the sorted list. A row tap marks that row as current and reports it to the change listener,
 * while the play-position listener lets outside code mark a row by index; both repaint every row
 * through notifyDataSetChanged.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerPlayBackComponent;
import com.norrovex.zhihui.mvp.contract.PlayBackContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.presenter.PlayBackPresenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 回看
 */
public class PlayBackFragment extends BaseFragment<PlayBackPresenter> implements PlayBackContract.View {

    @BindView(R.id.rv_playback)
    RecyclerView rvPlayback;
    Unbinder unbinder;
    private LessonDetailEntity lessionDetailEntity;

    /**
     * Static, so the latest initData replaces it for every instance; the play-position listener
     * reaches the list through this field.
     */
    private static PlaybackAdapter adapter;
    private static PlayBackChangedListener mPlayBackChangedListener;
    private static VideoPlayListener videoPlayListener;

    public VideoPlayListener getVideoPlayListener() {
        return videoPlayListener;
    }

    /**
     * Replaces the static listener shared by every instance, not just this one.
     */
    public void setVideoPlayListener(VideoPlayListener videoPlayListener) {
        PlayBackFragment.videoPlayListener = videoPlayListener;
    }

    /**
     * Each call replaces both static listeners; the new VideoPlayListener does nothing while
     * adapter is null, for example before initData.
     */
    public static PlayBackFragment newInstance(LessonDetailEntity entity,
                                               PlayBackChangedListener listener) {
        mPlayBackChangedListener = listener;
        videoPlayListener = new VideoPlayListener() {
            @Override
            public void playingVideoPosition(int position) {
                if (adapter != null) {
                    // For example, position 2 turns row 2 blue with a stop icon and every other
                    // row gray with a play icon after the full refresh.
                    adapter.clickPosition = position;
                    adapter.notifyDataSetChanged();
                }
            }
        };
        PlayBackFragment fragment = new PlayBackFragment();
        Bundle args = new Bundle();
        // The lesson travels in the arguments under "entity", which initData and
        // onSaveInstanceState read back.
        args.putSerializable("entity", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the same entity into the saved state under the same key.
        if (getArguments() != null) {
            outState.putSerializable("entity",
                    getArguments().getSerializable("entity"));
        }
    }

    public interface PlayBackChangedListener {
        void onChangedVideo(LessonDetailEntity.PlayBackUrlListBean playBackUrl,
                            int position);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPlayBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play_back, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads back the lesson that newInstance put in the arguments.
        lessionDetailEntity = (LessonDetailEntity) getArguments().getSerializable("entity");
        rvPlayback.setLayoutManager(new LinearLayoutManager(getContext()));
        if (lessionDetailEntity != null && lessionDetailEntity.getPlayBackUrlList() != null && lessionDetailEntity.getPlayBackUrlList().size() > 0) {
            // Sorts the list in place, so the entity's own list order changes too. Start times are
            // compared as strings, character by character: "09:30" sorts before "10:00", and the
            // order follows time only when all strings share one fixed-width format.
            Collections.sort(lessionDetailEntity.getPlayBackUrlList(), new Comparator<LessonDetailEntity.PlayBackUrlListBean>() {
                @Override
                public int compare(LessonDetailEntity.PlayBackUrlListBean o1, LessonDetailEntity.PlayBackUrlListBean o2) {
                    return o1.getStartTime().compareTo(o2.getStartTime());
                }
            });
        }
        // The adapter is given the same list object that was sorted above.
        adapter = new PlaybackAdapter(lessionDetailEntity.getPlayBackUrlList());
        rvPlayback.setAdapter(adapter);

    }

    private static class PlaybackAdapter extends BaseQuickAdapter<LessonDetailEntity.PlayBackUrlListBean, BaseViewHolder> {

        /**
         * Index of the highlighted row; -1 highlights none until a tap or playingVideoPosition
         * sets it.
         */
        private int clickPosition = -1;

        PlaybackAdapter(@Nullable List<LessonDetailEntity.PlayBackUrlListBean> data) {
            super(R.layout.item_fragment_play_back, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LessonDetailEntity.PlayBackUrlListBean item) {
            // Each bind chooses color and icon by whether this row is the current one, so every
            // row must be rebound after clickPosition changes, which is why both setters call
            // notifyDataSetChanged.
            if (helper.getPosition() == clickPosition) {
                TextView time = helper.getView(R.id.tv_playback_time);
                time.setTextColor(mContext
                        .getResources()
                        .getColor(R.color.blue)
                );
                ImageView playOrStop = helper.getView(R.id.iv_playOrStop);
                ((ImageView) helper.getView(R.id.iv_playOrStop)).setBackground(mContext
                        .getResources()
                        .getDrawable(R.mipmap.icon_playback_stop));
            } else {
                TextView time = helper.getView(R.id.tv_playback_time);
                time.setTextColor(mContext
                        .getResources()
                        .getColor(R.color.gray)
                );
                ImageView playOrStop = helper.getView(R.id.iv_playOrStop);
                ((ImageView) helper.getView(R.id.iv_playOrStop)).setBackground(mContext
                        .getResources()
                        .getDrawable(R.mipmap.icon_playback_play));
            }
            helper.setText(R.id.tv_playback_time, item.getStartTime());
            helper.setOnClickListener(R.id.item_wrapper, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's index at tap time, not the index captured
                    // when the row was bound.
                    clickPosition = helper.getAdapterPosition();
                    PlaybackAdapter.this.notifyDataSetChanged();
                    // The static listener may be unset; the highlight changes either way.
                    if (mPlayBackChangedListener != null) {
                        mPlayBackChangedListener.onChangedVideo(item, clickPosition);
                    }
                    Log.e("播放", "################");
                }
            });
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The shared adapter is cleared only while this fragment's list still holds it, so a newer
        // instance's adapter is kept. This runs before unbind, which sets rvPlayback to null.
        if (rvPlayback != null && rvPlayback.getAdapter() == adapter) {
            rvPlayback.setAdapter(null);
            adapter = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Lets the player side mark which row is playing, by its index.
     */
    public interface VideoPlayListener {
        void playingVideoPosition(int position);
    }
}
