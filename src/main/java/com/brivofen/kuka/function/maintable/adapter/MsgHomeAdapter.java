/*
 * Fills a RecyclerView with message rows, one per StyemTipBean, from a list the adapter owns and
 * refills through setData. Each bind builds the title as an icon drawn over a single placeholder
 * space, followed by the bean's title. It also reformats the creation time through
 * convertDateFormat and loads the cover picture through Glide, cropped and rounded. Tapping a row
 * forwards its bean to the listener given to the constructor.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.StyemTipBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MsgHomeAdapter extends RecyclerView.Adapter<MsgHomeAdapter.MyViewHolder> {


    /**
     * Owned by the adapter and final. setData copies the caller's elements into it, so later
     * changes to the caller's list do not show until setData runs again.
     */
    private final List<StyemTipBean> dataList = new ArrayList<>();
    private final Context mContext;

    private SetItemClickListeren mSetItemClickListeren;

    public MsgHomeAdapter(Context mContext,SetItemClickListeren listeren) {
        this.mContext = mContext;
        this.mSetItemClickListeren = listeren;
    }

    /**
     * Null is ignored and leaves the current rows; an empty list clears them.
     */
    public void setData(List<StyemTipBean> data) {
        if (data != null) {
            this.dataList.clear();
            this.dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_msglist, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Output pattern: two-digit month and day with fixed characters, then 24-hour hours and
     * minutes.
     */
    String outputDateFormat = "MM月dd日 HH:mm";
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StyemTipBean tipBean = dataList.get(position);
          // 获取图片
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_home_news);
// 设置图片边界，确保图片能够正确显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

// 创建一个以空格占位、带图片的SpannableString
        SpannableString spannableString = new SpannableString(" ");
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The span covers index 0 to 1, exactly the placeholder space, so that character is drawn
        // as the icon. The builder keeps the span when text is appended after it.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

// 创建一个SpannableStringBuilder，并将原始文本和图片添加进去
        SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
        // Two spaces separate the icon from the title; a null title is appended as the text null.
        builder.append("  "+tipBean.getTitle());


// 设置文本到TextView中
        holder.tv_item_msg_title.setText(builder);

        // An empty time clears the time a recycled holder showed before. An unparsable time
        // yields null, which setText shows as empty.
        if (!TextUtils.isEmpty(tipBean.getCreateTime())){
            String convertedDateString = convertDateFormat(tipBean.getCreateTime(), outputDateFormat);
            holder.tv_time.setText(convertedDateString);
        } else {
            holder.tv_time.setText("");
        }

        // CenterCrop runs before RoundedCorners, so the picture is first cut to the view's shape
        // and the 15-pixel rounding lands on the visible edges. ALL caches both the source and the
        // transformed result on disk.
        Glide.with(mContext).load(tipBean.getCoverImg()).transform(new CenterCrop(), new RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.tv_item_msg_pic);

        // Set on the whole row container on each bind, replacing the earlier listener, so a tap
        // reports the bean bound now.
        holder.tv_item_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetItemClickListeren.itemOnClick(tipBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Formatters are created on each call because SimpleDateFormat is not synchronized. Parsing
     * reads from the start of the string and may ignore trailing text; a string that does not
     * match the input pattern returns null.
     */
    private String convertDateFormat(String inputDateString, String outputFormat) {
        // 输入日期的格式
        String inputFormat = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            Date inputDate = inputFormatter.parse(inputDateString);
            return outputFormatter.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout tv_item_msg;
        private final ImageView tv_item_msg_pic;
        private final TextView tv_item_msg_title;
        private final TextView tv_time;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_item_msg = view.findViewById(R.id.tv_item_msg);
            tv_item_msg_pic = view.findViewById(R.id.tv_item_msg_pic);
            tv_item_msg_title = view.findViewById(R.id.tv_item_msg_title);
            tv_time = view.findViewById(R.id.tv_time);

        }
    }

    public interface SetItemClickListeren {
        void itemOnClick(StyemTipBean bean);
    }

}
