/*
 * On success, inserts null at index 0 of the shared list and gives the list to callback.a. On
 * failure, gives callback.a Tasks.wrapError(e) instead.
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;

public class NullPrependCallbackT implements Tasks.VoidCallback {
    public final ArrayList  list;
    public final a_2.e_2  callback;
    public NullPrependCallbackT(final ArrayList list_, final a_2.e_2 callback_) {
        // The list is held by reference, so the caller sees the inserted null.
        this.list = list_;
        this.callback = callback_;
    }
    @Override
    public void onSuccess() {
        list.add(0, null);
        this.callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
