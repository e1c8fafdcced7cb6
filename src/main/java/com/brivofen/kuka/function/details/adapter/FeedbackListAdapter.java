/*
 * Lists submitted feedback in a RecyclerView: each row shows a label for the type code, the
 * content, the creation time and, when present, a screenshot loaded with Glide. Tapping the
 * screenshot opens it in XPopup's image viewer, but only when the listener given to the
 * constructor is non-null. The listener's interface declares no methods, so it acts only as that
 * on/off switch. setData replaces the rows and addAll appends them.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.FeedbackListBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.MyViewHodel> {

    private final Context mContext;
    /**
     * Holds no callbacks; a null value only turns off the screenshot viewer.
     */
    private SetItemClickListeren mSetItemClickListeren;
    private final List<FeedbackListBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Index i holds the label of type code i + 1 (codes 1 to 6, as the feedback form sends them).
     * The range check in onBindViewHolder relies on this array having six entries.
     */
    private String[] title = {"服务分类不合理","体验问题","功能异常","新功能建议","搜索服务建议","其它"};

    public FeedbackListAdapter(Context context,SetItemClickListeren setItemClickListeren){
        mContext = context;
        mSetItemClickListeren = setItemClickListeren;
    }

    public void setData(List<FeedbackListBean.ListDTO> data) {
        // A null list is ignored and the current rows stay.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<FeedbackListBean.ListDTO> data) {
        // The inserted range begins at the old size: 3 rows plus 4 new gives
        // notifyItemRangeInserted(3, 4); an empty list sends nothing.
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public FeedbackListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false);
        return new FeedbackListAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        FeedbackListBean.ListDTO bean = dataList.get(position);
        // A type outside 1..6 shows "--" instead of indexing past the array.
        if(bean.getType()>=1&&bean.getType()<=6) {
            holder.tv_feedback_title.setText("问题类型:" + title[bean.getType()-1]);
        }else{
            holder.tv_feedback_title.setText("问题类型:--");
        }
        // Empty-string concatenation makes the value text; null shows as "null".
        holder.tv_feedback_text.setText(bean.getContent()+"");
        holder.tv_feedback_time.setText(bean.getCreateTime()+"");
        // TextUtils.isEmpty is true for both null and "", so either hides the screenshot; both
        // branches set visibility so a reused row does not keep the old state.
        if(TextUtils.isEmpty(bean.getErrorUrl())){
            holder.tv_feedback_detail.setVisibility(View.GONE);
        }else{
            holder.tv_feedback_detail.setVisibility(View.VISIBLE);
            // Glide ties the request to mContext and replaces any earlier request on this view, so
            // a reused row does not end up with another row's image.
            Glide.with(mContext).load(bean.getErrorUrl()).into(holder.tv_feedback_detail);
        }
        // Set even when the view is hidden; a GONE view cannot be tapped, so the viewer only opens
        // for rows with a screenshot.
        holder.tv_feedback_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    showPop(holder.tv_feedback_detail,bean.getErrorUrl());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
       return dataList.size() == 0 ? 0 : dataList.size();
    }



    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_feedback_title,tv_feedback_text,tv_feedback_time;
        private final ImageView tv_feedback_detail;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_feedback_title = itemView.findViewById(R.id.tv_feedback_title);
            tv_feedback_text = itemView.findViewById(R.id.tv_feedback_text);
            tv_feedback_time = itemView.findViewById(R.id.tv_feedback_time);
            tv_feedback_detail = itemView.findViewById(R.id.tv_feedback_detail);
        }
    }

    /**
     * The tapped thumbnail is passed as the source view, and the url is loaded by
     * SmartGlideImageLoader.
     */
    private void showPop(ImageView view,String url){
        new XPopup.Builder(mContext)
                .asImageViewer(view, url, new SmartGlideImageLoader())
                .show();

    }
    public interface SetItemClickListeren{

    }
}
