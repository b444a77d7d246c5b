// Stand-in for MoEngage's debugger (not served): the job that turns the debug log on for the
// chosen number of minutes.
package com.moengage.sdk.debugger.internal.viewmodel;


public final class b implements Runnable {
    private final k viewModel;
    private final int minutes;

    public b(k viewModel, int minutes) {
        this.viewModel = viewModel;
        this.minutes = minutes;
    }

    @Override
    public void run() {
        com.moengage.core.internal.model.logging.a config = new com.moengage.core.internal.model.logging.a(
                true, System.currentTimeMillis() + minutes * 60_000L);
        viewModel.c.k(config);
        viewModel.e.postValue(com.moengage.sdk.debugger.internal.model.b.ENABLED);
        viewModel.f.postValue(config);
    }
}
