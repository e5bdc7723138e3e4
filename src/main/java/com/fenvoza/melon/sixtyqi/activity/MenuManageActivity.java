/*
 * Lets the user arrange a personal channel list: a draggable grid shows the chosen channels, and
 * an expandable list below shows every channel with the chosen ones flagged. Both lists are read
 * from MyApplication storage, under Users for the chosen channels and under All for the full set.
 * One top-bar text works as a mode switch between 编辑 and 完成. Entering edit mode puts both adapters
 * into edit state, and leaving it copies the UsersTemp snapshot, which addMenuEntity writes, over
 * Users. Closing the screen clears the static views and adapters and posts a RefreshBean on
 * EventBus.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.View.drag.DragCallback;
import com.fenvoza.melon.sixtyqi.View.drag.DragForScrollView;
import com.fenvoza.melon.sixtyqi.View.drag.DragGridView;
import com.fenvoza.melon.sixtyqi.adapter.MenuExpandableAdapter;
import com.fenvoza.melon.sixtyqi.adapter.MyAdapter;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 频道定制管理
 */
public class MenuManageActivity extends Activity {
	/**
	 * These are static so the static addMenuEntity can reach them; each new activity sets the
	 * views and adapters in onCreate and drops them in onDestroy, while both lists persist across
	 * instances.
	 */
	private static DragGridView gridView;
	private static MyAdapter gridAdapter;
	private static MenuExpandableAdapter expandAdapter;
	private ExpandableListView expandableListView;
	private static MyApplication app;
	/**
	 * Groups for the expandable list; setupExpandableList rebuilds it as a single 全部频道 group whose
	 * children are all the channels.
	 */
	private static ArrayList<MenuEntity> menuAll = new ArrayList<MenuEntity>();
	/**
	 * Chosen channels behind the grid adapter. initViews refills it from Users, and addMenuEntity
	 * appends to it. Because it is static and is replaced only when Users exists, content from an
	 * earlier screen otherwise remains.
	 */
	private static List<MenuEntity> selectedMenus = new ArrayList<MenuEntity>();
	private ImageView backView;
	private TextView titleView;
	private TextView sureView;
	private TextView dragTipView;
	private DragForScrollView scrollView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_manage);
		app = (MyApplication) getApplication();
		gridView = (DragGridView) findViewById(R.id.gridview);
		scrollView = (DragForScrollView) findViewById(R.id.sv_index);
		// initViews must run first: it fills selectedMenus, which setupExpandableList matches
		// against to flag channels, and it creates gridAdapter, which the listeners use.
		initViews();
		loadAllMenus();

		sureView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The button text holds the mode: 编辑 means view mode and 完成 means edit mode. Each
				// tap flips it and toggles both adapters and the drag hint.
				if (sureView.getText().toString().equals("编辑")) {
					sureView.setText("完成");
					gridAdapter.setEdit();
					if (expandAdapter != null)
						expandAdapter.startEdit();
					dragTipView.setVisibility(View.VISIBLE);
				} else {
					sureView.setText("编辑");
					dragTipView.setVisibility(View.GONE);
					gridAdapter.endEdit();
					if (expandAdapter != null)
						expandAdapter.endEdit();
					// Saving happens only when edit mode is left.
					saveUsers();
				}
			}
		});
	}

	protected void saveUsers() {
		// Copies the working list stored under UsersTemp to Users.
		List<MenuEntity> temp = (List<MenuEntity>) app.readObject("UsersTemp");
		app.saveObject((Serializable) temp, "Users");
	}

	private void initViews() {
		backView = (ImageView) findViewById(R.id.ll_top_back);
		titleView = (TextView) findViewById(R.id.tv_top_title);
		sureView = (TextView) findViewById(R.id.tv_top_sure);
		titleView.setText("频道定制");
		sureView.setText("编辑");
		sureView.setVisibility(View.VISIBLE);
		dragTipView = (TextView) findViewById(R.id.tv_drag_tip);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuManageActivity.this.finish();

			}
		});

		// When no Users entry exists, selectedMenus is left as it was, which is empty in a fresh
		// process.
		List temp = (List) app.readObject("Users");
		if (temp != null) {
			selectedMenus.clear();
			selectedMenus.addAll(temp);
		}
		gridAdapter = new MyAdapter(this, app, selectedMenus);
		gridView.setAdapter(gridAdapter);
		// Passes the raw screen Y of each drag start and drag end to the scroll view's matching
		// methods.
		gridView.setDragCallback(new DragCallback() {

			@Override
			public void endDrag(int rawY) {
				scrollView.endDrag(rawY);
				
			}

			@Override
			public void startDrag(int rawY) {
				scrollView.startDrag(rawY);
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				Log.e("setOnItemClickListener", gridAdapter.getEditStatue() + "");
				// A tap opens a channel only outside edit mode; position indexes selectedMenus,
				// the list the grid adapter shows.
				if (!gridAdapter.getEditStatue()) {
					MenuEntity menu = selectedMenus.get(position);
					onMenuClick(menu);
				}
			}

		});

		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
										   int position, long id) {
				// A long press enters edit mode if it is not already on and starts dragging that
				// cell; returning false leaves the event unconsumed.
				if (sureView.getText().toString().equals("编辑")) {
					sureView.setText("完成");
					gridAdapter.setEdit();
					if (expandAdapter != null)
						expandAdapter.startEdit();
					dragTipView.setVisibility(View.VISIBLE);
				}

				gridView.beginDrag(position);
				return false;
			}
		});
	}

	private void loadAllMenus() {
		setupExpandableList((List) app.readObject("All"));
	}

	@SuppressWarnings("unchecked")
	private void setupExpandableList(List menus) {
		expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
		expandableListView.setGroupIndicator(null);
		menuAll.clear();

		// Any exception, such as a null menus list, ends setup early and is dropped, so
		// expandAdapter can stay null; the edit toggles check for that.
		try {

			MenuEntity type1 = new MenuEntity();
			type1.setTitle("全部频道");
			type1.setId("1");

			List<MenuEntity> noDefaultItems = new ArrayList<>();

			for (int i = 0; i < menus.size(); i++) {
				noDefaultItems.add((MenuEntity) menus.get(i));
			}

			// 标记已选中的频道
			for (int i = 0; i < noDefaultItems.size(); i++) {
				for (int j = 0; j < selectedMenus.size(); j++) {
					if (noDefaultItems.get(i).getTitle().equals(selectedMenus.get(j).getTitle())) {
						noDefaultItems.get(i).setSelect(true);
					}
				}
			}

			type1.setChilds(noDefaultItems);
			menuAll.add(type1);


			expandAdapter = new MenuExpandableAdapter(this, menuAll);
			expandableListView.setAdapter(expandAdapter);

			// Opens every group at the start; with the single group built above, that is group 0.
			for (int i = 0; i < expandAdapter.getGroupCount(); i++)
				expandableListView.expandGroup(i);

			expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

				// Returning true consumes group taps, so the user cannot collapse the group.
				@Override
				public boolean onGroupClick(ExpandableListView parent,
						View v, int groupPosition, long id) {
					MenuEntity parentEntity = menuAll.get(groupPosition);
					return true;
				}
			});

			expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					if (sureView.getText().toString().equals("管理")) {
						MenuEntity menu = menuAll.get(position);
						onMenuClick(menu);
					}
				}
			});

			expandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					// Enters edit mode like the grid's long press, but leaves dragTipView
					// unchanged.
					if (sureView.getText().toString().equals("编辑")) {
						sureView.setText("完成");
						gridAdapter.setEdit();
						expandAdapter.startEdit();
					}
					return false;
				}
			});
		} catch (Exception e) {
		}
		

	}

	public void onMenuClick(MenuEntity menu) {
		// Acts only in view mode, when the text is 编辑, and shows the channel title in a toast.
		if (sureView.getText().toString().equals("编辑")) {
			Intent intent = new Intent();
			Bundle mBundle = new Bundle();
			String title = menu.getTitle();
			String id = menu.getId();
			Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Clears the selected flag on every channel in the full list whose title matches the removed
	 * one, then refreshes both views.
	 */
	public void clearSelection(MenuEntity deletedMenu, int vPosition) {
		for (int i = 0; i < menuAll.size(); i++) {
			for (int j = 0; j < menuAll.get(i).getChilds().size(); j++) {
				if (menuAll.get(i).getChilds().get(j).getTitle()
						.equals(deletedMenu.getTitle())) {
					menuAll.get(i).getChilds().get(j).setSelect(false);
				}
			}

		}

		if (expandAdapter != null)
			expandAdapter.notifyDataSetChanged();
		gridAdapter.notifyDataSetChanged();
	}

	/**
	 * Static, reaching the screen through the static fields, so it must run between onCreate and
	 * onDestroy because it calls both adapters directly. It appends menu without a duplicate
	 * check, stores the whole list under UsersTemp, and flags matching titles in the full list.
	 */
	public static void addMenuEntity(MenuEntity menu) {
		selectedMenus.add(menu);
		app.saveObject((Serializable) selectedMenus, "UsersTemp");
		for (int i = 0; i < menuAll.size(); i++) {
			for (int j = 0; j < menuAll.get(i).getChilds().size(); j++) {
				if (menuAll.get(i).getChilds().get(j).getTitle()
						.equals(menu.getTitle())) {
					menuAll.get(i).getChilds().get(j).setSelect(true);
				}
			}
		}
		expandAdapter.notifyDataSetChanged();
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the static view and adapter references stops them from holding the finished
		// activity; the two static lists are kept for the next instance.
		gridView = null;
		gridAdapter = null;
		expandAdapter = null;
		// Every subscriber registered for RefreshBean receives this event, and MainActivity is one
		// of them.
		EventBus.getDefault().post(
				new RefreshBean("Refresh"));
	}
}
