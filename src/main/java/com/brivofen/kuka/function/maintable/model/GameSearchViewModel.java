/*
 * Runs a game search from a text field bound to the UI. The trimmed text goes to
 * GameCenterLocalUtil.searchGame and the result is published to searchList. isSearch switches to
 * true on the first search, and nothing in this class sets it back to false. hotSearchClick writes
 * the suggested term into the field first, so the visible input matches what was searched.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.GameDetailBean;
import com.brivofen.kuka.utils.GameCenterLocalUtil;

import java.util.List;

public class GameSearchViewModel extends AppViewMode<AppRepository> {

    /**
     * Starts as an empty string so a search run before any typing sends "" instead of reading a
     * null.
     */
    public ObservableField<String> searchText = new ObservableField<>("");

    private final MutableLiveData<List<GameDetailBean>> _searchList = new MutableLiveData<>();
    public LiveData<List<GameDetailBean>> searchList = _searchList;
    private final MutableLiveData<Boolean> _isSearch = new MutableLiveData<>(false);
    public LiveData<Boolean> isSearch = _isSearch;

    public GameSearchViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
        this.api = Api.getInstance(model, this);
    }

    public void searchDataByInput() {
        String text = searchText.get();
        // ObservableField.get can still return null if the field was cleared, so null is treated
        // as empty to keep trim from throwing.
        if (text == null) {
            text = "";
        }
        String s = text.trim();
        Log.i("LZzz!", "收到的搜索数据：" + s);
        // The search flag is raised before the results are published, so an observer switching to
        // the results view already knows a search happened when the list arrives.
        _isSearch.setValue(true);
        List<GameDetailBean> gameDetailBeans = GameCenterLocalUtil.searchGame(s);
        _searchList.setValue(gameDetailBeans);
    }

    public void hotSearchClick(String text) {
        searchText.set(text);
        searchDataByInput();
    }
}
