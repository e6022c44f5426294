/*
 * Shows a list of places for the user to pick a location from, and returns the choice to the
 * calling screen as a "location" string extra. initData reads a parcelable list under "pos" and a
 * city name under "city" from the intent extras. It puts an entry for the city at the front and
 * feeds the combined list to the adapter. Tapping the city text or any row, or pressing back,
 * finishes the screen with RESULT_OK, and only the returned text differs. onCreate binds the
 * annotated views with ButterKnife after the base onCreate, and Dagger injects the presenter
 * through setupActivityComponent.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.FriendsCircleAdapterDivideLine;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.di.component.DaggerChooseAddressComponent;
import com.norrovex.zhihui.di.module.ChooseAddressModule;
import com.norrovex.zhihui.mvp.contract.ChooseAddressContract;
import com.norrovex.zhihui.mvp.presenter.ChooseAddressPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ForumAddressAdapter;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressPresenter> implements ChooseAddressContract.View, View.OnClickListener {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    TopBar mTopBar;
    /**
     * City name from the intent, used as row 0's title, as the text of tvCity and as the prefix of
     * each returned place.
     */
    private String city;
    /**
     * The adapter's backing list holds the city entry at index 0 followed by the passed-in places,
     * so adapter position n maps to list index n.
     */
    private List<PoiItem> poiItemList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);
        mTopBar.getToolBar().setCenterString(getResources().getString(R.string.your_location)).setLeftTextColor(ColorUtils.getColor(this,R.color.color_be9b61)).setLeftTvDrawableLeft(getResources().getDrawable(R.mipmap.ic_back)).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                onBackPressed();
            }
        });
        // This local list shadows the field. requireNonNull throws at once if the intent carries
        // no extras, while a missing "pos" entry just gives null, which is skipped below.
        List<PoiItem> poiItemList=Objects.requireNonNull(getIntent().getExtras()).getParcelableArrayList("pos");
        city=getIntent().getExtras().getString("city");
        // Built fresh so the city entry sits at index 0 ahead of every passed-in place.
        this.poiItemList=new ArrayList<>();
        // The first entry stands for the city itself
        PoiItem cityItem=new PoiItem("",null,city,"");
        this.poiItemList.add(cityItem);
        if (poiItemList != null) {
            this.poiItemList.addAll(poiItemList);
        }
        tvCity.setText(city);
        tvCity.setOnClickListener(this);

        ForumAddressAdapter forumAddressAdapter=new ForumAddressAdapter(this.poiItemList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new FriendsCircleAdapterDivideLine());
        recyclerView.setAdapter(forumAddressAdapter);
        forumAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(ChooseAddressActivity.this,AddForumActivity.class);
            Bundle bundle=new Bundle();
            // Row 0 returns the bare city, and any other row joins the city and the place title
            // with a bullet. For example, city "CityA" and title "Station B" give "CityA • Station
            // B".
            bundle.putString("location",position==0? city :city+" • "+ this.poiItemList.get(position).getTitle());
            intent.putExtras(bundle);
            // The chosen text travels back through setResult, and finish hands control back to the
            // screen that started this one.
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chooseAddressModule(new ChooseAddressModule(this))
                .build()
                .inject(this);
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the city header returns the city alone, the same value as choosing row 0.
        if(v.getId()==R.id.tv_city){
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putString("location",city);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK but carries the literal text "location" instead of a place,
        // so a caller tells a back press from a choice only by this value.
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putString("location","location");
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }
}
