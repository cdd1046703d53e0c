package com.talvirio.sunnyred.mvp.entity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped ViewModel holding one observable value. AppActivity and its adapters
 * (AppAdapter, MenuAdapter) share it through ViewModelProviders.of(activity) to pass the
 * edit/filter state of the app grid.
 */
public class BaseViewModel<T> extends ViewModel {
    /**
     * Final, so every observer of one activity's instance watches the same LiveData; its value is
     * null until first set.
     */
    private final MutableLiveData<T> liveData = new MutableLiveData<>();

    public MutableLiveData<T> getLiveData() {
        return liveData;
    }
}
