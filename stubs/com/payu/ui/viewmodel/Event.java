// Stand-in: PayU checkout's one-time event: its content is handed out once.
package com.payu.ui.viewmodel;

public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
