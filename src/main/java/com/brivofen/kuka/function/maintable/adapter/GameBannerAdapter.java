/*
 * Feeds a banner carousel from a list of drawable resource ids. onCreateHolder builds each page as
 * a bare ImageView that fills its parent and crops to fit, and onBindView loads the page's id into
 * that view, so the holder keeps only the ImageView and binding needs no view lookup.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

// 游戏轮播图Adapter
public class GameBannerAdapter extends BannerAdapter<Integer, GameBannerAdapter.BannerViewHolder> {

    public GameBannerAdapter(List<Integer> mDatas) {
        // 设置数据
        super(mDatas);
    }

    //创建ViewHolder，可以用自定义布局
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // Each entry is used directly as a drawable resource id; a null entry fails when it is
        // unboxed to int.
        holder.imageView.setImageResource(data);
    }

    //自定义的ViewHolder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
