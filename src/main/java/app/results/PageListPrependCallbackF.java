/*
 * Casts a successful result to List and prepends it to the shared list before passing the list to
 * callback.a. A failure passes Tasks.wrapError(e) instead.
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;
import java.util.List;

public class PageListPrependCallbackF implements Tasks.ValueCallback {
    public final ArrayList  list;
    public final a_2.e_2  callback;
    public PageListPrependCallbackF(final ArrayList list_, final a_2.e_2 callback_) {
        this.list = list_;
        this.callback = callback_;
    }
    @Override
    public void onSuccess(Object result) {
        prependResult((List) result);
    }
    public void prependResult(final List pageList){
        // The whole List is added as one element rather than spread, so [x] becomes [pageList, x]
        // and the size grows by one.
        list.add(0, pageList);
        this.callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
