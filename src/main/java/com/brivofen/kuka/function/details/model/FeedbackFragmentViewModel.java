/*
 * Feedback goes out in two steps: uploadPicture sends the chosen file and posts the returned URL,
 * then submitIdea sends the type, the text and that URL, posting submitSuccessEven on status 200.
 * Both requests show the progress indicator.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import java.io.File;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sending feedback: a picked picture is uploaded first, and pictrueSuccessEven hands its URL on.
 */
public class FeedbackFragmentViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<String> pictrueSuccessEven = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> submitSuccessEven = new SingleLiveEvent<>();

    public FeedbackFragmentViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void uploadPicture(File file) {
        api.uploadPicture(file, progressConsumer, info -> {
            if (info.getStatus() == 200) {
                pictrueSuccessEven.setValue(info.getData());
            } else {
                // Upload failures show a fixed message rather than the server's own one.
                ToastUtils.showShort("图片上传失败");
            }
        }, errorConsumer, actionConsumer);
    }

    /** type is 1 to 6, as the six type buttons are numbered. */
    public void submitIdea(int type, String content, String imageUrl) {
        // imageUrl is passed through as given, so the upload has to finish first if a picture is
        // to be attached.
        api.submitIdea(type, content, imageUrl, progressConsumer, info -> {
            if (info.getStatus() == 200) {
                submitSuccessEven.call();
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
