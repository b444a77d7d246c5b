// Stand-in for MoEngage's debugger (not served): the shrunk name of its view model: the instance
// (b_4), repository (c), default timing in minutes (a) and the states it posts (e log state, f log
// config, g device id, h log level).
package com.moengage.sdk.debugger.internal.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.moengage.core.internal.model.z;

public final class k {
    public final int a = 30;
    public z b_4;
    public final com.moengage.sdk.debugger.internal.repository.a c = new com.moengage.sdk.debugger.internal.repository.a();
    public final MutableLiveData<com.moengage.sdk.debugger.internal.model.b> e = new MutableLiveData<>();
    public final MutableLiveData<com.moengage.core.internal.model.logging.a> f = new MutableLiveData<>();
    public final MutableLiveData<String> g = new MutableLiveData<>();
    public final MutableLiveData<String> h = new MutableLiveData<>();
}
