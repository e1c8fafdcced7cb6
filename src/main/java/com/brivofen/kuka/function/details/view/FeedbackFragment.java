/*
 * Lets the user send one feedback entry: pick exactly one of six problem types, type a
 * description, and optionally attach one image. A type must be chosen before anything is sent. On
 * confirm with an image, the image is uploaded first. The pictrueSuccessEven observer then calls
 * submitIdea with the value from that event. Without an image, submitIdea is called at once with
 * an empty picture value. The fragment shares two pieces of state between its handlers: the
 * isSelect flags and the picked image path. When submitSuccessEven fires, a dialog appears whose
 * button closes the host activity.
 */
package com.brivofen.kuka.function.details.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.FragmentFeedbackBinding;
import com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class FeedbackFragment extends AppBaseFragment<FragmentFeedbackBinding, FeedbackFragmentViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public FeedbackFragmentViewModel initViewModel() {
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // The view model is scoped to this fragment, not to the activity.
        return ViewModelProviders.of(this, factory).get(FeedbackFragmentViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        initClickListener();
    }

    @Override
    public void initViewObservable() {
        // Runs after an upload finishes. Because the upload is asynchronous, the type and text are
        // read again at this point rather than taken from the click. If the user cleared the type
        // in the meantime, the toast appears and nothing is submitted.
        viewModel.pictrueSuccessEven.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String reason = binding.etInput.getText().toString();
                if (TextUtils.isEmpty(reason)) reason = "";
                int type = -1;
                for (int i = 0; i < isSelect.length; i++) {
                    // Types are sent 1-based: for example, isSelect[2] true gives type 3. The loop
                    // keeps the last true index, which is the only one, since selectType allows at
                    // most one flag.
                    if (isSelect[i]) type = i + 1;
                }
                if (type != -1) {
                    viewModel.submitIdea(type, reason, s);
                } else {
                    ToastUtils.showShort("请选择反馈的问题类型!");
                }
            }
        });

        viewModel.submitSuccessEven.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showDiaglog();
            }
        });
    }

    /**
     * One flag per type button: index 0 to 5 maps to tvFeedbackType1 to 6. At most one flag is
     * true at a time.
     */
    private boolean isSelect[] = {false, false, false, false, false, false};


    /**
     * Every control is routed through the single onClick switch below, keyed on view id.
     */
    private void initClickListener() {
        binding.tvFeedbackType1.setOnClickListener(this::onClick);
        binding.tvFeedbackType2.setOnClickListener(this::onClick);
        binding.tvFeedbackType3.setOnClickListener(this::onClick);
        binding.tvFeedbackType4.setOnClickListener(this::onClick);
        binding.tvFeedbackType5.setOnClickListener(this::onClick);
        binding.tvFeedbackType6.setOnClickListener(this::onClick);
        binding.ivAddPic.setOnClickListener(this::onClick);
        binding.txtFeedbackConfirm.setOnClickListener(this::onClick);
    }

    /**
     * Works as a radio group that can also be cleared. For example, with index 1 selected, tapping
     * index 3 clears index 1 and turns 3 on. Tapping index 3 again turns it off and leaves no type
     * chosen.
     */
    private void selectType(int type, TextView textView) {
        // selectFalse skips pos, so the tapped button's flag is still intact for the toggle test
        // that follows.
        selectFalse(type);
        if (!isSelect[type]) {
            textView.setBackgroundResource(R.drawable.bg_home_rect_4);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            isSelect[type] = true;
        } else {
            textView.setBackgroundResource(R.drawable.bg_home_rect_3);
            textView.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[type] = false;
        }
    }

    // Resets every type except the one at pos
    private void selectFalse(int pos) {
        if (pos != 0) {
            binding.tvFeedbackType1.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType1.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[0] = false;
        }
        if (pos != 1) {
            binding.tvFeedbackType2.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType2.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[1] = false;
        }
        if (pos != 2) {
            binding.tvFeedbackType3.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType3.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[2] = false;
        }
        if (pos != 3) {
            binding.tvFeedbackType4.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType4.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[3] = false;
        }
        if (pos != 4) {
            binding.tvFeedbackType5.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType5.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[4] = false;
        }
        if (pos != 5) {
            binding.tvFeedbackType6.setBackgroundResource(R.drawable.bg_home_rect_3);
            binding.tvFeedbackType6.setTextColor(Color.parseColor("#B9C0D3"));
            isSelect[5] = false;
        }
    }

    /**
     * Paths returned by Matisse. This is null until an image is picked, and only the first entry
     * is ever used.
     */
    private List<String> path;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 321 is the request code passed to forResult in selectPic, so only the picker's result is
        // handled here.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            path = Matisse.obtainPathResult(data);
            Log.d("Matisse", "mSelected: " + path.get(0));
            // The chosen image is loaded into the add-picture button itself as a preview.
            if (path != null && path.size() > 0)
                Glide.with(getContext()).load(path.get(0)).into(binding.ivAddPic);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_feedback_type1:
                selectType(0, binding.tvFeedbackType1);
                break;
            case R.id.tv_feedback_type2:
                selectType(1, binding.tvFeedbackType2);
                break;
            case R.id.tv_feedback_type3:
                selectType(2, binding.tvFeedbackType3);
                break;
            case R.id.tv_feedback_type4:
                selectType(3, binding.tvFeedbackType4);
                break;
            case R.id.tv_feedback_type5:
                selectType(4, binding.tvFeedbackType5);
                break;
            case R.id.tv_feedback_type6:
                selectType(5, binding.tvFeedbackType6);
                break;
            // This repeats the type check in the upload observer so that a missing type is caught
            // before any upload starts.
            case R.id.txt_feedback_confirm:
                String reason = binding.etInput.getText().toString();
                if (TextUtils.isEmpty(reason)) reason = "";
                int type = -1;
                for (int i = 0; i < isSelect.length; i++) {
                    if (isSelect[i]) type = i + 1;
                }
                if (type != -1) {
                    // With an image, only the upload is started here; submitIdea runs later from
                    // the pictrueSuccessEven observer. Without one, the feedback is sent now with
                    // an empty picture value.
                    if (path != null && path.size() > 0) {
                        File file = new File(path.get(0));
                        viewModel.uploadPicture(file);
                    } else {
                        viewModel.submitIdea(type, reason, "");
                    }
                } else {
                    ToastUtils.showShort("请选择反馈的问题类型!");
                }
                break;
            case R.id.iv_addPic:
                selectPic();
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void selectPic() {
        // Both storage permissions are requested together, and the Boolean is true only if all of
        // them are granted.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // The picker is started from this fragment, so its result comes back to this
                    // fragment's onActivityResult. It allows a single image.
                    Matisse.from(FeedbackFragment.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .imageEngine(new GlideEngine())
                            .showPreview(true)
                            .forResult(321);
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        });
    }

    /**
     * Confirming the dialog finishes the host activity, which closes both the form and the
     * feedback-list page.
     */
    private void showDiaglog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("您的反馈已经提交成功！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        builder.create().show();
    }

}
