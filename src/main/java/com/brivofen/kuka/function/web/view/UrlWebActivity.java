/*
 * Opens the URL passed to startUrlWebAct in a JavaScript-enabled WebView and puts each finished
 * page's title in the title bar. The back key walks the page history before it leaves the screen.
 */
package com.brivofen.kuka.function.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityUrlWebBinding;
import com.brivofen.kuka.function.web.model.UrlWebViewModel;

/**
 * Shows the page of the "webUrl" extra in a WebView, its title in the title bar.
 */
public class UrlWebActivity extends AppBaseActivity<ActivityUrlWebBinding, UrlWebViewModel> {

    public static void startUrlWebAct(Context context, String url) {
        Intent intent = new Intent(context, UrlWebActivity.class);
        intent.putExtra("webUrl", url);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_url_web;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public UrlWebViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(UrlWebViewModel.class);
    }

    @Override
    public void initData() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView, and each page end is reported
        // here, once the title is known.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.tvTitle.setText(view.getTitle());
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only on the first page does it close
        // the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
