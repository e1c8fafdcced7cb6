/*
 * Shows duration-card products in a two-column grid and opens the purchase page for the tapped
 * product. The host calls setData with the product list; each tap looks the product up by position
 * in that same list and passes its fields to BuyActivity as intent extras, under the keys
 * BuyActivity reads. setData works only after onCreateView has run, because it uses the
 * RecyclerView found there.
 */
package com.brivofen.kuka.function.details.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.function.details.adapter.ProductAdapter;

import java.util.List;

/**
 * 时长卡
 **/
public class DurationCardFragment extends Fragment {
    private RecyclerView recyclerView;

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topup_card, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setData(List<ProductListBean> list) {
        // Each call builds a new layout manager and adapter, so calling it again replaces the
        // whole grid instead of updating it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Turning off nested scrolling lets the grid move with an enclosing scroll container
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        ProductAdapter adapter = new ProductAdapter(getContext(), new ProductAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(int position) {
                // Uses the list given to this call, which is the same list the adapter shows, so
                // positions line up.
                ProductListBean data = list.get(position);
                startBuy(data.getId(), data.getPayAmount(), data.getTotalTime(), data.getTimeLimit(), data.getLabel(), data.getOriginalPrice());
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }

    private void startBuy(String id, String money, int totalTime, int timeLimit, String label, String old_money) {
        Intent intent = new Intent(getActivity(), BuyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        intent.putExtra("totalTime", totalTime);
        intent.putExtra("timeLimit", timeLimit);
        intent.putExtra("label", label);
        intent.putExtra("old_money", old_money);
        // Started for a result so that the purchase page's RESULT_OK on finishing comes back under
        // request code 21.
        startActivityForResult(intent, 21);
    }
}
