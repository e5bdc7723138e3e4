/*
 * Gives a search box with a stored history, read from and written through the greenDAO session
 * held by MyApplication. initViews loads every History row into the adapter and hides the history
 * block when there are none. It shows the clear icon only while the box has text. An Enter
 * key-down saves the trimmed query, reloads the history and opens SearchResultActivity with the
 * query as "searchTitle". Clearing history deletes every row and hides the block.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.adapter.HistoryAdapter;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.dao.History;
import com.fenvoza.melon.sixtyqi.greendao.DaoSession;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.search_ec)
    EditText searchEc;
    @Bind(R.id.search_clear)
    ImageView searchClear;
    @Bind(R.id.search_clear_history)
    TextView searchClearHistory;
    @Bind(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @Bind(R.id.search_history_recycler)
    RecyclerView searchHistoryRecycler;
    Context context;
    DaoSession daoSession;
    HistoryAdapter adapter;
    List<History> histories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        context = this;
        daoSession = MyApplication.getInstance().getDaoSession();
        initViews();
    }

    private void initViews() {
        histories = daoSession.loadAll(History.class);
        searchHistoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HistoryAdapter(histories, context);
        searchHistoryRecycler.setAdapter(adapter);
        // The block is hidden only when it starts empty. The first saved search makes it visible
        // again.
        if (histories.size() == 0) searchHistoryRl.setVisibility(View.GONE);
        searchEc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's layout space, so the text field does not shift as the
                // icon appears and disappears.
                if (searchEc.getText().toString().length() == 0)
                    searchClear.setVisibility(View.INVISIBLE);
                else searchClear.setVisibility(View.VISIBLE);
            }
        });
        searchEc.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled, so the matching key-up does not save or
                // search a second time.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (searchEc.getText().toString().trim().length() == 0) {
                        ToastUtils.showToast("请输入需要搜索的内容");
                        // Returning false here and at the end leaves the key event to the
                        // EditText's own handling as well.
                        return false;
                    }
                    History history = new History();
                    history.setSearchName(searchEc.getText().toString().trim());
                    // The list is then reloaded from the database rather than appended to, so the
                    // adapter shows exactly the stored rows.
                    daoSession.insertOrReplace(history);
                    searchHistoryRl.setVisibility(View.VISIBLE);
                    histories = daoSession.loadAll(History.class);
                    adapter.updateItems(histories);
                    startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchTitle", searchEc.getText().toString().trim()));

                }
                return false;
            }
        });
    }

    @OnClick({R.id.search_clear, R.id.search_clear_history, R.id.search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_clear:
                // Setting empty text fires afterTextChanged, which hides this clear icon.
                searchEc.setText("");
                break;
            case R.id.search_clear_history:
                // Deleting and then reloading hands the adapter an empty list, so the history view
                // clears at once.
                daoSession.deleteAll(History.class);
                histories = daoSession.loadAll(History.class);
                adapter.updateItems(histories);
                searchHistoryRl.setVisibility(View.GONE);
                break;
            case R.id.search_back:
                finish();
                break;
        }
    }


}
