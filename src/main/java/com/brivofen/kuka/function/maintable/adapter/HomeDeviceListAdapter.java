/*
 * Fills a RecyclerView with device rows, one per UserInfoBean. Each row shows a zone label, six
 * game pictures with their names, a queue count, a wait time and two controls. The caller passes
 * the row list and a callback to the constructor, and setData later swaps in new rows.
 * onBindViewHolder uses the bean's type to pick one half of two parallel fixed arrays of pictures
 * and names, and loads the pictures through Glide with one shared rounded-corner option. The
 * options button opens a two-entry popup attached to it; the chosen entry, like a tap on the open
 * button, is forwarded to the callback with the bound bean.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDeviceListAdapter extends RecyclerView.Adapter<HomeDeviceListAdapter.MyViewHolder> {


    /**
     * Rows shown by the adapter. The constructor keeps the caller's list object itself, so
     * setData's clear and addAll act on that same list.
     */
    private List<UserInfoBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Built once in the constructor and reused for every picture load, so all game images get the
     * same corner rounding.
     */
    RequestOptions requestOptions;
    Transformation<Bitmap> roundedCornersTransformation ;

    /**
     * Receives the reset, power-off and open actions. It is called without a null check, so the
     * constructor must be given a listener.
     */
    private OnItemOclickListeren mOnItemOclickListeren;

    /**
     * Parallel to gameName: picture i goes with name i. Indexes 0 to 5 feed type 6 rows and 6 to
     * 11 feed type 2 rows, so both arrays must keep twelve entries in this order.
     */
    private int[] gamePic = new int[]{R.mipmap.icon_game1, R.mipmap.icon_game2
            ,R.mipmap.icon_game3, R.mipmap.icon_game4, R.mipmap.icon_game5,
            R.mipmap.icon_game6,R.mipmap.icon_game7,R.mipmap.icon_game8,
            R.mipmap.icon_game9,R.mipmap.icon_game10,R.mipmap.icon_game11,R.mipmap.icon_game12};
    private String[] gameName = new String[]{"赛博朋克2077","GTA5","艾尔登法环","地平线4","古墓丽影暗影"
            ,"荒野大镖客2","热血无赖","巫师3:狂猎","影子武士","合金装备5幻痛","使命召唤11","极品飞车18"};

    public HomeDeviceListAdapter(Context context,List<UserInfoBean> dataList,OnItemOclickListeren listeren){
        this.mContext = context;
        this.dataList = dataList;
        this.mOnItemOclickListeren = listeren;
        // RoundedCorners takes its radius in pixels, so the 6-pixel rounding does not scale with
        // screen density.
        roundedCornersTransformation = new RoundedCorners(6);
        requestOptions= RequestOptions.bitmapTransform(roundedCornersTransformation);
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears all rows. Lists hold
     * references, so setting isSelected on the first element of data marks the same object now
     * shown at row 0.
     */
    public void setData(List<UserInfoBean> data) {
        if (data != null) {
            this.dataList.clear();
            this.dataList.addAll(data);
            if (data.size() > 0) {
                data.get(0).isSelected = true;
            }
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_device, parent, false);
        return new MyViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Type 2 uses entries 6 to 11 of both arrays and type 6 uses entries 0 to 5. For any other
        // type, the label, pictures and names are not set here.
        UserInfoBean userInfo = dataList.get(position);
        if (userInfo.getType() == 2){
            holder.tv_type_name.setText("3A游戏 网络游戏 二区");

            Glide.with(mContext).load(gamePic[6]).apply(requestOptions).into(holder.iv_game_pic1);
            Glide.with(mContext).load(gamePic[7]).apply(requestOptions).into(holder.iv_game_pic2);
            Glide.with(mContext).load(gamePic[8]).apply(requestOptions).into(holder.iv_game_pic3);

            Glide.with(mContext).load(gamePic[9]).apply(requestOptions).into(holder.iv_game_pic4);
            Glide.with(mContext).load(gamePic[10]).apply(requestOptions).into(holder.iv_game_pic5);
            Glide.with(mContext).load(gamePic[11]).apply(requestOptions).into(holder.iv_game_pic6);

            holder.tv_game_name1.setText(gameName[6]);
            holder.tv_game_name2.setText(gameName[7]);
            holder.tv_game_name3.setText(gameName[8]);

            holder.tv_game_name4.setText(gameName[9]);
            holder.tv_game_name5.setText(gameName[10]);
            holder.tv_game_name6.setText(gameName[11]);
        }else if(userInfo.getType() == 6){
            holder.tv_type_name.setText("3A游戏 网络游戏 一区");

            Glide.with(mContext).load(gamePic[0]).apply(requestOptions).into(holder.iv_game_pic1);
            Glide.with(mContext).load(gamePic[1]).apply(requestOptions).into(holder.iv_game_pic2);
            Glide.with(mContext).load(gamePic[2]).apply(requestOptions).into(holder.iv_game_pic3);

            Glide.with(mContext).load(gamePic[3]).apply(requestOptions).into(holder.iv_game_pic4);
            Glide.with(mContext).load(gamePic[4]).apply(requestOptions).into(holder.iv_game_pic5);
            Glide.with(mContext).load(gamePic[5]).apply(requestOptions).into(holder.iv_game_pic6);

            holder.tv_game_name1.setText(gameName[0]);
            holder.tv_game_name2.setText(gameName[1]);
            holder.tv_game_name3.setText(gameName[2]);

            holder.tv_game_name4.setText(gameName[3]);
            holder.tv_game_name5.setText(gameName[4]);
            holder.tv_game_name6.setText(gameName[5]);
        }

        // Concatenating with an empty string turns the count into text, whatever getLineUpNum
        // returns. setText then gets a string rather than a number, which TextView would read as a
        // resource id.
        holder.txt_item4.setText(""+userInfo.getLineUpNum());
        // The wait time is joined directly to the fixed prefix and shown as returned, with no unit
        // added here.
        holder.txt_item6.setText("人,预计等待"+userInfo.getWaitTime());


        // Listeners are set anew on each bind and replace the previous one, so a recycled holder
        // reports the bean of the row it is bound to now.
        holder.iv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .isClickThrough(true)
                        .atView(holder.iv_reset)  // 依附于所点击的View
                        .asAttachList(new String[]{"重置", "关机"},null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if(position == 0){
                                            mOnItemOclickListeren.itemResetclick(userInfo);
                                        }else {
                                            mOnItemOclickListeren.itemTurnOFFclick(userInfo);
                                        }
                                    }
                                },0,0)
                        .show();
            }
        });
        // The open button forwards the bound bean straight to the callback, with no popup in
        // between.
        holder.txt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemOclickListeren.itemOpenclick(userInfo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type_name;
        private TextView txt_item4;
        private TextView txt_item6;
        private ImageView iv_reset;
        private TextView txt_open;
        private ImageView iv_game_pic1;
        private ImageView iv_game_pic2;
        private ImageView iv_game_pic3;
        private ImageView iv_game_pic4;
        private ImageView iv_game_pic5;
        private ImageView iv_game_pic6;
        private TextView tv_game_name1;
        private TextView tv_game_name2;
        private TextView tv_game_name3;
        private TextView tv_game_name4;
        private TextView tv_game_name5;
        private TextView tv_game_name6;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_type_name = view.findViewById(R.id.tv_type_name);
            txt_item4 = view.findViewById(R.id.txt_item4);
            txt_item6 = view.findViewById(R.id.txt_item6);
            iv_reset = view.findViewById(R.id.iv_reset);
            txt_open = view.findViewById(R.id.txt_open);
            iv_game_pic1 = view.findViewById(R.id.iv_game_pic1);
            iv_game_pic2 = view.findViewById(R.id.iv_game_pic2);
            iv_game_pic3 = view.findViewById(R.id.iv_game_pic3);
            iv_game_pic4 = view.findViewById(R.id.iv_game_pic4);
            iv_game_pic5 = view.findViewById(R.id.iv_game_pic5);
            iv_game_pic6 = view.findViewById(R.id.iv_game_pic6);
            tv_game_name1 = view.findViewById(R.id.tv_game_name1);
            tv_game_name2 = view.findViewById(R.id.tv_game_name2);
            tv_game_name3 = view.findViewById(R.id.tv_game_name3);
            tv_game_name4 = view.findViewById(R.id.tv_game_name4);
            tv_game_name5 = view.findViewById(R.id.tv_game_name5);
            tv_game_name6 = view.findViewById(R.id.tv_game_name6);

        }
    }

    /**
     * Implemented by the caller; each method gets the bean bound to the row whose control was
     * used.
     */
    public interface OnItemOclickListeren {
        void itemResetclick(UserInfoBean userInfoBean);
        void itemTurnOFFclick(UserInfoBean userInfoBean);
        void itemOpenclick(UserInfoBean userInfoBean);
    }

}
