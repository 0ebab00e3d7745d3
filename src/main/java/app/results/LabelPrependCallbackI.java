/*
 * On success, casts the result to String and prepends it to the shared list before passing the
 * list to callback.a. On failure it passes Tasks.wrapError(e) instead.
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;

public class LabelPrependCallbackI implements Tasks.ValueCallback {
    public final ArrayList  list;
    public final a_2.e_2  callback;
    public LabelPrependCallbackI(final ArrayList list_, final a_2.e_2 callback_) {
        this.list = list_;
        this.callback = callback_;
    }
    @Override
    public void onSuccess(Object result) {
        prependResult((String) result);
    }
    public void prependResult(final String  label){
        // Index 0 shifts earlier entries right, so ["a"] becomes [label, "a"].
        list.add(0, label);
        this.callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
