// Stand-in for MoEngage's debugger (not served): the job that moves the debug log's expiry to the
// chosen number of minutes from now.
package com.moengage.sdk.debugger.internal.viewmodel;

public final class a implements Runnable {
    private final k viewModel;
    private final int minutes;

    public a(k viewModel, int minutes) {
        this.viewModel = viewModel;
        this.minutes = minutes;
    }

    @Override
    public void run() {
        com.moengage.core.internal.model.logging.a config = new com.moengage.core.internal.model.logging.a(
                viewModel.c.j().b, System.currentTimeMillis() + minutes * 60_000L);
        viewModel.c.k(config);
        viewModel.f.postValue(config);
    }
}
