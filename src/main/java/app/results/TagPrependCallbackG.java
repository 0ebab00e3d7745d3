/*
 * On success, casts the result to Tasks.Tag, prepends it to the shared list and hands the list to
 * callback.a. On failure, hands over Tasks.wrapError(e).
 */
package app.results;

import h9.a_2;

import java.util.ArrayList;

public class TagPrependCallbackG implements Tasks.ValueCallback {
    public final ArrayList list;
    public final a_2.e_2 callback;
    public TagPrependCallbackG(final ArrayList list_, final a_2.e_2 callback_){
        this.list = list_;
        this.callback = callback_;
    }

    @Override
    public void onSuccess(final Object result) {
        // A null result passes the cast and is inserted as null; any other type throws
        // ClassCastException.
        prependResult((Tasks.Tag) result);
    }

    public void prependResult(Tasks.Tag tag){
        // Existing tags shift one position right.
        list.add(0, tag);
        this.callback.a(list);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.a(Tasks.wrapError(e));
    }
}
