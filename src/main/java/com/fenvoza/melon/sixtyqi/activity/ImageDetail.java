/*
 * Shows a fixed list of ten company sections, each a title paired with a code, and opens a
 * section's page when its row is tapped. initView pairs the titles and codes arrays into DcBean
 * items by index. It hands them to an inner adapter that shows one built-in single-line row per
 * item. A tap launches AdvOpenActivity with a URL ending in the section code, the title as
 * "Content" and type "5".
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.DcBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司介绍详细内容
 */
public class ImageDetail extends BaseActivity {
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.detai_recycler)
    RecyclerView detaiRecycler;

    /**
     * titles and codes are parallel: index i of one belongs with index i of the other, so the
     * first title pairs with "dszzc". Both must keep the same length, since initView walks
     * titles.length and reads codes at the same index.
     */
    String titles[] = {"董事长致词", "核心价值", "投资体系", "融资体系", "风控体系", "服务体系", "公司活动", "重要来访", "行业荣誉", "分支机构"};
    String codes[] = {"dszzc", "hxjz", "tztx", "rztx", "fktx", "fwtx", "gshd", "zylf", "hyry", "fzjg"};
    List<DcBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleName.setText("走进示例公司");
        dataList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            dataList.add(new DcBean(titles[i], codes[i]));
        }
        detaiRecycler.setLayoutManager(new LinearLayoutManager(this));
        detaiRecycler.setAdapter(new SectionAdapter());
    }

    /**
     * One row per section showing its title; a tap opens the section's page the way
     * ThirdFragment.openAdvPage does.
     */
    private class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ImageDetail.this).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // bean is final so the click listener below can capture it. Each bind replaces the
            // row's listener, so a recycled row opens the section it now shows.
            final DcBean bean = dataList.get(position);
            ((TextView) holder.itemView).setText(bean.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ImageDetail.this, AdvOpenActivity.class)
                            .putExtra("adv_url", "http://news-api.example/api/enterpriseidea/sc?typ=" + bean.getCode())
                            .putExtra("Content", bean.getTitle())
                            .putExtra("type", "5"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
