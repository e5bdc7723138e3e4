/*
 * Builds the home screen's tab pager from a menu list. createView registers with EventBus and
 * calls loadMenus, which reads the menulist asset as a JSON array of MenuEntity and saves it under
 * All. It then loads or creates the user's selection under Users and builds one fragment per tab.
 * The first tab is always FirstItemFragment titled Giới thiệu, followed by one tab per user menu
 * whose fragment type depends on its num. A RefreshBean event with source Refresh reloads the
 * selection and rebuilds the tabs, and the two click targets open search and menu management.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.flyco.tablayout.SlidingTabLayout;
import com.mob.tools.utils.DeviceHelper;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.MenuManageActivity;
import com.fenvoza.melon.sixtyqi.activity.SearchActivity;
import com.fenvoza.melon.sixtyqi.adapter.TabPagerAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment {

    List<Fragment> fragments;
    Context context;

    @Bind(R.id.one_tb)
    SlidingTabLayout oneTb;
    @Bind(R.id.one_vp)
    ViewPager oneVp;

    private String[] tabTitles;

    /**
     * This field is static, so every instance shares it. loadMenus sets it, and loadUserMenus
     * reads it both during loadMenus and later from onEvent.
     */
    private static MyApplication app;
    private List<MenuEntity> allMenus = new ArrayList<>();
    private List<MenuEntity> userMenus = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        // Registered on each content-view creation and unregistered in onDestroyView(). onEvent runs on the
        // main thread.
        EventBus.getDefault().register(this);
        context = getActivity();
        loadMenus();

        return view;
    }

    private void loadMenus() {
        fragments = new ArrayList<>();
        allMenus.clear();
        app = (MyApplication) DeviceHelper.getApplication();

        // A missing or unreadable asset makes readAsset return an empty string. Parsing that
        // yields no JSON array, so getAsJsonArray throws.
        String menuJson = readAsset(getActivity(), "menulist");
        JsonParser parser = new JsonParser();
        //将JSON的String 转成一个数组对象
        JsonArray jsonArray = parser.parse(menuJson).getAsJsonArray();
        Gson gson = new Gson();

        //加强for循环遍历数组
        for (JsonElement element : jsonArray) {
            //直接转成Bean对象
            MenuEntity menu = gson.fromJson(element, MenuEntity.class);
            allMenus.add(menu);
        }
        // The cast holds because allMenus is an ArrayList, which is Serializable.
        app.saveObject((Serializable) allMenus, "All");

        //全部菜单初始化成功后，执行设置菜单
        loadUserMenus();
        //全部菜单和用户自定义菜单初始化成功后，执行加载Tabs

        setupTabs();
    }

    private void loadUserMenus() {
        List<MenuEntity> storedMenus = (List<MenuEntity>) app.readObject("Users");
        // A missing or empty stored list, as on first launch, falls back to the first five menus.
        // That fallback needs the asset to hold at least five entries, or get throws
        // IndexOutOfBoundsException.
        if (storedMenus == null || storedMenus.size() == 0) {
            //生成默认菜单
            userMenus = new ArrayList<>();
            userMenus.add(allMenus.get(0));
            userMenus.add(allMenus.get(1));
            userMenus.add(allMenus.get(2));
            userMenus.add(allMenus.get(3));
            userMenus.add(allMenus.get(4));
            app.saveObject((Serializable) userMenus, "Users");

        } else {
            // The saved selection is used as stored, so its order sets the tab order after the
            // first tab.
            userMenus = (List<MenuEntity>) app.readObject("Users");
        }

    }

    private void setupTabs() {
        fragments.clear();
        //第一个tab值固定 数量不定
        fragments.add(FirstItemFragment.newInstance());
        // There is one title slot per user menu plus the fixed first tab. With five user menus
        // this gives 6 titles and 6 fragments, and index i of userMenus lands at slot i + 1.
        tabTitles = new String[userMenus.size() + 1];
        tabTitles[0] = "Giới thiệu";

        for (int i = 0; i < userMenus.size(); i++) {
            tabTitles[i + 1] = userMenus.get(i).getTitle();

            // A String switch throws NullPointerException if getNum() is null. A num of "1" or "2"
            // picks a fixed fragment, while any other value, e.g. "5", builds
            // FirstItemFourFragment from that menu's channel fields.
            switch (userMenus.get(i).getNum()) {
                case "1":
                    fragments.add(FirstItemTwoFragment.newInstance());
                    break;
                case "2":
                    fragments.add(FirstItemThreeFragment.newInstance());
                    break;
                default:
                    fragments.add(FirstItemFourFragment.newInstance(userMenus.get(i).getTj_channel(), userMenus.get(i).getFrom(), userMenus.get(i).getBanner_channel(), userMenus.get(i).getZx_channel()));
                    break;
            }

        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        // On a rebuild from onEvent, this runs while the pager still holds its previous adapter,
        // before setAdapter replaces it.
        adapter.detachFragments(oneVp);

        oneVp.setAdapter(adapter);
        // ViewPager raises limits below 1 to 1, so the neighbouring pages are still created.
        oneVp.setOffscreenPageLimit(0);
        oneTb.setViewPager(oneVp);

        //默认显示第一页
        oneVp.setCurrentItem(0);
        oneTb.setCurrentTab(0);

    }

    @OnClick({R.id.one_search, R.id.one_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.one_all:
                startActivity(new Intent(context, MenuManageActivity.class));
                break;
        }

    }


    /**
     * 读assets下的文件，返回String
     */
    private String readAsset(Context context, String fileName) {
        // Lines are appended without their line breaks. That is harmless for JSON, but it merges
        // lines in other text.
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // After an IOException, the text read so far is returned, possibly empty.
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean) {
        // Only the source Refresh triggers a rebuild; a null source throws here.
        if (refreshBean.getSource().equals("Refresh")) {
            loadUserMenus();
            setupTabs();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in createView. EventBus rejects registering the same
        // subscriber twice, so a later createView would throw without this.
        EventBus.getDefault().unregister(this);
    }
}
